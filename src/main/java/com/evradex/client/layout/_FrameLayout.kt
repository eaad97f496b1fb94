/*
 * FrameLayout built on the singleton activity, so callers pass no context.
 */
package com.evradex.client.layout

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.evradex.client.singleton.activity

@SuppressLint("ViewConstructor")
@AndroidViewDsl
open class _FrameLayout : FrameLayout(activity)
