package com.evradex.client.widget

import com.evradex.client.resources.Color
import com.evradex.client.resources.Colors

/**
 * The line drawn at the bottom of each row of a [TableView] that includes a separator.
 *
 * @property height line height in dp
 * @property marginStart distance from the start of the row in dp
 */
class TableSeparator(
   val height: Int,
   val marginStart: Int,
   val marginTop: Int,
   val color: Color,
)

/** A thin line that starts at the row's content. */
fun defaultTableSeparator() = TableSeparator(1, paddingSmall, 0, Colors.greyAlpha(0.4))

fun tableSeparator() = defaultTableSeparator()

fun createTableSeparator() = defaultTableSeparator()

fun createSeparator() = defaultTableSeparator()

fun defaultSeparator() = defaultTableSeparator()

/** A thin line across the whole row, for rows that stand apart. */
fun groupedSeparator() = TableSeparator(1, 0, 0, Colors.greyAlpha(0.4))
