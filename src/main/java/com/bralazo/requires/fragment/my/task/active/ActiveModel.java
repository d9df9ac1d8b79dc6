/*
 * Sends the task screen's server requests and reports each result to the attached ActiveView
 * through mView. Every method builds a parameter map, passes it through encryptMap into the
 * matching observable() request, and wraps an OnSuccessAndFaultListener in OnSuccessAndFaultSub
 * together with context. Failures show their message as a toast, except in toScroll, whose failure
 * goes to OnSuccessError.
 */
package com.bralazo.requires.fragment.my.task.active;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.task.active.actives.bean.ScrollBean;
import com.bralazo.requires.fragment.my.task.active.actives.bean.UnderwayBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class ActiveModel extends BaseModel<ActiveView> {
    /**
     * Sends an empty map; the reply goes to onSuccess.
     */
    public void toUserid() {
        HashMap<String, Object> map = new HashMap<>();

        requestData(observable().requestuserid(encryptMap(map)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        mView.onSuccess(bean);
                    }

                    @Override
                    public void onFault(String msg) {
                        ToastUtil.show(msg);
                    }
                }, context));
    }

    /**
     * tid and payPassword are the map's only two keys. ActiveFragment sends the row's tid and the
     * password stored under "text".
     */
    public void toExTask(String tid, String payPassword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        map.put("payPassword", payPassword);
        requestData(observable().requestExTask(encryptMap(map)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ActiveBean>() {
                    @Override
                    public void onSuccess(ActiveBean bean) {
                        mView.OnSuccessExTask(bean);
                    }

                    @Override
                    public void onFault(String msg) {
                        ToastUtil.show(msg);
                    }
                }, context));
    }

    public void toScroll() {
        HashMap<String, Object> map = new HashMap<>();

        requestData(observable().requestTasklist(encryptMap(map)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ScrollBean>() {
                    @Override
                    public void onSuccess(ScrollBean bean) {
                        mView.OnSuccessscrool(bean);
                    }

                    @Override
                    public void onFault(String msg) {
                        mView.OnSuccessError(msg);
                    }
                }, context));
    }

    /**
     * The listener captures status and passes it back with the reply. This lets the view tell
     * which list a result belongs to even when several requests overlap; ActiveFragment sends 0
     * for in-progress and 1 for completed.
     */
    public void toUnder(Integer status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        requestData(observable().requestbystatus(encryptMap(map)),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<UnderwayBean>() {
                    @Override
                    public void onSuccess(UnderwayBean bean) {
                        mView.OnSuccessjxz(bean, status);
                    }

                    @Override
                    public void onFault(String msg) {
                        ToastUtil.show(msg);
                    }
                }, context));
    }
}
