/*
 * Adds loading to the shared cast contract for the framework-backed helper.
 */
package com.evradex.client.singleton

interface CastHelperInterface : SharedCastInterface {
    fun isLoading(): Boolean
    fun load(params: LoadParams)
}
