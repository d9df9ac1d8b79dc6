/*
 * Sends the profile tab's two server requests through BaseModel.requestData: one fetches the user
 * record for the view, the other saves an edited signature. Both wrap their callbacks in
 * OnSuccessAndFaultSub and show failures as a toast, using mView and context from BaseModel.
 */
package com.bralazo.requires.fragment.my;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.headportrait.DatumBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MyModel extends BaseModel<MyView> {
    public void toUserid() {

            // No parameters are added, but the map still goes through encryptMap, as in toTag.
            Map<String,Object> map = new HashMap<>();

        requestData(observable().requestuserid(encryptMap(map)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // The result goes to the view unchanged, and MyFragment decides what an
                        // empty list means.
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }

    /**
     * Saves the signature edited from the profile tab; the other profile fields stay as they are.
     */
    public void toTag(String tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("tag", tag);
        requestData(observable().requestDatum(encryptMap(map)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DatumBean>() {
                    @Override
                    public void onSuccess(DatumBean data) {
                        // Only a toast is shown; the profile is not fetched again, so the fragment
                        // keeps its local tag value.
                        ToastUtil.show("修改成功");
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }

}
