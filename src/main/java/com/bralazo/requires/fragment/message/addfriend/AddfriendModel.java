/*
 * Sends the screen's network requests and reports results back to the bound AddfriendView. Each
 * request builds a parameter map, passes it through encryptMap to an endpoint from observable(),
 * and hands the call to requestData with a success and fault listener. The searches report failure
 * through onFault, while a failed group application only shows the error text.
 */
package com.bralazo.requires.fragment.message.addfriend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.bean.BaseResultListBean;
import com.bralazo.requires.bean.CreateGroupBean;
import com.bralazo.requires.bean.SearchUserBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class AddfriendModel extends BaseModel<AddfriendView> {

    /**
     * Shows the fragment at index which and hides every other one, in a single transaction. An
     * index outside the list hides them all. context must be a FragmentActivity, or the cast
     * fails.
     */
    public void switchFragment(int which, List<Fragment> fragments) {

        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            if (i == which) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();

    }

    public void searchUser(String account) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", account);
        // The account text is sent together with an isInfo value of 0.
        map.put("isInfo", 0);
        requestData(observable().searchUser(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<BaseResultListBean<SearchUserBean>>() {
            @Override
            public void onSuccess(BaseResultListBean<SearchUserBean> result) {
                ((AddfriendView) mView).successSearchUser(result.getResultlist());
            }

            @Override
            public void onFault(String errorMsg) {
                mView.onFault();
            }
        }));
    }

    public void searchGroup(String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        requestData(observable().searchGroup(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<BaseResultListBean<CreateGroupBean>>() {
            @Override
            public void onSuccess(BaseResultListBean<CreateGroupBean> result) {
                ((AddfriendView) mView).searchGroupSuccess(result.getResultlist());
            }

            @Override
            public void onFault(String errorMsg) {
                mView.onFault();
            }
        }));
    }

    public void agreeGroup(String groupId, String tid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("tid", tid);
        // Unlike the searches, this subscriber is also given context. On success the returned list
        // is ignored and only the view is told.
        requestData(observable().applyGroup(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<BaseResultListBean<String>>() {
            @Override
            public void onSuccess(BaseResultListBean<String> result) {
                mView.agreeGroupSuccess();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));


    }

}
