/*
 * Derives count and item lookups from getItems, which is queried again on every call, so
 * subclasses supply only the list and the views.
 */
package com.evradex.client.widget

import android.widget.BaseAdapter

abstract class BaseListAdapter<T>: BaseAdapter() {
    abstract fun getItems(): List<T>

    override fun getCount() = getItems().size

    override fun getItem(position: Int) = getItems()[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun isEnabled(position: Int) = true
}
