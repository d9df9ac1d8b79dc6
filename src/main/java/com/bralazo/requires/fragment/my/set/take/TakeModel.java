/*
 * Sends the delivery-address requests for TakeActivity: one lists the stored user's addresses and
 * one deletes an address by id. Both encrypt their parameter map with encryptMap and run through
 * requestData. Successes go to the TakeView in mView, and failures show as a toast.
 */
package com.bralazo.requires.fragment.my.set.take;

import com.bralazo.requires.base.AddressBean;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

/*
 * 收货地址开始
 * */
public class TakeModel extends BaseModel<TakeView> {
    public void qeryAddressList() {
        HashMap<String, Object> map = new HashMap<>();
        // The user id comes from SpUtil under "uid" with "" as the default; the cast requires a
        // String value to be stored there.
        String userId = (String) SpUtil.get("uid","");
        map.put("userId",userId);
        requestData(observable().queryAddressList(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AddressBean>() {
            @Override
            public void onSuccess(AddressBean result) {
                mView.onAddressSuccess(result);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
    /**
     * Only the id goes to the server. The listener captures position and hands it back unchanged,
     * so the view can match its pending entry.
     */
    public void deleteAddress(int addressId, int position){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",addressId);
        requestData(observable().deleteAdddress(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String result) {
                mView.successDeleteAddress(result,position);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
}
