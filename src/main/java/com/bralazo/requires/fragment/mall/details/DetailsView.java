/*
 * Callbacks DetailsModel uses to report results: one shared callback for every paged list
 * response, plus success and failure callbacks for the two URL requests.
 */
package com.bralazo.requires.fragment.mall.details;

import com.bralazo.requires.base.BaseView;

public interface DetailsView extends BaseView {
    /**
     * 九块九/0元购/高佣精选/淘宝天猫
     */
    void onSuccessZero(DetailsBean result);
    /**
     * 失败
     */
    void onErrorlyg(String msg);
    /**
     * 失败
     */
    void onErrorqita(String string);
    /**
     * 成功
     */
    void onSuccesslyg(String result);
    /**
     * 成功
     */
    void onSuccessTpwd(String result);
}
