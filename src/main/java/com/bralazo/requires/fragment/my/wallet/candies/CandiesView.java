/*
 * Callbacks through which CandiesModel hands results to CandiesFragment. The two onSuccess
 * overloads are chosen by argument type at compile time.
 */
package com.bralazo.requires.fragment.my.wallet.candies;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.task.contribution.ContriBean;

public interface CandiesView extends BaseView {
    void onSuccess(UserInfoBean bean);

    void onSuccess(ContriBean bean);
    void onFault();
    void onSuccessAward(CandiesBean bean);
    void onTodayCandyCount(CandiesBean bean);

}
