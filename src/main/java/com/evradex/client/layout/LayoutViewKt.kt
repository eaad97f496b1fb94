/*
 * Positions a view inside its parent by editing the parent's layout params, reached through a
 * LayoutView wrapper whose first type argument names the parent layout class and whose second
 * names the view. Each helper casts the view's current params to the parent's LayoutParams type.
 * It then sets a gravity, a weight or a RelativeLayout rule, and optionally one margin. Rules that
 * point at a sibling need that sibling's id to be set. toLayoutView and withLayout create the
 * wrappers, and the spacing setter only stores a value that _LinearLayout applies when it
 * measures.
 */
package com.evradex.client.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.above
import org.jetbrains.anko.below

/**
 * Same value as Android's ViewGroup.LayoutParams.WRAP_CONTENT, and matchParent below equals
 * MATCH_PARENT.
 */
val wrapContent = -2

val matchParent = -1

/**
 * Ties this view's bottom edge to the bottom of the sibling rule; params are fetched before the id
 * check, so a parent of the wrong type fails first, and alignLeft, alignRight and alignTop follow
 * the same steps.
 */
fun alignBottom(receiver: LayoutView<_RelativeLayout, View>, rule: View) {
    val params = getRelativeLayoutParams(receiver)
    val id = rule.id
    if (id == View.NO_ID) {
        throw AnkoException("Id is not set for $rule")
    }
    params.addRule(RelativeLayout.ALIGN_BOTTOM, id)
}

fun alignLeft(receiver: LayoutView<_RelativeLayout, View>, rule: View) {
    val params = getRelativeLayoutParams(receiver)
    val id = rule.id
    if (id == View.NO_ID) {
        throw AnkoException("Id is not set for $rule")
    }
    params.addRule(RelativeLayout.ALIGN_LEFT, id)
}

fun alignRight(receiver: LayoutView<_RelativeLayout, View>, rule: View) {
    val params = getRelativeLayoutParams(receiver)
    val id = rule.id
    if (id == View.NO_ID) {
        throw AnkoException("Id is not set for $rule")
    }
    params.addRule(RelativeLayout.ALIGN_RIGHT, id)
}

fun alignTop(receiver: LayoutView<_RelativeLayout, View>, rule: View) {
    val params = getRelativeLayoutParams(receiver)
    val id = rule.id
    if (id == View.NO_ID) {
        throw AnkoException("Id is not set for $rule")
    }
    params.addRule(RelativeLayout.ALIGN_TOP, id)
}

/**
 * Sets where the child sits inside the frame, not the gravity of the child's own contents.
 */
@Suppress("DEPRECATION")
fun setFrameChildGravity(v: LayoutView<_FrameLayout, View>, gravity: Int) {
    getFrameLayoutParams(v).gravity = gravity
}

@Suppress("DEPRECATION")
fun setLinearChildGravity(v: LayoutView<_LinearLayout, View>, gravity: Int) {
    getLinearLayoutParams(v).gravity = gravity
}

/**
 * Sets the LinearLayout's own gravity, which places all its children, unlike
 * setLinearChildGravity, which moves one child.
 */
@Suppress("DEPRECATION")
fun setLinearGravity(v: LayoutView<*, _LinearLayout>, gravity: Int) {
    v.view.gravity = gravity
}

/**
 * Only stores the value; _LinearLayout writes it into child margins on its next measure, and null
 * stops that without clearing margins already written.
 */
fun setSubviewsSpacing(v: LayoutView<*, _LinearLayout>, spacing: Int?) {
    v.view.subviewsSpacing = spacing
}

fun setLinearWeight(v: LayoutView<_LinearLayout, View>, weight: Float) {
    getLinearLayoutParams(v).weight = weight.toFloat()
}

@Suppress("DEPRECATION")
fun LayoutView<_RelativeLayout, View>.placeAbove(subject: View, margin: Int? = null) {
    // Anko layout-params helper for the subject view
    getRelativeLayoutParams(this).above(subject)
    // The margin goes on the edge facing the subject: the bottom when above it, and the top in
    // placeBelow.
    margin?.also {
        bottomMargin = margin
    }
}

