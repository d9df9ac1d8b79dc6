/*
 * Two-tab screen that keeps two fragments in the frame container and restyles the tab headers to
 * mark the chosen one. initView reads the starting tab from the "indexPage" extra (default 0),
 * builds and adds both fragments, then switchTab asks QrcodeModel to show the chosen fragment and
 * hide the other. The fragments list is shared by every later switch, so initFragment has to run
 * before any tab change.
 */
package com.bralazo.requires.fragment.my.qrcode;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.qrcode.fragment.code.CodeFragment;
import com.bralazo.requires.fragment.my.qrcode.fragment.qr.QrFragmegt;

import java.util.ArrayList;

public class QrcodeActivity extends BaseActivity<QrcodeModel> implements QrcodeView {


    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_loosechange)
    TextView tvLoosechange;
    @BindView(R.id.view_loosechange)
    View viewLoosechange;
    @BindView(R.id.relative_loosechange)
    RelativeLayout relativeLoosechange;
    @BindView(R.id.tv_candies)
    TextView tvCandies;
    @BindView(R.id.view_candies)
    View viewCandies;
    @BindView(R.id.relative_candies)
    RelativeLayout relativeCandies;
    @BindView(R.id.layouts)
    LinearLayout layouts;
    @BindView(R.id.frame)
    FrameLayout frame;


    /**
     * Order matters: index 0 is the QrFragmegt and index 1 the CodeFragment, matching the tab
     * numbers that switchTab receives.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected void initView() {
        int intExtra = getIntent().getIntExtra("indexPage", 0);
        tvTitle.setText("我的二维码");
        initFragment();
        // Shows the first fragment at once; switchTab then commits again with the requested index,
        // so an extra of 1 ends with the second fragment visible because later commits apply after
        // earlier ones.
        model.switchFragment(0, fragments);
        switchTab(intExtra);
    }

    private void initFragment() {
        QrFragmegt qrFragmegt = new QrFragmegt();
        CodeFragment codeFragment = new CodeFragment();
        fragments = new ArrayList<>();
        fragments.add(qrFragmegt);
        fragments.add(codeFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Fragments the manager already holds in the frame, such as ones it restored when the
        // activity was recreated, are removed in this same transaction so the frame does not end
        // up with duplicate copies.
        for (Fragment restored : supportFragmentManager.getFragments()) {
            if (restored.getId() == R.id.frame) {
                fragmentTransaction.remove(restored);
            }
        }
        fragmentTransaction.add(R.id.frame, qrFragmegt);
        fragmentTransaction.add(R.id.frame, codeFragment);
        fragmentTransaction.commit();
    }

    /**
     * Index 0 shows the first header's indicator, sets its text to 20sp and the other to 15sp, and
     * shows layouts; index 1 does the mirror image and hides layouts. Any other index still
     * reaches the model, which hides both fragments, while the headers stay as they were.
     */
    private void switchTab(int index) {
        model.switchFragment(index,fragments);
        switch (index) {
            case 0:
                viewLoosechange.setVisibility(View.VISIBLE);
                viewCandies.setVisibility(View.GONE);
                tvLoosechange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                tvCandies.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                layouts.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewCandies.setVisibility(View.VISIBLE);
                viewLoosechange.setVisibility(View.GONE);
                tvCandies.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                tvLoosechange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                // This branch hides layouts; tab 0 shows it again.
                layouts.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener((v) -> finish());
        // These look up by id the same views already bound to relativeLoosechange and
        // relativeCandies.
        findViewById(R.id.relative_loosechange).setOnClickListener((v) -> switchTab(0));
        findViewById(R.id.relative_candies).setOnClickListener((v) -> switchTab(1));
    }

    @Override
    protected QrcodeModel initModel() {
        return new QrcodeModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_qrcode;
    }
}
