/*
 * Puts type, page and limit into a map, encrypts it with encryptMap and sends it through
 * requestlogbytype. The parsed ContriBean goes to the view. On failure, the message is shown as a
 * toast and then the view's onFault is called.
 */
package com.bralazo.requires.fragment.my.task.contribution;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

/**
 * Loads a page of the user's contribution log for ContributionFragment.
 */
public class ContributionModel extends BaseModel<ContributionView> {

    public void toContri(String type, String page, String limit) {
        HashMap<String, Object> params = new HashMap<>();
        // The values stay as the Strings the fragment built.
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        requestData(observable().requestlogbytype(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ContriBean>() {
            @Override
            public void onSuccess(ContriBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                // The toast comes first, so the message shows even though onFault only rolls back
                // the page.
                ToastUtil.show(errorMsg);
                mView.onFault();
            }
        }, context));
    }
}
