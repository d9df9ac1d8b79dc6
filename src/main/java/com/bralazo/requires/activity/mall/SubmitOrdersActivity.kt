/*
 * Shows the cart items passed in the starting Intent, lets the user pick a payment method and a
 * delivery address, and submits the order through the model. The Intent extras "data" and "Total"
 * seed the item list and the displayed total. The adapter reports quantity changes back through
 * the listener methods, which move the total by one unit price. The address comes back from
 * TakeActivity via startActivityForResult, and submitting is refused until an address has been
 * returned.
 */
package com.bralazo.requires.activity.mall

import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.model.SubmitOrdersModel
import com.bralazo.requires.adapter.SubmitOrdersAdapter
import com.bralazo.requires.base.AddressBeanItem
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.bean.RecordsBean
import com.bralazo.requires.fragment.my.set.take.TakeActivity
import com.bralazo.requires.listener.ShoppingItmeListener
import com.bralazo.requires.util.BigDecimalUtils
import com.bralazo.requires.util.ToastUtil
import kotlinx.android.synthetic.main.activity_submit_orders.*

/**
 * 提交订单
 */
class SubmitOrdersActivity : BaseKotlinActivity<SubmitOrdersModel>(), View.OnClickListener, ShoppingItmeListener {

    private var mAdapter: SubmitOrdersAdapter? = null           //适配器
    private var mData: ArrayList<RecordsBean>? = null           //购物车集合
    private var mTotal: String? = null                          //总金额
    private var _quantity = 1
    // Sent to orderCreate; each payment row click overwrites it with that row's label.
    private var payType = "支付宝"
    var isAddress = false                                       //是否添加收货地址
    var mAddressData: AddressBeanItem? = null                   //地址数据
    // onActivityResult accepts an address only when this request code and RESELT_CODE both match.
    private val REQUSEST_CODE = 10011                           //请求码
    private val RESELT_CODE = 10012                             //结果码
    override fun intiLayoutId(): Int {
        return R.layout.activity_submit_orders
    }

    override fun initView() {
        val intent = intent
        val bundle = intent.extras
        // The same list instance is handed to the adapter, so later quantity edits are visible
        // through mAdapter?.data.
        mData = bundle?.getParcelableArrayList("data")
        // Falls back to "0.00" when the extras lack a "Total" key.
        mTotal = bundle?.getString("Total", "0.00").toString()
        tv_left_text.text = resources.getString(R.string.submit_orders)
        tv_left_text.visibility = View.VISIBLE
        tv_coupon.text = "暂无优惠劵"
        // The user cannot toggle the switch by tapping; its change listener fires only if it is
        // checked from code.
        mSwitch.isClickable = false
        tv_total_amount.text = mTotal
        initRecyclerView()
    }


    /**
     * 提交订单集合
     */
    private fun initRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = SubmitOrdersAdapter(this)
        mRecyclerView.adapter = mAdapter
        mAdapter?.setList(mData)
    }

    override fun initData() {
        // Address labels are reset here, and mAddressData stays null until a result arrives, so
        // payment is blocked until then.
        tv_name.text = resources.getString(R.string.no_address_added)
        tv_address.text = resources.getString(R.string.click_added_address)
        isAddress = false
    }

    override fun initListener() {
        iv_back.setOnClickListener(this)            // 返回
        ll_aliPay.setOnClickListener(this)          // 支付宝
        ll_weixin_pay.setOnClickListener(this)      // 微信
        ll_yu_e.setOnClickListener(this)            // 余额
        tv_Immediate_payment.setOnClickListener(this)       // 立即支付
        rl_address.setOnClickListener(this)
        mSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                //开启
                ToastUtil.showCenterShortToast("使用优惠价")
            } else {
                //关闭
                ToastUtil.showCenterShortToast("不使用优惠价")
            }
        }
    }

    override fun initModel(): SubmitOrdersModel {
        return SubmitOrdersModel()
    }

    override fun onClick(v: View?) {
        // The three payment rows behave like a radio group: each click shows only its own check
        // icon and sets the matching payType.
        if (v == iv_back) {                     // 返回
            finish()
        } else if (v == ll_aliPay) {            //支付宝
            iv_ali.visibility = View.VISIBLE
            iv_wx.visibility = View.GONE
            iv_yue_e.visibility = View.GONE
            payType = "支付宝"
        } else if (v == ll_weixin_pay) {        //微信
            iv_ali.visibility = View.GONE
            iv_wx.visibility = View.VISIBLE
            iv_yue_e.visibility = View.GONE
            payType = "微信"
        } else if (v == ll_yu_e) {              //余额
            iv_ali.visibility = View.GONE
            iv_wx.visibility = View.GONE
            iv_yue_e.visibility = View.VISIBLE
            payType = "余额"
        } else if (v == tv_Immediate_payment) { //立即支付
            // Remarks are trimmed before sending, so whitespace-only input becomes an empty
            // string.
            val remarks = et_remarks.text.toString().trim()
            val address = mAddressData
            if (address == null) {
                // 未选择收货地址时不能下单
                ToastUtil.showCenterShortToast(resources.getString(R.string.no_address_added))
                return
            }
            // Sends the adapter's current list, so any quantity changes made on this screen are
            // included.
            model.orderCreate(remarks, mAdapter?.data, address, payType)
        } else if (v == rl_address) {            //地址
            val intent = Intent(this, TakeActivity::class.java)
            intent.putExtra("type", 1)
            startActivityForResult(intent, REQUSEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored, and any previously chosen address is kept.
        if (REQUSEST_CODE == requestCode && RESELT_CODE == resultCode) {
            mAddressData = data?.getParcelableExtra("data")
            tv_name.text = mAddressData?.name
            tv_phone.text = mAddressData?.phone
            // The region parts and street are joined with no separator to form a single line.
            tv_address.text = mAddressData?.state + mAddressData?.city + mAddressData?.district + mAddressData?.address
        }
    }

    // Item taps need no action on this screen.
    override fun onItemListener(bean: RecordsBean, position: Int) {

    }

    override fun onReduceListener(bean: RecordsBean, position: Int) {
        // Subtracts one unit price at scale 2, e.g. "30.00" with price "9.90" gives "20.10"; the
        // whole line total is not recomputed.
        mTotal = BigDecimalUtils.sub(mTotal, bean.price, 2)
        tv_total_amount.text = mTotal
    }

    override fun onAdditionListener(bean: RecordsBean, position: Int) {
        // Adds one unit price at scale 2, e.g. "20.10" plus "9.90" gives "30.00".
        mTotal = BigDecimalUtils.add(mTotal, bean.price, 2)
        tv_total_amount.text = mTotal
    }
}
