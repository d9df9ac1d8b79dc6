/*
 * A ProgressBar that paints its percentage as white text moving along the filled part, and reports
 * the filled width to an optional listener. setProgress first builds the label from progress and
 * max, then lets the base class update. onDraw measures that label to centre it vertically and
 * positions it horizontally from progress. A listener set through setProgressPositionListener
 * receives the pixel width and raw progress on every draw.
 */
package com.bralazo.requires.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar
import com.bralazo.requires.util.LogUtil
import me.jessyan.autosize.utils.AutoSizeUtils

open class MyProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
        ) : ProgressBar(context, attrs, defStyleAttr) {
    /** 字体画笔 **/
    var mPaint: Paint? = null
    /** 框框的画笔 **/
    var boxPaint: Paint? = null
    /** 框框的宽 **/
    protected var boxWidth: Int = 0
    /** 框框的高 **/
    protected var boxHeight: Int = 0
    /** 外部接口回調 **/
    var mListener: ProgressListener? = null

    /**
     * Creates the text paint during construction, so onDraw can dereference mPaint.
     */
    init {
        initText()
    }

    /**
     * 初始化文本
     */
    fun initText() {
        //初始化画笔
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        mPaint?.color = Color.WHITE
        // The text size is 10dp converted to pixels by AutoSizeUtils, so it scales with screen
        // density.
        mPaint?.textSize = AutoSizeUtils.dp2px(context, 10F).toFloat()
        mPaint?.isAntiAlias = true;
    }


    /**
     * Holds a label such as "42%". It stays null until setProgress runs, and onDraw needs it
     * non-null.
     */
    var text: String? = null
    @Synchronized
    override fun setProgress(progress: Int) {
        // Builds the label before the base update, which can lead to a redraw, so the next onDraw
        // draws text matching the new value.
        setText(progress)
        super.setProgress(progress)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bound = Rect()
        // Measures the label. Only the vertical centre of bound is used below.
        this.mPaint!!.getTextBounds(this.text, 0, this.text!!.length, bound)
        // Treats progress as out of 100 for positioning. For example, progress 40 gives mProgress
        // 0.4.
        val mProgress = progress.toFloat() / 100 //百分比
        // Below 5, the label starts exactly at the filled edge. From 5 upward it is pulled back to
        // 90% of that edge: progress 40 on a 300px bar gives 300*0.4*0.9 = 108.
        var xPoint:Int = if (progress<5){
             (width * mProgress).toInt() //x坐标
        }else{
            (width * mProgress * 0.90).toInt() //x坐标
        }
        // Text is drawn at baseline y, and bound.centerY() is negative for glyphs above the
        // baseline. Subtracting it therefore places the glyph centre at height/2. For example,
        // height 40 and centerY -5 give y = 25.
        val yPoint = height / 2 - bound.centerY();
        canvas.drawText(this.text!!, xPoint.toFloat(), yPoint.toFloat(), this.mPaint!!)

        // Reports the unscaled filled width, such as 120 for progress 40 on a 300px bar, plus the
        // raw progress. This runs on every draw, not only when progress changes.
        mListener?.ProgressLeft((width * mProgress).toInt(),progress)
    }

    /**
     * 设置位置回調
     */
    fun setProgressPositionListener(listener: ProgressListener) {
        mListener = listener
    }

    /**
     * 定义外部接口
     */
    interface ProgressListener {
        /**
         * Receives the filled width in pixels and the raw progress value.
         */
        fun ProgressLeft(width:Int,progress:Int)
    }

    /**
     * 返回文本的边框矩形，可以用来获取文本的宽高
     * @param text
     * @return
     */
    private fun getTextRect(text: String): Rect {
        // Measures text with mPaint. If mPaint is null, the rect stays all zeros.
        val bound = Rect()
        this.mPaint?.getTextBounds(text, 0, text.length, bound)
        return bound
    }

    /**
     * 获得绘制文本时参考的基线
     * @param paint
     * @param totalHeight View的高度
     * @return
     */
    private fun getBaseline(paint: Paint, totalHeight: Int): Int {
        // Centres the font box in totalHeight. With top -20 and bottom 5, fontHeight is 25 and
        // offY is 12-5 = 7. For a height of 40 the baseline is (40+25)/2-7 = 25.
        val fontMetrics = paint.fontMetricsInt
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        val offY = fontHeight / 2 - fontMetrics.bottom
        return (totalHeight + fontHeight) / 2 - offY
    }


    /**
     * 设置文本内容，包括%
     * @param progress
     */
    private fun setText(progress: Int) {
        // Converts progress to a whole percentage of max, truncated: progress 37 with max 200
        // gives 18.5, shown as "18%". With max 0, the float division yields infinity or NaN, which
        // toInt turns into Int.MAX_VALUE or 0.
        val i = progress.toFloat() * 1 //长度 / 总进度值(max属性值) * 100;
        // 转换成百分比
        this.text = (i / max * 100).toInt().toString() + "%"
        // Logs every label change through LogUtil.
        LogUtil.infoMsg("MyProgressbar100000进度百分比111111111++::" + this.text)
    }
}
