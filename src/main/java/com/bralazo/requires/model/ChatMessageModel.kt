/*
 * Model for ChatMessageView with no methods beyond those inherited from BaseModel.
 */
package com.bralazo.requires.model

import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.view.ChatMessageView

class ChatMessageModel : BaseModel<ChatMessageView>()
