/*
 * Drives the detail screen for one past practice. From here the user can save its sequence as a
 * favorite, remove it from history, replay it, start a new practice from its sequence with the
 * current settings, or open its song and pose lists. A share link is built only for items from
 * another app type. Each action navigates through App and refreshes the start screen's pages.
 */
package com.evradex.client.controllers

import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.HistoryPage
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.fromSeconds
import com.evradex.client.imageFor
import com.evradex.client.manifest
import com.evradex.client.api.AppType
import com.evradex.client.api.HistoryItem
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.singleton.AlertAction
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.views.HistoryItemView

class HistoryItemViewController(val historyItem: HistoryItem) : ViewController() {
  override val view = HistoryItemView(this)

  override fun createView() = view

  fun addToFavorites() {
    // If the sequence is already saved, this closes the screen, switches to favorites after half a
    // second, then presents the saved practice after another half second.
    if (SavedPractices.containsPractice(historyItem.sequenceId)) {
      App.popViewController()
      App.afterDelay(fromSeconds(0.5)) {
        StartViewController.showPage(FavoritesPage)
        App.afterDelay(fromSeconds(0.5)) {
          App.present(SavedPracticeViewController(historyItem.sequenceId))
        }
      }
    } else {
      Logger.logEvent(
          name = "save_practice",
          params = mapOf("sequenceId" to historyItem.sequenceId, "from" to "history item")
      )
      // The view is hidden while saving and shown again on either outcome.
      view.hide()
      SavedPractices.savePractice(historyItem.sequenceId) { success ->
        if (success) {
          view.show()
          App.popViewController()
          StartViewController.showPage(FavoritesPage)
        } else {
          App.showErrorAlert { view.show() }
        }
      }
    }
  }

  private val shareLink: String?
    get() {
      // Items from the same app get no link. Otherwise, a first URL U and practiceId 42 give
      // U?practiceId=42. The result is null if the manifest has no matching app link or URL.
      return if (historyItem.appType != App.appType) {
        manifest.appLinks
            .firstOrNull { appLink ->
              appLink.appType == historyItem.appType
            }
            ?.link
            ?.urls
            ?.firstOrNull()
            ?.plus("?practiceId=${historyItem.practiceId}")
      } else null
    }

  val hasShareLink: Boolean
    get() = shareLink != null

  /**
   * True only when pose notes are enabled and at least one pose item has a name.
   */
  val hasPoseNotes: Boolean
    get() = manifest.poseNotesEnabled && historyItem.poseListItems.any { it.name != null }

  val headerTitle: String
    get() = when (App.appType) {
      AppType.ORIGINAL,
      AppType.INTRO,
      AppType.PRENATAL,
      -> Strings.poseList
      AppType.HIIT,
      AppType.BARRE,
      AppType.SEVEN,
      -> Strings.exerciseList
    }

  fun openNewPractice() {
    val categoryId = historyItem.sequenceId
    val playlistId = SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE)
    // The visual type must have a selection, while the playlist id may be null.
    val visualTypeId = SequenceSettings.getSelectedId(SequenceSettingType.VISUAL_TYPE)!!
    NewPracticePage.startPractice(categoryId, playlistId, visualTypeId)
  }

  fun openShareLink() {
    // Throws if hasShareLink is false.
    App.openUrl(shareLink!!)
  }

  fun openPlaylist() {
    App.present(PlaylistViewController(historyItem.songs))
  }

  fun openPoseList() {
    App.present(PoseListViewController(headerTitle, historyItem.poseListItems))
  }

  fun removeFromHistory() {
    // Only the yes action logs the deletion, removes the entry, refreshes the history page and
    // closes this screen.
    App.alert(
        title = Strings.removeFromHistory,
        message = Strings.removeFromHistoryConfirmation,
        AlertAction(Strings.no),
        AlertAction(
            Strings.yesLabel,
            callback = {
              Logger.logEvent(
                  name = "history_item_deleted",
                  params = mapOf("practiceId" to historyItem.practiceId)
              )
              HistoryPage.deleteHistoryItem(historyItem.practiceId)
              HistoryPage.refresh()
              App.popViewController()
            }
        )
    )
  }

  fun playPractice() {
    App.openSequenceUrl(historyItem.sequenceId)
  }

  companion object {
    /**
     * Categories from this app, or with no app type, use the default icon, while another app's
     * categories use that app's image. Types other than the five listed throw.
     */
    fun getIcon(appType: AppType?, type: SequenceSettingType): Image = when (type) {
      SequenceSettingType.CATEGORY -> if (appType == App.appType || appType == null) {
        Images.defaultCategory
      } else {
        imageFor(appType)
      }
      SequenceSettingType.LENGTH -> Images.length
      SequenceSettingType.LEVEL -> Images.level
      SequenceSettingType.FOCUS_AREA -> Images.focusArea
      SequenceSettingType.PACE -> Images.pace
      else -> throw IllegalStateException(
          "Attempted to show Practice Details with unsupported setting $type"
      )
    }
  }
}
