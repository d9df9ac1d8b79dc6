/*
 * Candy screen requests: each method builds a parameter map, passes it through encryptMap, and
 * subscribes with OnSuccessAndFaultSub so that replies reach CandiesView.
 */
package com.bralazo.requires.fragment.my.wallet.candies;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.task.contribution.ContriBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

/**
 * Sends candy-related requests and forwards each parsed result to the view. On failure, every
 * request shows the error as a toast; only toCandies also tells the view.
 */
public class CandiesModel extends BaseModel<CandiesView> {
    public void toUserid() {
        // No parameters are added, but the empty map still goes through encryptMap like every
        // other request.
        HashMap<String, Object> params = new HashMap<>();
        requestData(observable().requestuserid(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }


    public void toCandies(String type, String page, String limit) {
        HashMap<String, Object> params = new HashMap<>();
        // Values come from the fragment as strings, for example "0", "2" and "5" for record type
        // 0, page 2 and five rows.
        params.put("type",type);
        params.put("page",page);
        params.put("limit",limit);
        requestData(observable().requestlogbytype(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ContriBean>() {
            @Override
            public void onSuccess(ContriBean bean) {

                mView.onSuccess(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
                // This callback is what lets the fragment roll its page counter back after a
                // failed request.
                mView.onFault();
            }
        }, context));
    }

    public void toTodayCandyCount() {
        HashMap<String, Object> params = new HashMap<>();
        requestData(observable().requestTodayCandyCount(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<CandiesBean>() {
            @Override
            public void onSuccess(CandiesBean bean) {

                // The reply goes to onTodayCandyCount, which fills the today-reward label.
                mView.onTodayCandyCount(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }


}
