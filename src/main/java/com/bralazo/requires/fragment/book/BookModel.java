/*
 * Requests the friend list from the network layer and reports the outcome to a BookView, passing
 * the sorted entries on success and a failure callback otherwise.
 */
package com.bralazo.requires.fragment.book;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.bean.AddressBookBean;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class BookModel extends BaseModel<BookView> {

    /**
     * Sends an empty parameter map, run through encryptMap, to getFriendSortModelList; requestData
     * drives the call with a subscriber that wraps the listener below and the model's context.
     */
    public void    getFriendList() {
        HashMap<String,Object> map=new HashMap<>();
        requestData(observable().getFriendSortModelList(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<AddressBookBean<SortModel>>() {
            @Override
            public void onSuccess(AddressBookBean<SortModel> sortModelAddressBookBean) {
                mView.getFriendListSuccess(sortModelAddressBookBean.getResultlist());
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
                // The error text is shown as a toast before the view is notified of the failure.
                mView.errorRequset();
            }
        },context));
    }
}
