package com.bralazo.requires.activity.im

import com.bralazo.requires.adapter.ChatInterfaceAdapter

fun ChatInterfaceActivity.createChatInterfaceAdapter(
): ChatInterfaceAdapter {
    // Each call builds a fresh adapter with no tie to the activity.
    return ChatInterfaceAdapter()
}
