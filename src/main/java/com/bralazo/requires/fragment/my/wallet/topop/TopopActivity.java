/*
 * Shows a titled screen whose back area closes it. initData issues no request, and nothing in the
 * screen calls the model or fills other views.
 */
package com.bralazo.requires.fragment.my.wallet.topop;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;

public class TopopActivity extends BaseActivity<TopopModel> implements TopopView {

    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    @Override
    protected void initView() {
        // The title text is fixed in code, not read from a resource.
        tvTitle.setText("充值");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Tapping the back area ends this activity and returns to the screen below.
        relatLayout.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected TopopModel initModel() {
        return new TopopModel();
    }

    @Override
    public void OnSuccess(String string) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_topop;
    }
}
