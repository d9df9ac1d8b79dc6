/*
 * A password entry field that draws itself as a rounded border split into passwordLength equal
 * cells, with one filled dot per typed character. The constructor turns the default sizes into
 * pixels and then lets XML styled attributes override them. onDraw reads the current size and runs
 * the border, divider and dot helpers, which share one Paint and the cached width and height. Each
 * text change forces a redraw and calls the single registered listener when the raw text length
 * equals passwordLength.
 */
package com.bralazo.requires.fragment.my.task.active;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.bralazo.requires.R;

public class PasswordInputView extends AppCompatEditText {

    /**
     * Set from getWidth/getHeight at the start of every onDraw; the draw helpers read these, so
     * they only hold the right values while a draw is running.
     */
    private int width;
    private int height;

    // 边框颜色
    private int borderColor = 0xffcccccc;

    // 边框宽度
    private float borderWidth = 5f;

    // 边框圆角半径
    private float borderRadius = 3f;

    // 分割线宽度
    private float dividerWidth = 3f;

    // 密码框个数
    private int passwordLength = 6;

    // 密码颜色
    private int passwordColor = 0xff222222;

    // 密码半径
    private float passwordRadius = 3f;

    private Paint paint;

    private OnCompleteListener onCompleteListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // Defaults go from SP to pixels and are cut to whole pixels before the XML values can
        // replace them; for example, 5 at a scale of 2 becomes 10.
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, borderWidth, metrics);
        borderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, borderRadius, metrics);
        passwordRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, passwordRadius, metrics);
        // The attributes must be read before recycle; after that call the TypedArray is no longer
        // valid.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordInputView, 0, 0);
        //获取自定义属性和默认值
        borderColor = typedArray.getColor(R.styleable.PasswordInputView_borderColor, borderColor);
        borderWidth = typedArray.getDimension(R.styleable.PasswordInputView_borderWidth, borderWidth);
        borderRadius = typedArray.getDimension(R.styleable.PasswordInputView_borderRadius, borderRadius);
        passwordLength = typedArray.getInt(R.styleable.PasswordInputView_passwordLength, passwordLength);
        passwordColor = typedArray.getColor(R.styleable.PasswordInputView_passwordColor, passwordColor);
        passwordRadius = typedArray.getDimension(R.styleable.PasswordInputView_passwordRadius, passwordRadius);
        // getDimension already returns pixels, so XML sizes are not converted again, while the
        // default dividerWidth of 3 is used as raw pixels because it never went through
        // applyDimension.
        dividerWidth = typedArray.getDimension(R.styleable.PasswordInputView_dividerWidth, dividerWidth);
        typedArray.recycle();


        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reading the size on each draw picks up any re-layout without waiting for a size-change
        // callback.
        width = getWidth();
        height = getHeight();
        // 绘制边框
        drawBorder(canvas);
        // 画分割线
        drawDivider(canvas);
        // 绘制圆点
        drawCircle(canvas);
    }

    private void drawBorder(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        // The stroke is centred on the rectangle's edges, so half of borderWidth falls outside the
        // view bounds and is clipped.
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
    }

    private void drawDivider(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(dividerWidth);
        for (int i = 1; i < passwordLength; i++) {
            // width and passwordLength are ints, so the cell width is truncated before it is
            // multiplied; with width 605 and length 6 the dividers land at 100, 200 … 500, which
            // leaves the last cell 105 wide.
            float x = width / (passwordLength) * (i);
            canvas.drawLine(x, 0, x, height, paint);
        }
    }

    //每个已输入字符绘制一个圆点
    private void drawCircle(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(passwordColor);

        // The text is trimmed, so leading or trailing spaces get no dot.
        String text = getText().toString().trim();
        for (int i = 0; i < text.length(); i++) {
            // The centre x is half a cell plus i*width/passwordLength, and that product is divided
            // after multiplying; with width 600 and length 6 the centres are 50, 150 … 550, with a
            // radius of 100/8 = 12 after int division.
            canvas.drawCircle(width / passwordLength / 2 + i * width / passwordLength, height / 2, width / passwordLength / 8, paint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Without invalidate the dots would not follow the typed text until something else caused
        // a redraw.
        invalidate();
        // This uses the untrimmed length and fires on each change that lands exactly on
        // passwordLength, so deleting a character and typing it again fires once more.
        if (text.length() == passwordLength) {
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        }
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null turns the callback off.
     */
    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * The callback carries no arguments, so the receiver reads the entered text with getText
     * itself.
     */
    public interface OnCompleteListener {
        void onComplete();
    }
}
