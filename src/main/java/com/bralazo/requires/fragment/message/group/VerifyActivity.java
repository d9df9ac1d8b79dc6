package com.bralazo.requires.fragment.message.group;

import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;
import com.od.R;

/**
 * 验证消息
 */
public class VerifyActivity extends BaseActivity<MainModel> implements MainView {
    /**
     * The title id comes from com.od.R, not com.bralazo.requires.R, and the generated binding
     * resolves tv_title from com.od.R too.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected int intiLayoutId() {
        // The layout itself comes from com.bralazo.requires.R.
        return  com.bralazo.requires.R.layout.activity_verify;
    }

    @Override
    protected void initView() {
        tvTitle.setText("验证信息");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MainModel initModel() {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void OnSuccess(String string) {

    }
}
