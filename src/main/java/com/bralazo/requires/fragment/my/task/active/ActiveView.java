/*
 * Callbacks that ActiveModel calls on the fragment: one per successful request, plus
 * OnSuccessError for a failed task-list load. OnSuccessjxz also receives the status that was
 * requested.
 */
package com.bralazo.requires.fragment.my.task.active;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.task.active.actives.bean.ScrollBean;
import com.bralazo.requires.fragment.my.task.active.actives.bean.UnderwayBean;

public interface ActiveView extends BaseView {
    void onSuccess(UserInfoBean bean);
    void OnSuccessscrool(ScrollBean bean);
    void OnSuccessError(String msg);
    void OnSuccessjxz(UnderwayBean bean, Integer status);
    void OnSuccessExTask(ActiveBean bean);

}
