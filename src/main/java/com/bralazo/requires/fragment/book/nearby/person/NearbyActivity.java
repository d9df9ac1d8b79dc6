/*
 * Screen with a fixed title, where tapping relatLayout closes it and tapping imgLook opens the
 * greet screen through IntentHelp.toGreet.
 */
package com.bralazo.requires.fragment.book.nearby.person;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

public class NearbyActivity extends BaseActivity<MainModel> implements MainView {
    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_look)
    ImageView imgLook;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    @Override
    protected void initView() {
        tvTitle.setText("附近的人");
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v->finish());
        // Inside the lambda, this still refers to the activity, which is passed to
        // IntentHelp.toGreet as the starting context.
        imgLook.setOnClickListener(v-> IntentHelp.toGreet(this));
    }

    @Override
    protected MainModel initModel() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        // The layout has to contain img_return, tv_title, img_look and relat_layout, because the
        // binding requires all four.
        return R.layout.activit_earnby;
    }

    @Override
    public void OnSuccess(String msg) {

    }
}
