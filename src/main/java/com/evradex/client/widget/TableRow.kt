package com.evradex.client.widget

import android.annotation.SuppressLint
import com.evradex.client.layout._FrameLayout

/** The view of one row of a [TableView]. */
@SuppressLint("ViewConstructor")
abstract class TableRow : _FrameLayout() {
   /** Draw the table's [separator] under this row. */
   abstract fun setSeparator(separator: TableSeparator)
}
