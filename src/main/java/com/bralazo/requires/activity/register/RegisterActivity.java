/*
 * Collects a phone number, a password entered twice, an SMS code and an optional invite code,
 * checks them locally and hands them to RegisterModel; the model reports back through the
 * RegisterView methods. Every bound view sends its taps to onViewClicked, which dispatches on the
 * view id. Requesting a code only calls the model, and only its success callback starts a
 * 60-second countdown that disables the code button. A successful registration shows a dialog
 * whose button opens the login screen and finishes this activity.
 */
package com.bralazo.requires.activity.register;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;

public class RegisterActivity extends BaseActivity<RegisterModel> implements RegisterView {

    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pasword)
    EditText etPasword;
    @BindView(R.id.et_paswordok)
    EditText etPaswordok;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btnregister)
    Button btnregister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_Invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.layout_eye)
    LinearLayout layoutEye;
    @BindView(R.id.img_icon_conceal)
    ImageView imgIconConceal;
    @BindView(R.id.img_get_code)
    TextView imgGetCode;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;//用户隐私保密协议
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;//软件许可及用户协议

    /**
     * judgeEye is true while the password shows as plain text. checked mirrors the agreement box's
     * own checked state.
     */
    private boolean judgeEye = false;
    private boolean checked = false;
    /**
     * Holds the code countdown made in startCountDown; it stays null until the first code request
     * succeeds.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // Runs the timer's onFinish directly, which resets the button text, re-enables it and
        // cancels further ticks.
        if (timer != null) {
            timer.onFinish();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int intiLayoutId() {

        return R.layout.activity_register;
    }

    @Override
    protected RegisterModel initModel() {
        return new RegisterModel();

    }


    /**
     * The edit-text ids are listed too, but they fall to the default branch, so tapping them does
     * nothing here.
     */
    @OnClick({R.id.btnregister, R.id.check, R.id.tv_login, R.id.layout_eye, R.id.img_get_code, R.id.tv_agreement, R.id.tv_protocol, R.id.et_user, R.id.et_pasword, R.id.et_paswordok, R.id.et_code, R.id.et_Invitation_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnregister:
                btregister();
                break;
            case R.id.check:
                // Reads the box's own checked state on every tap.
                checked = check.isChecked();
                break;
            case R.id.tv_login:
                // Opens login through IntentHelp, then finishes so this screen is removed from the
                // back stack.
                IntentHelp.toLogin(this);
                finish();
                break;
            case R.id.layout_eye:
                judgeEye();
                break;
            case R.id.img_get_code:
                getcode();
                break;
            case R.id.tv_protocol:
                // tag1 makes ProtocolActivity show the privacy agreement page; tag2 below shows
                // the licence agreement.
                Intent intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("tag","tag1");
                startActivity(intent);
                break;
            case R.id.tv_agreement:
                Intent intent2 = new Intent(this, ProtocolActivity.class);
                intent2.putExtra("tag","tag2");
                startActivity(intent2);
                break;
                default:break;
        }
    }

    /**
     * Toggles only the first password field between masked and plain text and swaps the eye icon;
     * etPaswordok is left as it is.
     */
    private void judgeEye() {
        //当前显示的是密码
        if (!judgeEye) {
            imgIconConceal.setImageResource(R.mipmap.icon_conceal);
            etPasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye=true;
        } else {  //当前显示的是明文
            imgIconConceal.setImageResource(R.mipmap.icon_concealno);
            etPasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye=false;
        }

    }

    private void getcode() {
        String user = etUser.getText().toString();

        // Sends the number as typed, without the length check btregister applies; the countdown
        // starts only when OnSuccesscode is called back.
        model.toGetcode(user);
    }

    private void btregister() {
        String user = etUser.getText().toString();
        String code = etCode.getText().toString();
        String pasword = etPasword.getText().toString();
        String paswordok = etPaswordok.getText().toString();
        String invitationcode = etInvitationCode.getText().toString();
        // Re-reads the box so the check below uses its current state rather than an earlier tap.
        checked = check.isChecked();
        // Checks run in order and only the first failing one shows a toast: an 11-digit number
        // with both passwords filled but an empty code stops at the code message, even if the
        // passwords differ.
        if (TextUtils.isEmpty(user) || user.length() != 11) {
            ToastUtil.show("手机号不能为空且长度必须11位");

        } else if (TextUtils.isEmpty(pasword)) {
            ToastUtil.show("密码不能为空");

        } else if (TextUtils.isEmpty(paswordok)) {
            ToastUtil.show("确认密码不能为空");

        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");

        } else if (!TextUtils.equals(pasword, paswordok)) {
            ToastUtil.show("两次输入的密码不一样,请重新输入");
        } else if (!checked) {
            ToastUtil.show("请先勾选用户使用协议哦");
        } else if (checked) {
            model.toRequires(user, pasword, code, invitationcode);
            // The number is saved under "user" as soon as the request is sent, before its result
            // is known.
            SpUtil.put("user", user);
        }
    }

    @Override
    public void OnSuccesscode(RegisterBean bean) {
        // Called by RegisterModel once the code request succeeds.
        startCountDown();
        ToastUtil.show("验证码已发送请注意查收");
    }

    private void startCountDown() {
        imgGetCode.setEnabled(false);
        // Runs for 60 s with a tick each second; l / 1000 truncates, so a tick with 42500 ms left
        // shows 42S重发.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Skips the update once the bound view field has been cleared.
                if (imgGetCode == null) {
                    return;
                }
                imgGetCode.setText(l / 1000 + "S重发");
            }

            @Override
            public void onFinish() {
                imgGetCode.setText(getResources().getString(R.string.login_codes));
                imgGetCode.setEnabled(true);
                // cancel() stops further ticks, which matters when onDestroy calls onFinish while
                // the timer is still running.
                cancel();
            }
        };
        timer.start();
    }

    @Override
    public void OnSuccess(RegisterBean bean) {
        // Shown on registration success; its only button goes to login and finishes this activity.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示")
                .setMessage("注册成功，请返回登录")
                .setPositiveButton("返回登录", (dialog1, which) -> {
                    IntentHelp.toLogin(this);
                    finish();
                })
                .create()
                .show();

    }


}
