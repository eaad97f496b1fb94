/*
 * Builds a page that lists saved practices in a table, with an empty-state label at the top and a
 * bottom button that calls FavoritesPage.newPracticeClicked. The table gets its rows from
 * getContents, and refresh() updates the title, the table, the button text and the empty message.
 * A practice saved for offline gets a download icon in its row. While its download is unfinished,
 * a countdown ring sits over that icon and updateLoadingProgress polls the progress every 0.4
 * seconds. The two view maps, keyed by sequence id, let that polling find the views built for each
 * row.
 */
package com.evradex.client.views.start

import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.SavedPracticeViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.HistoryPage
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.App
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.singleton.getActivity
import com.evradex.client.widget.CountdownView
import com.evradex.client.widget.Label
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.roundedDrawableSingle
import com.evradex.client.widget.setImage
import com.evradex.client.widget.setTextAlign
import com.evradex.fromSeconds
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.backgroundDrawable

class FavoritesPageView : AbstractView(), View {
    private lateinit var titleLabel: Label
    private lateinit var tableView: TableView
    private lateinit var actionButton: TextButton
    private lateinit var emptyLabel: Label

    /**
     * Keyed by sequence id, so a rebuilt row overwrites the earlier entry, and the getters passed
     * to updateLoadingProgress read the newest view. No code in this class removes entries, and
     * the !! lookups depend on that.
     */
    private val imageViews = mutableMapOf<String, ImageView>()
    private val countdownViews = mutableMapOf<String, CountdownView>()

