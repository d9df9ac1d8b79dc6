/*
 * Sends the two network requests behind the wallet screen and hands their results to the view.
 * Each method builds a parameter map and passes it through encryptMap. It then sends the request
 * with requestData. On success it calls the matching view callback. On failure it shows the error
 * text as a toast and leaves the view untouched.
 */
package com.bralazo.requires.fragment.my.wallet.loosechange;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class LooseChangeModel extends BaseModel<LooseChangeView> {

    public void getTopLoose() {
        // The summary request carries no parameters; the map is still passed through encryptMap.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        requestData(observable().requestTopChange(encryptMap(objectHashMap)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<TopLooseBean>() {
            @Override
            public void onSuccess(TopLooseBean result) {
                mView.onSuccessTopLoose(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));

    }

    public void getLoose(String pageNo, String pageSize) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // The page number and size go into the map as the strings the caller gave.
        objectHashMap.put("pageNo", pageNo);
        objectHashMap.put("pageSize", pageSize);
        requestData(observable().requestChange(encryptMap(objectHashMap)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<LooseBaen>() {
            @Override
            public void onSuccess(LooseBaen result) {
                mView.onSuccessLoose(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));

    }

}
