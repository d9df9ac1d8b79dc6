/*
 * RecyclerView adapter that shows SortModel rows with an avatar, a name and an official badge, and
 * maps between row positions and first letters for side-bar navigation. updateList swaps in a new
 * list and redraws every row. An optional click listener reports the clicked view and its
 * position.
 */
package com.bralazo.requires.fragment.book.quicksearch.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.R;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel;
import com.bralazo.requires.util.GlideUtil;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    /**
     * Optional. It only takes effect on rows bound after it has been set.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(View view , int position);
    }


    private LayoutInflater mInflater;
    private List<SortModel> mData;
    private Context mContext;
    private RecyclerView recyclerView;

    /**
     * Keeps the given list reference rather than copying it, so later changes to that list show up
     * at the next redraw.
     */
    public SortAdapter(Context mContext, List<SortModel> mData, RecyclerView recyclerView) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mData = mData;
        this.mContext = mContext;
        this.recyclerView = recyclerView;
    }

    @Override
    public SortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_address_book, parent, false);
        return new SortAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SortAdapter.ViewHolder holder, int position) {
        // With no listener, no click handler is set on the row.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        SortModel sortModel = mData.get(position);
        holder.name.setText(sortModel.getName());
        // Default rows load their default avatar and the others load the contact's avatar, both
        // through GlideUtil.
        if (sortModel.isDefault()) {
            GlideUtil.loadImage(mContext, sortModel.getDefaultAvatar(), holder.avatar);
        } else {
            GlideUtil.loadImage(mContext, sortModel.getAvatar(), holder.avatar);
        }
        // Official rows show the badge and a blue name, and every other row hides the badge and
        // uses a dark grey name.
        if (sortModel.isOfficial()) {
            holder.officialImage.setVisibility(View.VISIBLE);
            holder.name.setTextColor(Color.parseColor("#4486FF"));
        } else {
            holder.officialImage.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name;
        private ImageView officialImage;
        private View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            name =  (TextView)itemView.findViewById(R.id.name);
            officialImage =  (ImageView)itemView.findViewById(R.id.officialImage);
            bottomLine =  (View)itemView.findViewById(R.id.bottomLine);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 更新列表
     */
    public void updateList(List<SortModel> data) {
        // Replaces the reference instead of merging, then redraws all rows because the change is
        // not tracked per item.
        mData = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position){
        return mData.get(position);
    }

    /**
     * 根据当前位置获取分类的首字母的char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of the first character of letters without changing its case, so
        // "B" gives 66 and "b" gives 98. An empty letters string throws.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan that returns the first match. letters is upper-cased before comparing, so
        // with letters "a", "b", "B", a section of 66 ('B') returns index 1, and a lower-case
        // section never matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 means no row starts with that letter.
        return -1;
    }

}
