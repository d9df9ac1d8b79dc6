/*
 * Model for the message screen; it adds no behaviour to BaseModel.
 */
package com.bralazo.requires.fragment.my.set.message;

import com.bralazo.requires.base.BaseModel;

public class MessageModel extends BaseModel<MessageView> {




}
