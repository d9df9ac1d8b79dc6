/*
 * Red-packet sending screen: a tab bar over a pager that holds one FommonFragment. initView reads
 * the "uid" and "type" extras and chooses a single tab title and a fragment argument, then
 * connects the pager and tabs. Tapping relatLayout closes the screen.
 */
package com.bralazo.requires.fragment.message.group;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.fragment.message.group.fragment.FommonFragment;

import java.util.ArrayList;

public class RedPacketActivity extends BaseActivity<BaseModel> implements BaseView{
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tab_code)
    TabLayout tabCode;
    @BindView(R.id.viewpager_code)
    ViewPager viewpagerCode;
    /**
     * fragments and strings are parallel lists, so index i of each describes the same page.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> strings;
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_redpacket;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发红包");
        //实例化集合
        fragments = new ArrayList<>();
        strings = new ArrayList<>();
        //初始化标题栏
        String uid = getIntent().getStringExtra("uid");
        int type = getIntent().getIntExtra("type",0);
        // Type 8 gives the lucky-draw tab with fragment argument 1. Any other value, including the
        // default 0 when the extra is missing, gives the normal-packet tab with argument 2. The
        // uid and type are passed on in both cases.
        if(type == 8){
            strings.add("拼手气红包");
            fragments.add(FommonFragment.newInstance(1,uid,type));
        }else{
            strings.add("普通红包");
            fragments.add(FommonFragment.newInstance(2,uid,type));
        }
        //初始化页面数据
        viewpagerCode.setAdapter(new RedAdapter(getSupportFragmentManager(),RedPacketActivity.this,fragments,strings));
        // Called after setAdapter so the tabs take their titles from RedAdapter.getPageTitle.
        tabCode.setupWithViewPager(viewpagerCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(view -> finish());
    }

    @Override
    protected MainModel initModel() {
        return null;
    }
    /**
     * Serves pages from the activity's two lists; the RedPacketActivity argument is not stored.
     * getCount uses strings, so fragments needs at least as many entries or getItem throws.
     */
    class RedAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;
        private ArrayList<String> strings;
        public RedAdapter(FragmentManager supportFragmentManager, RedPacketActivity redPacketActivity, ArrayList<Fragment> fragments, ArrayList<String> strings) {
            super(supportFragmentManager);
            this.fragments = fragments;
            this.strings = strings;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }
    }
}
