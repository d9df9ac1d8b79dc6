/*
 * Empty view contract for the answer screen; it adds nothing to BaseView.
 */
package com.bralazo.requires.fragment.my.task.tasks.answer;

import com.bralazo.requires.base.BaseView;

public interface AnswerView extends BaseView {
}
