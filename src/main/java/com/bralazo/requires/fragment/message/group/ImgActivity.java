/*
 * Shows a screen that only sets its title text; it has no listeners, no data loading and no model,
 * and its layout must contain the com.od.R title id that ImgActivity_ViewBinding looks up.
 */
package com.bralazo.requires.fragment.message.group;

import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;
import com.od.R;

public class ImgActivity extends BaseActivity<MainModel> implements MainView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        tvTitle.setText("图片/视频");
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
        // The layout comes from the app's own R class, unlike the title id, which is imported from
        // com.od.R.
        return com.bralazo.requires.R.layout.activity_img;
    }
}
