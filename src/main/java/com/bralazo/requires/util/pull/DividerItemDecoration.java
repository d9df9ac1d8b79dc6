/*
 * Reserves a gap after each child of a RecyclerView in getItemOffsets and paints that gap in
 * onDraw, beneath the children, with one Paint set up in the constructor. The orientation passed
 * in must match the layout manager's, or the line misses the gap.
 */
package com.bralazo.requires.util.pull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour between the rows (VERTICAL) or columns (HORIZONTAL) of a linear list. A
 * colour of 0 leaves just the space.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Opaque light grey in ARGB.
     */
    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    /**
     * Only LinearLayoutManager.VERTICAL counts as vertical; any other value is treated as
     * horizontal.
     */
    private final int mOrientation;
    /**
     * Thickness in pixels, used as given.
     */
    private final int mDividerHeight;
    private final Paint mPaint;

    /**
     * A 1px light grey line.
     */
    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 1, DEFAULT_COLOR);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Space goes below every item, the last one included.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A colour of 0 is fully transparent, so drawing is skipped; the gap from getItemOffsets
        // stays.
        if (mPaint.getColor() == 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line starts past the child's bottom margin. A child ending at 200 with
                // margin 8 and height 1 gets a line from 208 to 209.
                int top = child.getBottom() + params.bottomMargin;
                // The line runs between the parent's left and right padding, not under it.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerHeight, mPaint);
            } else {
                // The same rule for columns: the line starts after the child's right margin.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
