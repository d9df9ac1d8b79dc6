/*
 * Declares the main screen's view contract, a BaseView with one OnSuccess(String) callback.
 */
package com.bralazo.requires.base;

public interface MainView extends BaseView {

    void OnSuccess(String cerString);

}
