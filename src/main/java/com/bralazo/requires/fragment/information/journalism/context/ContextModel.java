/*
 * Sends the three requests behind the article screen and forwards each result to the attached
 * view. Every method follows the same steps: put the parameters in a HashMap, pass it through
 * encryptMap, and hand the matching observable() request to requestData with an
 * OnSuccessAndFaultSub. On success, the bean goes to the matching ContextView callback. On
 * failure, the error text is only shown as a toast and the view gets no callback.
 */
package com.bralazo.requires.fragment.information.journalism.context;

import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.fragment.information.journalism.TypeBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;

public class ContextModel extends BaseModel<ContextView> {


    /**
     * @param newsId 根据新闻id获取新闻内容
     */
    public void tocontext(String newsId) {
        // The only parameter is the article id under the key "newsId".
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("newsId", newsId);
        requestData(observable().requestContent(encryptMap(stringObjectHashMap)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ContextBean>() {
            @Override
            public void onSuccess(ContextBean contextBean) {
                // The view renders this bean; see ContextView.OnSuccess.
                mView.OnSuccess(contextBean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    /**
     * @param page  当前页码
     * @param limit 页面大小
     * @param type  新闻类型
     */
    public void tojournalitype(Integer page, Integer limit, String type) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // page and limit are sent as strings; both must be non-null, because toString is called on
        // them.
        stringObjectHashMap.put("page", page.toString());
        stringObjectHashMap.put("limit", limit.toString());
        stringObjectHashMap.put("type", type);
        requestData(observable().requestJournaLiType(encryptMap(stringObjectHashMap)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<TypeBean>() {
            @Override
            public void onSuccess(TypeBean typeBean) {
                // Delivers the related-list page to the view.
                mView.onSuccessType(typeBean);
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        }, context));
    }

    /**
     * 任务金币
     */
    public void toGoldTask(String type, String newsId) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("type", type);
        stringObjectHashMap.put("newsId", newsId);
        requestData(observable().requestGoldTask(encryptMap(stringObjectHashMap)), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<GoldBean>() {
            @Override
            public void onSuccess(GoldBean goldBean) {
                // The view shows the reward dialog from this bean.
                mView.onSuccessGold(goldBean);
            }

            @Override
            public void onFault(String errorMsg) {
                // A failed reward request only shows a toast; no dialog appears.
                ToastUtil.show(errorMsg);
            }
        }, context));
    }
}
