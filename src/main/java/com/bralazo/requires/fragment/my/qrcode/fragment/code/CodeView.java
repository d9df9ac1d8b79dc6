/*
 * Callback the model uses to deliver a fetched invitation QR code to the screen.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.code;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.qrcode.QrcodeBean;

public interface CodeView extends BaseView {


    void onSuccessQrcode(QrcodeBean qrcodeBean);
}
