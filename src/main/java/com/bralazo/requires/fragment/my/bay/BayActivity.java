/*
 * Shows a screen whose back area closes it and whose button opens a dialog inflated from along_bay
 * and pinned to the bottom of the window. The view fields below are bound by
 * BayActivity_ViewBinding, and the title is set once in initView.
 */
package com.bralazo.requires.fragment.my.bay;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;

public class BayActivity extends BaseActivity<BayModel> implements BayView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.but_bayy)
    Button butBayy;

    @Override
    protected void initView() {
        tvTitle.setText("夺宝");
    }

    @Override
    protected void initListener() {
        // Tapping the back area ends the activity without setting a result.
        relatLayout .setOnClickListener(v -> {
            finish();
        });
        // Each click inflates a fresh dialog view and shows a fresh dialog, so nothing carries
        // over between clicks.
        butBayy.setOnClickListener(v -> {
            View view = View.inflate(this, R.layout.along_bay,null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            // show() creates and displays the dialog, so getWindow() is available for the styling
            // below. The transparent background and zero decor padding let the inflated layout
            // supply its own background and reach the window edges.
            AlertDialog alertDialog=builder.show();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);
            alertDialog.getWindow().getDecorView().setPadding(0,0,0,0);
            // Closes only this dialog; the activity stays open.
            view.findViewById(R.id.relayout_clear).setOnClickListener(v1 -> {
                alertDialog.dismiss();
            });
           TextView tv_numbers =  findViewById(R.id.tv_numbers);
            view.findViewById(R.id.but_jia).setOnClickListener(v1 -> {

            });
            view.findViewById(R.id.but_jian).setOnClickListener(v1 -> {

            });
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_bay;
    }

    @Override
    protected BayModel initModel() {
        return new BayModel();
    }
}
