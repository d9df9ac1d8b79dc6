/*
 * Builds two cart requests for the current user and sends each through the base model's
 * requestData. A cart query result goes back to the ShoppingView through oncartQuerySuccess, while
 * a failure from either request is shown as a toast with the error message.
 */
package com.bralazo.requires.fragment.my.shopping;

import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.bean.ShoppingBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class ShoppingModel extends BaseModel<ShoppingView> {


    //查询购物车列表
    public void cartQuery(){
        HashMap<String, Object> params = new HashMap<>();

        // The user id is read from the static BaseApp.MyUid each time the request is built, so it
        // is not kept in this model.
        params.put("userId", BaseApp.MyUid);

         requestData(observable().cartQuery(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ShoppingBean>() {
             @Override
             public void onSuccess(ShoppingBean bean) {
                 // mView is the view attached by BaseModel; it receives the parsed ShoppingBean
                 // unchanged.
                 mView.oncartQuerySuccess(bean);
             }

             @Override
             public void onFault(String errorMsg) {
                 ToastUtil.show(errorMsg);
             }
         }, context));

    }


    //添加/修改购物车
    public void setAddRemoveShopping(String skuId,int num){
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", BaseApp.MyUid);
        params.put("skuId", skuId);
        params.put("num", num);
        // The success body is not passed to the view; from this request, only a failure reaches
        // the user, as a toast.
        requestData(observable().cartAdd(encryptMap(params)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));


    }

}
