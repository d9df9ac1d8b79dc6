/*
 * Shows the security menu: the title, a back row that finishes the activity, and two rows that
 * open the login-password and payment-password screens through IntentHelp.
 */
package com.bralazo.requires.fragment.my.set.safety;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralazo.requires.R;
import com.bralazo.requires.base.IntentHelp;

/*
 * 安全
 * */
public class SecurityActivity extends AppCompatActivity {

    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.relarive_login_password)
    RelativeLayout relariveLoginPassword;
    @BindView(R.id.relarive_payment_code)
    RelativeLayout relarivePaymentCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        // Binding must come after setContentView, since the lookups search the inflated layout,
        // and the next lines already use the bound fields.
        ButterKnife.bind(this);
        tvTitle.setText("安全");
        relatLayout.setOnClickListener(v -> finish());
        relariveLoginPassword.setOnClickListener(v -> IntentHelp.toSafety(this));//登录密码页面
        relarivePaymentCode.setOnClickListener(v -> IntentHelp.toPayment(this));//支付密码页面
    }
}
