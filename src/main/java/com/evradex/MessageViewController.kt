/*
 * Shows a message screen with a title, body text, an optional feedback box or link button, and a
 * submit button pinned to the bottom. When a next controller class is given, it blurs the
 * previously shown controller's view as a backdrop and adds a back arrow. Without one, it shows a
 * dark translucent backdrop and hides the submit button. Submitting non-empty feedback sends a
 * retried feedback request, fades in a thank-you label and leaves after 1.5 seconds. Empty
 * feedback leaves at once, and leaving means calling App.pop with the next class.
 */
package com.evradex

import android.animation.LayoutTransition
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evradex.api.LinkType
import com.evradex.api.Message
import com.evradex.api.RecordFeedbackRequest
import com.evradex.api.RecordLinkClickedRequest
import com.evradex.layout.blurView
import com.evradex.layout.customEditText
import com.evradex.layout.hideKeyboard
import com.evradex.layout.icon
import com.evradex.layout.label
import com.evradex.layout.restoreFocus
import com.evradex.layout.styleButton
import com.evradex.layout.styleLabel
import com.evradex.layout.textButton
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.widget.TextButton
import com.evradex.widget.ViewController
import kotlin.reflect.KClass
import org.jetbrains.anko.UI
import org.jetbrains.anko.above
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onFocusChange
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.wrapContent

/**
 * sequenceId and sequenceTime are used only as fields of the feedback request.
 * nextViewControllerClass decides both the backdrop style and whether back navigation does
 * anything.
 */
