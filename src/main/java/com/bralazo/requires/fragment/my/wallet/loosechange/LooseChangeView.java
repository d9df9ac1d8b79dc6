/*
 * Callbacks through which the model delivers the record page and the summary to the screen.
 */
package com.bralazo.requires.fragment.my.wallet.loosechange;

import com.bralazo.requires.base.BaseView;

public interface LooseChangeView extends BaseView {
    void onSuccessLoose(LooseBaen obj);
    void onSuccessTopLoose(TopLooseBean obj);
}
