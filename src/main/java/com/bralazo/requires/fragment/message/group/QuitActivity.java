/*
 * Inflates activity_quit and sets the title to the text for the list of members who left the
 * group. There is no model because initModel returns null, and OnSuccess is empty.
 */
package com.bralazo.requires.fragment.message.group;

import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;
import com.od.R;

public class QuitActivity extends BaseActivity<MainModel> implements MainView{

    /**
     * The title id comes from com.od.R, while the layout id comes from the app's own R.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int intiLayoutId() {
        return com.bralazo.requires.R.layout.activity_quit;
    }

    @Override
    protected void initView() {
        tvTitle.setText("退群成员列表");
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
