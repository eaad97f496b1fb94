/*
 * Builds the start screen's menu as a list adapter whose rows come from the current App.manifest
 * and Trackers state, and handles each row's action. The items getter decides which rows exist and
 * in what order; createView binds a list view to this same object, and refreshView asks it to
 * redraw. Most actions push a view controller, open a link or share sheet, or run a network or
 * manifest reload while StartViewController.instance.spinner is shown, hiding it in the completion
 * callback. Restoring purchases hands them to MembershipViewController.recordPurchase, starting at
 * index 0.
 */
package com.evradex.start

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.evradex.MembershipViewController
import com.evradex.MessageViewController
import com.evradex.R
import com.evradex.SelectorViewController
import com.evradex.Strings
import com.evradex.WebViewViewController
import com.evradex.api.Link
import com.evradex.api.LinkType
import com.evradex.api.RecordLinkClickedRequest
import com.evradex.api.SequenceSettingType
import com.evradex.api.SubmitCodeRequest
import com.evradex.api.SubmitCodeResponse
import com.evradex.layout.hide
import com.evradex.layout.show
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SavedPractices
import com.evradex.singleton.SequenceSettings
import com.evradex.singleton.Trackers
import com.evradex.singleton.UserPrefs
import com.evradex.widget.RowButton
import com.evradex.widget.RowButtonListAdapter
import org.jetbrains.anko.UI
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

object MenuPage : RowButtonListAdapter() {
    /**
     * Rebuilt on every read, so a row is present only while its manifest field is set or its flag
     * is true; rows keep the order of the checks below, and menuLinks adds one row per entry.
     */
    override val items: List<RowButton.() -> Unit>
        get() = mutableListOf<RowButton.() -> Unit>().apply {
            App.manifest.membershipButtonText?.let {
                add(MenuPageItemsClosure1x1x1(it))
            }
            App.manifest.menuLink?.let {
                add(MenuPageItemsClosure1x2x1(it))
            }
            // Shown only while trackers exist but permission is missing; googleFitClicked
            // refreshes the view after the request, so the list can drop this row once permission
            // is granted.
            if (Trackers.isAvailable && !Trackers.hasPermissions()) {
                add {
                    text = Strings.connectGoogleFit
                    onClick { googleFitClicked() }
                }
            }
            // This null check keeps the non-null assertion in shareClicked from throwing, since
            // the row only exists when shareText is set.
            if (App.manifest.shareText != null) {
                add {
                    text = Strings.share
                    onClick { shareClicked() }
                }
            }
            App.manifest.accountText?.let {
                add(MenuPageItemsClosure1x5x1(it))
            }
            App.manifest.languageText?.let {
                add(MenuPageItemsClosure1x6x1(it))
            }
            if (App.manifest.showRestorePurchases) {
                add {
                    text = Strings.restorePurchases
                    onClick { restorePurchaseClicked() }
                }
            }
            if (App.manifest.showEnterCode) {
                add {
                    text = Strings.enterCode
                    onClick { enterCodeClicked() }
                }
            }
            App.manifest.menuLinks.forEach {
                add(MenuPageItemsClosure1x9(it))
            }
            // The contact row exists only with a contactMessage, which keeps the non-null
            // assertion in contactClicked from throwing.
            if (App.manifest.contactMessage != null) {
                add {
                    text = Strings.contactUs
                    onClick { contactClicked() }
                }
            }
            App.manifest.footerText?.let {
                add(MenuPageItemsClosure1x11x1(it))
            }
            if (App.manifest.showLogout) {
                add {
                    text = Strings.logout
                    onClick { logoutClicked() }
                }
            }
            if (App.manifest.showLogin) {
                add {
                    text = Strings.login
                    onClick { loginClicked() }
                }
            }
        }

    /**
     * The list view uses this object as its adapter, so rows come from items, and divider is set
     * to null so no lines separate the rows.
     */
    fun createView(): View = App.activity.UI {
        listView {
            adapter = MenuPage
            divider = null
        }
    }.view

    fun refreshView() {
        notifyDataSetChanged()
    }

    /**
     * Each click pushes a new MembershipViewController instance.
     */
    internal fun membershipClicked() = App.pushViewController(MembershipViewController())

    /**
     * Logs the click and records it with the server before opening anything, so the record is sent
     * even if opening fails.
     */
    internal fun linkClicked(link: Link) {
        Logger.logEvent("menu_link_clicked", mapOf("id" to link.id))
        Network.send(RecordLinkClickedRequest(link.id, LinkType.MENU))
        // A web view opens only the first URL, titled with webViewTitle; otherwise every URL in
        // the list goes to App.openUrls.
        if (link.useWebView) App.pushViewController(WebViewViewController(link.urls[0], link.webViewTitle!!))
        else App.openUrls(link.urls)
    }

