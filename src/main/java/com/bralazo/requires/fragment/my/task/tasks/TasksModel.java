/*
 * Sends the task panel's two server requests and passes their replies to the attached TasksView.
 * Each method builds a parameter map, wraps it with encryptMap and submits the call through
 * requestData with an OnSuccessAndFaultSub. On success the result goes to mView, and on failure
 * errorMsg is shown as a toast.
 */
package com.bralazo.requires.fragment.my.task.tasks;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.information.journalism.context.GoldBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class TasksModel extends BaseModel<TasksView> {

    public TasksModel() {
    }

    public void getFinishtask() {
        // The map is sent empty, so this request carries no parameters of its own.
        Map<String, Object> map = new HashMap<>();
        requestData(observable().requestFinishTask(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<TaskBean>() {
            @Override
            public void onSuccess(TaskBean json) {
                mView.onSuccess(json);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    //广告看完领取金币
    public void toGoldTask(String types, String newsIds) {
        Map<String, Object> map = new HashMap<>();
        // The fragment's flag 3 path passes "1" as types and an empty string as newsIds.
        map.put("type", types);
        map.put("newsId", newsIds);
        requestData(observable().requestGoldTask(encryptMap(map)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<GoldBean>() {
            @Override
            public void onSuccess(GoldBean json) {
                // TasksFragment writes this result into its dialog's gold label.
                mView.onSuccessGold(json);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }


}
