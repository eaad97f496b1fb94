package com.evradex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evradex.client.Strings
import com.evradex.client.getReceivePromoEmails
import com.evradex.client.getUnlinkFromFacebook
import com.evradex.client.getUnlinkFromGoogle
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.controllers.TextInputViewController
import com.evradex.client.controllers.menu.UpdatePasswordViewController
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.singleton.App
import com.evradex.client.widget.Toggle
import com.evradex.server.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Drives the menu page of the start screen and the login screen that its log-in row opens. */
abstract class MenuScreensTest : AppTest() {
    /** An account on the server, as made on another device. */
    fun account(email: String, password: String? = "secret1") = Account(backend.newId("u")).also {
        it.email = email
        it.password = password
        backend.accounts[it.id] = it
    }

    /** Types [text] into the field whose hint or label is [label]. */
    fun fill(label: String, text: String) {
        var labelSeen = false
        fun find(view: View): EditText? = when {
            view is EditText && (view.hint?.toString() == label || labelSeen) -> view
            view is TextView -> null.also { if (view.text.toString().equals(label, ignoreCase = true)) labelSeen = true }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(top!!.createView().view)) { "No field $label on the screen: ${texts()}" }.setText(text)
    }

    fun openLogin(): LoginViewController {
        openMenu()
        tapRow(Strings.signUpOrLogin())
        return waitFor<LoginViewController>()
    }

    fun openEmailForm() {
        tap(Strings.emailAndPassword())
        waitUntil { Strings.submit in texts() }
    }

    /** Fills the login screen's email form and submits it. */
    fun submitLogin(email: String, password: String) {
        openEmailForm()
        fill(Strings.enterEmailLabel, email)
        fill(Strings.enterPasswordLabel, password)
        tap(Strings.submit)
    }

    /** Logs in from the menu with an account made on the server, and returns to the menu. */
    fun logIn(email: String = "ana@example.com", password: String = "secret1"): Account {
        val account = account(email, password)
        openLogin()
        submitLogin(email, password)
        backInMenu(email)
        return account
    }

    /** After login the app shows the first page of the start screen; the person goes back to the menu. */
    fun backInMenu(email: String) {
        waitUntil { top is StartViewController }
        openMenu()
        waitUntil { email in texts() }
    }

    fun waitForAlert(): String {
        waitUntil { alertMessage() != null }
        return alertMessage()!!
    }
}

class AccountTest : MenuScreensTest() {
    @Test
    fun logsInWithEmailAndPassword() {
        val account = logIn("ana@example.com", "secret1")
        assertTrue(this.account === account)
        showRow(Strings.logoutLabel)
    }

    @Test
    fun signsUpAnUnknownEmail() {
        openLogin()
        submitLogin("new@example.com", "secret2")
        waitForAlert()
        tapAlert(Strings.createAccountLabel)
        backInMenu("new@example.com")
        assertEquals("secret2", account.password)
        assertEquals("new@example.com", account.email)
    }

    @Test
    fun aWrongEmailOrShortPasswordNeverReachesTheServer() {
        account("ana@example.com", "abc")
        openLogin()
        submitLogin("ana@example", "secret1")
        assertEquals(Strings.invalidEmailMessage, waitForAlert())
        tapAlert(Strings.ok)
        fill(Strings.enterEmailLabel, "ana@example.com")
        fill(Strings.enterPasswordLabel, "abc")
        tap(Strings.submit)
        assertEquals(Strings.passwordTooShortMessage, waitForAlert())
        val later = System.currentTimeMillis() + 2000
        waitUntil { System.currentTimeMillis() > later }
        assertEquals(Strings.passwordTooShortMessage, alertMessage())
        assertTrue(top is LoginViewController)
        assertNull(account.email)
    }

    @Test
    fun aWrongPasswordOffersForgotPassword() {
        account("ana@example.com", "secret1")
        openLogin()
        submitLogin("ana@example.com", "wrong")
        waitForAlert()
        tapAlert(Strings.forgotPassword)
        waitUntil { alertMessage() == Strings.resetPasswordSentMessage("ana@example.com") }
    }

    @Test
    fun forgotPasswordLinkSendsTheResetEmail() {
        account("ana@example.com")
        openLogin()
        openEmailForm()
        fill(Strings.enterEmailLabel, "ana@example.com")
        tap(Strings.forgotPassword)
        assertEquals("We sent an email to ana@example.com to reset your password.", waitForAlert())
    }

