package com.evradex.client.resources

actual data class Image(val resourceId: Int, val width: Int, val height: Int)
