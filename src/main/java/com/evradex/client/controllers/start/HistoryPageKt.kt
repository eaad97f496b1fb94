/*
 * Holds the history page's shared state: its view, the last history response (empty at first) and
 * the show-all flag, which starts on.
 */
@file:JvmName("HistoryPageKt")

package com.evradex.client.controllers.start

import com.evradex.client.YearMonth
import com.evradex.client.YearMonthDay
import com.evradex.client.api.HistoryResponse
import com.evradex.client.views.start.HistoryPageView

internal lateinit var internalView: HistoryPageView

internal var historyResponse = HistoryResponse(mutableListOf())

internal var showAllItems: Boolean = true