    internal fun loginClicked() {
        StartViewController.instance.promptLogin()
    }

    internal fun logoutClicked() {
        Logger.logEvent("logged_out")
        // When offline, logout stops here with an error, before any user state is cleared.
        if (Network.isOffline) {
            App.showError(Strings.logoutOfflineMessage)
            return
        }
        // Read before App.logout so the manifest reload can still be given the id of the user who
        // just left.
        val previousUserId = App.userId
        App.logout()
        UserPrefs.clear()
        // The spinner stays up until the reloaded manifest's callback runs.
        StartViewController.instance.spinner.show()
        App.loadManifest(previousUserId = previousUserId) {
            StartViewController.instance.spinner.hide()
        }
    }

    internal fun contactClicked() =
        App.pushViewController(
            MessageViewController(App.manifest.contactMessage!!, viewController = StartViewController::class)
        )

    internal fun enterCodeClicked() {
        Logger.logClick("enter code")
        // Assigned inside the dialog's layout block so the OK handler can later read the field
        // that block created.
        var codeEditText: EditText? = null
        AlertDialog.Builder(App.activity).setView(App.activity.UI {
            verticalLayout {
                padding = dip(20)
                textView {
                    text = Strings.enterCodeTitle
                    textColorResource = R.color.black
                    textSize = 20f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    isClickable = false
                }.lparams {
                    width = matchParent
                }
                val editText = editText().lparams {
                    width = matchParent
                }
                codeEditText = editText
            }
        }.view).setPositiveButton(
            "OK"
        ) { _, _ ->
            val text = codeEditText?.text
            val code = if (codeEditText == null || text == null) null else text.toString()
            // An empty or missing code only closes the dialog; no request is sent and the spinner
            // is never shown.
            if (code.isNullOrEmpty()) return@setPositiveButton
            StartViewController.instance.spinner.show()
            Network.post(SubmitCodeRequest(code)) {
                // A null reply counts as failure: a generic error is shown, and its callback hides
                // the spinner.
                if (it != null) {
                    SubmitCodeResponse(it).let { response ->
                        Logger.logEvent(
                            "submit_code",
                            mapOf(
                                "code" to codeEditText?.text.toString(),
                                "success" to response.success
                            )
                        )
                        // The manifest is reloaded first, then the server's message is shown, and
                        // the spinner is hidden only in the alert's callback.
                        App.loadManifest(false) {
                            App.showAlert(message = response.message) {
                                StartViewController.instance.spinner.hide()
                            }
                        }
                    }
                } else {
                    App.showError {
                        StartViewController.instance.spinner.hide()
                    }
                }
            }
        }.show()
        App.showKeyboard()
    }

    internal fun googleFitClicked() {
        StartViewController.instance.spinner.show()
        // The callback's boolean picks the connected or failed message; either way the list is
        // refreshed and the spinner hidden.
        Trackers.requestPermissions {
            if (it) App.showAlert(message = Strings.googleFitConnectedMessage)
            else App.showAlert(message = Strings.googleFitFailedMessage)
            refreshView()
            StartViewController.instance.spinner.hide()
        }
    }

    internal fun shareClicked() {
        // A plain-text send intent carrying the manifest's share text, offered through a system
        // chooser titled "Share".
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, App.manifest.shareText!!)
            type = "text/plain"
        }
        App.activity.startActivity(Intent.createChooser(sendIntent, "Share"))
    }

    internal fun changeLanguageClicked() {
        // When offline, only an alert is shown and the language selector does not open.
        if (Network.isOffline) {
            App.showAlert(message = Strings.changeLanguageOfflineMessage)
            return
        }
        App.pushViewController(SelectorViewController({
            // The chosen language is stored first, then the manifest, the history and the saved
            // practices are all fetched again.
            SequenceSettings.select(SequenceSettingType.LANGUAGE, it)
            StartViewController.instance.spinner.show()
            App.loadManifest { StartViewController.instance.spinner.hide() }
            HistoryPage.fetchHistory()
            SavedPractices.refresh()
        }, SequenceSettingType.LANGUAGE))
    }

    /**
     * Records the purchase at index, which must lie within purchaseDataList; the callback closure
     * receives the whole list and this same index.
     */
    internal fun recordPurchases(purchaseDataList: List<String>, index: Int) {
        MembershipViewController.recordPurchase(
            purchaseDataList[index],
            MenuPageRecordPurchasesClosure(purchaseDataList, index)
        )
    }

    internal fun restorePurchaseClicked() {
        StartViewController.instance.spinner.show()
        // An empty restore result hides the spinner at once; otherwise recording starts at index 0
        // and the spinner is left shown.
        App.restorePurchases { purchaseDataList ->
            if (purchaseDataList.isEmpty()) StartViewController.instance.spinner.hide()
            else recordPurchases(purchaseDataList, 0)
        }
    }
}
