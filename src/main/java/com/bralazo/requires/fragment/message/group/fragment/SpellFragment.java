/*
 * Supplies the fragment_spell layout to BaseFragment and nothing more: its view, data and listener
 * hooks are empty and initModel returns null, so it has no model.
 */
package com.bralazo.requires.fragment.message.group.fragment;

import android.view.View;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.base.BaseView;

public class SpellFragment extends BaseFragment<BaseModel> implements BaseView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }


}
