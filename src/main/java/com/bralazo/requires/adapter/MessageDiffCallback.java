/*
 * DiffUtil callback for ChatInfo conversation rows, keyed on target id alone. A row's content is
 * unchanged only when all eight compared fields match: nickname, avatar, content, time, group
 * member, notification flag, message number and type. A difference in any of them makes the list
 * rebind that row.
 */
package com.bralazo.requires.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.bralazo.requires.db.bean.ChatInfo;
import com.bralazo.requires.util.LogUtil;

import java.util.Objects;

public class MessageDiffCallback extends DiffUtil.ItemCallback<ChatInfo> {

    @Override
    public boolean areItemsTheSame(@NonNull ChatInfo oldItem, @NonNull ChatInfo newItem) {
        LogUtil.infoMsg("oldItem.getTargetId():::" + oldItem.getTargetId() + "====newItem:::" + newItem.getTargetId());
        // equals is called on the old target id, so that id must not be null, unlike the fields
        // compared below.
        return oldItem.getTargetId().equals(newItem.getTargetId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ChatInfo oldItem, @NonNull ChatInfo newItem) {
        // Strings may be null (a conversation started by one's own first frame has no nickname
        // yet), so they are compared null-safely. The other fields are compared by value.
        return (Objects.equals(oldItem.getNickName(), newItem.getNickName())
                && Objects.equals(oldItem.getAvatar(), newItem.getAvatar())
                && Objects.equals(oldItem.getContent(), newItem.getContent())
                && oldItem.getTime() == newItem.getTime()
                && Objects.equals(oldItem.getGroupMember(), newItem.getGroupMember())
                && oldItem.isNotification() == newItem.isNotification()
                && oldItem.getMessageNumber() == newItem.getMessageNumber()
                && oldItem.getType() == newItem.getType());

    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull ChatInfo oldItem, @NonNull ChatInfo newItem) {
        return super.getChangePayload(oldItem, newItem);
    }


}
