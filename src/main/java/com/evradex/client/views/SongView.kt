/*
 * Builds the song detail screen as a relative-layout tree: a back image button at the top left,
 * and a centered vertical column holding a header (artwork beside title and artist), a thin
 * separator, a table of store links and a rounded back text button. Every child goes through the
 * same steps: construct it, call LayoutView.prepare, add it to its parent, then wrap it in a
 * LayoutView typed by parent and child to set size, margins and alignment. Both back controls call
 * controller.onBack(), and each link row calls controller.openLink with its own URL and LinkType.
 * The table gets getContents as a function reference, not a prebuilt list.
 */
package com.evradex.client.views

import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import com.evradex.client.AbstractView
import com.evradex.client.R
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.LinkType
import com.evradex.client.controllers.SongViewController
import com.evradex.client.layout.HorizontalLayoutInit
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout.VerticalLayoutInit
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.applyRootStyle
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.setLinearGravity
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.singleton.activity
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.defaultSeparator
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.roundedRectDrawable
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setImage
import com.evradex.client.widget.spacingXLarge
import com.squareup.picasso.Picasso
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.singleLine

class SongView(private val controller: SongViewController) : AbstractView(), View {
    /**
     * Assigned inside the view builder below, which runs while the view property initializes, so
     * it holds the artwork image once construction finishes.
     */
    private lateinit var artwork: ImageView

    override val view: _RelativeLayout = createRelativeLayout { root ->
        root.applyRootStyle()

        val backImage = Images.back
        val backButton = ImageButton()
        LayoutView.prepare(backButton)
        root.view.addView(backButton)
        val backButtonView = LayoutView<_RelativeLayout, ImageButton>(backButton)
        // Sized to the back image's own width and height, so the button matches its icon.
        backButtonView.setSize(backImage.width, backImage.height)
        backButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { controller.onBack() }
        )
        backButtonView.view.setImage(backImage)
        // Offset from the parent's left edge by paddingSmall and from its top by spacingXLarge; it
        // sits outside the centered column, so the column's size does not move it.
        backButtonView.alignParentLeft(paddingSmall)
        backButtonView.alignParentTop(spacingXLarge)
        backButtonView.view.id = R.id.back_button

        val contentLayout = _LinearLayout()
        LayoutView.prepare(contentLayout)
        root.view.addView(contentLayout)
        val contentView = LayoutView<_RelativeLayout, _LinearLayout>(contentLayout)
        contentView.configure(VerticalLayoutInit)
        // Centering is the column's only position rule, so the whole content block sits in the
        // middle of the root whatever its height.
        contentView.centerInParent()

        val headerLayout = _LinearLayout()
        LayoutView.prepare(headerLayout)
        contentView.view.addView(headerLayout)
        val headerView = LayoutView<_LinearLayout, _LinearLayout>(headerLayout)
        headerView.configure(HorizontalLayoutInit)
        headerView.matchParentWidth()
        headerView.leftMargin = paddingSmall
        // Vertical centering lines up the artwork and the two-line text column on their middles
        // inside the full-width header.
        headerView.setLinearGravity(Gravity.CENTER_VERTICAL)

        // The artwork address is the manifest's artwork prefix with the song id appended.
        val url: String? = manifest.artworkUrlPrefix + controller.song.id
        val artworkImage = ImageView(activity)
        LayoutView.prepare(artworkImage)
        headerView.view.addView(artworkImage)
        val artworkView = LayoutView<_LinearLayout, ImageView>(artworkImage)
        if (url != null) {
            // Drop any pending load for this view before starting the new one
            Picasso.with(activity).cancelRequest(artworkView.view)
            Picasso.with(activity).load(url).into(artworkView.view)
        }
        // Fixed at 50 by 50 whatever the size of the loaded image.
        artworkView.setSize(50, 50)
        artwork = artworkImage

        val textLayout = _LinearLayout()
        LayoutView.prepare(textLayout)
        headerView.view.addView(textLayout)
        val textView = LayoutView<_LinearLayout, _LinearLayout>(textLayout)
        textView.configure(VerticalLayoutInit)
        // Weight 1 gives the text column the width left over beside the artwork, so the row bounds
        // long text and the image keeps its place.
        textView.setLinearWeight(1f)
        textView.leftMargin = 15

