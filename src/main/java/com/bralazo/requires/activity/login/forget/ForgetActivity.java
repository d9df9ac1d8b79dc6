/*
 * Screen for signing in with a phone number and a one-time code. One tap asks ForgetModel to send
 * a code, another submits the number and code, and the model answers through ForgetView. When the
 * code request succeeds, a 60-second CountDownTimer disables the resend control and shows the
 * seconds left. A login result with a non-empty resultlist stores its first entry as the token in
 * SpUtil, BaseApp and BaseConstant, then opens the main screen. The timer field is shared between
 * startCountDown and onDestroy.
 */
package com.bralazo.requires.activity.login.forget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.login.LoginBean;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.TextUtil;
import com.bralazo.requires.util.ToastUtil;

public class ForgetActivity extends BaseActivity<ForgetModel> implements ForgetView{


    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btnLogin)
    ImageView btnLogin;
    @BindView(R.id.img_get_code)
    TextView imgGetCode;
    private CountDownTimer timer;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_forget;
    }


    @Override
    protected  ForgetModel initModel(){
        return  new ForgetModel();
    };

    /**
     * Taps on the two input fields are bound too, but they fall through with no action.
     */
    @OnClick({R.id.btnLogin,R.id.img_get_code,R.id.et_user,R.id.et_code,R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin://登录按钮


                btlogin();
                break;
            case R.id.img_get_code://获取验证码

                getcode();
                break;
            case R.id.et_user://用户名
                break;

            case R.id.et_code://验证码
                break;

            case R.id.tv_register://点击注册
                finish();
                break;

        }
    }
    /**
     * The phone number is sent as typed, with no empty check; ForgetModel passes it under the key
     * phone.
     */
    private void getcode() {
        String user=etUser.getText().toString();
        model.tocodeLogin(user);
    }

    private void btlogin() {
        String user=etUser.getText().toString();
        String code=etCode.getText().toString();
        // Both fields must be non-empty before a request goes out; otherwise only a toast is
        // shown.
        if (!TextUtil.isNullOrEmpty(user) && !TextUtil.isNullOrEmpty(code)){
            model.toscodelogin(user,code);

        }else {
            ToastUtil.show("账号或验证码不能为空");
        }
    }
    @Override
    public void onSuccessCode(LoginBean bean) {
        // An empty or absent resultlist ends silently: no token is stored and the screen stays
        // open.
        if (bean.getResultlist() != null && bean.getResultlist().size()>0) {
            SpUtil.put("token", bean.getResultlist().get(0));

            BaseApp.token=(String)bean.getResultlist().get(0);
            BaseConstant.TOKEN=(String)bean.getResultlist().get(0);
            ToastUtil.show("登录成功");
            IntentHelp.toMain(this);

        }
    }

    @Override
    public void onSuccessLoginCode(LoginCodeBean bean) {
        startCountDown();
        ToastUtil.show("验证码已发送请注意查收");


    }
    private void startCountDown() {
        imgGetCode.setEnabled(false);
        // Counts 60,000 ms in 1,000 ms steps; integer division truncates, so 42,500 ms remaining
        // shows 42S重发.
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                imgGetCode.setText(millisUntilFinished / 1000 + "S重发");
            }

            public void onFinish() {
                imgGetCode.setText(getResources().getString(R.string.login_codes));
                imgGetCode.setEnabled(true);
                cancel();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they no longer update imgGetCode after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
