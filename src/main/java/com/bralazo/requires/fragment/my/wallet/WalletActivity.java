/*
 * Hosts the wallet screen, where a loose-change fragment and a candies fragment share one frame.
 * Tapping a tab header shows one fragment, hides the other and restyles the headers. initView
 * builds the fragment list first, because WalletModel.switchFragment and switchTab both index into
 * it. The "indexPage" extra picks the starting tab, and the back header just finishes the
 * activity.
 */
package com.bralazo.requires.fragment.my.wallet;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.wallet.candies.CandiesFragment;
import com.bralazo.requires.fragment.my.wallet.loosechange.LooseChangeFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity<WalletModel> implements WalletView {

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
     * Index 0 is the loose-change fragment and index 1 the candies fragment. switchTab's cases and
     * the two click listeners rely on this order.
     */
    private List<Fragment> fragments;


    @Override
    protected void initView() {
        // A missing extra gives 0, the loose-change tab. Any value other than 0 or 1 hides both
        // fragments and leaves the header styles as the layout set them.
        int index = getIntent().getIntExtra("indexPage",0);
        tvTitle.setText("我的钱包");
        initFragment();
        // Both transactions commit in order, so the later one in switchTab decides what is finally
        // shown.
        model.switchFragment(0, fragments);
        switchTab(index);
    }

    private void initFragment() {
        //碎银记录
        LooseChangeFragment looseChangeFragment = new LooseChangeFragment();
        //糖果记录
        CandiesFragment candiesFragment = new CandiesFragment();
        //添加Fragment到集合
        fragments = new ArrayList<>();
        fragments.add(looseChangeFragment);
        fragments.add(candiesFragment);


        // Fragments the manager already holds in the frame, such as ones recreated with the
        // activity, are removed in the same transaction that adds the new pair, so no stale copies
        // stay under them.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.frame) {
                fragmentTransaction.remove(restored);
            }
        }
        // Both fragments are added once and afterwards only shown or hidden, so each keeps its
        // loaded data across tab switches.
        fragmentTransaction.add(R.id.frame, looseChangeFragment);
        fragmentTransaction.add(R.id.frame, candiesFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        findViewById(R.id.relative_loosechange).setOnClickListener(l->{
            switchTab(0);
        });
        findViewById(R.id.relative_candies).setOnClickListener(l->{
            switchTab(1);
        });
        relatLayout.setOnClickListener(l->{
            finish();
        });
    }
    /**
     * The selected label turns bold at 20sp with its underline visible, and the other turns normal
     * at 15sp with its underline gone. For example, index 1 makes the candies label bold and hides
     * the loose-change underline.
     */
    private void switchTab(int index) {
        model.switchFragment(index, fragments);
        switch (index) {
            case 0:
                tvLoosechange.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCandies.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewLoosechange.setVisibility(View.VISIBLE);
                viewCandies.setVisibility(View.GONE);
                tvLoosechange.setTextSize(Dimension.SP, 20);
                tvCandies.setTextSize(Dimension.SP, 15);
                break;
            case 1:
                tvCandies.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLoosechange.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewCandies.setVisibility(View.VISIBLE);
                viewLoosechange.setVisibility(View.GONE);
                tvCandies.setTextSize(Dimension.SP, 20);
                tvLoosechange.setTextSize(Dimension.SP, 15);
                break;
        }
    }

    @Override
    protected WalletModel initModel() {
        return new WalletModel();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_wallet;
    }
}
