package com.bralazo.requires.activity.mall

import android.view.View
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.model.TreasureModel
import com.bralazo.requires.activity.mall.view.TreasureView
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.bean.TreasureBean
import com.bralazo.requires.dialog.OneDollarDialog
import com.bralazo.requires.fragment.mall.bean.ContentBean
import com.bralazo.requires.util.GlideUtil
import kotlinx.android.synthetic.main.activity_treasure.*

/**
 * 一元夺宝: one treasure (the "data" item), joining it and the user's lucky numbers. Opened from the
 * mall menu without an item, it only offers the records.
 */
class TreasureActivity : BaseKotlinActivity<TreasureModel>(), TreasureView {

    var mData: ContentBean? = null

    override fun intiLayoutId(): Int = R.layout.activity_treasure

    override fun initModel(): TreasureModel = TreasureModel()

    override fun initView() {
        tv_left_text.text = "一元夺宝"
        tv_left_text.visibility = View.VISIBLE
        mData = intent.extras?.getParcelable("data")
    }

    override fun initData() {
        mData?.let { model.detail(it.id) }
    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
        tv_record.setOnClickListener { IntentHelp.toActivity(this, ParticipationRecordActivity::class.java) }
        tv_join.setOnClickListener {
            mData?.let { OneDollarDialog.newInstance(it.id).show(supportFragmentManager, "OneDollarDialog") }
        }
    }

    override fun getDetailSuccess(result: TreasureBean) {
        GlideUtil.loadImage(result.picture, iv_pic)
        tv_title.text = result.title
        tv_price.text = "总需:¥${result.price}"
        tv_remain.text = "剩余:¥${result.remain}"
        tv_participate.text = "${result.participation}人参与"
        tv_time.text = "${result.startTime} 至 ${result.endTime}"
        // enable 1: still open; otherwise drawn, and no more numbers are sold.
        tv_join.visibility = if (result.enable == 1) View.VISIBLE else View.GONE
        showNumbers(result.numbers)
    }

    /**
     * The numbers just bought (OneDollarDialog); the detail is asked again so the amounts follow.
     */
    fun setData(result: List<String>) {
        showNumbers(result)
        mData?.let { model.detail(it.id) }
    }

    private fun showNumbers(numbers: List<String>?) {
        tv_numbers.text = if (numbers.isNullOrEmpty()) "暂未参与" else "我的幸运号码:" + numbers.joinToString(" ")
    }
}
