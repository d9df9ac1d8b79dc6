/*
 * Callbacks ContributionModel uses to return a log page or report a failed load.
 */
package com.bralazo.requires.fragment.my.task.contribution;

import com.bralazo.requires.base.BaseView;

public interface ContributionView extends BaseView {
    void onSuccess(ContriBean bean);
    void onFault();
}
