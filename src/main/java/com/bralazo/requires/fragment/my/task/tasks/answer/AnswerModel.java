/*
 * Empty model tying BaseModel to AnswerView; it adds no members.
 */
package com.bralazo.requires.fragment.my.task.tasks.answer;

import com.bralazo.requires.base.BaseModel;

public class AnswerModel extends BaseModel<AnswerView> {
}
