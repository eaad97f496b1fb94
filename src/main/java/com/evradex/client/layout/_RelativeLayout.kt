/*
 * RelativeLayout built on the singleton activity, so it can be created without a context argument.
 */
package com.evradex.client.layout

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import com.evradex.client.singleton.activity

@SuppressLint("ViewConstructor")
@AndroidViewDsl
open class _RelativeLayout : RelativeLayout(activity)
