/*
 * Paged list of conversations: each ChatInfo row shows its content text and avatar, and tapping it
 * opens the chat screen for that target. Paging supplies the items and the nested ContactDiff
 * decides which rows changed. Rows are matched by the pair of logged-in user id and target id, and
 * rebound only when ChatInfo.equals reports a difference.
 */
package com.bralazo.requires.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.db.bean.ChatInfo;
import com.bralazo.requires.util.GlideUtil;

import java.util.Objects;

/**
 * 用paglist改变聊天消息接收
 */
public class HomeMessageAdapter002 extends PagedListAdapter<ChatInfo, HomeMessageAdapter002.ContactViewHolder> {
    /**
     * One stateless callback instance, created when the class loads, is passed to every adapter
     * constructed.
     */
    public static final DiffUtil.ItemCallback<ChatInfo> diffCallback = new ContactDiff();

    public HomeMessageAdapter002() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home_message, viewGroup, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        // The row is used without a null check, so this relies on the paged list supplying loaded
        // items, not placeholders, at every bound position.
        ChatInfo contactBean = getItem(position);
        // The name view shows the message content, not the nickname; the nickname is only passed
        // on when the row is tapped.
        holder.tv_name.setText(contactBean.getContent());
        GlideUtil.loadImage(contactBean.getAvatar(), holder.iv_avatar);
        // A new listener is set on every bind and captures the item bound now, so a recycled
        // holder never opens the previous row's chat.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelp.toChatInterface(BaseApp.getContext(), contactBean.getNickName(), contactBean.getAvatar(), contactBean.getTargetId());
            }
        });
    }


    static class ContactDiff extends DiffUtil.ItemCallback<ChatInfo> {

        @Override
        public boolean areItemsTheSame(@NonNull ChatInfo oldItem, @NonNull ChatInfo newItem) {
            // Objects.equals lets either id be null; two rows whose ids are both null on both
            // sides count as the same item.
            return Objects.equals(oldItem.getLoginUserUid(), newItem.getLoginUserUid())
                    && Objects.equals(oldItem.getTargetId(), newItem.getTargetId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChatInfo oldItem, @NonNull ChatInfo newItem) {
            return oldItem.equals(newItem);
        }
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;

        public ImageView iv_avatar;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);

        }
    }

}
