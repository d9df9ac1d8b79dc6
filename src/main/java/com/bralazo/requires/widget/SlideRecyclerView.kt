package com.bralazo.requires.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose rows slide left to uncover a menu (e.g. a delete button). A row slides
 * when its root is a horizontal layout whose first child fills the row and whose last child, the
 * menu, has a fixed width and so lies past the right edge. A row opens when dragged past half the
 * menu or flung left, and closes when dragged back, when another row is touched or when the list
 * scrolls. Only one row is open at a time.
 */
class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val snapVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var slideView: View? = null
    private var menuWidth = 0
    private var firstX = 0f
    private var firstY = 0f
    private var lastX = 0f
    private var isSliding = false

    /**
     * The width of the row's menu, or 0 when the row has none past its right edge.
     */
    private fun menuWidthOf(row: View?): Int {
        val group = row as? ViewGroup ?: return 0
        if (group.childCount < 2) return 0
        val menu = group.getChildAt(group.childCount - 1)
        return if (menu.right > group.width) menu.width else 0
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        trackVelocity(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                    slideView?.scrollTo(scroller.currX, scroller.currY)
                }
                firstX = e.x
                firstY = e.y
                lastX = e.x
                val row = findChildViewUnder(e.x, e.y)
                if (row !== slideView) {
                    closeMenu()
                }
                slideView = row
                menuWidth = menuWidthOf(row)
            }
            MotionEvent.ACTION_MOVE -> if (startsSliding(e)) return true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> releaseVelocity()
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * A drag on a row with a menu becomes a slide once it goes sideways more than up or down.
     */
    private fun startsSliding(e: MotionEvent): Boolean {
        val dx = Math.abs(e.x - firstX)
        val dy = Math.abs(e.y - firstY)
        if (slideView != null && menuWidth > 0 && dx > touchSlop && dx > dy) {
            isSliding = true
            lastX = e.x
        }
        return isSliding
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // when no row took the touch, the moves come here without passing onInterceptTouchEvent
        if (!isSliding && e.actionMasked == MotionEvent.ACTION_MOVE) {
            startsSliding(e)
        }
        val row = slideView
        if (!isSliding || row == null) {
            return super.onTouchEvent(e)
        }
        trackVelocity(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val target = (row.scrollX + (lastX - e.x)).toInt().coerceIn(0, menuWidth)
                row.scrollTo(target, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.xVelocity ?: 0f
                val open = if (Math.abs(velocity) > snapVelocity) velocity < 0 else row.scrollX >= menuWidth / 2
                val dest = if (open) menuWidth else 0
                scroller.startScroll(row.scrollX, 0, dest - row.scrollX, 0, Math.abs(dest - row.scrollX))
                invalidate()
                isSliding = false
                releaseVelocity()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            slideView?.scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) {
            closeMenu()
        }
    }

    /**
     * A row that leaves the list (scrolled off or removed) is closed, so it comes back closed.
     */
    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        if (child.scrollX != 0) {
            child.scrollTo(0, 0)
        }
        if (child === slideView) {
            scroller.abortAnimation()
            slideView = null
        }
    }

    /**
     * Closes the open row at once, if there is one.
     */
    fun closeMenu() {
        slideView?.let {
            if (!scroller.isFinished) {
                scroller.abortAnimation()
            }
            if (it.scrollX != 0) {
                it.scrollTo(0, 0)
            }
        }
    }

    private fun trackVelocity(e: MotionEvent) {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(e)
    }

    private fun releaseVelocity() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
