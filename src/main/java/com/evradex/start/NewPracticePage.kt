/*
 * Builds the new-practice screen, which has setting rows, a panel of up to five intro steps and a
 * start bar at the bottom. The object is itself the list adapter. `items` derives the rows from
 * the config, filtered through `shouldInclude`. `refreshView` brings the intro views in line with
 * `SequenceSettings` and `introSelectedIndex`. `createView` must run before `refreshView` can do
 * more than set the start text, since it fills the view lists and sets `introView`. Tapping start
 * pushes a loading screen carrying either a `PracticeRequest` for the chosen intro or a
 * `GenerateRequest` built from all settings.
 */
package com.evradex.start

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evradex.AdvancedOptionsViewController
import com.evradex.HealthWaiverViewController
import com.evradex.LoadingViewController
import com.evradex.MembershipViewController
import com.evradex.R
import com.evradex.SelectorViewController
import com.evradex.Strings
import com.evradex.api.GenerateRequest
import com.evradex.api.PracticeRequest
import com.evradex.api.Request
import com.evradex.api.SequenceSetting
import com.evradex.api.SequenceSettingType
import com.evradex.layout.dp
import com.evradex.layout.hide
import com.evradex.layout.rowHeight
import com.evradex.layout.show
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SequenceSettings
import com.evradex.widget.Icon
import com.evradex.widget.RowButton
import com.evradex.widget.RowButtonListAdapter
import com.evradex.widget.TextButton
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

object NewPracticePage: RowButtonListAdapter() {
	internal var introView: View? = null
	internal var startButtonText: TextView? = null
	/**
	 * -1 means no intro is selected, which is the value used outside intro practice.
	 */
	private var introSelectedIndex = -1
	/**
	 * These six lists are parallel by intro position. `createView` refills them with five entries
	 * each, except `introArrows`, which gets four, one between each pair of intros.
	 */
	internal val introContainers = mutableListOf<View>()
	internal val introArrows = mutableListOf<View>()
	internal val introCircles = mutableListOf<ImageView>()
	internal val introChecks = mutableListOf<View>()
	internal val introDayLabels = mutableListOf<TextView>()
	internal val introTimeLabels = mutableListOf<TextView>()

	init {
		// On first access of the object no view exists yet, so this only computes the starting
		// index.
		setIntroSelectedIndex()
	}

	internal fun selectorClicked(setting: SequenceSetting) {
		Logger.log(setting.type.toString())
		App.push(SelectorViewController(NewPracticePageSelectorClickedClosure(setting), setting.type))
	}

	internal fun moreOptionsClicked() {
		Logger.logEvent("more_options_selected")
		App.push(AdvancedOptionsViewController())
	}

	internal fun startPracticeClicked() {
		// The checks run in order: connecting, then membership, then health waiver. A request is
		// only built when all three pass.
		if (Network.connecting) {
			App.alert(Strings.connectingMessage)
		} else if (App.config.needsMembership) {
			App.push(MembershipViewController {})
		} else if (HealthWaiverViewController.checkHealthWaiver()) {
			// Intro practice sends only the chosen sequence id plus the visual and playlist ids;
			// the other settings are not used.
			val request: Request = if (SequenceSettings.isIntroPractice) {
				Logger.logEvent("start_intro_practice")
				PracticeRequest(
						getSelectedIntroSequenceId(),
						SequenceSettings.visualType.id,
						SequenceSettings.playlistType.id
				)
			} else {
				Logger.logEvent("start_new_practice")
				GenerateRequest(
						SequenceSettings.level.id,
						SequenceSettings.practiceType.id,
						SequenceSettings.category.id,
						SequenceSettings.duration,
						SequenceSettings.pace.id,
						SequenceSettings.boost.id,
						SequenceSettings.visualType.id,
						SequenceSettings.playlistType.id,
						SequenceSettings.voiceActor.id,
						SequenceSettings.savasanaLength.id
				)
			}
			App.push(LoadingViewController(request))
		} else {
			App.push(HealthWaiverViewController {})
		}
	}

