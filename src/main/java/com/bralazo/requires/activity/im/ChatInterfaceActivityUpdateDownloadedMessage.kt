package com.bralazo.requires.activity.im

import com.bralazo.requires.event.MessageEvent
import com.bralazo.requires.util.MediaManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatInterfaceActivity.updateDownloadedMessage(msg: MessageEvent) {
    mAdapter.data.forEachIndexed { index, chatRecord ->
        if(msg.chatId == chatRecord.chatId){
            withContext(Dispatchers.Main){
                // Playback is reset once per matching record, before its path changes.
                MediaManager.reset()
                mAdapter.data[index].localPath = msg.message
                mAdapter.notifyItemChanged(index)
                // The record passed here already holds msg.message as its localPath.
                model.downloadCompleted(mAdapter.data[index])
            }
        }
    }
}
