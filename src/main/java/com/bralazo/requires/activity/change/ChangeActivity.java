/*
 * Password-change screen: the user enters a phone number, a verification code and a new password
 * twice. Every click goes through onViewClicked. Requesting a code calls the model, and a
 * successful reply comes back through onSuccessCode, which starts a 60-second countdown on the
 * code button. Submitting first checks the fields on the device and only then calls the model,
 * whose success callback shows a toast. The eye toggle keeps judgeEye and the password field's
 * display mode in step, and onDestroy cancels the countdown timer.
 */
package com.bralazo.requires.activity.change;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.login.forget.ForgerBean;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.util.ToastUtil;

/**
 * 修改
 */
public class ChangeActivity extends BaseActivity<ChangeModel> implements ChangeView {


    @BindView(R.id.btnLogin)
    ImageView btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pasword)
    EditText etPasword;
    @BindView(R.id.et_paswordok)
    EditText etPaswordok;
    @BindView(R.id.img_icon_conceal)
    ImageView imgIconConceal;
    @BindView(R.id.layout_eye)
    LinearLayout layoutEye;
    @BindView(R.id.img_get_code)
    TextView imgGetCode;
    /**
     * True while the password is shown as plain text; it starts false, meaning masked.
     */
    private boolean judgeEye = false;
    /**
     * Stays null until a code has been sent successfully; each successful send replaces it with a
     * new timer.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void initView() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_change;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btnLogin, R.id.tv_register, R.id.layout_eye, R.id.img_get_code})
    public void onViewClicked(View view) {
        // On this screen tv_register closes the activity and returns to whatever started it,
        // rather than opening registration.
        switch (view.getId()) {
            case R.id.btnLogin:
                login();
                break;
            case R.id.tv_register:
                finish();
                break;
            case R.id.layout_eye:
                judgeEye();
                break;
            case R.id.img_get_code:
                getcode();
                break;
        }
    }


    /**
     * Only etPasword switches between plain and masked text; the confirm field keeps whatever mode
     * it has.
     */
    private void judgeEye() {
        if (!judgeEye) {
            imgIconConceal.setImageResource(R.mipmap.icon_conceal);
            etPasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {

            imgIconConceal.setImageResource(R.mipmap.icon_concealno);
            etPasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }


    /**
     * Checks run in order and stop at the first failure: the phone must be non-empty and exactly
     * 11 characters, then the password, the confirm password and the code. For example, a
     * 10-character phone toasts the phone message and sends nothing.
     */
    private void login() {
        String tel = etUser.getText().toString();
        String pwdAgain = etPasword.getText().toString();
        String pwd = etPaswordok.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(tel) || tel.length() != 11) {
            ToastUtil.show("手机号不能为空且长度必须11位");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtil.show("密码不能为空");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("确认密码不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
        } else {
            // This is reached only when both fields are non-empty; TextUtils.equals compares their
            // content, and a mismatch returns before any request.
            if (!TextUtils.equals(pwdAgain, pwd)) {
                ToastUtil.show("两次输入的密码不一样,请重新输入");
                return;
            }
            // pwd is read from the confirm field, but it equals pwdAgain at this point, so both
            // hold the same value.
            model.tochangelogin(tel, pwd, code);
        }
    }

    /**
     * The phone text is sent with no length check. The countdown starts only when the model
     * reports success, so a failed request leaves the button enabled.
     */
    private void getcode() {
        String tel = etUser.getText().toString();
        model.toscodechange(tel);
    }

    @Override
    protected ChangeModel initModel() {
        return new ChangeModel();
    }

    @Override
    public void onSuccessforgerLoginCode(RegisterBean registerBean) {
        ToastUtil.show("修改成功，请返回登录重新登录");
    }

    @Override
    public void onSuccessCode(ForgerBean forgerBean) {
        startCountDown();
        ToastUtil.show("验证码已发送请注意查收");
    }

    /**
     * The button is disabled before the timer starts, so repeated taps cannot request more codes
     * during the countdown.
     */
    private void startCountDown() {
        imgGetCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the seconds; for example, 59850 ms left shows
                // "59S重发".
                imgGetCode.setText(millisUntilFinished / 1000 + "S重发");
            }

            @Override
            public void onFinish() {
                // Puts back the label from resources and enables the button again for a new
                // request.
                imgGetCode.setText(getResources().getString(R.string.login_codes));
                imgGetCode.setEnabled(true);
                this.cancel();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no code was ever sent, so no timer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
