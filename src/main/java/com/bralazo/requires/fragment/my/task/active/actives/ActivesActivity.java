/*
 * Screen that shows an activity value passed in its launching Intent under the extra "activitys",
 * under the fixed title "活跃度"; tapping relatLayout closes it. BaseActivity calls the init hooks
 * and gets the model from initModel, and the OnSuccess callback ignores any result.
 */
package com.bralazo.requires.fragment.my.task.active.actives;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.task.active.actives.bean.ScrollBean;

public class ActivesActivity extends BaseActivity<ActivesModel> implements ActivesView {


    /**
     * This title id comes from com.od.R rather than the app's own R, and the binding class looks
     * it up the same way.
     */
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_get_activity)
    TextView tvGetActivity;

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_actives;
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> {
            ActivesActivity.this.finish();
        });

    }

    @Override
    protected void initView() {
        tvTitle.setText("活跃度");
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and the TextView then shows no
        // text.
        tvGetActivity.setText(intent.getStringExtra("activitys"));

    }

    @Override
    protected ActivesModel initModel() {
        return new ActivesModel();
    }

    /**
     * Left empty, so a ScrollBean delivered by ActivesModel.toScroll is dropped here.
     */
    @Override
    public void OnSuccess(ScrollBean bean) {

    }
}
