/*
 * Gives the button a default look built in code unless the layout tag sets android:background: a
 * state list of three rounded solid shapes chosen by enabled and pressed state, plus white text,
 * with shape() making each one at the same corner radius.
 */
package com.bralazo.requires.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton

/**
 * A flat rounded button whose colour follows its state: blue, darker while pressed, grey while
 * disabled (the chat's send button). A background given in the layout is kept.
 */
class StateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = android.R.attr.buttonStyle)
    : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // Reads only the attributes written on the layout tag, so a background that comes from a
        // style or theme does not count here and is replaced.
        if (attrs?.getAttributeValue(ANDROID_NS, "background") == null) {
            // 4dp corner radius converted to pixels.
            val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
            background = StateListDrawable().apply {
                // StateListDrawable uses the first matching entry, so disabled takes precedence
                // over pressed, and the empty state set catches every other state.
                addState(intArrayOf(-android.R.attr.state_enabled), shape(COLOR_DISABLED, radius))
                addState(intArrayOf(android.R.attr.state_pressed), shape(COLOR_PRESSED, radius))
                addState(intArrayOf(), shape(COLOR_NORMAL, radius))
            }
            setTextColor(ColorStateList.valueOf(0xFFFFFFFF.toInt()))
        }
    }

    private fun shape(color: Int, radius: Float) = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private const val COLOR_NORMAL = 0xFF4486FF.toInt()
        private const val COLOR_PRESSED = 0xFF3A6FD8.toInt()
        private const val COLOR_DISABLED = 0xFFCCCCCC.toInt()
    }
}
