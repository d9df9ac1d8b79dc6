/*
 * Callbacks from ContextModel to the screen: article content, related items of one type, and the
 * gold reward result.
 */
package com.bralazo.requires.fragment.information.journalism.context;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.information.journalism.TypeBean;

public interface ContextView extends BaseView {
    void OnSuccess(ContextBean contextBean);

    void onSuccessType(TypeBean typeBean);

    void onSuccessGold(GoldBean goldBean);
}