        val trackText = controller.song.title
        val trackLabel = Label(18, FontWeight.REGULAR, Colors.white)
        LayoutView.prepare(trackLabel)
        textView.view.addView(trackLabel)
        val trackLabelView = LayoutView<_LinearLayout, Label>(trackLabel)
        // The title is set only when non-null; the label is held to one line and ellipsized at the
        // end, so a long title is cut off with an ellipsis instead of wrapping.
        trackLabelView.configure { label: Label ->
            trackText?.let { label.setText(it) }
            label.setMaxLines(1)
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }
        trackLabelView.bottomMargin = 7

        // The second line shows the song's artist, with the same null check and single-line
        // truncation as the title.
        val albumText = controller.song.artist
        val albumLabel = Label(14, FontWeight.REGULAR, Colors.white)
        LayoutView.prepare(albumLabel)
        textView.view.addView(albumLabel)
        LayoutView<_LinearLayout, Label>(albumLabel).configure { label: Label ->
            albumText?.let { label.setText(it) }
            label.setMaxLines(1)
            label.singleLine = true
            label.ellipsize = TextUtils.TruncateAt.END
        }

        val separator = android.view.View(activity)
        LayoutView.prepare(separator)
        contentView.view.addView(separator)
        val separatorView = LayoutView<_LinearLayout, android.view.View>(separator)
        separatorView.matchParentWidth()
        separatorView.height = 1
        separatorView.topMargin = 14
        separatorView.view.setBackgroundColor(Colors.greyAlpha(0.4))

        // The table receives a reference to getContents, not its result, so its rows come from
        // whatever the song's URL fields hold each time the table calls it.
        val tableView = TableView(this@SongView::getContents, null)
        LayoutView.prepare(tableView)
        contentView.view.addView(tableView)
        LayoutView<_LinearLayout, TableView>(tableView).matchParentWidth()

        val backText = Strings.back
        val buttonMargin = paddingSmall
        val textColor = Colors.white
        val buttonColor = Colors.blue
        val backTextButton = TextButton(16, FontWeight.BOLD, textColor, true)
        LayoutView.prepare(backTextButton)
        contentView.view.addView(backTextButton)
        val backTextButtonView = LayoutView<_LinearLayout, TextButton>(backTextButton)
        backTextButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { controller.onBack() }
        )
        backTextButtonView.configure { button: TextButton ->
            backText?.let { button.setText(it) }
        }
        backTextButtonView.height = paddingLarge
        backTextButtonView.horizontalMargin = buttonMargin
        backTextButtonView.horizontalPadding = paddingLarge / 2
        // A second configure block on the same button; it adds the rounded blue background and
        // centered gravity after the text block above.
        backTextButtonView.configure { button: TextButton ->
            button.backgroundDrawable = roundedRectDrawable(paddingLarge / 2, buttonColor)
            button.gravity = Gravity.CENTER
        }
        backTextButtonView.topMargin = 6
        backTextButtonView.bottomMargin = 16
    }

    /**
     * Makes one row for each non-null store URL, always in the order iTunes, Spotify, Amazon, Play
     * Store; listOfNotNull drops the missing ones. For example, a song with only spotifyUrl and
     * playStoreUrl yields two rows, Spotify then Play Store, and a song with none yields an empty
     * table. Each row's click handler captures its own URL.
     */
    private fun getContents(): TableContents {
        return TableContents(
            listOfNotNull(
                controller.song.itunesUrl?.let { url ->
                    StructuredRow.create(Images.iTunes, Strings.openInItunesLabel, onClick = { controller.openLink(url, LinkType.ITUNES) })
                },
                controller.song.spotifyUrl?.let { url ->
                    StructuredRow.create(Images.spotify, Strings.openInSpotifyLabel, onClick = { controller.openLink(url, LinkType.SPOTIFY) })
                },
                controller.song.amazonUrl?.let { url ->
                    StructuredRow.create(Images.amazon, Strings.openInAmazon, onClick = { controller.openLink(url, LinkType.AMAZON) })
                },
                controller.song.playStoreUrl?.let { url ->
                    StructuredRow.create(Images.play, Strings.openInPlayStoreLabel, onClick = { controller.openLink(url, LinkType.PLAY_STORE) })
                }
            ),
            defaultSeparator()
        )
    }
}
