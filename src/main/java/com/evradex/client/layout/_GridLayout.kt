/*
 * GridLayout built on the singleton activity, so callers pass no context.
 */
package com.evradex.client.layout

import android.annotation.SuppressLint
import android.widget.GridLayout
import com.evradex.client.singleton.activity

@SuppressLint("ViewConstructor")
@AndroidViewDsl
class _GridLayout : GridLayout(activity)
