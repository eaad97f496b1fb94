/*
 * Lists the statistics that can be chosen, each with a fixed integer id used as its Selectable id
 * and a display name taken from Strings; the companion is a SelectableCompanion built over all
 * values.
 */
package com.evradex.client

enum class StatType(private val value: Int) : Selectable {
    TOTAL_PRACTICES(0),
    MONTHLY_PRACTICES(1),
    TOTAL_TIME_PRACTICED(2),
    MONTHLY_TIME_PRACTICED(3),
    GOAL_STREAK(4),
    PRACTICE_STREAK(5);

    override val displayName: String
        get() =
            when (this) {
                TOTAL_PRACTICES -> Strings.totalPracticesCaption
                MONTHLY_PRACTICES -> Strings.monthlyPractices
                TOTAL_TIME_PRACTICED -> Strings.totalTimePracticed
                MONTHLY_TIME_PRACTICED -> Strings.monthlyTimePracticed
                GOAL_STREAK -> Strings.goalStreak2
                PRACTICE_STREAK -> Strings.practiceStreak
            }

    override val id: Int get() = value

    companion object : SelectableCompanion<StatType>(StatType.values())
}
