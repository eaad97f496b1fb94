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

open class AnkoException(message: String = "") : RuntimeException(message)

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) = setBackgroundDrawable(value)

var View.backgroundColor: Int
    @Deprecated(NO_GETTER) get() = throw AnkoException("'View.backgroundColor' property does not have a getter")
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated(NO_GETTER) get() = throw AnkoException("'View.backgroundResource' property does not have a getter")
    set(v) = setBackgroundResource(v)

var TextView.singleLine: Boolean
    @Deprecated(NO_GETTER) get() = throw AnkoException("'TextView.singleLine' property does not have a getter")
    set(v) = setSingleLine(v)

var TextView.textColor: Int
    @Deprecated(NO_GETTER) get() = throw AnkoException("'TextView.textColor' property does not have a getter")
    set(v) = setTextColor(v)

var TextView.hintTextColor: Int
    @Deprecated(NO_GETTER) get() = throw AnkoException("'TextView.hintTextColor' property does not have a getter")
    set(v) = setHintTextColor(v)

var ImageView.imageResource: Int
    @Deprecated(NO_GETTER) get() = throw AnkoException("'ImageView.imageResource' property does not have a getter")
    set(v) = setImageResource(v)

var ImageView.imageBitmap: Bitmap?
    @Deprecated(NO_GETTER) get() = throw AnkoException("'ImageView.imageBitmap' property does not have a getter")
    set(v) = setImageBitmap(v)

fun RelativeLayout.LayoutParams.above(view: View) {
    val id = view.id
    if (id == View.NO_ID) throw AnkoException("Id is not set for $view")
    addRule(RelativeLayout.ABOVE, id)
}

fun RelativeLayout.LayoutParams.below(view: View) {
    val id = view.id
    if (id == View.NO_ID) throw AnkoException("Id is not set for $view")
    addRule(RelativeLayout.BELOW, id)
}
