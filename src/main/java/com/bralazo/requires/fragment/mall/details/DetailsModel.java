/*
 * Sends the network requests behind the product-list screen and reports the results to the bound
 * DetailsView. The four list requests put pageNo and pageSize into a map passed through
 * encryptMap. All four deliver to the same onSuccessZero callback and show a toast on failure. The
 * two link requests, toLyg and toTpwd, pass the URL string directly and report both success and
 * failure to the view.
 */
package com.bralazo.requires.fragment.mall.details;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class DetailsModel extends BaseModel<DetailsView> {
    public void toLyg(String shopUrl) {
        HashMap <String,String>map=new HashMap<>();
        map.put("url",shopUrl);
        // String.valueOf turns a null shopUrl into the text "null" instead of passing null on.
        requestData(observable().requestLyg(String.valueOf(shopUrl)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener <String>() {
            @Override
            public void onSuccess(String result){
                mView.onSuccesslyg(result);
            }

            @Override
            public void onFault(String errorMsg){
                // Unlike the list requests, failures here go to the view rather than to a toast.
                mView.onErrorlyg(errorMsg);
            }
        }, context));
    }

    public void toTpwd(String shopUrl) {
        HashMap <String,String>map=new HashMap<>();
        map.put("url",shopUrl);

        requestData(observable().requestTpwd(String.valueOf(shopUrl)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener <String>() {
            @Override
            public void onSuccess(String result){

              // The result goes to onSuccessTpwd and a failure to onErrorqita, a separate pair
              // from toLyg's.
              mView.onSuccessTpwd(result);
            }

            @Override
            public void onFault(String errorMsg){

              mView.onErrorqita(errorMsg);
            }
        }, context));
    }

    public void toZero( String pageNo,String pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // Both values are strings. DetailsActivity passes the page number through
        // StringUtil.buildString and always sends an empty pageSize.
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        requestData(observable().requestZero(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DetailsBean>() {
            @Override
            public void onSuccess(DetailsBean result) {
                // All four list requests share this callback, so the view cannot tell which
                // endpoint answered and depends on its own tag.
                mView.onSuccessZero(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
    /**
     * Same as toZero except for the endpoint it calls.
     */
    public void toCommission( String pageNo,String pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        requestData(observable().requestCommission(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DetailsBean>() {
            @Override
            public void onSuccess(DetailsBean result) {
                mView.onSuccessZero(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
    /**
     * Same as toZero except for the endpoint it calls.
     */
    public void toFreeShipping( String pageNo,String pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        requestData(observable().requestFreeShipping(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DetailsBean>() {
            @Override
            public void onSuccess(DetailsBean result) {
                mView.onSuccessZero(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
    /**
     * Same as toZero except for the endpoint it calls.
     */
    public void toHotSelling( String pageNo,String pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        requestData(observable().requestHotSelling(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DetailsBean>() {
            @Override
            public void onSuccess(DetailsBean result) {
                mView.onSuccessZero(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
}
