package com.evradex.api

import com.evradex.singleton.App

class HistoryRequest : Request {
    override val url: String
        get() = App.j.i().K()

    override val parameterMap: Map<String, String>
        get() = emptyMap()
}
