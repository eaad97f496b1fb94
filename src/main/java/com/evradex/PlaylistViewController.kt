/*
 * Builds a playlist screen with a header row (back button, centred title, divider) above a list
 * that has one row per song. The inner adapter builds each row with round artwork over a white
 * round backing, title and artist labels, a right-hand arrow and a bottom divider line. Artwork is
 * read from the local image directory when that file exists; otherwise Picasso fetches it from the
 * configured image base URL. Tapping a row pushes a SongViewController for that song, and the back
 * button calls back().
 */
package com.evradex

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evradex.api.Song
import com.evradex.layout.applyScreenStyle
import com.evradex.layout.makeRound
import com.evradex.singleton.App
import com.evradex.singleton.SequenceLoader
import com.evradex.widget.BaseListAdapter
import com.evradex.widget.Icon
import com.evradex.widget.Label
import com.evradex.widget.ViewController
import com.squareup.picasso.Picasso
import java.io.File
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout

/**
 * The same songs list backs the adapter and the item click handler, so a list position indexes it
 * directly.
 */
internal class PlaylistViewController(private val songs: List<Song>) : ViewController() {
    override val view: View

    /**
     * convertView is never reused, so every getView call inflates a brand-new row through Anko.
     */
    private inner class PlaylistAdapter : BaseListAdapter<Song>() {
        override val items = songs

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val song = getItem(position) as Song
            // This is captured inside the UI builder so the artwork can be set after the layout
            // exists; the builder always assigns it before the code below runs.
            var artworkView: ImageView? = null
            val view = App.activity.UI {
                frameLayout {
                    layoutParams = AbsListView.LayoutParams(matchParent, dip(72))

                    // A 52dp white circle at left margin 17 spans 17–69dp, and the 50dp artwork at
                    // margin 18 spans 18–68dp, which leaves a 1dp white ring around the artwork.
                    imageView {
                        makeRound()
                        backgroundResource = R.color.white
                        translationY = dip(-1).toFloat()
                    }.lparams {
                        width = dip(52)
                        height = dip(52)
                        leftMargin = dip(17)
                        rightMargin = dip(14)
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    artworkView = imageView {
                        makeRound()
                        translationY = dip(-1).toFloat()
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                        leftMargin = dip(18)
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    // Both labels start 80dp from the left, 12dp past the artwork's right edge at
                    // 68dp. Their fixed 210dp width forces long text onto one line with marquee
                    // truncation.
                    ankoView({ Label(it) }, theme = 0) {
                        text = song.title
                        textSize = 18f
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.MARQUEE
                        translationY = dip(-3).toFloat()
                    }.lparams {
                        width = dip(210)
                        leftMargin = dip(80)
                        topMargin = dip(11)
                    }

                    // The artist label sits at a 45dp top margin against the title's 11dp, so the
                    // two stack inside the 72dp row.
                    ankoView({ Label(it) }, theme = 0) {
                        text = song.artist
                        textSize = 14f
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.MARQUEE
                        translationY = dip(-3).toFloat()
                    }.lparams {
                        width = dip(210)
                        leftMargin = dip(80)
                        topMargin = dip(45)
                    }

                    imageView {
                        imageResource = R.drawable.down_arrow_icon
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                        gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                        rightMargin = dip(11)
                    }

                    // A 1dp white line is pinned to the row bottom and inset 10dp on each side,
                    // separating it from the next row.
                    imageView {
                        backgroundResource = R.color.white
                    }.lparams {
                        width = matchParent
                        height = dip(1)
                        horizontalMargin = dip(10)
                        gravity = Gravity.BOTTOM
                    }
                }
            }.view

            // Use the locally stored artwork if present, otherwise load it from the server
            SequenceLoader.touchImage(song.artwork)
            // The artwork name is used as a file name under imageDir and is appended as-is to
            // imageBaseUrl, with no separator inserted; for example, "a.png" gives File(imageDir,
            // "a.png") and imageBaseUrl + "a.png".
            val artworkFile = File(SequenceLoader.imageDir, song.artwork)
            if (artworkFile.exists()) {
                artworkView!!.setImageDrawable(App.loadDrawable(artworkFile))
            } else {
                // Any pending Picasso request aimed at this ImageView is cancelled before a new
                // load is started into it.
                Picasso.with(App.activity).cancelRequest(artworkView)
                Picasso.with(App.activity).load(App.config.imageBaseUrl + song.artwork).into(artworkView)
            }
            return view
        }
    }

    init {
        // The whole screen is built once at construction, and view is assigned only here.
        view = App.activity.UI {
            relativeLayout {
                applyScreenStyle()

                val backButton = ankoView({ Icon(it) }, theme = 0) {
                    id = R.id.back_button
                    imageResource = R.drawable.left_arrow_icon
                    setOnClickListener { back() }
                }.lparams {
                    width = dip(50)
                    height = dip(50)

                    // On a tablet the button gets a 4dp top and left margin; otherwise it gets a
                    // 24dp top margin and no left margin.
                    if (App.isTablet) {
                        topMargin = dip(4)
                        leftMargin = dip(4)
                    } else {
                        topMargin = dip(24)
                    }
                }

                ankoView({ Label(it) }, theme = 0) {
                    text = Strings.playlistTitle
                    textSize = 19f
                }.lparams {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    // The title is placed by its own top margin, not relative to the back button.
                    topMargin = dip(36)
                }

                // The divider sits below the back button, and the list is laid out below the
                // divider with a 2dp gap.
                val divider = imageView {
                    makeRound()
                    backgroundResource = R.color.white
                }.lparams {
                    width = matchParent
                    height = dip(1)
                    below(backButton)
                }

                listView {
                    adapter = PlaylistAdapter()
                    // The clicked position is passed straight into songs to choose which song's
                    // screen is pushed.
                    setOnItemClickListener { _, _, position, _ -> App.push(SongViewController(songs[position])) }
                }.lparams {
                    width = matchParent
                    below(divider)
                    topMargin = dip(2)
                }
            }
        }.view
    }
}
