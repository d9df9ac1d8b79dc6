/*
 * Issues the screen's three network calls, avatar upload, profile fetch and profile save, through
 * the inherited requestData and observable helpers. Each call wraps a typed listener in
 * OnSuccessAndFaultSub. On success the parsed bean goes to the attached view; on a fault the error
 * message is only shown as a toast, so the view hears of successes alone.
 */
package com.bralazo.requires.fragment.my.headportrait;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.network.RequestBodyUtil;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class HeadportraitModel extends BaseModel<HeadportraitView> {

    public void toHeadImg(String file) {
        // The path is turned into a body part under the name "file"; the activity has already
        // limited the file to 2,000,000 bytes.
        requestData(observable().requestHead(RequestBodyUtil.getPartBody("file", file)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<HeadImgBean>() {
                    @Override
                    public void onSuccess(HeadImgBean headImgBean) {
                        mView.OnSuccessFile(headImgBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }

    /**
     * 获取当前登录用户信息(头像，昵称，个性签名，性别，生日)
     */
    public void toUserid() {
        // Sends an empty parameter map through encryptMap, so the request names no user itself.
        HashMap<String ,Object> hashMap= new HashMap<>();
        requestData(observable().requestuserid(encryptMap(hashMap)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        mView.onSuccessHead(userInfoBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }

    /**
     * 修改资料
     *
     * @param nickName
     * @param birthday
     * @param tag
     * @param sex
     * @param site
     */
    public void toDatum(String nickName, String birthday,String tag, int sex, String site) {
        // All five keys are always sent. Sex travels as a boxed Integer, and the activity passes
        // an empty site.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("nickName", nickName);
        hashMap.put("birthday", birthday);
        hashMap.put("tag", tag);
        hashMap.put("sex", sex);
        hashMap.put("site", site);
        requestData(observable().requestDatum(encryptMap(hashMap)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<DatumBean>() {
                    @Override
                    public void onSuccess(DatumBean datumBean) {
                        mView.OnSuccess(datumBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }, context));
    }
}