	fun getSelectedIntroSequenceId(): String {
		// Each intro sequence has one id per voice actor, in the order of the voice actor options
		val voiceActorIndex = App.config.voiceActorOptions.asSequence().filter { it.visible }.indexOfFirst {
			it.id == SequenceSettings.voiceActor.id
		}
		// Relies on `introSelectedIndex` being a valid position, which holds only in intro
		// practice.
		return SequenceSettings.level.fixedSequences[introSelectedIndex].sequenceIds[voiceActorIndex]
	}

	fun refreshView() {
		// Before `createView` has run, only the start text is updated.
		if (introView != null) {
			notifyDataSetChanged()
			if (SequenceSettings.isIntroPractice) {
				val intros = SequenceSettings.level.fixedSequences
				introView?.show()

				// Containers past the level's intro count are hidden. Arrow i sits below container
				// i and shows only when another intro follows, so three intros show containers 0
				// to 2 and arrows 0 and 1.
				introContainers.forEachIndexed { i, container ->
					container.visibility = if (i < intros.size) View.VISIBLE else View.GONE
					if (i < introArrows.size) introArrows[i].visibility =
							if (i + 1 < intros.size) View.VISIBLE else View.GONE
				}

				// Indexes the lists by intro position, so it depends on the level having no more
				// intros than the five built containers.
				intros.forEachIndexed { i, intro ->
					introTimeLabels[i].text = intro.timeLabel
					introChecks[i].visibility = if (intro.completed) View.VISIBLE else View.GONE
					// The selected intro gets a full-alpha time label, a filled circle and a day
					// number in the tab-bar colour. The others are dimmed to 0.5, with an empty
					// circle and a white number.
					val selected = introSelectedIndex == i
					introTimeLabels[i].alpha = if (selected) 1f else 0.5f
					introCircles[i].imageResource =
							if (selected) R.drawable.intro_circle_filled_icon else R.drawable.intro_circle_empty_icon
					introDayLabels[i].textColor = App.activity.resources.getColor(if (selected) R.color.tab_bar_background else R.color.white)
				}
				// Place the intro view below the setting rows
				(introView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = rowHeight * items.size + 20.dp
			} else {
				introView?.hide()
			}
		}
		startButtonText?.text = Strings.startPractice
	}

	fun setIntroSelectedIndex() {
		// Picks the first uncompleted intro. If all are completed, `indexOfFirst` gives -1 and
		// `max` clamps it to 0.
		introSelectedIndex = if (SequenceSettings.isIntroPractice) Math.max(0, SequenceSettings.level.fixedSequences.indexOfFirst {
			!it.completed
		}) else -1
		refreshView()
	}

	internal fun circleClicked(index: Int) {
		// The index is stored unchecked; `refreshView` only highlights it if it is below the intro
		// count.
		introSelectedIndex = index
		refreshView()
	}

	fun createView(): View {
		return App.activity.UI {
			frameLayout {
				listView {
					divider = null
					adapter = this@NewPracticePage
				}.lparams {
					width = matchParent
					height = matchParent
				}

				introView = scrollView {
					verticalLayout {
						// Clearing first keeps a repeated `createView` from appending new views
						// after those of an earlier layout.
						introContainers.clear()
						introCircles.clear()
						introChecks.clear()
						introDayLabels.clear()
						introTimeLabels.clear()
						introArrows.clear()
						// Five slots are always built; `refreshView` hides the ones the current
						// level does not use.
						for (i in 0..4) {
							introContainers.add(frameLayout {
								introCircles.add(ankoView({ Icon(it) }, theme = 0) {
									// Each circle's listener is built with its own position i.
									setOnClickListener(NewPracticePageInlinedSamIAndroidViewViewOnClickListenerClosure0(NewPracticePageSpecialInlinedFrameLayoutLambda1(i)))
								}.lparams {
									width = dip(60)
									height = dip(60)
									gravity = Gravity.CENTER
								})

								introChecks.add(imageView {
									imageResource = R.drawable.intro_checked_icon
									// Shifts the check badge 17 dp right and 17 dp up from the
									// centre, so it overlaps the circle's corner.
									translationX = (17 * App.density).toFloat()
									translationY = (-17 * App.density).toFloat()
								}.lparams {
									width = dip(50)
									height = dip(50)
									gravity = Gravity.CENTER
								})

								introDayLabels.add(ankoView({ TextButton(it) }, theme = 0) {
									text = (i + 1).toString()
									textSize = 21f
								}.lparams {
									gravity = Gravity.CENTER
								})

								introTimeLabels.add(ankoView({ TextButton(it) }, theme = 0) {
									textSize = 20f
									// Centred like the day number, then moved 100 dp right so it
									// sits beside the circle.
									translationX = (100 * App.density).toFloat()
								}.lparams {
									gravity = Gravity.CENTER
								})
							}.lparams {
								width = matchParent
								height = dip(60)
							})

							if (i < 4) {
								introArrows.add(imageView {
									imageResource = R.drawable.intro_down_arrow_icon
								}.lparams {
									width = dip(20)
									height = dip(40)
									// Negative margins pull each arrow 12 dp into the rows above
									// and below it.
									verticalMargin = dip(-12)
									gravity = Gravity.CENTER
								})
							}
						}
					}
				}.lparams {
					width = matchParent
					height = matchParent
					// Leaves room for the 60 dp start bar that overlays the bottom of the frame.
					bottomMargin = dip(60)
				}

				frameLayout {
					backgroundResource = R.color.start_practice_color

					startButtonText = ankoView({ TextButton(it) }, theme = 0) {
						textSize = 27f
						padding = dip(1)
						gravity = Gravity.CENTER
						// The label and the play icon both start the practice.
						setOnClickListener(NewPracticePageInlinedSamIAndroidViewViewOnClickListenerClosure0 { startPracticeClicked() })
					}.lparams {
						width = matchParent
						height = matchParent
					}

					ankoView({ Icon(it) }, theme = 0) {
						imageResource = R.drawable.play_icon
						setOnClickListener(NewPracticePageInlinedSamIAndroidViewViewOnClickListenerClosure0 { startPracticeClicked() })
					}.lparams {
						width = dip(50)
						height = dip(50)
						gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
						rightMargin = dip(6)
					}
				}.lparams {
					width = matchParent
					height = dip(60)
					gravity = Gravity.BOTTOM
				}
			}
			// Runs once the tree is built, so the new intro views show the current settings at
			// once.
			refreshView()
		}.view
	}

	override val items: List<RowButton.() -> Unit>
		get() {
			// Recomputed on every access, so changes to the config or settings show after
			// `notifyDataSetChanged`.
			val settings = App.config.sequenceSettings
			val shownCount = App.config.shownSettingsCount

			return mutableListOf<RowButton.() -> Unit>().apply {
				// Only the first `shownCount` settings can become rows, after filtering. With
				// `shownCount` 3 and one of them excluded, two rows result.
				settings.asSequence().take(shownCount).filter(::shouldInclude).forEach {
					add(NewPracticePageItemsClosure2x1(it))
				}
				// Settings past the shown ones are reached through one extra row
				if (settings.asSequence().drop(shownCount).any(::shouldInclude)) {
					add(NewPracticePageItemsClosure4(shownCount))
				}
			}
		}

	/**
	 * Whether to include the specified setting.
	 *
	 * Excludes settings that aren't relevant to intro practice if we are showing the intro view,
	 * and the savasana length when it can't be chosen.
	 *
	 * @param setting the setting
	 * @return whether to include the specified setting
	 */
	fun shouldInclude(setting: SequenceSetting): Boolean {
		// In intro practice, voice actor, visual type and playlist are always kept. Level is kept
		// only while no level has been chosen, and category only when the practice type has more
		// than one. All other settings are dropped.
		if (SequenceSettings.isIntroPractice) {
			if (!setOf(SequenceSettingType.VOICE_ACTOR, SequenceSettingType.VISUAL_TYPE, SequenceSettingType.PLAYLIST_TYPE).contains(setting.type)) {
				val included = setting.type == SequenceSettingType.LEVEL && !App.hasChosenLevel
						|| setting.type == SequenceSettingType.CATEGORY && SequenceSettings.practiceType.categories.size > 1
				if (!included) return false
			}
		}
		// The savasana rule applies in both intro and normal practice.
		if (setting.type == SequenceSettingType.SAVASANA_LENGTH && SequenceSettings.hideSavasanaLength) return false
		return true
	}
}
