/*
 * Turns the ids of saved practice sequences into a list screen with a bottom bar for starting a
 * new practice. createView builds the layout and sets this object as the list's adapter. getView
 * builds each row and records that row's icon and countdown view in two maps keyed by sequence id.
 * updateLoadingProgress uses those maps to animate the download progress and to poll it every 0.4
 * s. Row and bar clicks pass through network, membership and waiver checks before saving or
 * deleting, and each path ends in refreshView.
 */
package com.evradex.start

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.evradex.HealthWaiverViewController
import com.evradex.MembershipViewController
import com.evradex.R
import com.evradex.SavedPracticeViewController
import com.evradex.Strings
import com.evradex.layout.countdownView
import com.evradex.layout.icon
import com.evradex.layout.rowButton
import com.evradex.layout.show
import com.evradex.layout.textButton
import com.evradex.seconds
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SavedPractices
import com.evradex.widget.BaseListAdapter
import com.evradex.widget.CountdownView
import com.evradex.widget.Icon
import com.evradex.widget.Label
import com.evradex.widget.TextButton
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk15.listeners.onClick
import org.jetbrains.anko.wa

object SavedPracticesPage : BaseListAdapter<String>() {
  /**
   * Keyed by sequence id and overwritten each time getView rebuilds that row, so lookups get the
   * most recently built view. A poll keeps running only while countdownViews holds its id.
   */
  private val offlineIcons = mutableMapOf<String, ImageView>()
  private val countdownViews = mutableMapOf<String, CountdownView>()

  /**
   * Guests never have access. Other users have access if they are members, or if hasHealthWaiver
   * is false.
   */
  private fun hasAccessToSavePractice() =
    !App.user.isGuest && (App.user.isMember || !App.user.hasHealthWaiver)

  private var noSavedPracticesText: Label? = null

  fun refreshView() {
    notifyDataSetChanged()
    // An empty list shows the message, and null text clears it otherwise. Before createView runs,
    // the label is null and only the list notification happens.
    noSavedPracticesText?.text = if (items.isEmpty()) Strings.noSavedPractices() else null
  }

  fun createView() = App.activity.UI {
    frameLayout {
      listView {
        divider = null
        adapter = this@SavedPracticesPage
      }.lparams {
        width = matchParent
        height = matchParent
        // Matches the 60 dp bottom bar so the bar does not cover the last row.
        bottomMargin = dip(60)
      }

      // Added after the list, so it is drawn on top of it.
      noSavedPracticesText = ankoView({ Label(it) }, 0) {
        textSize = 18f
        padding = dip(36)
      }

      // Bottom bar for creating a new saved practice
      frameLayout {
        backgroundResource = R.color.start_practice_color

        ankoView({ TextButton(it) }, 0) {
          text = Strings.newPractice()
          textSize = 23f
          wa.b(this, dip(1))
        }.lparams {
          gravity = Gravity.CENTER
        }

        ankoView({ Icon(it) }, 0) {
          imageResource = R.drawable.download_icon
        }.lparams {
          width = dip(50)
          height = dip(50)
          gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
          rightMargin = dip(6)
        }

        onClick { newPracticeClicked() }
      }.lparams {
        width = matchParent
        height = dip(60)
        gravity = Gravity.BOTTOM
      }
    }
  }.view

  /**
   * Builds a fresh row on every call and ignores convertView. The !! means every id in items must
   * resolve to a practice.
   */
  override fun getView(index: Int, convertView: View?, parent: ViewGroup?): View {
    val sequenceId = getItem(index)

    val practice = SavedPractices.getPractice(sequenceId)!!

    val row = App.activity.UI {
      rowButton(true) {
        textButton {
          text = practice.getName()
        }

        countdownViews[sequenceId] = countdownView {
          setClockwise(true)

          if (practice.isSavedForOffline()) {
            setProportion(SavedPractices.getProportion(sequenceId))
          } else {
            visibility = View.GONE
          }
        }

        offlineIcons[sequenceId] = icon {
          // The check icon appears only when the practice is saved for offline use and fully
          // loaded, with a proportion of exactly 1.0.
          imageResource = if (practice.isSavedForOffline() && SavedPractices.getProportion(sequenceId) == 1.0) R.drawable.check_icon else R.drawable.download_icon

          onClick { onOfflineClicked(sequenceId) }
        }

        onClick { App.navigate(SavedPracticeViewController(sequenceId)) }
      }
    }

    if (practice.isSavedForOffline()) {
      // The lambdas read the maps when they are called, so each poll sees the latest views
      // registered for this id.
      updateLoadingProgress(sequenceId, { offlineIcons[sequenceId]!! }, { countdownViews[sequenceId]!! })
    }

    return row.view
  }

