package com.evradex

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.controllers.start.MenuPage
import com.evradex.client.controllers.start.Page
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.singleton.App
import com.evradex.client.views.start.StartView
import com.evradex.client.widget.ImageButton
import com.evradex.server.Account
import com.evradex.server.BackendStub
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowAlertDialog

/** Runs each test in a new sandbox, so that the app's objects start afresh as in a new process. */
class NewProcessRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("${method.declaringClass.name}.${method.name}").build()
}

/** Starts the backend stand-in and launches the app as AppActivity starts it, then lets a test drive its screens. */
@RunWith(NewProcessRunner::class)
abstract class AppTest {
    lateinit var launched: ActivityController<AppActivity>
    val app get() = launched.get()

    /** Sets the backend stand-in up (its flags) before it starts and the app is launched. */
    open fun beforeLaunch() {}

    @Before
    fun launch() {
        beforeLaunch()
        BackendStub.start()
        // The billing stand-in's service, bound as Play's would be: it answers unpaid.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
            ComponentName("com.android.vending", "InAppBillingService"),
            Binder(),
        )
        launched = Robolectric.buildActivity(AppActivity::class.java).setup()
    }

    @After
    fun stop() {
        BackendStub.stop()
    }

    /** Runs the main looper, with the network on its own threads, until [done] holds. */
    fun waitUntil(seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out; the screen shows ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    val top: ViewController? get() = app.viewControllers.lastOrNull()

    inline fun <reified T : ViewController> waitFor(): T {
        waitUntil { top is T }
        waitUntil { top!!.createView().view.alpha == 1f }
        return top as T
    }

    /** The texts of the shown views of the top screen, in order. */
    fun texts(view: View? = top?.createView()?.view): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text]. */
    fun tap(text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val target = checkNotNull(find(top!!.createView().view)) { "No \"$text\" on the screen: ${texts()}" }
        generateSequence(target) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Scrolls the screen's list until the row [text] shows, and taps it. */
    fun tapRow(text: String) {
        showRow(text)
        tap(text)
    }

    /** Scrolls the screen's list until the row [text] shows. */
    fun showRow(text: String) {
        waitUntil {
            (text in texts()).also { shown ->
                if (!shown) views().filterIsInstance<ListView>().filter { it.isShown }.toList().forEach { it.scrollListBy(it.height / 2) }
            }
        }
    }

    /** The views under [view] (the top screen's by default), depth first. */
    fun views(view: View = top!!.createView().view): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    inline fun <reified T : View> find(crossinline test: (T) -> Boolean = { true }) =
        views().filterIsInstance<T>().firstOrNull { test(it) }

    /** Taps the start screen's tab of [page]. */
    fun tapTab(page: Page) {
        val icon = StartView.getTabBarIcon(page).resourceId
        find<ImageButton> { shadowOf(it.drawable).createdFromResId == icon }!!.performClick()
    }

    /** Taps the menu's tab, the last of the start screen's tab bar, and waits for its rows. */
    fun openMenu() {
        waitFor<StartViewController>()
        tapTab(MenuPage)
        waitUntil { Strings.language in texts() }
    }

    val backend get() = BackendStub.backend!!

    /** The server's account of the app's stored credential: the app's user. */
    val account: Account get() = backend.sessions.getValue(App.credential!!)

    /** The message of the alert on the screen, or null. */
    fun alertMessage(): String? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
        ?.let { shadowOf(it).message?.toString() }

    /** Taps the alert's button whose text is [text]. */
    fun tapAlert(text: String) {
        val dialog = checkNotNull(ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }) { "No alert" }
        val button = listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
            .map { dialog.getButton(it) }.first { it?.text?.toString() == text }
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
