/*
 * Builds request maps for registration and for sending an SMS code, runs each through encryptMap
 * into the requestRegister or requestCode call, and starts it with requestData. Success goes to
 * the view's OnSuccess or OnSuccesscode; failure shows the error message as a toast.
 */
package com.bralazo.requires.activity.register;

import android.util.Log;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class RegisterModel extends BaseModel<RegisterView> {

    public void toRequires(String user, String pasword, String code, String invitationcode) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("account", user);
        map.put("password", pasword);
        map.put("code", code);
        // inviteCode is sent only when non-empty; an empty invitation field yields just account,
        // password and code.
        if (!invitationcode.equals("")) {
            map.put("inviteCode", invitationcode);

        }
        // Logs only the key names, not the values.
        Log.e("put",map.keySet().toString());
        requestData(observable().requestRegister(encryptMap(map)),new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                mView.OnSuccess(registerBean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        },context));

    }

    public void toGetcode(String user) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", user);

        requestData(observable().requestCode(encryptMap(map)),new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                mView.OnSuccesscode(registerBean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        },context));

    }


}
