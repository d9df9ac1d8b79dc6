/*
 * Clips the normal ImageView drawing to the largest circle that fits inside the padding, then
 * strokes a border on that circle. The path is rebuilt on every draw, so it follows changes in
 * size and padding.
 */
package com.bralazo.requires.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that shows its picture cut to a circle, with a thin border round it (avatars).
 * Without a scaleType in the layout it crops to fill the circle.
 */
class CircleBorderImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 1dp in pixels, for example 3px at a density of 3.
     */
    private val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = 0xFFE5E5E5.toInt()
    }
    /**
     * Reused across draws to avoid an allocation per frame.
     */
    private val clipPath = Path()

    init {
        // A scaleType written in the layout is kept; only its absence triggers centre-crop.
        if (attrs?.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            scaleType = ScaleType.CENTER_CROP
        }
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // A content area of 100 by 80 gives a radius of 40, centred in that area.
        val radius = Math.min(contentWidth, contentHeight) / 2f
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        // Saving and restoring limits the clip to the picture; the border is drawn afterwards,
        // unclipped.
        val saved = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
        // A stroke straddles its path, so insetting by half the width keeps it inside the circle.
        // A radius of 40 with a 3px border gives a ring from 37 to 40.
        canvas.drawCircle(cx, cy, radius - borderWidth / 2, borderPaint)
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