class MessageViewController(
        private val message: Message,
        private val sequenceId: String? = null,
        private val sequenceTime: Duration? = null,
        private val nextViewControllerClass: KClass<out ViewController>?
) : ViewController() {

    lateinit var content: View
    /**
     * thanks and feedbackBox are assigned only when message.displayFeedbackBox is true, so they
     * stay null for plain messages and link messages.
     */
    var thanks: View? = null
    lateinit var submitButton: TextButton
    lateinit var innerLayout: View
    private var feedbackBox: EditText? = null
    lateinit var title: View

    override val view: View = App.activity.UI {
        relativeLayout {
            // Animates children as they change, which covers the thank-you label and the rest of
            // the content.
            layoutTransition = LayoutTransition()

            if (nextViewControllerClass != null) {
                blurView {
                    id = R.id.blur_view
                    scaleType = ImageView.ScaleType.FIT_XY
                    layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
                    // This runs while the controller is being constructed, so lastOrNull reads
                    // whatever controller is last in the list at that moment. It prefers that
                    // view's background child, then its blur view, and falls back to the root
                    // view.
                    App.activity.controllers.lastOrNull()?.view?.let {
                        val view = it.findViewById<View>(R.id.background)
                                ?: it.findViewById<View>(R.id.blur_view)
                        setUnderView(view ?: it)
                    }
                    // Consume taps on the blurred background
                    onClick { }
                }

                icon {
                    id = R.id.back_button
                    setImageResource(R.drawable.left_arrow_icon)
                    onClick {
                        onBackClicked()
                    }
                }.lparams {
                    width = dip(50)
                    height = dip(50)
                    // Tablets get a small inset, while phones get a 24dp top margin that leaves
                    // room above the arrow.
                    if (App.isTablet()) {
                        topMargin = dip(4)
                        leftMargin = dip(4)
                    } else {
                        topMargin = dip(24)
                    }
                }

            } else {
                imageView {
                    backgroundResource = R.color.dark_transparent_background
                }.lparams {
                    width = matchParent
                    height = matchParent
                }
            }

            title = label {
                styleLabel(this)
                text = message.title
                // Falls back to 25sp when the message gives no title size. The body below falls
                // back to 18sp in the same way.
                textSize = message.titleFontSize?.toFloat() ?: 25f
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }.lparams {
                topMargin = dip(64)
                centerHorizontally()
            }

            innerLayout = label {
                text = message.content
                textSize = message.contentFontSize?.toFloat() ?: 18f
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER
            }.lparams {
                width = dip(300)
                // The body is 230dp tall when a feedback box or link button needs the bottom area,
                // and 430dp otherwise.
                height = if (message.displayFeedbackBox || message.link != null) {
                    dip(230)
                } else {
                    dip(430)
                }
                centerHorizontally()
                below(title)
                topMargin = dip(12)
            }

            content = relativeLayout {
                fitsSystemWindows = true

                submitButton = textButton {
                    // An explicit continueButtonText always wins. Without one, a feedback message
                    // shows the submit-feedback string and any other message shows the ok string.
                    text = message.continueButtonText ?: if (message.displayFeedbackBox) {
                        Strings.submitFeedback()
                    } else {
                        Strings.ok()
                    }
                    textSize = 23f
                    horizontalPadding = dip(22)
                    // INVISIBLE, unlike GONE, keeps the button's size in the layout, so views
                    // placed above(submitButton) keep their positions.
                    visibility = if (nextViewControllerClass == null) View.INVISIBLE else View.VISIBLE
                    styleButton(this)
                    onClick {
                        submitClicked()
                    }
                }.lparams {
                    centerHorizontally()
                    alignParentBottom()
                }

                if (message.displayFeedbackBox) {
                    feedbackBox = customEditText {
                        backgroundResource = R.drawable.edit_text_background
                        setTextColor(R.color.black)
                        singleLine = false
                        inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_FLAG_MULTI_LINE

                        // Gaining focus replaces the button text with the submit-feedback string,
                        // even when continueButtonText was set.
                        onFocusChange { _, hasFocus ->
                            if (hasFocus) {
                                submitButton.text = Strings.submitFeedback()
                            }
                        }
                    }.lparams {
                        width = dip(280)
                        height = dip(120)
                        centerHorizontally()
                        above(submitButton)
                        bottomMargin = dip(80)
                    }

                    // The label starts fully transparent in the slot above the button, and
                    // submitClicked fades it in.
                    thanks = label {
                        text = Strings.thanks()
                        textSize = 23f
                        alpha = 0f
                    }.lparams {
                        centerHorizontally()
                        above(submitButton)
                        bottomMargin = dip(90)
                    }
                }

                if (message.link != null) {
                    textButton {
                        text = message.link.text
                        textSize = 23f
                        onClick {
                            linkClicked()
                        }
                    }.lparams {
                        centerHorizontally()
                        above(submitButton)
                        bottomMargin = dip(90)
                    }
                }
            }.lparams {
                width = matchParent
                height = wrapContent
                alignParentBottom()
            }
        }
    }.view

    private fun submitClicked() {
        // The button is never re-enabled here, so a second tap cannot send the feedback twice.
        submitButton.isEnabled = false
        App.hideKeyboard()
        val feedback = feedbackBox?.text?.toString()
        // isNullOrEmpty covers both a message with no feedback box (null) and a box left empty.
        // For example, with no box, feedback is null and the screen simply goes back.
        if (feedback.isNullOrEmpty()) {
            onBackClicked()
        } else {
            Logger.logEvent("submitted_feedback")
            Network.retry(RecordFeedbackRequest(feedback, sequenceTime, message.id, sequenceId))
            App.hideKeyboard()
            // feedbackBox cannot be null on this branch, because non-empty feedback can only come
            // from an existing box. The same holds for thanks.
            feedbackBox!!.hideKeyboard()
            thanks!!.animate().alpha(1f).setDuration(500).start()
            // The 1.5 second delay lets the 500ms fade finish and stay visible before App.pop is
            // called.
            App.runAfter(seconds(1.5)) {
                onBackClicked()
            }
        }
    }

    private fun linkClicked() {
        // Only the link button calls this, and that button is built only when message.link is
        // non-null. After this !! the later message.link accesses are smart-cast.
        Logger.logEvent("message_link_clicked", mapOf("id" to message.link!!.id))
        Network.retry(RecordLinkClickedRequest(message.link.id, LinkType.MESSAGE))
        // The web view path opens only the first URL and requires webViewTitle. The other path
        // hands every URL to App.openUrls.
        if (message.link.useWebView) {
            App.push(WebViewViewController(message.link.urls[0], message.link.webViewTitle!!))
        } else {
            App.openUrls(message.link.urls)
        }
    }

    override fun onBackClicked() {
        // Without a next class, both back and submit do nothing here, so the screen stays until
        // something else removes it.
        if (nextViewControllerClass != null) {
            App.hideKeyboard()
            App.pop(nextViewControllerClass)
        }
    }

    override fun onUnwind() {
        // Called when navigation returns to this screen, so the feedback box gets its focus back
        // if one exists.
        feedbackBox?.restoreFocus()
    }

    override fun onViewBecameVisible() {
        // Logs once every time the screen becomes visible, not once per message.
        Logger.logEvent("message_seen", mapOf("id" to message.id))
    }
}
