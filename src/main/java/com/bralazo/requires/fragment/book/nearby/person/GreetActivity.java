/*
 * Screen with a fixed title, a tappable area that closes it, and a right-side icon that pops up a
 * dialog built from the green_topup layout. It implements MainView with an empty OnSuccess and
 * loads no data.
 */
package com.bralazo.requires.fragment.book.nearby.person;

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

public class GreetActivity extends BaseActivity<MainModel> implements MainView {


    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    @Override
    protected void initView() {
        tvTitle.setText("附近的人");
        // Puts the icon_dot mipmap into the right-side ImageView, which is the tap target that
        // opens the dialog below.
        imgRight.setImageResource(R.mipmap.icon_dot);
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v->finish());
        imgRight.setOnClickListener(v->{
            // A new content view is inflated on every tap, with no parent, so each dialog gets its
            // own view tree.
            View twoView = View.inflate(this,R.layout.green_topup, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(twoView);
            // show() builds, displays and returns the dialog, so the getWindow() calls below act
            // on the live dialog window.
            AlertDialog alertDialog = builder.show();
            // A transparent background, bottom gravity and zero decor padding let the inflated
            // layout sit flush along the bottom of the screen without the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);
            alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        });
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
        return R.layout.activit_greet;
    }

    @Override
    public void OnSuccess(String msg) {

    }
}
