/*
 * Shows the news categories as swipeable tabs and opens the sign-in screen from tv_signin.
 * initData asks InformationModel for the categories. The reply comes back through onSuccess, which
 * builds one title and one TypeFragment per category and hands both lists to showTabViewPager.
 */
package com.bralazo.requires.fragment.information;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragmentKotlin;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.fragment.information.journalism.TypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯: one tab per news category (a TypeFragment each), and the way to the daily sign-in.
 */
public class InformationFragment extends BaseFragmentKotlin<InformationModel> implements InformationView {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TextView tvSignin;

    @Override
    protected InformationModel initModel() {
        return new InformationModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initView(View inflate) {
        mTabLayout = inflate.findViewById(R.id.mTabLayout);
        mViewPager = inflate.findViewById(R.id.mViewPager);
        tvSignin = inflate.findViewById(R.id.tv_signin);
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the tabs appear only when onSuccess is called with the
        // reply.
        model.toJournalism();
    }

    @Override
    protected void initListener() {
        //签到
        tvSignin.setOnClickListener(v -> IntentHelp.toSignin(context));
    }

    @Override
    protected void lazyData() {
    }

    @Override
    public void onSuccess(InformationBean informationBean) {
        // titles and fragments are filled in the same loop, so title i and fragment i always come
        // from the same category.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (InformationBean.ResultlistBean bean : informationBean.getResultlist()) {
            titles.add(bean.getName());
            // Each page gets its own category type and name as arguments; the pages differ only in
            // what they load.
            fragments.add(TypeFragment.newInstance(bean.getType(), bean.getName()));
        }
        showTabViewPager(mTabLayout, mViewPager, titles, fragments, 1, true);
    }
}
