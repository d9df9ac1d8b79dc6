package com.bralazo.requires.activity.im

import com.bralazo.requires.event.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatInterfaceActivity.updateSentStatusTo2(msg: MessageEvent) {
    mAdapter.data.forEachIndexed { index, chatRecord ->
        if(msg.chatId == chatRecord.chatId){
            // Every record with a matching chatId is set to 2, not just the first; each change
            // switches to Main.
            withContext(Dispatchers.Main){
               mAdapter.data[index].sentStatus = 2
                mAdapter.notifyItemChanged(index)
            }
        }
    }
}
