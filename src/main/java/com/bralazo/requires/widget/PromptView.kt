/*
 * Draws a filled rounded-rectangle tooltip with a small triangle underneath, pointing at a
 * horizontal position, and white text inside it. setViewOutWidth measures the text, stores that
 * anchor position in outWidth and the box width in boxWidth, then invalidates. onDraw then draws
 * the box and the text, both placed from outWidth. getTextRect also saves each measured bounds
 * into rect, and setViewOutWidth reads that field right after measuring.
 */
package com.bralazo.requires.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.bralazo.requires.R
import com.bralazo.requires.util.LogUtil

import me.jessyan.autosize.utils.AutoSizeUtils

class PromptView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int=0)
    :View(context, attrs, defStyleAttr){
    var textPaint: Paint?
    var boxPaint: Paint?
    var progressSize = 0 //指示器高度
    var text: String? = "测试"
    var rect: Rect?=null
    var outWidth = 0
    var boxRadius = 4L.toFloat()
    var many = 0
    var boxWidth = 0
    var boxHeight = 0

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        textPaint?.apply {
            color = Color.WHITE
            textSize = AutoSizeUtils.dp2px(context, 12F).toFloat()
            isAntiAlias = true
        }
        boxPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        boxPaint?.color = ContextCompat.getColor(context!!, R.color.tvColor_FA6B1C)
        boxRadius = AutoSizeUtils.dp2px(context, 4F).toFloat()
        // Horizontal padding added to the text width. drawText shifts the text right by half of
        // it.
        many = AutoSizeUtils.dp2px(context,10F)
        boxHeight = AutoSizeUtils.dp2px(context, 24F)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawBox(canvas!!, outWidth)
        drawText(canvas,outWidth)
    }

    fun setViewOutWidth(out: Int,text: String){
        // 放进去View的宽度比View 的本来宽度大，那么减去View长度，在画圆角矩形不能放在View的中间，需要偏移
        outWidth = if (out > getTextRect(text).width()) {
            out.toFloat().toInt() - rect!!.width() + dp2px(10F)
        }else{
            getTextRect(text).width() - dp2px(10F)
        }
        this.text = text
        val defaultWidth = AutoSizeUtils.dp2px(context, 10F)
        val measureHeight = getTextRect(text).width()
        // The box is the text width plus 10dp, so the text sits 5dp from each side.
        boxWidth = defaultWidth + measureHeight
        invalidate()
    }

    /**
     * 画圆角矩形
     * @param canvas
     * @param away 箭头所在的横坐标
     */
    fun drawBox(canvas: Canvas,away: Int){
        // While boxWidth is still 0, getLeftWidth sets it and returns 0, so the box starts at
        // away. After that, the box is centred on away.
        val left = away.toFloat() - getLeftWidth()
        val right = left + boxWidth
        // 先画一个圆角矩形
        val rectF = RectF(left,
            0.toFloat(),
            right,
            boxHeight.toFloat())
        canvas.drawRoundRect(rectF,boxRadius,boxRadius, boxPaint!!)
        // 再画一个三角形
        val path = Path()
        // Triangle with an 8sp base centred under the box, and its tip 2px above the indicator
        // strip at the bottom of the view.
        path.moveTo(left + boxWidth / 2 - sp2px(4F), boxHeight.toFloat())
        path.lineTo(left + boxWidth / 2 + sp2px(4F), boxHeight.toFloat())
        path.lineTo(left + boxWidth / 2.toFloat(),(height - progressSize - 2).toFloat())
        path.close()
        canvas.drawPath(path,boxPaint!!)
        LogUtil.infoMsg("drawBox:::::"+boxWidth)
    }

    private fun getLeftWidth(): Int{
        return if (boxWidth == 0) {
            boxWidth = getTextRect(text!!).width() + many
            0
        } else {
            boxWidth / 2
        }
    }

    /**
     *
     * @param canvas
     * @param left 箭头所在的横坐标
     */
    fun drawText(canvas: Canvas,left: Int){
        val rect = Rect()
        val centerY = height / 2
        rect.centerY()
        val text = this.text!!
        // Uses integer division: many/2 drops any fraction.
        val x = if (outWidth == 0) {
            0.toFloat() + many / 2
        } else { // 保证文字在圆角矩形正中间
            // Starts the text at the box's left edge plus half the padding.
            left - boxWidth.toFloat() / 2 + many / 2
        }
        canvas.drawText(text,x,getBaseline(textPaint!!,boxHeight).toFloat(),textPaint!!)
    }

    private fun getTextRect(text: String):Rect{
        val localRect = Rect()
        rect = localRect
        textPaint?.getTextBounds(text,0,text.length,localRect)
        return localRect
    }

    /**
     * Gives a baseline that centres the glyphs vertically in totalHeight. For example, top=-30,
     * bottom=8 and totalHeight=72 give fontHeight=38, baseline=11, result 55-11=44.
     */
    private fun getBaseline(paint: Paint,totalHeight: Int): Int{
        val fontMetricsInt = paint.fontMetricsInt
        val fontHeight = fontMetricsInt.bottom - fontMetricsInt.top
        val baseline = fontHeight / 2 - fontMetricsInt.bottom
        return (totalHeight + fontHeight) / 2 - baseline
    }

    fun sp2px(sp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics).toInt()
    }

    fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }
}
