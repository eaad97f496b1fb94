/*
 * A horizontal RecyclerView shows a strip of pose image cells, with a wide empty cell at each end,
 * so adapter positions run one ahead of cell indices. focusPosition and scrollToPositionWithOffset
 * store the shifted currentPosition, enlarge the matching populated cell and shrink the other
 * attached ones. onBindViewHolder reads the same field, so recycled cells come back in the right
 * state. While playback is scrubbing and no drag is in progress, scroll changes and finger lifts
 * smooth-scroll an end padding cell back out of view. Mirroring is kept in a field and applied
 * both to attached cells and to cells bound later.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.evradex.client.IdEnum
import com.evradex.client.IdEnumCompanion
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.layout.AndroidViewDsl
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentRight
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.center
import com.evradex.client.layout.toLayoutView
import com.evradex.client.layout.withLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.singleton.activity
import com.squareup.picasso.Picasso
import org.jetbrains.anko.dip
import com.evradex.client.layout.matchParent
import org.jetbrains.anko.singleLine

@AndroidViewDsl
@SuppressLint("ViewConstructor")
internal class PoseImageTimelineView(
    private val cells: List<PoseImageCell>,
    private val onUserScroll: () -> Unit,
    private val playbackController: PlaybackViewController
) :
    RecyclerView(activity) {

    /**
     * Each size has a smaller value on small screens; the values are fixed when the companion
     * object is first used.
     */
    companion object {
        val labelSize: Int = if (activity.isSmallScreen()) 61 else 63
        val unfocusedCellSize: Int = if (activity.isSmallScreen()) 104 else 112
        val cellSpacing: Int = if (activity.isSmallScreen()) 87 else 90
        val focusedCellSize: Int = if (activity.isSmallScreen()) 149 else 160

        /**
         * Width of each end padding cell; EmptyCellView passes it through dip again when it sets
         * its layout params.
         */
        private val emptyCellWidth = LayoutView.scaled(1000)
    }

    /**
     * Adapter position of the focused cell, that is the cell index plus one: focusing cell 2
     * stores 3. The initial 0 is the left padding cell, so no populated cell starts focused.
     */
    private var currentPosition = 0

    /**
     * Remembered so that cells bound later in populate get the same flip.
     */
    private var mirrorImage = false

    /**
     * True from the first ACTION_MOVE until ACTION_UP; while it is set, edge snapping is held
     * back.
     */
    private var isTouching = false

    /**
     * The default argument converts currentPosition back to a cell index, so a call without
     * arguments refocuses the current cell. Without a LinearLayoutManager it returns before
     * currentPosition changes. Only attached children are shrunk; if the target is not laid out,
     * findViewByPosition gives null and the cell takes focus when it is bound.
     */
    fun focusPosition(position: Int = currentPosition - 1) {
        val manager = layoutManager as? LinearLayoutManager ?: return

        currentPosition = position + 1

        for (i in 0 until childCount) {
            (getChildAt(i) as? PopulatedCellView)?.unfocus()
        }
        (manager.findViewByPosition(currentPosition) as? PopulatedCellView)?.focus()
    }

    /**
     * The scroll takes effect at the next layout, so the target may not be attached when
     * focusPosition runs; currentPosition is already set, so binding still focuses it.
     */
    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        val manager = layoutManager as? LinearLayoutManager ?: return
        currentPosition = position + 1
        manager.scrollToPositionWithOffset(currentPosition, offset)
        focusPosition()
    }

    private inner class PopulatedCellView : PoseImageCellView() {
        private lateinit var button: ImageView
        private lateinit var image: ImageView
        private lateinit var label: Label

        /**
         * INVISIBLE rather than removing the button keeps its space in the layout.
         */
        var onClick: (() -> Unit)? = null
            set(onClickLambda) {
                if (onClickLambda != null) {
                    button.show()
                } else {
                    button.visibility = View.INVISIBLE
                }
                field = onClickLambda
            }

        init {
            withLayout {
                rootSize(focusedCellSize, cellSpacing + 1)

                val imageView = ImageView(activity)
                LayoutView.prepareView(imageView)
                view.addView(imageView)
                LayoutView(imageView).alignParentTop()
                image = imageView

                // Thin line along the image
                val lineView = View(activity)
                LayoutView.prepareView(lineView)
                view.addView(lineView)
                val lineLayout = LayoutView(lineView)
                lineLayout.center(image)
                lineLayout.size(matchParent, 1)
                lineLayout.view.setBackgroundColor(Colors.black)

                val labelView = Label(12, FontWeight.SEMIBOLD, Colors.white)
                LayoutView.prepareView(labelView)
                view.addView(labelView)
                val labelLayout = LayoutView(labelView)
                labelLayout.configure {
                    maxLines = 1
                    singleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                }
                labelLayout.alignParentBottom(4)
                labelLayout.alignParentLeft(5)
                label = labelView

                val buttonImage = Images.timelineButton
                val imageButton = ImageButton()
                LayoutView.prepareView(imageButton)
                view.addView(imageButton)
                val buttonLayout = LayoutView(imageButton)
                buttonLayout.size(buttonImage.width, buttonImage.height)
                // The listener reads onClick when clicked, so a later populate with a new lambda
                // takes effect without registering again.
                buttonLayout.view.setOnClickListener(
                    LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 {
                        this@PopulatedCellView.onClick?.invoke()
                    }
                )
                buttonLayout.view.setImage(buttonImage)
                buttonLayout.alignParentBottom(4)
                buttonLayout.alignParentRight(5)
                buttonLayout.size(
                    if (activity.isSmallScreen()) 14 else 15,
                    if (!activity.isSmallScreen()) 15 else 14
                )
                // Starts hidden; the onClick setter or focus shows it.
                buttonLayout.view.visibility = View.INVISIBLE
                button = imageButton
            }
        }

        /**
         * Widens the cell and image to focusedCellSize, makes the image fully opaque and taller,
         * and shows the button only when a click lambda is set.
         */
        fun focus() {
            toLayoutView().width(focusedCellSize)
            image.alpha = 1f
            image.toLayoutView().height(cellSpacing)
            image.toLayoutView().width(focusedCellSize)
            label.setTextSize(if (activity.isSmallScreen()) 13f else 14f)
            label.withLayout { width(focusedCellSize - 25) }
            if (onClick != null) {
                button.show()
            }
        }

        fun unfocus() {
            toLayoutView().width(unfocusedCellSize)
            // isScrubbing is read only here, so the alpha stays as it was until the cell is
            // unfocused or bound again.
            image.alpha = if (this@PoseImageTimelineView.playbackController.isScrubbing) 0.85f else 0.7f
            image.toLayoutView().height(labelSize)
            image.toLayoutView().width(unfocusedCellSize)
            label.setTextSize(if (activity.isSmallScreen()) 11f else 12f)
            label.withLayout { width(unfocusedCellSize - 10) }
            button.visibility = View.INVISIBLE
        }

        /**
         * onClick must be set before focus, which checks it to decide whether to show the button.
         * For an unfocused cell the setter shows the button and unfocus then hides it.
         */
        fun populate(cell: PoseImageCell, focus: Boolean) {
            onClick = cell.iconClickFn

            if (focus) {
                focus()
            } else {
                unfocus()
            }

            setMirrorImage(this@PoseImageTimelineView.mirrorImage)

            label.text = cell.title

            // fit delays the load until the image view has a size, then scales the bitmap to it.
            val request = Picasso.with(activity).load(cell.imagePath)
            request.fit()
            request.into(image)

            // Replaced on every bind so a recycled view calls the clickFn of the cell it now
            // shows.
            setOnClickListener { cell.clickFn?.invoke() }
        }

        fun setMirrorImage(isMirrored: Boolean) {
            // A scaleX of -1 flips the image horizontally about its pivot.
            image.scaleX = if (isMirrored) -1f else 1f
        }
    }

    private abstract class PoseImageCellView : _RelativeLayout()

    private inner class EmptyCellView : PoseImageCellView() {
        init {
            layoutParams = ViewGroup.LayoutParams(context.dip(emptyCellWidth), matchParent)
        }
    }

    /**
     * getItemViewType returns these ids, and onCreateViewHolder maps them back with getById.
     */
    enum class CellViewType(override val id: Int) : IdEnum<Int> {
        EMPTY(0), POPULATED(1);

        companion object : IdEnumCompanion<Int, CellViewType>(CellViewType.values())
    }

    // Wraps the cells with an empty cell at each end
    private inner class Adapter(private val cells: List<PoseImageCell>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class CellViewHolder(val cellView: PoseImageCellView) :
            RecyclerView.ViewHolder(cellView)

        /**
         * Two padding items: with 3 cells there are 5 positions, and 0 and 4 are empty.
         */
        override fun getItemCount(): Int = cells.size + 2

        override fun getItemViewType(position: Int): Int {
            return when (position) {
                // With an empty list, positions 0 and 1 are both padding, so no populated cell is
                // created.
                0, cells.size + 1 -> CellViewType.EMPTY.id
                else -> CellViewType.POPULATED.id
            }
        }

        override fun onCreateViewHolder(itemParent: ViewGroup, viewType: Int): CellViewHolder {

            val cellView = when (CellViewType.getById(viewType)) {
                CellViewType.EMPTY -> EmptyCellView()
                CellViewType.POPULATED -> PopulatedCellView()
            }

            return CellViewHolder(cellView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // position - 1 turns the adapter position back into a cell index; the populated cell
            // is focused when its position equals currentPosition.
            val cellView = (holder as CellViewHolder).cellView
            (cellView as? PopulatedCellView)?.populate(cells[position - 1], position == currentPosition)
        }
    }

    /**
     * A single scroller is reused for every edge snap; its direction and target are reset before
     * each start.
     */
    private val scroller = SmoothScroller()

    init {
        setAdapter(Adapter(cells))
        setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
    }

    @AndroidViewDsl
    private inner class SmoothScroller : LinearSmoothScroller(activity) {
        /**
         * Returned as the horizontal snap preference: -1 is LinearSmoothScroller.SNAP_TO_START and
         * 1 is SNAP_TO_END.
         */
        private var direction: Int = -1

        fun setScrollDirection(scrollRight: Boolean) {
            direction = if (scrollRight) -1 else 1
        }

        protected override fun getHorizontalSnapPreference(): Int {
            return direction
        }
    }

    // While scrubbing, keeps the padding cells at either end out of view
    private fun snapScrollIfAtEdge() {
        // With 3 cells: if padding 0 shows, cell position 1 is scrolled in with its start edge
        // aligned; if padding 4 shows, position 3 is scrolled in with its end edge aligned.
        if (playbackController.isScrubbing && !isTouching) {
            val l = (layoutManager as LinearLayoutManager)
            if (l.findFirstVisibleItemPosition() == 0) {
                scroller.setScrollDirection(true)
                scroller.targetPosition = 1
                l.startSmoothScroll(scroller)
            } else if (l.findLastVisibleItemPosition() == cells.size + 1) {
                scroller.setScrollDirection(false)
                scroller.targetPosition = cells.size
                l.startSmoothScroll(scroller)
            }
        }
    }

    /**
     * Runs the edge check after every scroll change, including those from fling and smooth
     * scrolls.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        snapScrollIfAtEdge()
    }

    /**
     * onUserScroll fires for every touch event, down and up included, before the RecyclerView
     * handles it. Returning true keeps the event stream coming to this view.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        onUserScroll()
        super.onTouchEvent(ev)

        when (ev?.action) {
            MotionEvent.ACTION_UP -> {
                isTouching = false
                snapScrollIfAtEdge()
            }
            MotionEvent.ACTION_MOVE -> {
                isTouching = true
            }
        }

        return true
    }

    /**
     * Stores the flag for cells bound later and applies it to the populated cells now attached.
     */
    fun setMirrorImage(mirrorImage: Boolean) {
        this.mirrorImage = mirrorImage
        for (i in 0 until childCount) {
            (getChildAt(i) as? PopulatedCellView)?.setMirrorImage(mirrorImage)
        }
    }
}
