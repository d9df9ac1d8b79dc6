/*
 * Fetches the news categories and forwards a successful reply to the view's onSuccess. A failure
 * only shows the error text as a toast.
 */
package com.bralazo.requires.fragment.information;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class InformationModel extends BaseModel<InformationView> {

    /**
     * 资讯分类
     */
    public void toJournalism() {
        // The category request takes no parameters, but the empty map still goes through
        // encryptMap before it is sent.
        Map<String, Object> map = new HashMap<>();
        requestData(observable().requestJournalism(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<InformationBean>() {
            @Override
            public void onSuccess(InformationBean informationBean) {
                mView.onSuccess(informationBean);
            }

            @Override
            public void onFault(String errorMsg) {
                // The view is not told about the failure, so the tab bar stays as it was.
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
}
