/*
 * Login screen: it checks the phone and password and asks LoginModel to log in. On success it
 * saves the returned token and user data in SpUtil and the BaseApp globals, then opens the main
 * screen. Other clicks open the register, forget or change screens, toggle password visibility, or
 * start an authorization through model.toAliPayLogin. That authorization's result arrives in
 * onAliPaySuccess, which saves the auth values and requests a login by user id on the UI thread.
 * initView can go straight to the main screen when a token is already present.
 */
package com.bralazo.requires.activity.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.ali.AuthResult;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.util.LogUtil;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.TextUtil;
import com.bralazo.requires.util.ThreadUtils;
import com.bralazo.requires.util.ToastUtil;

import java.util.Arrays;

public class LoginActivity extends BaseActivity<LoginModel> implements LoginView {

    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.img_select)
    RelativeLayout imgSelect;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.img_psw)
    ImageView imgPsw;
    @BindView(R.id.et_pasword)
    AppCompatEditText etPasword;
    @BindView(R.id.img_icon_conceal)
    ImageView imgIconConceal;
    @BindView(R.id.btnLogin)
    ImageView btnLogin;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.tv_forget_the_password)
    TextView tvForgetThePassword;
    @BindView(R.id.img_qt)
    ImageView imgQt;
    @BindView(R.id.layout_eye)
    LinearLayout layoutEye;
    @BindView(R.id.img_authV2)
    ImageView imgAuthV2;
    /**
     * True while the password is visible; it starts false, meaning masked.
     */
    private boolean judgeEye = false;


    @Override
    protected void initView() {
        String token = String.valueOf(SpUtil.get("token", ""));
        // A saved token shorter than 10 characters, including the empty default, counts as logged
        // out, and the form stays shown.
        if (token.length() < 10)
            return;
        // Going to the main screen needs both a saved token of 10 or more characters and a
        // non-empty BaseApp.token.
        if (!StringUtil.isNullOrEmpty(BaseApp.token)) {
            IntentHelp.toMain(this);
        }
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListener() {
        etUser.setOnClickListener(v -> showInput(etUser));
        etPasword.setOnClickListener(v -> showInput(etPasword));
    }

    /**
     * 判断
     */
    private void btlogin() {
        // The empty check runs before the length check. For example, a 12-character account with a
        // password toasts the length message, and no request is sent.
        String user = etUser.getText().toString();
        String pwd = etPasword.getText().toString();
        if (TextUtil.isNullOrEmpty(user) || TextUtil.isNullOrEmpty(pwd)) {
            ToastUtil.show("账号或者密码不能为空");
        } else {
            if (user.length() != 11) {
                ToastUtil.show("手机号长度必须11位");
            } else {
                model.toRequires(user, pwd);
            }

        }
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_register, R.id.btnLogin, R.id.tv_verification_code, R.id.tv_forget_the_password, R.id.layout_eye, R.id.img_authV2})
    public void onViewClicked(View view) {
        // Note the mapping: tv_verification_code opens the forget screen and
        // tv_forget_the_password opens the change screen.
        switch (view.getId()) {
            case R.id.tv_register:
                IntentHelp.toRegister(this);
                break;
            case R.id.btnLogin:
                btlogin();
                break;
            case R.id.tv_verification_code:
                IntentHelp.toForget(this);
                break;
            case R.id.layout_eye:
                judgeEye();
                break;
            case R.id.img_authV2:
                model.toAliPayLogin();
                break;
            case R.id.tv_forget_the_password:
                IntentHelp.toChange(this);
                break;
        }
    }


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

    @Override
    protected LoginModel initModel() {
        return new LoginModel();
    }


    @Override
    public void onSuccess(UserInfoBean userBean) {
        // Only the first element of resultlist is used; a null or empty list does nothing, with no
        // toast and no navigation.
        if (userBean.getResultlist() != null && userBean.getResultlist().size() > 0) {
            UserInfoBean.ResultlistBean resultBean = userBean.getResultlist().get(0);
            SpUtil.put("token", resultBean.getToken());
            SpUtil.put("uid", resultBean.getUid());
            SpUtil.put("nickname", resultBean.getNickName());
            // The avatar is written only when it is non-empty, so a previously saved avatar is
            // otherwise kept.
            if (!TextUtils.isEmpty(resultBean.getAvatar())) {
                SpUtil.put("avatar", resultBean.getAvatar());
            }
            // The same token goes to preferences, BaseApp.token and BaseConstant.TOKEN, so readers
            // of any of the three see it; reconnect runs after these are set.
            BaseApp.token = resultBean.getToken();
            BaseConstant.TOKEN = resultBean.getToken();
            BaseApp.MyUid = resultBean.getUid();
            BaseApp.mBinder.getService().reconnect();
            ToastUtil.show("登录成功");
            hideInput();
            IntentHelp.toMain(LoginActivity.this);
            // finish after navigation takes the login screen off the back stack.
            finish();
        }

    }

    @Override
    public void onAliSuccess(AliBean aliPayBean) {

    }

    @Override
    public void onAliPaySuccess(AuthResult authResult) {
        //解析授权结果
        String result = authResult.getResult();
        // result is an '&'-separated list of key=value pairs; the loop only logs the user_id and
        // alipay_open_id entries. For example, "a=1&user_id=7" logs "user_id" with "7".
        for (String kv : Arrays.asList(result.split("&"))) {
            String[] kvSplit = kv.split("=");
            if (kvSplit[0].equals("user_id")) {
                LogUtil.errorMsg(kvSplit[0], "---------------------", kvSplit[1]);
            }
            if (kvSplit[0].equals("alipay_open_id")) {
                LogUtil.errorMsg(kvSplit[0], "---------------------", kvSplit[1]);
            }
        }
        SpUtil.put("auth_code", authResult.getAuthCode());
        SpUtil.put("alipay_open_id", authResult.getAlipayOpenId());

        // The model call is posted through ThreadUtils.doOnUIThread, so it runs on the UI thread
        // whichever thread delivered this callback.
        ThreadUtils.doOnUIThread(new ThreadUtils.UITask() {
            @Override
            public void doOnUI() {
                model.toAliRequires(StringUtil.buildString(authResult.getUser_id()));
            }
        });
    }

    @Override
    public void successAddChannelGroup() {
        finish();
    }
}
