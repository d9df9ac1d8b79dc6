/*
 * Callbacks for a news page: the decoded result, or a failure.
 */
package com.bralazo.requires.fragment.information.journalism;

import com.bralazo.requires.base.BaseView;

public interface TypeView extends BaseView {
    void onSuccess(TypeBean typeBean);
    void onFault();
}
