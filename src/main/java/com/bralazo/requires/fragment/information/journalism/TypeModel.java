/*
 * Fetches one page of news for a category. page and limit are turned into strings, so both must be
 * non-null; the map is encrypted, and either the TypeBean or a bare failure is passed on to
 * TypeView.
 */
package com.bralazo.requires.fragment.information.journalism;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;

import java.util.HashMap;
import java.util.Map;

public class TypeModel extends BaseModel<TypeView> {

    public void tojournalitype(Integer page, Integer limit, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page.toString());
        map.put("limit", limit.toString());
        map.put("type", type);
        requestData(observable().requestJournaLiType(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<TypeBean>() {
            @Override
            public void onSuccess(TypeBean typeBean) {
                mView.onSuccess(typeBean);
            }
            @Override
            public void onFault(String s) {
                mView.onFault();
            }
        }, page == 1 ? context : null));

    }
}
