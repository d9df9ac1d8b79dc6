/*
 * Shows a screen that only sets its title text in initView; it registers no listeners, loads no
 * data and has no model.
 */
package com.bralazo.requires.fragment.message.group;

import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;
import com.od.R;

public class ManageActivity extends BaseActivity<MainModel> implements MainView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        tvTitle.setText("群管理");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void OnSuccess(String result) {

    }

    @Override
    protected MainModel initModel() {
        return null;
    }

    @Override
    protected int intiLayoutId() {
        // The layout must include the com.od.R title id, or the binding class throws when it looks
        // the view up.
        return com.bralazo.requires.R.layout.activity_manage;
    }
}
