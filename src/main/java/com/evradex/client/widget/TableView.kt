package com.evradex.client.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import com.evradex.client.layout.LayoutView.Companion.dp
import com.evradex.client.singleton.activity

/**
 * A scrolling list of rows. It shows the rows of [getContents] in order, and makes them anew on [reload].
 * Each row handles its own taps.
 */
@SuppressLint("ViewConstructor")
class TableView(private val getContents: () -> TableContents, header: View?) : ListView(activity) {
   private var contents = getContents()

   private val rowsAdapter = object : BaseListAdapter<TableRowInit>() {
      override fun getItems() = contents.rows

      override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
         val rowInit = getItem(position)
         val row = rowInit.create()
         row.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            rowInit.height?.dp?.toInt() ?: AbsListView.LayoutParams.WRAP_CONTENT,
         )
         val separator = contents.separator
         if (rowInit.includeLargeSeparator && separator != null) {
            row.setSeparator(separator)
         }
         return row
      }
   }

   init {
      divider = null
      dividerHeight = 0
      if (header != null) {
         addHeaderView(header)
      }
      adapter = rowsAdapter
   }

   /** Read the contents again and rebuild the rows. */
   fun reload() {
      contents = getContents()
      rowsAdapter.notifyDataSetChanged()
   }

   fun refresh() = reload()

   fun reloadData() = reload()

   /** Let go of the rows. */
   fun destroy() {
      adapter = null
   }
}
