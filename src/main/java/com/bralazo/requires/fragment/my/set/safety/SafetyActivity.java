/*
 * Lets the user set a new login password for the stored account. initView reads the account from
 * SpUtil into s and shows it masked. The code button asks SafetyModel to send a verification code,
 * and the submit button checks the three inputs before asking the model to change the password.
 * The model answers through the SafetyView callbacks: a sent code starts a 60-second countdown
 * that keeps the code button disabled, and a successful change shows a toast. onDestroy cancels
 * any running countdown.
 */
package com.bralazo.requires.fragment.my.set.safety;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.login.forget.ForgerBean;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.ToastUtil;

/*
 * 设置登录密码
 * */
public class SafetyActivity extends BaseActivity<SafetyModel> implements SafetyView {

    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.img_get_code)
    TextView imgGetCode;
    @BindView(R.id.et_pasword)
    EditText etPasword;
    @BindView(R.id.et_paswordok)
    EditText etPaswordok;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    private CountDownTimer countDownTimer;

    @Override
    protected void initData() {

    }

    @Override
    protected SafetyModel initModel() {
        return new SafetyModel();
    }

    @Override
    protected void initView() {
        tvTitle.setText("登录密码");
        s = tvAccount.getText().toString();
        // The account string needs at least 7 characters, or the substring call below throws. For
        // "13812345678" the masked text is "138****5678": the first 3 characters, then the stars,
        // then everything from index 7.
        s =  StringUtil.buildString(SpUtil.get("account",""));
        // 隐藏账号第4到第7位
        tvAccount.setText(s.substring(0,3)+"****"+s.substring(7,s.length()));
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> finish());
        // Sends the unmasked account held in s. The button is disabled only once onSuccessCode
        // arrives, not at the moment it is tapped.
        imgGetCode.setOnClickListener(v->{
            model.toscodechange(s);
        });
        // The checks run in order, so only the first problem is shown. The confirmation value is
        // sent because by then it equals password.
        btnLogin.setOnClickListener(v->{
            String password = etPasword.getText().toString();
            String paswordok = etPaswordok.getText().toString();
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show("密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(paswordok)) {
                ToastUtil.show("确认密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("请输入验证码");
                return;
            }
            if ( !TextUtils.equals(password,paswordok)){
                ToastUtil.show("两次输入的密码不一样,请重新输入");//两次输入的密码不一样
                return;
            }
            model.tochangelogin(s,paswordok,code);

        });
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_safety;
    }
    /**
     * Holds the unmasked account set in initView; both requests use it.
     */
    private String s;

    @Override
    public void onSuccessCode(ForgerBean forgerBean) {
        startCountDown();
        ToastUtil.show("验证码已发送请注意查收");
    }
    /**
     * Ticks once a second for 60 s. Integer division truncates, so 45300 ms left shows "45S重发".
     * onFinish restores the label and re-enables the button.
     */
    private void startCountDown() {
        imgGetCode.setEnabled(false);// 按钮不可点击
        countDownTimer = new CountDownTimer(60000, 1000) {// 1分钟60秒
            @Override
            public void onTick(long millisUntilFinished) {// 重写这个方法可以显示剩余时间
                imgGetCode.setText((millisUntilFinished / 1000) + "S重发");
            }

            @Override
            public void onFinish() {// 重写这个方法可以做结束倒计时后的操作
                imgGetCode.setText(getResources().getString(R.string.login_codes));
                imgGetCode.setEnabled(true);// 按钮可以重新点击
                cancel();// 计时结束，取消
            }
        }.start();
    }

    @Override
    public void onSuccessforgerLoginCode(RegisterBean forgerBean) {
        ToastUtil.show("密码修改成功");
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer touch the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
