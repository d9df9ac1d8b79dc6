/*
 * New-message notification screen that only sets its title and finishes when the back row is
 * tapped. It loads no data. The title view is bound from com.od.R and the back row from the app's
 * own R class.
 */
package com.bralazo.requires.fragment.my.set.message;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;

public class MessageActivity extends BaseActivity<MessageModel> implements MessageView {
    //返回按钮
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    //标题
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        tvTitle.setText("新消息通知");
    }

    /**
     * Left empty because nothing is loaded for this screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(view -> {
            finish();
        });

    }




    @Override
    protected MessageModel initModel() {
        return new MessageModel();
    }
}
