/*
 * Runs the two requests behind the QR screen, one for user info and one for the invitation code,
 * each with an empty parameter map passed through encryptMap. Successful results go to the
 * matching QrView callback. A failure of either request shows the error message as a toast and
 * does not call the view.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.qr;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.qrcode.QrcodeBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class QrModel extends BaseModel<QrView> {


    /**
     * Delivers the user record to onSuccess, which fills in the avatar, nickname and bxId views.
     */
    public void toUserid()
    {

        HashMap<String, Object> map = new HashMap<>();
        requestData(observable().requestuserid(encryptMap(map)), new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        mView.onSuccess(userInfoBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }


    /**
     * Same request as CodeModel.toInvitationCode, but the result goes to QrView.onSuccessQrcode.
     */
    public void toInvitationCode() {
        HashMap<String, Object> map = new HashMap<>();
        requestData(observable().requestInvitationCode(encryptMap(map)), new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener<QrcodeBean>() {
                    @Override
                    public void onSuccess(QrcodeBean qrcodeBean) {
                        mView.onSuccessQrcode(qrcodeBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }
}
