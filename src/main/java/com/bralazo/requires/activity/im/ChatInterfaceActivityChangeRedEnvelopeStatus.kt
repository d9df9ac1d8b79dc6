package com.bralazo.requires.activity.im

import com.bralazo.requires.socket.MsgDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更改领取红包的状态
 */
suspend fun ChatInterfaceActivity.changeRedEnvelopeStatus(msg: MsgDto) {
    for (position in mAdapter!!.data.withIndex()) {
        // Already-received items are skipped, so each matching envelope is flagged and redrawn
        // only once.
        if (position.value.redEnvelopesId == msg.redEnvelopesId && !position.value.isReceive) {
            mAdapter!!.data[position.index].isReceive = true
            withContext(Dispatchers.Main) {
                mAdapter!!.notifyItemChanged(position.index)
            }
        }
    }
}
