package com.evradex.client.widget

/** What a [TableView] shows: its [rows] in order, and the [separator] drawn under the rows that include one. */
class TableContents(
   val rows: List<TableRowInit>,
   val separator: TableSeparator?,
)
