/*
 * Swaps the end compound drawable between the clear icon and nothing; updateClearIcon runs at
 * setup, on every text change and on every focus change. onTouchEvent treats a release inside the
 * icon's strip as a tap on it and empties the field. That fires the text watcher, which hides the
 * icon again.
 */
package com.bralazo.requires.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a clear button at its end: the button shows while the field has focus and
 * holds text, and a tap on it empties the field. The layout's drawableEnd is used as the button
 * when given.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Null when the layout gives no icon and the system icon can't be loaded; the button then
     * never shows.
     */
    private val clearDrawable: Drawable?

    init {
        // Index 2 of the relative drawables is the end position.
        val end = compoundDrawablesRelative[2]
        clearDrawable = (end ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))?.apply {
            // setCompoundDrawablesRelative draws with the drawable's own bounds, so a drawable
            // without bounds would have no size. For example, a textSize of 40px gives a 48px
            // square.
            if (bounds.isEmpty) {
                val size = (textSize * 1.2f).toInt()
                setBounds(0, 0, size, size)
            }
        }
        // The field starts unfocused, so this call removes the layout's end icon until it is
        // needed.
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val show = isFocused && !text.isNullOrEmpty()
        // The start, top and bottom drawables are passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Non-null only while the icon is shown.
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // totalPaddingRight includes the icon and its padding. With a width of 600 and
            // totalPaddingRight of 80, releases at x from 520 up to 600 minus paddingRight count
            // as taps on the icon.
            val iconStart = width - totalPaddingRight
            if (event.x >= iconStart && event.x <= width - paddingRight) {
                setText("")
                // super.onTouchEvent is skipped for this release, so the base class doesn't also
                // handle the tap.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
