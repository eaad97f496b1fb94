package com.evradex.client.api

enum class RegenType {
    INIT,
    REWIND,
    SKIP,
    CHANGE_TYPE,
}
