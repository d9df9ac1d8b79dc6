/*
 * Shows the real-name verification screen. On start it asks AutonyModel for the user profile,
 * fills the account and invitation-code fields, and then shows either the unverified panel
 * (relariveOne) or the verified panel (relarivePass) based on the isReal flag. Tapping the Alipay
 * image starts the model's Alipay authorisation. On success, the returned user id goes back
 * through the model for verification, and OnSuccess shows a confirmation dialog and switches to
 * the verified panel.
 */
package com.bralazo.requires.fragment.my.autonym;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.ali.AuthResult;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.ThreadUtils;
import com.bralazo.requires.util.ToastUtil;

import java.util.List;

/**
 * 实名认证页面
 */

public class AutonyActivity extends BaseActivity<AutonyModel> implements AutonyView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.et_account)
    TextView etAccount;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.relarive_pass)
    RelativeLayout relarivePass;
    @BindView(R.id.et_nameok)
    TextView etNameok;
    @BindView(R.id.et_accountok)
    TextView etAccountok;
    @BindView(R.id.et_yqm)
    TextView etYqm;
    @BindView(R.id.et_yqmok)
    TextView etYqmok;
    @BindView(R.id.relarive_one)
    RelativeLayout relariveOne;

    @Override
    protected AutonyModel initModel() {
        return new AutonyModel();
    }

    @Override
    protected void initView() {
        tvTitle.setText("实名认证");
    }

    @Override
    protected void initData() {
        // Fetches the user profile; the result arrives in onSuccessUser, which decides which panel
        // is visible.
        model.toUserid();
    }

    @Override
    protected void initListener() {
        // Tapping the title bar area closes the screen.
        relatLayout.setOnClickListener(v -> {
            finish();
        });
        //支付宝登录
        imgAlipay.setOnClickListener(v -> model.toAliPayLogin());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_autony;
    }

    @Override
    public void OnSuccess(AutonyBean bean) {
        // The dialog's close button is looked up on the inflated view after show(). The panels are
        // swapped whether or not the dialog is dismissed, so the screen behind it already shows
        // the verified state.
        View view = View.inflate(this, R.layout.autony_success, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        view.findViewById(R.id.img_nos).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        relariveOne.setVisibility(View.GONE);
        relarivePass.setVisibility(View.VISIBLE);
    }

    //阿里登录成功
    @Override
    public void onAliPaySuccess(AuthResult authResult) {
        // The model calls this from its own authorisation thread, so the network call and the
        // toast are posted to the UI thread here.
        ThreadUtils.doOnUIThread(new ThreadUtils.UITask() {
            @Override
            public void doOnUI() {
                model.toscodelogin(StringUtil.buildString(authResult.getUser_id()));
                ToastUtil.show("认证中请稍后...");
            }
        });
    }

    @Override
    public void onSuccessUser(UserInfoBean bean) {
        // Only the first entry of resultlist is read, so the response must hold at least one
        // entry; each value fills both the unverified and the verified panel's fields.
        List<UserInfoBean.ResultlistBean> resultlist = bean.getResultlist();
        etAccount.setText(StringUtil.buildString(resultlist.get(0).getAccount()));
        etAccountok.setText(StringUtil.buildString(resultlist.get(0).getAccount()));
        etYqm.setText(StringUtil.buildString(resultlist.get(0).getInvitationCode()));
        etYqmok.setText(StringUtil.buildString(resultlist.get(0).getInvitationCode()));
        String isReal = resultlist.get(0).getIsReal();
        // An isReal of "1" shows the verified panel and "0" the unverified one; any other value
        // leaves both panels as the layout set them.
        if (isReal.equals("1")) {
            //已认证
            relarivePass.setVisibility(View.VISIBLE);
            relariveOne.setVisibility(View.GONE);
        }
        if (isReal.equals("0")) {
            relariveOne.setVisibility(View.VISIBLE);
            relarivePass.setVisibility(View.GONE);
        }
    }
}
