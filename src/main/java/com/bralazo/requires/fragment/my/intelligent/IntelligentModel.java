/*
 * Requests the partner data for IntelligentView with an empty parameter map passed through
 * encryptMap, and hands a successful InteliBean to the view's OnSuccess. A failure only shows the
 * error text as a toast, and the view gets no callback.
 */
package com.bralazo.requires.fragment.my.intelligent;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class IntelligentModel extends BaseModel<IntelligentView> {

    public void toInteligent(){
        HashMap<String, Object> map = new HashMap<>();
        requestData(observable().requestInteligent(encryptMap(map)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<InteliBean>() {
                    @Override
                    public void onSuccess(InteliBean bean) {
                        mView.OnSuccess(bean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }
}
