package com.evradex.client.widget

/**
 * How a [TableView] makes one row.
 *
 * @property height row height in dp, or null to fit the row's content
 * @property includeLargeSeparator whether the table's separator is drawn under this row
 * @property create makes the row's view
 */
class TableRowInit(
   val height: Int?,
   val includeLargeSeparator: Boolean,
   val create: () -> TableRow,
)