  fun updateLoadingProgress(sequenceId: String, lazyOfflineIcon: () -> ImageView, lazyCountdownView: () -> CountdownView) {
    val practice = SavedPractices.getPractice(sequenceId) ?: return
    if (!practice.isSavedForOffline()) return

    val countdownView = lazyCountdownView()
    val current = countdownView.getProportion()
    val target = SavedPractices.getProportion(sequenceId)

    // Animate the countdown view towards the saved proportion in 20 steps
    if (target != current) {
      // Steps fire every 0.02 s, at fractions 0.05 to 1.0. For example, with current 0.2 and
      // target 0.6, step 10 at 0.2 s sets 0.4, and step 20 at 0.4 s reaches 0.6.
      for (i in 1..20) {
        App.runAfter(seconds(0.02).times(i)) {
          val animatedFraction = i * 0.05f

          countdownView.setProportion(current + (target - current) * animatedFraction)
        }
      }
    }

    if (target == 1.0) {
      lazyOfflineIcon().imageResource = R.drawable.check_icon
    } else {
      lazyOfflineIcon().imageResource = R.drawable.download_icon

      // Check again until the download has finished
      App.runAfter(seconds(0.4)) {
        lazyOfflineIcon().setImageResource(R.drawable.download_icon)

        // Polling stops once no countdown view is registered for this id.
        if (countdownViews[sequenceId] != null) {
          updateLoadingProgress(sequenceId, lazyOfflineIcon, lazyCountdownView)
        }
      }
    }
  }

  private fun newPracticeClicked() {
    if (Network.isOffline()) {
      App.showAlert(Strings.newPracticeOfflineMessage())
      return
    }

    if (!hasAccessToSavePractice()) {
      // The callback tries again only if the user has gained access after leaving the membership
      // screen.
      App.navigate(MembershipViewController { if (hasAccessToSavePractice()) newPracticeClicked() })
      return
    }

    if (!HealthWaiverViewController.practiceHealthAgreed()) {
      // Calling newPracticeClicked again repeats every check, including the network check.
      App.navigate(HealthWaiverViewController { newPracticeClicked() })
      return
    }

    AlertDialog.Builder(App.activity)
      .setMessage(Strings.newPracticeConfirmMessage())
      .setPositiveButton(Strings.confirm()) { _, _ -> saveNewPractice(StartViewController.instance.sequenceId) }
      .setNegativeButton(Strings.cancel(), null)
      .show()
  }

  private fun onOfflineClicked(sequenceId: String) {
    val practice = SavedPractices.getPractice(sequenceId)!!

    if (practice.isSavedForOffline()) {
      // When online, the practice is deleted at once. When offline, a warning dialog must be
      // confirmed first.
      val action = {
        SavedPractices.delete(sequenceId)
        refreshView()
      }

      if (Network.isOffline()) {
        AlertDialog.Builder(App.activity)
          .setMessage(Strings.removeFromOfflineWarning())
          .setPositiveButton(Strings.confirm()) { _, _ -> action() }
          .setNegativeButton(Strings.cancel(), null)
          .show()
      } else {
        action()
      }

      return
    }

    when {
      Network.isOffline() -> App.showAlert(Strings.saveForOfflineUnavailableMessage())
      // Uses the same rule as hasAccessToSavePractice but without the guest check.
      !(App.user.isMember || !App.user.hasHealthWaiver) -> App.navigate(MembershipViewController())
      else -> {
        Logger.logEvent("save_practice_for_offline", mapOf("sequenceId" to sequenceId, "from" to "list"))
        SavedPractices.saveForOffline(sequenceId)
        refreshView()
      }
    }
  }

  /**
   * Recomputed on every access, so the count and row positions follow the current network state.
   * While offline, practices whose getHideWhenOnline() is true are left out.
   */
  override val items: List<String>
    get() = if (Network.isOffline()) {
      SavedPractices.sequenceIds().filter { !SavedPractices.getPractice(it)!!.getHideWhenOnline() }
    } else {
      SavedPractices.sequenceIds()
    }

  private fun saveNewPractice(sequenceId: String) {
    // The spinner is shown before the save, and the save's callback refreshes the list.
    StartViewController.instance.spinner.show()
    SavedPractices.save(sequenceId) { refreshView() }
  }
}
