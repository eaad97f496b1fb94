/*
 * Builds the detail screen for one song: a header with artwork, title, artist and an optional
 * preview play/pause toggle, then one row button for each store link the song has. Artwork comes
 * from a cached file when one exists and is otherwise fetched from the network. The isPlaying flag
 * and the player are shared by the toggle, link clicks and back navigation. Link clicks and back
 * both pause playback, and back also releases the player before closing the detail.
 */
package com.evradex

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.evradex.api.LinkType
import com.evradex.api.RecordLinkClickedRequest
import com.evradex.api.Song
import com.evradex.layout.rowButton
import com.evradex.layout.rowIcon
import com.evradex.layout.rowText
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SequenceLoader
import com.evradex.widget.Icon
import com.evradex.widget.Label
import com.evradex.widget.StreamingAudioPlayer
import com.squareup.picasso.Picasso
import java.io.File
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk25.listeners.onClick

class SongViewController(private val song: Song) : DetailViewController() {
    /**
     * Holds what the user asked for with the toggle, not what the player is doing;
     * maybeStartPlaying checks both.
     */
    private var isPlaying = false
    private lateinit var artwork: ImageView
    /**
     * Stays null when the song has no preview URL, because the button is only created in that
     * case.
     */
    private var previewButton: ImageView? = null
    private val player = StreamingAudioPlayer(song.previewUrl, true)

    // Built before the init block, which fills the artwork view created here
    override val view: View = createView()

    init {
        SequenceLoader.loadImage(song.artwork)
        // The cached file is named by the song's artwork value inside the loader's image
        // directory.
        val cachedImage = File(SequenceLoader.imageDir(), song.artwork)
        if (cachedImage.exists()) {
            artwork.setImageDrawable(App.drawableFrom(cachedImage))
        } else {
            // With no cached file, the image is loaded from the configured base URL followed by
            // the artwork path.
            Picasso.with(App.context)
                .load(App.config.imageBaseUrl + song.artwork)
                .into(artwork)
        }
    }

    /**
     * Leaves isPlaying as it is, so after a link click the toggle still shows the pause icon.
     */
    private fun maybePause() {
        if (player.isPlaying()) player.pause()
    }

    /**
     * Plays only when the user has toggled playback on and the player is not already playing.
     */
    private fun maybeStartPlaying() {
        if (isPlaying && !player.isPlaying()) player.play()
    }

    /**
     * Pauses before releasing, then hands control back to App to close the detail.
     */
    override fun onBackClicked() {
        maybePause()
        player.release()
        App.onDetailClosed()
    }

    /**
     * Logs the link type with the song id, stops any preview, records the click with the server
     * and only then opens the URL.
     */
    private fun linkClicked(url: String, linkType: LinkType) {
        Logger.logClick("$linkType ${song.id}")
        maybePause()
        Network.post(RecordLinkClickedRequest(song.id, linkType))
        App.openLink(url)
    }

    /**
     * Adds one button per non-null URL in the order Spotify, iTunes, Amazon, Play Store; no
     * buttons are added when all four are null.
     */
    override fun _LinearLayout.createButtons() {
        song.spotifyUrl?.let { url ->
            rowButton {
                rowText { text = Strings.spotify() }
                rowIcon { imageResource = R.drawable.spotify_icon }
                onClick { linkClicked(url, LinkType.SPOTIFY) }
            }

        }
        song.itunesUrl?.let { url ->
            rowButton {
                rowText { text = Strings.itunes() }
                rowIcon { imageResource = R.drawable.itunes_icon }
                onClick { linkClicked(url, LinkType.ITUNES) }
            }
        }
        song.amazonUrl?.let { url ->
            rowButton {
                rowText { text = Strings.amazon() }
                rowIcon { imageResource = R.drawable.amazon_icon }
                onClick { linkClicked(url, LinkType.AMAZON) }
            }
        }
        song.playStoreUrl?.let { url ->
            rowButton(init = SongViewControllerCreateButtonsInlinedLetLambda4(url, this@SongViewController, this))
        }
    }

    override fun _LinearLayout.createAboveButtonsView() {
        frameLayout {
            relativeLayout {
                // White 52dp square behind the 50dp artwork. Artwork spans 18..68dp across and
                // 1..51dp down, while this square spans 17..69 and 0..52, so it shows as a 1dp
                // border.
                imageView {
                    backgroundResource = R.color.white
                }.lparams {
                    width = dip(52)
                    height = dip(52)
                    leftMargin = dip(17)
                    bottomMargin = dip(13)
                }
                artwork = imageView().lparams {
                    width = dip(50)
                    height = dip(50)
                    leftMargin = dip(18)
                    topMargin = dip(1)
                }
                // The 80dp left margin starts text 12dp past the artwork's right edge at 68dp; the
                // fixed 210dp width with one line makes long titles scroll as a marquee.
                ankoView({ Label(it) }, theme = 0) {
                    text = song.title
                    textSize = 18f
                    maxLines = 1
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                }.lparams {
                    width = dip(210)
                    leftMargin = dip(80)
                    topMargin = dip(-1)
                }
                ankoView({ Label(it) }, theme = 0) {
                    text = song.artist
                    textSize = 14f
                    maxLines = 1
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                }.lparams {
                    width = dip(210)
                    alignParentBottom()
                    leftMargin = dip(80)
                    bottomMargin = dip(16)
                }
                if (song.previewUrl != null) {
                    previewButton = ankoView({ Icon(it) }, theme = 0) {
                        backgroundResource = R.drawable.play_icon
                        onClick {
                            // Checked before flipping the flag, so when offline neither the state
                            // nor the icon changes.
                            if (Network.isOffline()) {
                                App.showAlert(message = Strings.networkOffline())
                                return@onClick
                            }
                            // Flips the flag, then starts or pauses to match it, and sets the icon
                            // to pause while playing and play otherwise.
                            isPlaying = !isPlaying
                            if (isPlaying) maybeStartPlaying() else maybePause()
                            backgroundResource = if (isPlaying) R.drawable.pause_icon else R.drawable.play_icon
                        }
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                        alignParentRight()
                        centerVertically()
                        rightMargin = dip(6)
                    }
                }
            }.lparams {
                width = matchParent
                // Fixed 67dp header; the artist label sits 16dp above its bottom edge.
                height = dip(67)
            }
        }
    }
}
