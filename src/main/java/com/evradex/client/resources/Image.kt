/*
 * Holds a resource id with its width and height, compared by value.
 */
package com.evradex.client.resources

data class Image(val resourceId: Int, val width: Int, val height: Int)
