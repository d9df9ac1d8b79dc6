/*
 * Sets the title text and makes the back area close the screen. It loads nothing, creates no model
 * and leaves its data and reply callbacks empty.
 */
package com.bralazo.requires.fragment.my.help;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

/**
 * Help page reached from the "帮助" row of the profile tab; the text comes with the layout.
 */
public class HelpActivity extends BaseActivity<MainModel> implements MainView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    @Override
    protected void initView() {
        tvTitle.setText("帮助");
    }

    @Override
    protected void initListener() {
        // Closes with no result set.
        relatLayout.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void OnSuccess(String str) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected MainModel initModel() {
        // No model is created, since the screen sends no request.
        return null;
    }
}
