/*
 * Callbacks through which QrModel delivers the user profile and the invitation QR code to the
 * screen.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.qr;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.qrcode.QrcodeBean;

public interface QrView extends BaseView {
    void onSuccess(UserInfoBean userInfoBean);

    void onSuccessQrcode(QrcodeBean qrcodeBean);
}
