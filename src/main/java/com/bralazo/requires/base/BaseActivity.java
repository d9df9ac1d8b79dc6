/*
 * Base class for activities. onCreate fixes the setup order: set the subclass layout, bind views,
 * listen for network changes, initialise the OSET SDK, create and attach the model, optionally
 * register with EventBus, then call initView, initData and initListener, and finally add the
 * activity to AppManager. onDestroy undoes these steps. The class also clears focus from text
 * fields on outside touches, reloads the user id on resume, and offers status bar, window alpha
 * and keyboard helpers.
 */
package com.bralazo.requires.base;

import android.content.Context;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.bralazo.requires.global.AppManager;
import com.bralazo.requires.util.NetUtil;
import com.bralazo.requires.util.NetworkChange;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;
import com.kc.openset.OSETSDK;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<M extends BaseModel> extends AppCompatActivity implements BaseView {

    public M model;

    protected final String TAG = this.getClass().getSimpleName();

    private Unbinder unbinder;

    public static Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayoutId());
        // Binding must follow setContentView because ButterKnife looks views up in the layout just
        // set; initView can then use the bound fields.
        unbinder = ButterKnife.bind(this);
        registerReceiver();

        OSETSDK.getInstance().init(this, "YOUR_OSET_APP_KEY");
        //初始化MVP
        model = initModel();
        if (model != null) {
            // The model receives this view and this context before initView and initData run, so
            // subclasses can use the model from them.
            model.onAttachedView(this, this);
        }

        //是否注册eventbus
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        //初始化控件
        initView();
        //有网抓取数据，无网不抓取  参数判断网络
        if (NetUtil.getAPNType(this) == NetUtil.netType.noneNet) {
            ToastUtil.show("当前没有网络，请检查网络状态");
        } else {
            initData();
        }
        initListener();


        AppManager.getAppManager().addActivity(this);
    }


    //初始化布局ID
    protected abstract int intiLayoutId();

    //初始化控件
    protected abstract void initView();

    //请求网络
    protected abstract void initData();

    //事件监听
    protected abstract void initListener();


    /**
     * May return null; each model use in this class is guarded for that.
     */
    protected abstract M initModel();


    @Override
    protected void onStart() {
        super.onStart();
    }

    //默认都不注册eventbus
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on finger-down: if a text field holds focus and the touch falls outside its visible
        // rectangle, the field loses focus. The event still goes on to normal dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (model != null) {
            model.onDetached();
            model.onUnSubscribe();
        }
        AppManager.getAppManager().removeActivity(this);
        EventBus.getDefault().unregister(this);
        unregisterReceiver();
    }


    /**
     * 注册网络变化监听
     */
    private void registerReceiver() {
        // The same listener field is passed to register and to remove, so the removal in onDestroy
        // finds the instance added in onCreate.
        NetworkChange.getInstance().setOnNetWorkChange(home_onChange);
    }

    /**
     * 取消网络变化监听
     */
    private void unregisterReceiver() {
        NetworkChange.getInstance().delOnNetWorkChange(home_onChange);
    }

    /**
     * 监听网络变化通知
     */
    private NetworkChange.OnNetWorkChange home_onChange = (current, now, pod, past, ped) -> {
        // The no-network toast is shown only when ped equals pod, as NetworkChange reports them.
        if (ped == pod) {
            ToastUtil.show("当前没有网络，请检查网络状态");
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The shared user id is refilled from preferences whenever it is empty, so an id saved
        // after startup is picked up on the next resume.
        if (TextUtils.isEmpty(BaseApp.MyUid)) {
            BaseApp.MyUid = (String) SpUtil.get("uid", "");
        }

    }


    /**
     * 设置状态栏黑色字体图标
     */
    public void setStatusBarDarkFont(boolean dark) {
        ImmersionBar.with(this).statusBarDarkFont(dark).init();
    }

    /**
     * 改变状态栏颜色
     *
     * @param color 颜色
     */
    public void setStatusBarColor(int color) {
        ImmersionBar.with(this).statusBarColor(color).init();
    }

    /**
     * 设置窗口透明度
     */
    public void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The fetched attributes only take effect once written back here.
        getWindow().setAttributes(lp);
    }

    /**
     * 显示软键盘
     */
    public void showInput(EditText editText) {
        // Focus is requested first because the input method shows for the focused view.
        editText.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view exists yet, and the hide is then skipped.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
