/*
 * Draws 27 index letters in a column at the right edge and reports the letter under a touch.
 * onTouchEvent stores the finger's y and the chosen index, notifies the listener only when the
 * index changes, and calls invalidate. onDraw reads the same fields to shift and enlarge the
 * letters near the finger. itemHeight and lettersTop serve both paths, so hit-testing matches the
 * drawn layout at every size.
 */
package com.bralazo.requires.fragment.book.quicksearch.sideUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar at the right edge of a contact list. Touching or sliding along it reports the
 * letter under the finger to the listener; while touched, the letters near the finger bulge out
 * to the left in a wave and the touched one is drawn larger and coloured. Touches left of the
 * letter column pass through to the views below.
 */
public class WaveSideBar extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int COLOR_TEXT = 0xFF666666;
    private static final int COLOR_CHOSEN = 0xFF4486FF;

    /**
     * One Paint is shared by all letters, so onDraw sets size, colour and bold again for each
     * letter; otherwise the previous letter's settings would carry over.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mColumnWidth;
    private final float mMaxItemHeight;
    private final float mWaveWidth;
    private OnTouchLetterChangeListener mListener;
    /**
     * -1 means no letter is chosen. ACTION_DOWN resets it to -1, so the first letter of each
     * gesture is reported even if it equals the last one.
     */
    private int mChosen = -1;
    private float mTouchY;
    private boolean mTouching;

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        mColumnWidth = dp(24);
        mMaxItemHeight = dp(18);
        mWaveWidth = dp(40);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        // E.g. at 2000 px tall and density 3, the share 2000/27 ≈ 74 px is capped at 54 px (18dp).
        // The letters then fill 1458 px, and lettersTop gives (2000 − 1458)/2 = 271 px.
        return Math.min(available / LETTERS.length, mMaxItemHeight);
    }

    /**
     * The letters are centred vertically.
     */
    private float lettersTop() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (available - itemHeight() * LETTERS.length) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float top = lettersTop();
        float columnCenter = getWidth() - getPaddingRight() - mColumnWidth / 2f;
        // The left shift is capped at 40dp and at the column's left edge, so a letter's centre
        // never moves closer than half a column to the view's left edge. The max with 0 covers a
        // view narrower than one column.
        float maxShift = Math.max(0, Math.min(mWaveWidth, columnCenter - mColumnWidth / 2f));
        float waveRadius = itemHeight * 4;
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = top + itemHeight * (i + 0.5f);
            float shift = 0;
            float scale = 1;
            if (mTouching) {
                float distance = Math.abs(centerY - mTouchY);
                if (distance < waveRadius) {
                    // ratio is 1 at the finger and 0 four items away. Two items away it is
                    // cos(π/4) ≈ 0.71, so that letter shifts by 71% of maxShift and is drawn 1.71×
                    // as large.
                    float ratio = (float) Math.cos(distance / waveRadius * Math.PI / 2);
                    shift = maxShift * ratio;
                    scale = 1 + ratio;
                }
            }
            mPaint.setTextSize(mTextSize * scale);
            mPaint.setColor(i == mChosen && mTouching ? COLOR_CHOSEN : COLOR_TEXT);
            mPaint.setFakeBoldText(i == mChosen && mTouching);
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // ascent is negative, so this step centres the glyph on centerY at any text size.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(LETTERS[i], columnCenter - shift, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false hands the whole gesture to the views below. Later MOVE events
                // are not checked by x.
                if (event.getX() < getWidth() - getPaddingRight() - mColumnWidth) {
                    return false;
                }
                mTouching = true;
                mChosen = -1;
                onTouchAt(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                onTouchAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mChosen = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTouchAt(float y) {
        mTouchY = y;
        // Truncation toward zero plus the clamp keep the index in 0–26. With top 271 and item 54,
        // y 300 gives 0.54 → 0 ("#"), and y 0 gives −5 → 0.
        int index = (int) ((y - lettersTop()) / itemHeight());
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != mChosen) {
            mChosen = index;
            if (mListener != null) {
                mListener.onLetterChange(LETTERS[index]);
            }
        }
        invalidate();
    }
}
