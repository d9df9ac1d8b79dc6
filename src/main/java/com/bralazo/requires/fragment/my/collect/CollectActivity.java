/*
 * Shows a screen whose title is set in initView and whose back area finishes it. initData and the
 * OnSuccess callback from CollectView do nothing, so no data reaches the screen.
 */
package com.bralazo.requires.fragment.my.collect;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<CollectModel> implements CollectView {
    @BindView(com.od.R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.relat_layout)
     RelativeLayout relatLayout;

    @Override
    protected void initView() {
        tvTitle.setText("收藏");
        List<String> list=new ArrayList<>();

    }

    @Override
    protected void initListener() {
        // Ends the activity without setting a result.
        relatLayout.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected void initData() {


    }

    /**
     * Satisfies CollectView; the string passed in is ignored.
     */
    @Override
    public void  OnSuccess(String str) {};

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_ollect;
    }

    @Override
    protected CollectModel initModel() {
        return new CollectModel();
    }
}
