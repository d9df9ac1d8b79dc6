/*
 * View callback taking a single string result, plus BaseView's contract.
 */
package com.bralazo.requires.fragment.my.collect;

import com.bralazo.requires.base.BaseView;

public interface CollectView extends BaseView {
     void OnSuccess(String str);

}
