/*
 * Shows the user's history as a list of tappable rows, with this single shared object acting as
 * the list's adapter. The list starts from the JSON kept in user preferences and is fetched again
 * when the object is first used, and it is replaced only when a reply arrives. createView builds
 * the list with an empty-state label, and refreshView updates both.
 */
package com.evradex.start

import android.view.View
import android.widget.FrameLayout
import com.evradex.HistoryItemViewController
import com.evradex.Strings
import com.evradex.api.HistoryRequest
import com.evradex.api.HistoryResponse
import com.evradex.layout.addLabel
import com.evradex.layout.addTextButton
import com.evradex.parseJsonObject
import com.evradex.singleton.App
import com.evradex.singleton.Network
import com.evradex.singleton.UserPrefs
import com.evradex.widget.Label
import com.evradex.widget.RowButton
import com.evradex.widget.RowButtonListAdapter
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding

object HistoryPage : RowButtonListAdapter() {
    /**
     * The same key is read at startup and passed to postAndSave, so the fetched JSON and the
     * cached copy share one slot.
     */
    private const val HISTORY_KEY = "historyJson"

    // Starts from the copy saved by the last successful fetch
    private var response: HistoryResponse? = UserPrefs.getString(HISTORY_KEY)?.let { parseJsonObject(it)?.let { HistoryResponse(it) } }
    /**
     * Stays null until createView runs, so an earlier refreshView only notifies the adapter.
     */
    private var noHistoryText: Label? = null
    /**
     * Rebuilt on every read, with one row setup per history item; tapping a row pushes that item's
     * detail screen.
     */
    override val items: List<RowButton.() -> Unit> get() = response?.items.orEmpty().map { item ->
        val result: RowButton.() -> Unit = {
            addLabel { setText(item.mainText.labelText) }
            addTextButton { setText(item.mainText.buttonText) }
            setOnClickListener { App.pushViewController(HistoryItemViewController(item)) }
        }
        result
    }

    private fun refreshView() {
        notifyDataSetChanged()
        // A null text clears the label, so the empty message shows only when there are no items.
        noHistoryText?.setText(if (items.isEmpty()) Strings.noHistory() else null)
    }

    fun createView(): View {
        return AnkoContextImpl(App.activity, App.activity, false).apply {
            frameLayout {
                listView {
                    divider = null
                    adapter = HistoryPage
                    layoutParams = FrameLayout.LayoutParams(-2, -2).apply {
                        width = matchParent
                        height = matchParent
                    }
                }
                val noHistoryText = Label(context).apply {
                    textSize = 18f
                    padding = dip(36)
                }
                addView(noHistoryText)
                HistoryPage.noHistoryText = noHistoryText
            }
        }.view.also { refreshView() }
    }

    /**
     * Runs after the property initializers above, so the cached response is already loaded when
     * the fetch starts.
     */
    init {
        fetchHistory()
    }

    fun fetchHistory() {
        Network.postAndSave(HistoryRequest(), HISTORY_KEY) { json ->
            if (json != null) {
                // A null reply leaves the cached list and the view unchanged.
                response = HistoryResponse(json)
                refreshView()
            }
        }
    }
}
