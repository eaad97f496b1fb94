/*
 * Builds a full-screen picker with an optional title near the top and, anchored to the bottom, a
 * column of help text, a thin white rule, a list of option rows and a Select button. A row click
 * only reports its index through onItemClicked, and the button calls onSelectClicked; the owner
 * must write selectedIndex back for the highlight to move. Changing selectedIndex or isPlaying
 * asks the adapter to rebuild its rows, which read both values.
 */
package com.evradex

import android.annotation.SuppressLint
import android.view.Gravity
import com.evradex.layout.icon
import com.evradex.layout.label
import com.evradex.layout.play
import com.evradex.layout.playingIcon
import com.evradex.layout.rowHeight
import com.evradex.layout.setFullScreen
import com.evradex.layout.textButton
import com.evradex.singleton.App
import com.evradex.widget.Label
import com.evradex.widget.RowButton
import com.evradex.widget.RowButtonListAdapter
import com.evradex.widget.TextButton
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class SelectorView(
    private val onSelectClicked: () -> Unit,
    private val onItemClicked: (Int) -> Unit,
    title: String?,
    val options: List<SelectorViewController.Option>,
    selectedIndex: Int
) : _RelativeLayout(App.context) {
    private val adapter: Adapter = Adapter()

    /**
     * Equal values are ignored; any new value must index into options, or the help-text lookup
     * throws.
     */
    var selectedIndex: Int = selectedIndex
        set(value) {
            if (value != field) {
                field = value
                helpTextView?.text = options[field].helpText
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * Shown only on the selected row, and only when that option has a preview.
     */
    var isPlaying: Boolean = true
        set(value) {
            if (value != field) {
                field = value
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * Null until the init block creates the label; the setter of selectedIndex updates it through
     * this reference.
     */
    private var helpTextView: Label? = null

    init {
        setFullScreen()
        if (title != null) {
            ankoView({ Label(it) }, 0) {
                text = title
                textSize = 24f
            }.lparams {
                topMargin = context.dip(40)
                addRule(CENTER_HORIZONTAL)
            }
        }
        verticalLayout {
            helpTextView = ankoView({ Label(it) }, 0) {
                // The constructor's selectedIndex is read here, so an empty options list throws
                // during construction.
                text = options[selectedIndex].helpText
                textSize = 18f
            }.lparams {
                setMargins(0, context.dip(18), 0, 0)
            }
            view {
                setBackgroundResource(R.color.white)
            }.lparams {
                width = matchParent
                height = context.dip(1)
            }
            listView {
                divider = null
                adapter = this@SelectorView.adapter
            }.lparams {
                width = matchParent
                // Long lists scroll, showing part of the next row as a hint
                if (options.size > 6) {
                    // With a rowHeight of 100 px this gives 665 px: six full rows plus about two
                    // thirds of the seventh. Six or fewer options keep the list's default height.
                    height = (rowHeight * 6.65).roundToInt()
                }
            }
            ankoView({ TextButton(it) }, 0) {
                text = Strings.select
                textSize = 27f
                topPadding = context.dip(1)
                gravity = Gravity.CENTER
                setOnClickListener { onSelectClicked() }
            }.lparams {
                width = matchParent
                height = context.dip(60)
            }
        }.lparams {
            width = matchParent
            // The whole column hangs from the bottom edge, while the title sits 40 dp below the
            // top.
            addRule(ALIGN_PARENT_BOTTOM)
        }
    }

    inner class Adapter : RowButtonListAdapter() {
        /**
         * Each read builds a fresh list. The selected flag is fixed when the getter runs, but
         * isPlaying is read later, when each builder is applied to its row.
         */
        override val items: List<RowButton.() -> Unit>
            get() = options.mapIndexed { index: Int, option: SelectorViewController.Option ->
                val selected: Boolean = index == selectedIndex
                val result: RowButton.() -> Unit = {
                    setOnClickListener { onItemClicked(index) }
                    if (option.isPlayable && App.settings.previewsEnabled) {
                        play(option.title, selected)
                    } else {
                        if (selected) {
                            textButton {
                                text = option.title
                            }
                        } else {
                            label {
                                text = option.title
                            }
                        }
                    }
                    if (selected) {
                        // Without a preview the selected row gets a static bubble icon. With one,
                        // the icon also reflects isPlaying.
                        if (option.preview == null) {
                            icon(R.drawable.selected_bubble_icon)
                        } else {
                            playingIcon(R.drawable.selected_bubble_icon, isPlaying)
                        }
                    }
                }
                result
            }
    }
}
