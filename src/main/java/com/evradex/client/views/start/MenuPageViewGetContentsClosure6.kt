/*
 * No-argument callback that delegates to changePassword on the MenuPage given at construction.
 */
package com.evradex.client.views.start

import com.evradex.client.controllers.start.MenuPage

internal class MenuPageViewGetContentsClosure6(private val page: MenuPage) : () -> Unit by page::changePassword
