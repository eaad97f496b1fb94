// Stands in for Anko 0.10.8 (org.jetbrains.anko: anko-commons and anko-sdk25), which no reachable registry serves:
// the view properties, `matchParent`, `dip`, the RelativeLayout rules and `AnkoException` that the app calls.
package org.jetbrains.anko

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

private const val NO_GETTER = "Property does not have a getter"

private fun noGetter(): Nothing = throw AnkoException(NO_GETTER)

open class AnkoException(message: String = "") : RuntimeException(message)

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) = setBackgroundDrawable(value)

var View.backgroundColor: Int
    @Deprecated(NO_GETTER) get() = noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated(NO_GETTER) get() = noGetter()
    set(v) = setBackgroundResource(v)

var TextView.singleLine: Boolean
    @Deprecated(NO_GETTER) get() = noGetter()
    set(v) = setSingleLine(v)

var TextView.textColor: Int
    @Deprecated(NO_GETTER) get() = noGetter()
    set(v) = setTextColor(v)

var TextView.hintTextColor: Int
    @Deprecated(NO_GETTER) get() = noGetter()
    set(v) = setHintTextColor(v)

var ImageView.imageResource: Int
    @Deprecated(NO_GETTER) get() = noGetter()
    set(v) = setImageResource(v)

var ImageView.imageBitmap: Bitmap?
    @Deprecated(NO_GETTER) get() = noGetter()
    set(v) = setImageBitmap(v)

fun RelativeLayout.LayoutParams.above(view: View) = addRule(RelativeLayout.ABOVE, idOf(view))

fun RelativeLayout.LayoutParams.below(view: View) = addRule(RelativeLayout.BELOW, idOf(view))

private fun idOf(view: View) = view.id.also { if (it == View.NO_ID) throw AnkoException("Id is not set for $view") }
