/*
 * Runs the history page from a cached history response: init loads it from UserPrefs, and a
 * network fetch replaces it when it returns. Item lists, month navigation and header statistics
 * are all derived from that response. The selector screens write first day of week, stat type and
 * weekly goal into UserPrefs and then redraw the header, and each stat getter reads those prefs
 * again on every access. Deleting an item updates the cached list and its stored JSON before
 * sending the delete request. After a fetch succeeds, any pending linked practice id is looked up
 * in the new items, shown or reported, and then cleared.
 */
package com.evradex.client.controllers.start

import com.evradex.client.FirstDayOfWeek
import com.evradex.client.StatType
import com.evradex.client.StatsUtil
import com.evradex.client.Strings
import com.evradex.client.YearMonth
import com.evradex.client.YearMonthDay
import com.evradex.client.api.DeleteHistoryItemRequest
import com.evradex.client.api.HistoryItem
import com.evradex.client.api.HistoryRequest
import com.evradex.client.api.SequenceSettingPair
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.fromJson
import com.evradex.client.controllers.HistoryItemViewController
import com.evradex.client.controllers.SelectorOption
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.start.HistoryPageView
import com.evradex.seconds

object HistoryPage : Page {
    /**
     * Starts at the current month, taken when the object is first initialised.
     */
    internal var selectedMonth: YearMonth = YearMonthDay.today().toYearMonth()

    override val view get() = internalView

    val title: String
        get() = manifest.historyPageTitle

    /**
     * With show-all off, only items whose appType equals App.appType are kept, and every stat
     * built on this list follows the same filter.
     */
    val historyItems: List<HistoryItem>
        get() = when {
            isShowingAllItems() -> historyResponse.items
            else -> historyResponse.items.filter { it.appType == App.appType }
        }

    fun showHistoryItem(item: HistoryItem) = App.pushViewController(HistoryItemViewController(item))

    val month: YearMonth
        get() = selectedMonth

    /**
     * Month changes redraw the whole view, while the preference and flag changes below only redraw
     * the header.
     */
    fun goToPreviousMonth() {
        selectedMonth = selectedMonth.previous()
        view.refresh()
    }

    fun goToNextMonth() {
        selectedMonth = selectedMonth.next()
        view.refresh()
    }

    fun isShowingAllItems() = showAllItems

    /**
     * The header is redrawn only when the flag actually changes, so repeated calls with the same
     * value do nothing.
     */
    fun setShowAllItems(showAll: Boolean) {
        if (showAllItems != showAll) {
            showAllItems = showAll
            view.updateHeader()
        }
    }

    /**
     * A stored id wins; with no stored id, Monday is used only when the manifest supports it, and
     * Sunday otherwise.
     */
    val firstDayOfWeek: FirstDayOfWeek get() =
        UserPrefs.getInt(Key.FirstDayOfWeekId)?.let { FirstDayOfWeek.getById(it) } ?: when {
            manifest.supportsMondayFirstDayOfWeek -> FirstDayOfWeek.MONDAY
            else -> FirstDayOfWeek.SUNDAY
        }

    fun calendarSelectorClicked() {
        val title = Strings.weekStartPrompt
        val options = FirstDayOfWeek.getSelectorOptions()
        val selectedValue = firstDayOfWeek.id
        val viewController = SelectorViewController(
            options = options,
            onSelected = {
                UserPrefs.setInt(Key.FirstDayOfWeekId, it)
                view.updateHeader()
            },
            initialValue = selectedValue,
            title = title
        )
        App.pushViewController(viewController)
    }

    /**
     * Below an hour the value is shown in minutes; otherwise it is whole hours by integer
     * division, so 125 minutes shows as 2 hours and the 5 extra minutes are dropped.
     */
    private fun formatDuration(minutes: Int) =
        if (minutes < 60) Strings.formatShortMinutes(minutes)
        else Strings.formatHours(minutes / 60)

    /**
     * With no stored id, the header defaults to total practices.
     */
    private fun statType(): StatType = UserPrefs.getInt(Key.StatTypeId)
        ?.let { StatType.getById(it) }
        ?: StatType.TOTAL_PRACTICES

    fun statTypeSelectorClicked() {
        val title = Strings.chooseStatPrompt
        val prompt = Strings.whatToSeePrompt
        val options = StatType.getSelectorOptions()
        val selectedValue = statType().id
        val viewController = SelectorViewController(
            options = options,
            onSelected = {
                UserPrefs.setInt(Key.StatTypeId, it)
                view.updateHeader()
            },
            initialValue = selectedValue,
            title = title,
            subtitle = prompt
        )
        App.pushViewController(viewController)
    }

