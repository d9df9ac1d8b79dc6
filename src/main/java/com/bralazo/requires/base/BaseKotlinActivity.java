/*
 * Abstract activity base that runs a fixed setup order and tears it down in onDestroy. onCreate
 * sets the layout, registers a network-change listener, builds and attaches the model, and
 * registers EventBus when isRegisterEventBus opts in. It then calls initView, calls initData only
 * when a network is present, calls initListener, and records the activity in AppManager. onDestroy
 * detaches the model, disposes its requests, removes the activity from AppManager, unregisters
 * EventBus and drops the network listener. Other helpers handle status and navigation bar styling,
 * focus and the soft keyboard, window dimming and tab paging.
 */
package com.bralazo.requires.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.bralazo.requires.R;
import com.bralazo.requires.global.AppManager;
import com.bralazo.requires.util.GroupFragmentPagerAdapterUtil;
import com.bralazo.requires.util.NetUtil;
import com.bralazo.requires.util.NetworkChange;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public  abstract class BaseKotlinActivity <M extends BaseModel> extends AppCompatActivity implements BaseView {
    protected final String TAG = this.getClass().getSimpleName();
    public M model;
    /**
     * Public and static, so one reference is shared by all activities built on this class.
     */
    public static Toast toast;

    protected abstract M initModel();

    protected abstract void initView();

    protected abstract int intiLayoutId();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Called by NetworkChange on each change; it only warns when the new APN type equals the
     * no-network value passed in.
     */
    private NetworkChange.OnNetWorkChange home_onChange = (preNetStatus, preNetApnType, noneNet, netStatus, netApnType) -> {
        if (netApnType == noneNet) {
            ToastUtil.show("当前没有网络，请检查网络状态");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayoutId());
        registerReceiver();
        model = initModel();
        if (model != null) {
            model.onAttachedView(this , this);
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();


        // Without a network, initData is skipped for this onCreate and only a toast is shown;
        // initListener still runs, so listeners are set either way.
        if (NetUtil.getAPNType(this) == NetUtil.netType.noneNet) {
            ToastUtil.show("当前没有网络，请检查网络状态");
        } else {
            initData();
        }
        initListener();
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * 是否注册事件分发
     *
     * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 沉浸式状态栏
     **/
    public void setImmersionBar() {
        // Sets a semi-transparent navigation bar with keyboard handling off, then sets the status
        // bar color through a second ImmersionBar call.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.picture_color_half_white)
                .navigationBarAlpha(0.4f)
                .keyboardEnable(false)
                .init();

        setStatusBarColor(R.color.textColor_222);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press that lands outside the focused EditText's visible bounds, focus is cleared;
        // the event still goes to super, so the tapped view receives it normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus(); //失去焦点
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Undoes each setup step of onCreate; removing home_onChange from the NetworkChange
        // instance matches the registration made in registerReceiver.
        super.onDestroy();
        if (model!=null){
            model.onDetached();
            model.onUnSubscribe();
        }
        AppManager.getAppManager().removeActivity(this);
        EventBus.getDefault().unregister(this);
        unregisterReceiver();
    }

    private void registerReceiver() {
        // unregisterReceiver removes this same lambda object, so the field must stay the one
        // registered here.
        NetworkChange.getInstance().setOnNetWorkChange(home_onChange);
    }

    private void unregisterReceiver() {
        NetworkChange.getInstance().delOnNetWorkChange(home_onChange);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user id from stored preferences only while the in-memory value is empty, so
        // an id already set in BaseApp is kept.
        if (TextUtils.isEmpty(BaseApp.MyUid)) {
            BaseApp.MyUid = (String) SpUtil.get("uid", "");
        }

    }
    /**
     * 设置状态栏字体颜色
     *
     * @param darkFont true黑色  false白色
     */
    public void setStatusBarDarkFont(boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .init();
    }

    /**
     * 设置状态栏背景颜色
     *
     * @param id 资源ID
     */
    public void setStatusBarColor(int id) {
        ImmersionBar.with(this)
                .statusBarColor(id)
                .init();
    }

   public void setAlpha(float bgAlpha) {
        // Works like the fragment helper but on this activity's own window: 0.5f is
        // half-transparent, 1f is opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    public void showInput(EditText editText) {
        // The EditText is focused first because the keyboard attaches to the focused view; flag 1
        // is SHOW_IMPLICIT.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 1);
    }
    /**
     * 隐藏虚拟键盘
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /***
     * 显示TabLayout 和Viewpage  两者联动滑动
     * tableLayout 定义的控件tableLayout
     * viewPager 定义的控件viewPager
     * titles  需要的标题
     * fragments 需要的fragment
     * offscreenPageLimit 设置预加载的个数
     * fixedMode 控制标签模式  true为 Tablayout 可以滑动(MODE_SCROLLABLE)
     * */
    public GroupFragmentPagerAdapterUtil showTabViewPager(TabLayout tableLayout, ViewPager viewPager,List<String> titles,List<Fragment> fragments,int offscreenPageLimit ,Boolean fixedMode) {
        //显示TabLayout并初始化标题
        for (String title : titles) {//循环添加tab页面标题
            tableLayout.addTab(tableLayout.newTab().setText(title));
        }
        //显示viewpager
        GroupFragmentPagerAdapterUtil groupFragmentPagerAdapterUtil = new GroupFragmentPagerAdapterUtil(getSupportFragmentManager(), fragments, titles);
        // Uses the activity's support fragment manager, so the pages belong to the activity;
        // ViewPager raises an offscreen limit below 1 to 1.
        viewPager.setOffscreenPageLimit(offscreenPageLimit);//设置预加载的个数
        viewPager.setAdapter(groupFragmentPagerAdapterUtil);//加载适配器
        viewPager.setCurrentItem(0);//初始化所在的页面，0为第一个
        tableLayout.setupWithViewPager(viewPager);//关联起来
        // false keeps the TabLayout's existing mode.
        if (fixedMode) {
            tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置可以左右滑动的标签模式
        }
        return groupFragmentPagerAdapterUtil;
    }

}
