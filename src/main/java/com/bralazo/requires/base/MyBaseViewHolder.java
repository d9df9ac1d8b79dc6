/*
 * Extends BaseQuickAdapter's BaseViewHolder without adding behavior; the constructor only passes
 * the item view to super.
 */
package com.bralazo.requires.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * BaseQuickAdapter的ViewHolder
 */

public class MyBaseViewHolder extends BaseViewHolder {

    public MyBaseViewHolder(View view) {
        super(view);
    }
}
