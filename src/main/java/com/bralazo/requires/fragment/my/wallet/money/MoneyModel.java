/*
 * Requests the current user's info with an empty encrypted parameter map. On success it passes the
 * result to the view; on failure it shows the error as a toast.
 */
package com.bralazo.requires.fragment.my.wallet.money;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class MoneyModel extends BaseModel<MoneyView> {
    public void toUserid(){
        HashMap<String, Object> map = new HashMap<>();
        requestData(observable().requestuserid(encryptMap(map)),new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                mView.onSuccessUser(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        },context));

    }
}
