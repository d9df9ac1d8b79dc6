/*
 * Startup screen: it asks for storage, camera and microphone permissions and, once they are
 * granted, shows a splash ad from the OSET SDK inside the layout's container. If the ad fails, the
 * user goes straight to the main screen. When the ad closes, a stored first-run flag and then the
 * login state pick the guide, main or login screen. The activity finishes itself after either
 * navigation.
 */
package com.bralazo.requires.activity.welcome;

import android.Manifest;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETSplash;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LauncherActivity extends FragmentActivity {
    private static final String SHARE_IS_FIRST = "isFirst";
    private FrameLayout fl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        fl = findViewById(R.id.fl);
        requestPermisson();
    }

    private void requestPermisson() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscription gets one Boolean that is true only when every listed permission was
        // granted. A single refusal just shows a toast and leaves this screen open, with no
        // navigation.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
            if (aBoolean) {
                initOSET();
            } else {
                ToastUtil.show("请申请权限");
            }
        });
    }

    private void initOSET() {
        // The ad is drawn into fl, so this must run after onCreate has looked that view up.
        OSETSplash.getInstance().show(this, fl, "YOUR_SPLASH_POSITION_ID", new OSETListener() {
            @Override
            public void onError(String s, String s1) {
                //error;开屏失败跳转主页
                IntentHelp.toMain(LauncherActivity.this);
                finish();
            }

            @Override
            public void onShow() {
                //展示

            }

            @Override
            public void onClose() {
                //关闭
                if (isFirst()) {
                    IntentHelp.toWelcomeGuide(LauncherActivity.this);
                } else {
                    if (BaseApp.isLogin()) {
                        IntentHelp.toMain(LauncherActivity.this);
                    } else {
                        IntentHelp.toLogin(LauncherActivity.this);
                    }
                }
                finish();
            }

            @Override
            public void onClick() {
                //点击
            }
        });
    }

    /**
     * 如果true，是第一次
     * false不是第一次
     */
    private boolean isFirst() {
        // Reads with a default of true, so a missing key counts as a first run, and stores false
        // straight away. The first call returns true and every later call returns false, so
        // calling this twice in one flow loses the first-run answer.
        if (SpUtil.getBoolean(this, SHARE_IS_FIRST, true)) {
            SpUtil.putBoolean(this, SHARE_IS_FIRST, false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
