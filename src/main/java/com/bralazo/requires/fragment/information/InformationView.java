package com.bralazo.requires.fragment.information;

import com.bralazo.requires.base.BaseView;

/**
 * Callback for the news categories.
 */
public interface InformationView extends BaseView {
    void onSuccess(InformationBean informationBean);
}
