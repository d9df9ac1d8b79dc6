/*
 * Requests the task list with an empty parameter map through BaseModel's requestData. A parsed
 * ScrollBean is handed to the view's OnSuccess, and a failure message is shown as a toast.
 */
package com.bralazo.requires.fragment.my.task.active.actives;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.task.active.actives.bean.ScrollBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class ActivesModel extends BaseModel<ActivesView> {

    // 活跃度
    public void toScroll() {
        HashMap<String, Object> paramMap = new HashMap<>();

        requestData(observable().requestTasklist(encryptMap(paramMap)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ScrollBean>() {
            @Override
            public void onSuccess(ScrollBean result) {
                // mView comes from BaseModel, and the result reaches ActivesActivity.OnSuccess
                // when that activity is the attached view.
                mView.OnSuccess(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

}
