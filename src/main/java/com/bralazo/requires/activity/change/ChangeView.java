package com.bralazo.requires.activity.change;

import com.bralazo.requires.activity.login.forget.ForgerBean;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseView;

/**
 * 修改
 */
public interface ChangeView extends BaseView {
    /**
     * 成功
     */
    void onSuccessforgerLoginCode(RegisterBean registerBean);

    /**
     * 成功
     */
    void onSuccessCode(ForgerBean forgerBean);
}
