/*
 * Callbacks the model uses to hand search results, failures and a successful group application
 * back to the screen.
 */
package com.bralazo.requires.fragment.message.addfriend;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.bean.CreateGroupBean;
import com.bralazo.requires.bean.SearchUserBean;

import java.util.List;

public interface AddfriendView extends BaseView {
    void successSearchUser(List<SearchUserBean> data);
    void onFault();

    void searchGroupSuccess(List<CreateGroupBean> data);

    void agreeGroupSuccess();
}
