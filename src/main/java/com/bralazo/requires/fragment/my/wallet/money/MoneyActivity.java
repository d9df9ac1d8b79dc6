/*
 * Shows a titled screen with a back area that closes it, and a masked account number. The account
 * is fetched once through the model when the screen starts, and the model passes it back through
 * onSuccessUser.
 */
package com.bralazo.requires.fragment.my.wallet.money;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.UserInfoBean;

public class MoneyActivity extends BaseActivity<MoneyModel> implements MoneyView {

    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void initView() {
        tvTitle.setText("提现");

    }

    @Override
    protected void initData() {
       model.toUserid();
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected MoneyModel initModel() {
        return new MoneyModel();
    }

    @Override
    public void onSuccessUser(UserInfoBean userInfoBean) {
        // Reads the account of the first result entry, so the result list must hold at least one
        // item.
        String s =userInfoBean.getResultlist().get(0).getAccount();
        // Keeps the first three characters and everything from index 7, with four stars between
        // them. For example, "13812345678" becomes "138" + "****" + "5678". An account shorter
        // than seven characters makes substring throw.
        tvPhone.setText(s.substring(0,3)+"****"+s.substring(7,s.length()));
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_money;
    }
}
