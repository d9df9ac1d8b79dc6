/*
 * Sends orders and VIP upgrades to the server and hands the answers to Alipay payment through
 * PayUtils. orderCreate turns the cart records into a JSON array string and adds the buyer message
 * and receiver details. The remaining address parts and the pay type go to orderCreate as separate
 * arguments. The pay type decides whether a payment starts after the reply, and every success path
 * ends by finishing the context. payForVip sends the stored token and the VIP id, then pays with
 * the first entry of the returned result list.
 */
package com.bralazo.requires.activity.mall.model

import com.bralazo.requires.activity.mall.view.SubmitOrdersView
import com.bralazo.requires.base.AddressBeanItem
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.bean.PayBean
import com.bralazo.requires.bean.RecordsBean
import com.bralazo.requires.network.OnSuccessAndFaultListener
import com.bralazo.requires.network.OnSuccessAndFaultSub
import com.bralazo.requires.pay.PayCallBack
import com.bralazo.requires.pay.PayUtils
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.SpUtil
import com.bralazo.requires.util.ToastUtil
import org.json.JSONArray
import org.json.JSONObject

class SubmitOrdersModel : BaseModel<SubmitOrdersView>() {

    fun orderCreate(
        remarks: String, data: List<RecordsBean>?,
        mAddressData: AddressBeanItem, payType: String
    ) {
        // Builds one {skuId, num} object per record, in list order; a null list sends an empty
        // array.
        val jsonArray = JSONArray()
        if (data != null) {
            for ((index, it) in data.withIndex()) {
                val detailBeanBean = JSONObject()
                detailBeanBean.put("skuId", it.skuId)
                detailBeanBean.put("num", it.num)
                jsonArray.put(index, detailBeanBean)
            }
        }
        LogUtil.infoMsg("jsonArray:111::" + jsonArray.toString())
        val map = HashMap<String, Any>()
        map["buyerMessage"] = remarks
        map["orders"] = jsonArray.toString()
        // Each !! here and in the call below throws NullPointerException before any request is
        // made if that address field is null.
        map["receiverName"] = mAddressData.name!!
        map["receiverPhone"] = mAddressData.phone!!
        map["receiverAddress"] = mAddressData.address!!
        requestData(
            observable().orderCreate(
                encryptMap(map), mAddressData.state!!, mAddressData.city!!,
                mAddressData.district!!, mAddressData.zipCode!!, payType
            ),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<String> {
                override fun onSuccess(result: String) {
                    // 提交成功: an Alipay order is paid with the order string the server answers;
                    // the order otherwise stays as the server left it. Either way the screen closes.
                    LogUtil.infoMsg("onSuccess:::storeHomeData:::$result")
                    // Only this exact payType string starts Alipay; any other value shows the
                    // submitted toast and closes.
                    if (payType == "支付宝") {
                        PayUtils.doAliPay(context, result, object : PayCallBack {
                            override fun call() {
                                ToastUtil.show("支付成功")
                                context.finish()
                            }

                            override fun fail() {
                                ToastUtil.show("支付未完成")
                                context.finish()
                            }
                        })
                    } else {
                        ToastUtil.show("提交成功")
                        context.finish()
                    }
                }

                override fun onFault(errorMsg: String) {
                    LogUtil.infoMsg("onFault::storeHomeData:::$errorMsg")
                    ToastUtil.show(errorMsg)
                }
            }, context)
        )
    }

    /**
     * vip升级
     * @param vid vip id
     */
    fun payForVip(vid: String) {
        val map = HashMap<String, Any>()
        // Read from SpUtil under the key token on each call, so the value stored at call time is
        // sent.
        val token = SpUtil.get("token", "")
        map["token"] = token
        map["vip"] = vid
        // The subscriber is built without a context here, unlike in orderCreate.
        requestData(
            observable().payForVip(encryptMap(map)),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener<PayBean> {
                override fun onSuccess(result: PayBean) {
                    // The first resultlist entry is used as the Alipay order string; the cast
                    // throws ClassCastException if that entry is not a String.
                    PayUtils.doAliPay(context, result.resultlist.get(0) as String,
                        object : PayCallBack {
                            override fun call() {
                                //TODO 支付成功

                            }

                            override fun fail() {
                            }

                        })
                    LogUtil.infoMsg("onSuccess:::storeHomeData:::" + result)
                }

                override fun onFault(errorMsg: String) {
                    LogUtil.infoMsg("onFault::storeHomeData:::$errorMsg")
                    ToastUtil.show(errorMsg)
                }
            })
        )
    }

}
