/*
 * Callback through which the model delivers a successfully loaded InteliBean to the screen.
 */
package com.bralazo.requires.fragment.my.intelligent;

import com.bralazo.requires.base.BaseView;

public interface IntelligentView extends BaseView {
    void OnSuccess(InteliBean bean);
}