    override val root = createRelativeLayout {
        titleLabel = addPageTitle()

        addPageContent(true) {
            // The table gets a reference to getContents instead of a fixed list, so its rows
            // reflect SavedPractices whenever the table builds them.
            val table = TableView(this@FavoritesPageView::getContents, null)
            LayoutView.prepare(table)
            view.addView(table)
            val tableLayout = LayoutView(table)
            tableLayout.setWrapContent()
            tableLayout.setMargin(paddingLarge + 6)
            tableView = table

            val emptyLabelView = Label(14, FontWeight.REGULAR, Colors.textPrimary)
            LayoutView.prepare(emptyLabelView)
            view.addView(emptyLabelView)
            val emptyLabelLayout = LayoutView(emptyLabelView)
            // With text and alignment null and multiline true, the configure block below leaves
            // the label unchanged. Its text is set only by refresh.
            val emptyLabelText: String? = null
            val emptyLabelAlign: TextAlign? = null
            val emptyLabelMultiline = true
            emptyLabelLayout.configure { label: Label ->
                if (emptyLabelText != null) {
                    label.setText(emptyLabelText)
                }
                if (emptyLabelAlign != null) {
                    label.setTextAlign(emptyLabelAlign)
                }
                if (!emptyLabelMultiline) {
                    label.maxLines = 1
                    label.singleLine = true
                    label.ellipsize = TextUtils.TruncateAt.END
                }
            }
            // The label spans the content width at the top.
            emptyLabelLayout.matchParentWidth()
            emptyLabelLayout.alignParentTop()
            emptyLabel = emptyLabelView

            val newPracticeText = Strings.downloadNewPractice
            val backgroundColor = Colors.blue
            val button = TextButton(16, FontWeight.BOLD, Colors.textPrimary, true)
            LayoutView.prepare(button)
            view.addView(button)
            val buttonLayout = LayoutView(button)
            // The Kotlin lambda is wrapped so it can be passed to setOnClickListener.
            val onButtonClick: (android.view.View) -> Unit = { FavoritesPage.newPracticeClicked() }
            buttonLayout.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(onButtonClick))
            val buttonAlign: TextAlign? = null
            buttonLayout.configure { textButton: TextButton ->
                if (newPracticeText != null) {
                    textButton.setText(newPracticeText)
                }
                if (buttonAlign != null) {
                    textButton.setTextAlign(buttonAlign)
                }
            }
            buttonLayout.setPadding(paddingLarge)
            buttonLayout.setGravity(0)
            // The bottom margin is half of paddingLarge, and alignParentBottom below pins the
            // button to the bottom edge.
            buttonLayout.setBottomMargin(paddingLarge / 2)
            buttonLayout.configure { textButton: TextButton ->
                textButton.backgroundDrawable = roundedDrawableSingle(paddingLarge / 2, backgroundColor)
                textButton.gravity = Gravity.CENTER
            }
            buttonLayout.alignParentBottom()
            actionButton = button
        }
    }

    /**
     * The empty message appears only when no practices are saved. Otherwise null is passed to
     * clear it.
     */
    fun refresh() {
        titleLabel.setText(FavoritesPage.title)
        tableView.refresh()
        actionButton.setText(Strings.downloadNewPractice)
        emptyLabel.setText(
            if (SavedPractices.allPractices.isEmpty()) {
                Strings.saveForOfflineMessage()
            } else {
                null
            },
        )
    }

    /**
     * Each saved practice becomes one row, with its name and its LENGTH setting value as the
     * description. The third argument builds the row's accessory and the fourth handles a tap. The
     * second TableContents argument is null.
     */
    private fun getContents(): TableContents {
        return TableContents(
            SavedPractices.allPractices.map { practice ->
                val sequenceId = practice.sequenceId
                val description = HistoryPage.findSettingValue(practice.settings, SequenceSettingType.LENGTH)

                HistoryPageView.practiceRow(
                    practice.name,
                    description,
                    {
                        // Only practices saved for offline get the 20 by 20 icon box, aligned to
                        // the top of the row.
                        if (practice.savedForOffline) {
                            val iconBox = _RelativeLayout()
                            LayoutView.prepare(iconBox)
                            it.view.addView(iconBox)
                            val iconBoxLayout = LayoutView(iconBox)
                            iconBoxLayout.alignParentTop()
                            iconBoxLayout.setSize(20, 20)

                            // The downloaded state chooses the image, and also decides below
                            // whether a countdown ring is added.
                            val downloaded = SavedPractices.isDownloaded(sequenceId)

                            val image = if (downloaded) {
                                Images.downloadedImage()
                            } else {
                                Images.downloadImage()
                            }
                            val imageWidth = image.width
                            val imageHeight = image.height

                            val imageView = ImageView(getActivity())
                            LayoutView.prepare(imageView)
                            iconBoxLayout.view.addView(imageView)
                            val imageLayout = LayoutView(imageView)
                            imageLayout.view.setImage(image)
                            // The image view is sized to the image's own width and height.
                            imageLayout.setSize(imageWidth, imageHeight)
                            imageLayout.setWrapContent()
                            imageViews[sequenceId] = imageView

                            // The ring is 16 by 16 and centered over the icon. It starts at the
                            // current download progress, so the first poll animates from there.
                            if (!downloaded) {
                                val countdownView = CountdownView()
                                LayoutView.prepare(countdownView)
                                iconBoxLayout.view.addView(countdownView)
                                val countdownLayout = LayoutView(countdownView)
                                countdownLayout.setSize(16, 16)
                                countdownLayout.centerInParent()
                                countdownLayout.configure { it: CountdownView ->
                                    it.clockwise = true
                                    it.proportion = SavedPractices.getDownloadProgress(sequenceId)
                                }
                                countdownViews[sequenceId] = countdownView

                                // Starts the polling loop for this row. Each build of a
                                // not-yet-downloaded row starts another loop for the same id.
                                updateLoadingProgress(
                                    sequenceId,
                                    { imageViews[sequenceId]!! },
                                    { countdownViews[sequenceId]!! },
                                )
                            }
                        }
                    },
                    {
                        // A tap opens the saved-practice screen for this sequence id.
                        App.pushController(SavedPracticeViewController(practice.sequenceId))
                    },
                )
            },
            null,
        )
    }

    /**
     * Polls one practice's download. The loop ends when the practice is no longer found, is no
     * longer saved for offline, or reaches exactly 1.0. Otherwise it calls itself again after 0.4
     * seconds.
     */
    private fun updateLoadingProgress(
        sequenceId: String,
        getImageView: () -> ImageView,
        getCountdownView: () -> CountdownView,
    ) {
        val practice = SavedPractices.findPractice(sequenceId)
        if (practice != null && practice.savedForOffline) {
            val countdownView = getCountdownView()

            // The ring's displayed proportion is the start point, not the last polled value, so an
            // animation that has not yet finished is measured from where it visibly stands.
            val currentProgress = countdownView.proportion
            val newProgress = SavedPractices.getDownloadProgress(sequenceId)

            // Step the countdown toward the new progress in ten scheduled updates.
            if (newProgress != currentProgress) {
                // Updates fire at 0.04 s times i. For example, i = 1 to 10 gives 0.04, 0.08 up to
                // 0.40 seconds, so the last step lands as the next poll runs.
                for (i in 1..10) {
                    App.schedule(
                        fromSeconds(0.04) * i,
                        FavoritesPageViewUpdateLoadingProgressClosure(sequenceId, countdownView, i, newProgress, currentProgress),
                    )
                }
            }

            // Only an exact 1.0 ends the polling. It then schedules the image-view step 0.4
            // seconds later, after the final animation step.
            if (newProgress == 1.0) {
                App.schedule(fromSeconds(0.4), FavoritesPageViewUpdateLoadingProgressClosure2(getImageView))
            } else {
                App.schedule(fromSeconds(0.4)) {
                    updateLoadingProgress(sequenceId, getImageView, getCountdownView)
                }
            }
        }
    }
}
