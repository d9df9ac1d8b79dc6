/*
 * Callback the profile tab implements so MyModel can deliver the user record.
 */
package com.bralazo.requires.fragment.my;

import com.bralazo.requires.base.BaseView;

public interface MyView extends BaseView {
    void onSuccess(UserInfoBean data);
   
}
