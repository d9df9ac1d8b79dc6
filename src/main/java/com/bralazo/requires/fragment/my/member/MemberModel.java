/*
 * Runs the network side of the membership screen: it loads the VIP list, buys a VIP tier, then
 * loads the resulting order. Each parsed reply goes to the bound MemberView, and any error text is
 * shown as a toast. A purchase runs in a fixed order: getForVip posts the request and reports the
 * reply to the view, then calls getVipOrder either at once or from the success callback of an
 * Alipay payment. Every request builds a parameter map, passes it through encryptMap and hands the
 * call to the inherited requestData.
 */
package com.bralazo.requires.fragment.my.member;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.pay.PayCallBack;
import com.bralazo.requires.pay.PayUtils;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class MemberModel extends BaseModel<MemberView> {


    public void getVipList() {
        HashMap<String, Object> map = new HashMap<>();
        // Even with no parameters, the empty map still goes through encryptMap like the other
        // requests, and a successful MemberBean reaches the view's onSuccess.
        requestData(observable().requestGetVipList(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<MemberBean>() {
            @Override
            public void onSuccess(MemberBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    public void getForVip(String vid, String payMethod, String payPassword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        map.put("payMethod", payMethod);
        map.put("payPassword", payPassword);
        requestData(observable().requestForVip(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ForVipBean>() {
            @Override
            public void onSuccess(ForVipBean bean) {
                mView.onSuccessVip(bean);
                // Both payment branches end in this callback. call() reads the order id from the
                // first entry of the reply's result list, so that list must hold at least one
                // entry when it runs.
                PayCallBack payCallBack=new PayCallBack() {
                    @Override
                    public void call() {
                        getVipOrder(StringUtil.buildString(bean.getResultlist().get(0).getOrderId()));
                    }

                    @Override
                    public void fail() {
                        ToastUtil.show("支付失败");
                    }
                };
                // The balance ("1") is charged by the server with the pay password; only Alipay
                // has a payment of its own to make.
                if ("1".equals(payMethod)) {
                    payCallBack.call();
                } else {
                    // The Alipay order string comes from the same first result entry, and
                    // payCallBack is handed to PayUtils to report success or failure.
                    PayUtils.doAliPay(context,StringUtil.buildString(bean.getResultlist().get(0).getAliPayStr()),payCallBack);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    public void getVipOrder(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        requestData(observable().requestVipOrder(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<VipOrderBean>() {
            @Override
            public void onSuccess(VipOrderBean bean) {
                mView.onSuccessOrder(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
}
