/*
 * Callbacks that TasksModel uses to hand task and gold replies back to the screen.
 */
package com.bralazo.requires.fragment.my.task.tasks;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.information.journalism.context.GoldBean;

public interface TasksView extends BaseView{
    void onSuccess(TaskBean bean);
    void onSuccessGold(GoldBean bean);
}
