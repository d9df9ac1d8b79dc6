/*
 * Shows the group avatar screen: sets the title, closes the activity when relatLayout is tapped,
 * and opens a dialog built from crmera_dialog at the bottom of the screen when imgDot is tapped.
 */
package com.bralazo.requires.fragment.message.groupofhead;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

public class GroupHeadActivity extends BaseActivity<MainModel> implements MainView {
    /**
     * The title id comes from com.od.R, while the other two ids come from com.bralazo.requires.R.
     */
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.img_dot)
    ImageView imgDot;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_group_head;
    }

    @Override
    protected void initView() {
        tvTitle.setText("群头像");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MainModel initModel() {
        return new MainModel();
    }

    @Override
    protected void initListener() {
        //返回上一页
        relatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击设置群头像
        imgDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // A new view and dialog are inflated on each tap, so no state carries over
                 // between taps.
                 View inflate=View.inflate(GroupHeadActivity.this, R.layout.crmera_dialog,null);
                 AlertDialog.Builder builder = new AlertDialog.Builder(GroupHeadActivity.this);
                 builder.setView(inflate);
                 // show() creates and displays the dialog; its window is adjusted afterwards, once
                 // getWindow() returns the shown dialog's window.
                 AlertDialog dialog=builder.show();
                // A transparent window background lets the layout's own drawable show, bottom
                // gravity pins it to the screen's lower edge, and zero decor padding removes the
                // default inset around it.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().getDecorView()
                        .setPadding(0, 0, 0, 0);

            }
        });
    }

    @Override
    public void OnSuccess(String string) {

    }
}
