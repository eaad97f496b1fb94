/*
 * Builds a screen that shows a titled web page: a back icon and a centred title label sit above a
 * web view that fills the rest, runs JavaScript and loads the given url. The layout is built once,
 * from App.activity, when the controller is created. MyWebViewClient then sends followed links
 * back into the same web view.
 */
package com.evradex

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evradex.layout.ExtensionsInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.layout.setLayoutDefaults
import com.evradex.singleton.App
import com.evradex.widget.Icon
import com.evradex.widget.Label
import com.evradex.widget.ViewController

import org.jetbrains.anko.UI
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.webView

class WebViewViewController(
    private val url: String,
    private val title: String
) : ViewController() {
    /**
     * Built eagerly during construction, so App.activity must already be set before any instance
     * is created.
     */
    override val view: View = App.activity.UI {
        relativeLayout {
            setLayoutDefaults()

            ankoView({ Icon(it) }, theme = 0) {
                id = R.id.back_button
                imageResource = R.drawable.left_arrow_icon
                setOnClickListener(ExtensionsInlinedSamIAndroidViewViewOnClickListenerClosure0({ _: View? -> goBack() }))
            }.lparams {
                width = dip(50)
                height = dip(50)
                // Tablets get a 4dp inset from the top-left corner; other devices get only a 24dp
                // top margin.
                if (App.isTablet()) {
                    topMargin = dip(4)
                    leftMargin = dip(4)
                } else {
                    topMargin = dip(24)
                }
            }

            ankoView({ Label(it) }, theme = 0) {
                text = title
                textSize = 20f
            }.lparams {
                centerHorizontally()
                topMargin = dip(37)
            }

            webView {
                settings.javaScriptEnabled = true
                webViewClient = MyWebViewClient()
                loadUrl(this@WebViewViewController.url)
            }.lparams {
                width = matchParent
                height = matchParent
                // 76dp clears the header; on phones the back icon ends at 24 + 50 = 74dp.
                topMargin = dip(76)
            }
        }
    }.view

    // Keeps every followed link inside this web view
    private class MyWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true tells the WebView the client handled the request, so only this
            // explicit load runs.
            view.loadUrl(url)
            return true
        }
    }

}
