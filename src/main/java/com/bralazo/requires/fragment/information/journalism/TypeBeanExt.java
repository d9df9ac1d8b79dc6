/*
 * Wraps either a news result bean or an ad View as one row for a multi-type adapter. The row type
 * is fixed at construction: 4 for a View, otherwise the bean's own type.
 */
package com.bralazo.requires.fragment.information.journalism;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TypeBeanExt implements MultiItemEntity {
    private TypeBean.ResultlistBean bean;
    private View view;

    public TypeBeanExt(View view) {
        this.setView(view);
        type = 4;
    }

    public TypeBeanExt(TypeBean.ResultlistBean bean) {
        this.setBean(bean);
        type = bean.getType();
    }

    /**
     * Set only by the constructors, so replacing the bean or view through a setter keeps the
     * original row type.
     */
    private int type;

    public TypeBean.ResultlistBean getBean() {
        return bean;
    }

    public void setBean(TypeBean.ResultlistBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
