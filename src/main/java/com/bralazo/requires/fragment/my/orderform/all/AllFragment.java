/*
 * Fragment whose newInstance stores the caller's status as an int argument, inflates fragment_all
 * and uses AllModel as its model; its data, listener and view hooks are empty, so nothing here
 * reads the stored value yet.
 */
package com.bralazo.requires.fragment.my.orderform.all;

import android.os.Bundle;
import android.view.View;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;

/**
 * @包名： com.bralazo.requires.fragment.my.orderform.all
 * @文件名: AllFragment
 */
public class AllFragment extends BaseFragment<AllModel> implements AllView {

    public static AllFragment newInstance(int status){
        AllFragment fragment = new AllFragment();
        Bundle bundle = fragment.getArguments();
        // a freshly created fragment has no arguments yet
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        // The value is stored under "type", not "status", so code reading it back must use that
        // key.
        bundle.putInt("type" ,status);
        return fragment;

    }
    @Override
    protected AllModel initModel() {
        return new AllModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View root) {

    }
}