    val statTitle: String
        get() = when (statType()) {
            StatType.TOTAL_PRACTICES -> Strings.totalPractices
            StatType.TOTAL_TIME_PRACTICED -> Strings.totalTime
            StatType.MONTHLY_PRACTICES -> Strings.practicesTitle(month.monthName)
            StatType.MONTHLY_TIME_PRACTICED -> Strings.formatTotalTime(month.monthName)
            StatType.GOAL_STREAK -> Strings.goalStreak
            StatType.PRACTICE_STREAK -> Strings.practiceStreak
        }

    val statValue: String
        get() = when (statType()) {
            StatType.TOTAL_PRACTICES -> historyItems.size.toString()
            StatType.TOTAL_TIME_PRACTICED -> formatDuration(StatsUtil.getTotalTimePracticed(historyItems))
            StatType.MONTHLY_PRACTICES -> StatsUtil.countInMonth(historyItems, month).toString()
            StatType.MONTHLY_TIME_PRACTICED -> formatDuration(StatsUtil.getTimePracticedInMonth(historyItems, month))
            // The goal streak and goalProgressText count the unfiltered historyResponse.items, so
            // they ignore the show-all setting that the other stats respect.
            StatType.GOAL_STREAK -> StatsUtil.countWeekStreak(
                list = historyResponse.items,
                week = firstDayOfWeek,
                daysPerWeek = weeklyGoal()
            ).toString()
            StatType.PRACTICE_STREAK -> StatsUtil.countStreak(historyItems).toString()
        }

    /**
     * With no stored goal, the default is 3 days per week.
     */
    private fun weeklyGoal(): Int = UserPrefs.getInt(Key.WeeklyGoal) ?: 3

    val goalProgressText: String
        get() = "${StatsUtil.countThisWeek(historyResponse.items, firstDayOfWeek)} / ${weeklyGoal()}"

    val weeklyGoalTitle: String
        get() = Strings.weeklyGoalTitle

    fun weeklyGoalSelectorClicked() {
        val title = Strings.setWeeklyGoalPrompt
        val moreInformation = Strings.weeklyGoalQuestion
        // Each option's id equals its number, so the selected id is stored directly as the goal,
        // in the range 1 to 30.
        val options = (1..30).map { SelectorOption(id = it, label = it.toString()) }
        val originalValue = weeklyGoal()
        App.pushViewController(
            SelectorViewController(
                options = options,
                onSelected = { weeklyGoal ->
                    UserPrefs.setInt(Key.WeeklyGoal, weeklyGoal)
                    view.updateHeader()
                },
                initialValue = originalValue,
                title = title,
                subtitle = moreInformation
            )
        )
    }

    override val isAvailable: Boolean
        get() = manifest.showHistoryPage

    /**
     * The cached JSON lets the page show the last known history before the network answers.
     * internalView is assigned before fetchHistory because its callback calls view.
     */
    init {
        val json = UserPrefs.getString(Key.History)
        if (json != null) {
            historyResponse = json.fromJson()
        }
        internalView = HistoryPageView()

        fetchHistory()
    }

    override fun refresh() = view.updateHeader()

    /**
     * Returns the label of the first pair with the given type, or null when no pair matches.
     */
    fun findSettingValue(settings: List<SequenceSettingPair>, type: SequenceSettingType): String? {
        return settings.find {
            it.type == type
        }?.label
    }

    fun deleteHistoryItem(practiceId: String) {
        // The id must be in the cached list, because otherwise the !! operator throws. The removal
        // is saved locally before the request is sent, so it does not wait on the server.
        val item = historyResponse.items.find { it.practiceId == practiceId }!!
        historyResponse.items.remove(item)
        UserPrefs.setString(Key.History, historyResponse.toJson())
        val request = DeleteHistoryItemRequest(item.practiceId)
        Network.sendRequest(request)
    }

    fun fetchHistory() {
        Network.sendKeyedRequest(HistoryRequest(), Key.History) {
            // A null result leaves the current cached response and header untouched.
            if (it != null) {
                historyResponse = it.fromJson()
                view.updateHeader()

                // A practice linked from outside the app is opened once the history has loaded
                if (UserPrefs.getString(Key.LinkedPracticeId) != null) {
                    val item =
                        historyResponse.items.find { it.practiceId == UserPrefs.getString(Key.LinkedPracticeId)!! }
                    if (item != null) {
                        // Pops back to the start screen and selects this page, then pushes the
                        // item half a second later.
                        App.popToViewController(StartViewController::class)
                        StartViewController.showPage(this)
                        App.runAfterDelay(0.5.seconds) {
                            App.pushViewController(HistoryItemViewController(item))
                        }
                    } else {
                        App.showAlert(message = Strings.linkedPracticeNotAssociatedMessage)
                    }
                    // The id is cleared whether or not a match was found, so each link is handled
                    // only once.
                    UserPrefs.remove(Key.LinkedPracticeId)
                }
            }
        }
    }
}
