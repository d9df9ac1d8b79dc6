/*
 * Callbacks through which AwardModel returns the reward list and claim results to the screen.
 */
package com.bralazo.requires.fragment.my.intelligent.award;

import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseView;

public interface AwardView extends BaseView {
    //奖励列表
    void OnSuccess(AwardBean awardBean);
    //领取成功
    void OnSuccessget(RegisterBean registerBean);
}
