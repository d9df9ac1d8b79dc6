/*
 * Shows a screen whose title text is set in initView and whose only interaction is the bound
 * relative layout, which closes the activity when tapped; GroupNameActivity_ViewBinding fills both
 * view fields.
 */
package com.bralazo.requires.fragment.message.group;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

public class GroupNameActivity extends BaseActivity<MainModel> implements MainView {


    /**
     * The title id comes from the com.od.R resource class, while the layout id below comes from
     * the app's own R; the inflated layout must contain both ids or the binding lookup throws.
     */
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    @Override
    protected void initView() {
        tvTitle.setText("群聊名称");
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Tapping the layout just finishes the activity and returns no result to the caller.
        relatLayout.setOnClickListener(v -> {
            finish();
        });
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
        return R.layout.activity_group_name;
    }
}
