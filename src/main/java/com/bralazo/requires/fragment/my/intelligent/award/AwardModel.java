/*
 * Sends the two award requests and hands each result to the view: toAward loads the level list
 * into OnSuccess, and toGetAward claims one level and reports to OnSuccessget. If either request
 * fails, the error text is only shown as a toast and the view is not called, so the list on screen
 * stays as it was.
 */
package com.bralazo.requires.fragment.my.intelligent.award;

import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class AwardModel extends BaseModel<AwardView> {
    public void toAward() {
        // The list request sends no parameters of its own.
        HashMap<String, Object> params = new HashMap<>();

        requestData(observable().requestAward(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AwardBean>() {
            @Override
            public void onSuccess(AwardBean data) {
                mView.OnSuccess(data);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);

            }
        }, context));
    }

    /**
     * Called when a claimable row is tapped, with that row's id.
     */
    public void toGetAward(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        // The claim names the level by its id. Its result goes to OnSuccessget.
        requestData(observable().requestReceiveTask(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean data) {
                mView.OnSuccessget(data);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);

            }
        }, context));
    }
}
