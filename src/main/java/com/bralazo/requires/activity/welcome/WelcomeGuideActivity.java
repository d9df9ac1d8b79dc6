/*
 * Shows the guide layout and waits for the enter button. The tap opens the main screen when
 * BaseApp reports a signed-in user, otherwise login, then finishes this activity so back does not
 * return to the guide.
 */
package com.bralazo.requires.activity.welcome;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.IntentHelp;

/**
 * 首次启动的引导页，进入后跳转主页或登录
 */
public class WelcomeGuideActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        findViewById(R.id.tv_enter).setOnClickListener(v -> {
            if (BaseApp.isLogin()) {
                IntentHelp.toMain(this);
            } else {
                IntentHelp.toLogin(this);
            }
            finish();
        });
    }
}
