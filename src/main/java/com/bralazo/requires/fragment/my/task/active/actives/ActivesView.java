/*
 * Callback contract the model uses to give its screen a parsed ScrollBean.
 */
package com.bralazo.requires.fragment.my.task.active.actives;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.my.task.active.actives.bean.ScrollBean;

public interface ActivesView extends BaseView {
    void OnSuccess(ScrollBean bean);

}
