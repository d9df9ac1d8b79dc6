package com.bralazo.requires.fragment.message;

import com.bralazo.requires.base.BaseModel;

/**
 * Model of the chat list. The conversations come from the local database, so it sends no request.
 */
public class MessageModel extends BaseModel<MessageView> {
}
