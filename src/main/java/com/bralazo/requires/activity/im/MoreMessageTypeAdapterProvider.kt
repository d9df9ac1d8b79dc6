/*
 * Each call creates a new ChatInterfaceMoreAdapter that uses the more-message-type item layout.
 */
package com.bralazo.requires.activity.im

import com.bralazo.requires.R

/**
 * Callers invoke the object directly, as MoreMessageTypeAdapterProvider().
 */
object MoreMessageTypeAdapterProvider: () -> ChatInterfaceMoreAdapter  {
    override fun invoke(): ChatInterfaceMoreAdapter {
       return ChatInterfaceMoreAdapter(R.layout.item_more_message_type)
    }
}
