/*
 * Shows the activit_logistics layout with a fixed title and closes itself when relat_layout is
 * tapped; its model holds no logic and initData is empty.
 */
package com.bralazo.requires.fragment.my.orderform.logistics;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.logistics
 * @文件名: LogisticsActivity
 */
public class LogisticsActivity extends BaseActivity<LogisticsModel> implements LogisticsView {


    /**
     * The title id comes from the com.od resource class while relat_layout comes from this app's
     * R, so the inflated layout must contain both ids.
     */
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @Override
    protected void initView() {
        tvTitle.setText("查看物流");
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener((v)->finish());

    }

    @Override
    protected LogisticsModel initModel() {
        return new LogisticsModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activit_logistics;
    }
}
