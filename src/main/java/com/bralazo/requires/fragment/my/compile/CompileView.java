/*
 * View callback taking a single string result, plus BaseView's contract.
 */
package com.bralazo.requires.fragment.my.compile;

import com.bralazo.requires.base.BaseView;

public interface CompileView extends BaseView {
     void OnSuccess(String str);

}