    @Test
    fun googleAndFacebookLoginReportNobodySignedIn() {
        openLogin()
        tap(Strings.signInWithGoogle())
        val signIn = shadowOf(app).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        shadowOf(app).receiveResult(signIn.intent, Activity.RESULT_CANCELED, Intent())
        waitForAlert()
        assertEquals(Strings.loginErrorTitle, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        tapAlert(Strings.ok)
        tap(Strings.signInWithFacebook())
        val facebook = shadowOf(app).nextStartedActivityForResult
        assertEquals(com.facebook.login.LoginManager.LOGIN_REQUEST_CODE, facebook.requestCode)
        shadowOf(app).receiveResult(facebook.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(top is LoginViewController)
        assertNull(alertMessage())
        assertTrue(backend.accounts.values.none { it.linked.isNotEmpty() })
    }

    @Test
    fun facebookLoginWithAHandedInTokenAndProfile() {
        openLogin()
        tap(Strings.signInWithFacebook())
        val profile = Bundle().apply { putString("first_name", "Ana"); putString("last_name", "Silva"); putString("email", "ana@example.com") }
        val result = Intent().putExtra("access_token", "fb-token").putExtra("profile", profile)
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        // Nobody uses the email yet: the login offers to create the account, which takes the profile's name
        waitForAlert()
        tapAlert(Strings.createAccountLabel)
        backInMenu("ana@example.com")
        assertEquals(listOf("Ana", "Silva", "facebook"), listOf(account.firstName, account.lastName) + account.linked)
    }

    @Test
    fun backSkipsLogin() {
        openLogin()
        app.onBackPressed()
        waitFor<StartViewController>()
        showRow(Strings.signUpOrLogin())
    }

    @Test
    fun logsOut() {
        val account = logIn()
        tapRow(Strings.logoutLabel)
        waitFor<LoginViewController>()
        assertTrue(backend.sessions[App.credential] !== account)
        assertTrue(backend.sessions.values.none { it === account })
    }

    @Test
    fun changesEmail() {
        val account = logIn()
        tapRow(Strings.email)
        waitFor<TextInputViewController>()
        fill(Strings.email, "ana.b@example.com")
        tap(Strings.saveLabel)
        waitUntil { top is StartViewController && "ana.b@example.com" in texts() }
        assertEquals("ana.b@example.com", account.email)
    }

    @Test
    fun changesPassword() {
        val account = logIn()
        tapRow(Strings.editPassword())
        waitFor<UpdatePasswordViewController>()
        fill(Strings.password, "newpass")
        fill(Strings.confirmPassword, "newpass")
        tap(Strings.saveLabel)
        waitUntil { top is StartViewController && account.password == "newpass" }
    }

    @Test
    fun unlinksGoogle() {
        val account = logIn()
        account.linked += "google"
        tapRow(Strings.getUnlinkFromGoogle())
        waitUntil { "google" !in account.linked }
    }

    @Test
    fun unlinksFacebookAfterSettingAPassword() {
        // An account made with Facebook on another device has no password; the app shows it on its return to the front.
        val account = this.account.apply { email = "fb@example.com"; linked += "facebook" }
        launched.pause().resume()
        openMenu()
        tapRow(Strings.getUnlinkFromFacebook())
        waitFor<UpdatePasswordViewController>()
        assertTrue(Strings.setPasswordToUnlinkFacebook in texts())
        fill(Strings.password, "newpass")
        fill(Strings.confirmPassword, "newpass")
        tap(Strings.saveAndUnlinkLabel)
        waitUntil { "facebook" !in account.linked }
        assertEquals("newpass", account.password)
    }

    @Test
    fun deletesTheAccount() {
        val account = logIn()
        tapRow(Strings.deleteAccountLabel)
        tapAlert(Strings.ok)
        waitUntil { alertMessage() == Strings.permanentDeleteWarning }
        tapAlert(Strings.ok)
        waitFor<LoginViewController>()
        assertFalse(account.id in backend.accounts)
    }

    @Test
    fun togglesPromotionalEmails() {
        val account = logIn()
        showRow(Strings.getReceivePromoEmails())
        find<Toggle>()!!.performClick()
        waitUntil { account.promotionalEmails }
    }

    @Test
    fun entersACode() {
        backend.codes["YOGA30"] = "You have a month of practice as a gift."
        openMenu()
        tapRow(Strings.enterCodeLabel)
        waitFor<TextInputViewController>()
        fill(Strings.submit, "YOGA30")
        tap(Strings.saveLabel)
        assertEquals("You have a month of practice as a gift.", waitForAlert())
        assertTrue("YOGA30" in account.usedCodes)
    }
}
