/*
 * Requests the invitation code with an empty parameter map passed through encryptMap and hands the
 * result to the attached CodeView. On failure it shows the error message as a toast and does not
 * call the view.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.code;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.qrcode.QrcodeBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class CodeModel extends BaseModel<CodeView> {


    public void toInvitationCode() {
        HashMap<String,Object> map = new HashMap<>();
        requestData(observable().requestInvitationCode(encryptMap(map)), new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener<QrcodeBean>() {
                    @Override
                    public void onSuccess(QrcodeBean qrcodeBean) {
                        // mView comes from BaseModel; the fragment's onSuccessQrcode loads the
                        // first entry as the QR image.
                        mView.onSuccessQrcode(qrcodeBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }

}
