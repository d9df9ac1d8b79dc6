/*
 * Callbacks that EarningsModel drives, one for each successful request, plus a parameterless
 * onFault that the model calls only when the paged request fails.
 */
package com.bralazo.requires.fragment.information.earnings;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.headportrait.DatumBean;
import com.bralazo.requires.fragment.my.task.contribution.ContriBean;

public interface EarningsView extends BaseView {

    void onSuccessGold(EarningBean earningBean);
    void onSuccess(ContriBean orderlistBean);
    void onFault();
    void onSuccessGoldCash(DatumBean datumBean);
}
