/*
 * Callbacks that TakeModel calls on success: one with the loaded address list, and one for a
 * confirmed delete with the row position given when it was requested.
 */
package com.bralazo.requires.fragment.my.set.take;

import com.bralazo.requires.base.AddressBean;
import com.bralazo.requires.base.BaseView;

/*
 * 收货地址开始
 * */
public interface TakeView extends BaseView {
     void onAddressSuccess(AddressBean addressBean);
     void successDeleteAddress(String addressBean,int position);
}
