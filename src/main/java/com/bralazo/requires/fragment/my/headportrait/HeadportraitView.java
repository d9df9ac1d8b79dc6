/*
 * Callbacks the model makes on the activity when an avatar upload, profile save or profile fetch
 * succeeds; the model shows failures as toasts instead.
 */
package com.bralazo.requires.fragment.my.headportrait;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.UserInfoBean;

public interface HeadportraitView extends BaseView {
    /**
     * 修改头像成功
     *
     * @param JsonObject
     */
    void OnSuccessFile(HeadImgBean JsonObject);

    void OnSuccess(DatumBean JsonObject);

    /**
     * 获取当前登录用户信息
     *
     * @param Json
     */
    void onSuccessHead(UserInfoBean Json);
}
