/*
 * Callback contract for the task screen, with a single string-result method.
 */
package com.bralazo.requires.fragment.my.task;

import com.bralazo.requires.base.BaseView;

public interface TaskView extends BaseView {

    void OnSuccess(String list);
}
