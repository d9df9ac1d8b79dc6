/*
 * Inflates activity_setgroup, titles the screen as setting group administrators, and shows
 * "permission explanation" text on the right. Tapping relatLayout closes the screen. initModel
 * returns null, tvRight has no click action, and OnSuccess is empty.
 */
package com.bralazo.requires.fragment.message.group;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

public class SetGroupActivity extends BaseActivity<MainModel> implements MainView{
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_setgroup;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置群管理员");
        tvRight.setText("权限说明");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(view -> finish());
    }

    @Override
    protected MainModel initModel() {
        return null;
    }

    @Override
    public void OnSuccess(String resultCode) {

    }
}
