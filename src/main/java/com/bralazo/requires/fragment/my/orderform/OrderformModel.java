/*
 * Requests one page of order records filtered by status and passes the parsed result to the
 * attached view. The three strings go into a map that is run through the base class's encryptMap
 * before getQueryList is called. On success the OrderFromBean goes to the view's OnSuccess; on
 * failure only a toast with the error text is shown and the view is not called.
 */
package com.bralazo.requires.fragment.my.orderform;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class OrderformModel extends BaseModel<OrderformView> {


    public void toUserid(String pageNo,String pageSize,String status) {

        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        maps.put("status", status);
        requestData(observable().getQueryList(encryptMap(maps)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<OrderFromBean>() {
            @Override
            public void onSuccess(OrderFromBean data) {
                mView.OnSuccess(data);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

}
