/*
 * Only inflates activity_qr_code. The lifecycle hooks and OnSuccess are empty, and initModel
 * returns null, so this screen creates no model and makes no model calls.
 */
package com.bralazo.requires.fragment.message.group;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

public class QrCodeActivity extends BaseActivity<MainModel> implements MainView{
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected MainModel initModel() {
        return null;
    }

    @Override
    public void OnSuccess(String resultCode) {

    }
}
