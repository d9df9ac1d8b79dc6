/*
 * Shows a fixed screen from activity_jurisdiction that sets a constant title and closes when the
 * bound relat_layout is tapped. initData and OnSuccess are empty, so the MainModel it creates is
 * never asked for data.
 */
package com.bralazo.requires.fragment.message.jurisdiction;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

public class JurisdictionActivity extends BaseActivity<MainModel> implements MainView {


    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("权限说明");
    }

    @Override
    protected void initListener() {
        // finish() closes this activity, so a tap anywhere on the layout acts like a back button.
        relatLayout.setOnClickListener(view -> finish());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_jurisdiction;
    }

    @Override
    protected MainModel initModel() {
        return new MainModel();
    }

    @Override
    public void OnSuccess(String data) {

    }
}
