/*
 * Payment password screen that sets its title and finishes when the back row is tapped. It loads
 * no data. Its views come from the generated binding, and its model is a new PaymentModel created
 * for each activity.
 */
package com.bralazo.requires.fragment.my.set.payment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.set.SetView;

public class PaymentActivity extends BaseActivity<PaymentModel> implements SetView {
    //返回按钮
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    //标题
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        tvTitle.setText("支付密码");
    }

    /**
     * Left empty because nothing is loaded for this screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected PaymentModel initModel() {
        return new PaymentModel();
    }
}
