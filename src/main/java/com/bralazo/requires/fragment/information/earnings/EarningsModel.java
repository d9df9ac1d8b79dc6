/*
 * Sends three account requests through the base model's requestData, each with an encrypted
 * parameter map, and passes the decoded beans to the bound EarningsView through mView. The gold
 * and gold-cash requests send an empty map, while the candies request sends type, page and limit
 * exactly as the caller gives them. Each response comes back through an OnSuccessAndFaultSub built
 * with the model's context.
 */
package com.bralazo.requires.fragment.information.earnings;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.headportrait.DatumBean;
import com.bralazo.requires.fragment.my.task.contribution.ContriBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Each request's failure is shown as a toast; only toCandies also calls the view back, so a failed
 * page can be asked for again.
 */
public class EarningsModel extends BaseModel<EarningsView> {
    /**
     * Sends an empty parameter map, and on success hands the EarningBean to the view's
     * onSuccessGold.
     */
    public void toGold() {
        Map<String, Object> map = new HashMap<String, Object>();
        requestData(observable().requestGold(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<EarningBean>() {
            @Override
            public void onSuccess(EarningBean orderlistBean) {
                mView.onSuccessGold(orderlistBean);
            }

            @Override
            public void onFault(String de) {
                ToastUtil.show(de);
            }
        }, context));
    }

    /**
     * All three arguments are strings that go into the map unchanged, so the caller must format
     * page and limit itself; a ContriBean result is passed to the view's onSuccess.
     */
    public void toCandies(String type, String page, String limit) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        requestData(observable().requestlogbytype(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ContriBean>() {
            @Override
            public void onSuccess(ContriBean orderlistBean) {
                mView.onSuccess(orderlistBean);
            }

            @Override
            public void onFault(String de) {
                ToastUtil.show(de);
                mView.onFault();
            }
        }, context));
    }

    /**
     * Follows the same empty-map pattern as toGold, but expects a DatumBean and delivers it to
     * onSuccessGoldCash.
     */
    public void toGoldCash() {
        Map<String, Object> map = new HashMap<String, Object>();
        requestData(observable().requestGoldCash(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DatumBean>() {
            @Override
            public void onSuccess(DatumBean datumBean) {
                mView.onSuccessGoldCash(datumBean);
            }

            @Override
            public void onFault(String de) {
                ToastUtil.show(de);
            }
        }, context));
    }
}
