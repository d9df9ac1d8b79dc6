/*
 * Screen with a fixed title and a tappable area that closes it; it supplies its layout and a
 * NearbyPersonModel through BaseActivity's hooks and loads no data.
 */
package com.bralazo.requires.fragment.book.nearby;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;

public class NearbyPersonActivity extends BaseActivity<NearbyPersonModel> implements NearbyPersonView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    @Override
    protected void initView() {
        tvTitle.setText("附近打招呼的人");
    }

    @Override
    protected void initListener() {
        // Tapping relatLayout finishes this activity, returning to the screen that started it.
        relatLayout.setOnClickListener(v->finish());
    }

    @Override
    protected NearbyPersonModel initModel() {
        // Each call creates a fresh model, which declares no members of its own.
        return new NearbyPersonModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activit_nearbyperson;
    }
}
