/*
 * Backs the main screen as a BaseModel: switchFragment changes which bottom-tab Fragment is
 * visible, and addChannelGroup sends a serverId request through the inherited request pipeline.
 * Both rely on members inherited from BaseModel, the context and the request helpers.
 */
package com.bralazo.requires.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bralazo.requires.activity.login.LoginBean;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.LogUtil;
import com.bralazo.requires.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class MainModel extends BaseModel<MainView> {

    /**
     * 切换底部导航栏标签按钮
     *
     * @param i
     */
    public void switchFragment(int i, List<Fragment> list) {
        // The inherited context must be a FragmentActivity or this cast throws ClassCastException;
        // all show and hide calls go into one transaction.
        FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        for (int j = 0; j < list.size(); j++) {
            // Exactly one Fragment is shown, e.g. i=1 with three fragments shows index 1 and hides
            // 0 and 2; an i outside the list hides them all.
            if (j == i) {
                fragmentTransaction.show(list.get(j));
            } else {
                fragmentTransaction.hide(list.get(j));
            }
        }
        fragmentTransaction.commit();
    }

    public void addChannelGroup(String serverId) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("serverId", serverId);
        requestData(
                observable().addChannelGroup(encryptMap(params))
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        LogUtil.infoMsg("Mainactivity===:::::SimpleChatClient::::长连接id成功");
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                })
        );
    }


}
