/*
 * Passes every NetworkHelperInterface call to NetworkHelper.
 */
package com.evradex.client.singleton

object Network : NetworkHelperInterface by NetworkHelper