@Suppress("DEPRECATION")
fun LayoutView<_RelativeLayout, View>.alignParentBottom(margin: Int? = null) {
    // Each alignParent helper puts its margin on the edge it pins to, so alignParentBottom(16)
    // leaves 16 between the view and the parent's bottom.
    getRelativeLayoutParams(this).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    margin?.also {
        bottomMargin = it
    }
}

@Suppress("DEPRECATION")
fun LayoutView<_RelativeLayout, View>.alignParentLeft(margin: Int? = null) {
    getRelativeLayoutParams(this).addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    margin?.also {
        leftMargin = it
    }
}

@Suppress("DEPRECATION")
fun LayoutView<_RelativeLayout, View>.alignParentRight(margin: Int? = null) {
    getRelativeLayoutParams(this).addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    margin?.also {
        rightMargin = it
    }
}

@Suppress("DEPRECATION")
fun LayoutView<_RelativeLayout, View>.alignParentTop(margin: Int? = null) {
    getRelativeLayoutParams(this).addRule(RelativeLayout.ALIGN_PARENT_TOP)
    margin?.also {
        topMargin = it
    }
}

fun LayoutView<_RelativeLayout, View>.placeBelow(subject: View, margin: Int? = null) {
    // Anko layout-params helper for the subject view
    getRelativeLayoutParams(this).below(subject)
    margin?.also {
        topMargin = it
    }
}

/**
 * Centering rules take no anchor view, so no id check is needed.
 */
fun centerHorizontal(v: LayoutView<_RelativeLayout, View>) {
    getRelativeLayoutParams(v).addRule(RelativeLayout.CENTER_HORIZONTAL)
}

fun centerInParent(v: LayoutView<_RelativeLayout, View>) {
    getRelativeLayoutParams(v).addRule(RelativeLayout.CENTER_IN_PARENT)
}

fun centerVertical(v: LayoutView<_RelativeLayout, View>) {
    getRelativeLayoutParams(v).addRule(RelativeLayout.CENTER_VERTICAL)
}

fun <T : View> T.toLayoutView(): LayoutView<*, T> {
    return LayoutView(this)
}

/**
 * These getters cast the params the view holds right now, so it must already carry params of its
 * parent's type, or the cast throws.
 */
fun getFrameLayoutParams(v: LayoutView<_FrameLayout, View>): FrameLayout.LayoutParams =
        v.view.layoutParams as FrameLayout.LayoutParams

fun getGridLayoutParams(v: LayoutView<_GridLayout, View>): GridLayout.LayoutParams =
        v.view.layoutParams as GridLayout.LayoutParams

fun getLinearLayoutParams(v: LayoutView<_LinearLayout, View>): LinearLayout.LayoutParams =
        v.view.layoutParams as LinearLayout.LayoutParams

fun getRelativeLayoutParams(v: LayoutView<_RelativeLayout, View>): RelativeLayout.LayoutParams =
        v.view.layoutParams as RelativeLayout.LayoutParams

/**
 * Passes one new wrapper as both receiver and argument, so the block can use this or it for the
 * same object.
 */
fun <T : View> T.withLayout(f: LayoutView<*, T>.(LayoutView<*, T>) -> Unit) {
    toLayoutView().let { f(it, it) }
}

/**
 * Same id check as the align helpers; the margin sits on the right edge, facing the subject, so
 * placeLeftOf(icon, 8) leaves a gap of 8 between them.
 */
@Suppress("DEPRECATION")
fun LayoutView<_RelativeLayout, View>.placeLeftOf(subject: View, margin: Int? = null) {
    val params = getRelativeLayoutParams(this)
    val id = subject.id
    if (id == View.NO_ID) {
        throw AnkoException("Id is not set for $subject")
    }
    params.addRule(RelativeLayout.LEFT_OF, id)
    margin?.also {
        rightMargin = it
    }
}

/**
 * Mirror of placeLeftOf: the gap goes on the left edge, facing the subject.
 */
@Suppress("DEPRECATION")
fun LayoutView<_RelativeLayout, View>.placeRightOf(subject: View, margin: Int? = null) {
    val params = getRelativeLayoutParams(this)
    val id = subject.id
    if (id == View.NO_ID) {
        throw AnkoException("Id is not set for $subject")
    }
    params.addRule(RelativeLayout.RIGHT_OF, id)
    margin?.also {
        leftMargin = it
    }
}
