/*
 * Tells DiffUtil how to compare ChatRecord rows. Two rows are the same item when their chat ids
 * match. Their content is unchanged when nickname, avatar, sent status and received flag all
 * match. A change in any other field does not count as a content change, so it does not rebind the
 * row. getChangePayload keeps the default behaviour.
 */
package com.bralazo.requires.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.bralazo.requires.db.bean.ChatRecord;
import com.bralazo.requires.util.LogUtil;

public class ChatDiffCallback extends DiffUtil.ItemCallback<ChatRecord> {

    @Override
    public boolean areItemsTheSame(@NonNull ChatRecord oldItem, @NonNull ChatRecord newItem) {
        LogUtil.infoMsg("oldItem.getTargetId():::" + oldItem.getTargetId() + "====newItem:::" + newItem.getTargetId());
        return oldItem.getChatId() == newItem.getChatId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ChatRecord oldItem, @NonNull ChatRecord newItem) {
        return (oldItem.getNickName().equals(newItem.getNickName())
                && oldItem.getAvatar().equals(newItem.getAvatar())
                && oldItem.getSentStatus() == newItem.getSentStatus()
                && oldItem.isReceive() == newItem.isReceive());

    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull ChatRecord oldItem, @NonNull ChatRecord newItem) {
        return super.getChangePayload(oldItem, newItem);
    }


}
