/*
 * Base class for fragments. onCreateView creates and attaches the model, inflates the subclass
 * layout, binds views, registers with EventBus, then calls initView, initData and initListener in
 * that order and returns the inflated root. onDestroy unbinds, detaches the model and unregisters.
 * Every fragment is registered, so the empty fragmenEvent method supplies the subscriber method
 * that EventBus requires. The class also offers a shared toast, activity launch helpers, window
 * dimming and a status bar height lookup.
 */
package com.bralazo.requires.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * • 集成 eventbus
 */
public abstract class BaseFragment<M extends BaseModel> extends Fragment implements BaseView {
    public M model;
    /**
     * The host activity, set in onCreateView and null before then.
     */
    public FragmentActivity context;
    public View inflate;
    /**
     * One static toast is shared by all fragment instances, so a new message replaces the text of
     * the one already shown instead of stacking another.
     */
    private static Toast toast;
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        model = initModel();
        context = getActivity();
        if (model != null) {
            // The model is attached before inflation and binding, with the host activity as its
            // context.
            model.onAttachedView(this, context);
        }
        inflate = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView(inflate);
        initData();

        initListener();
        return inflate;
    }

    /**
     * 初始化Model
     */
    protected abstract M initModel();

    /**
     * 初始化布局
     */
    protected abstract void initView(View inflate);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置一些事件的侦听器代码
     */
    protected abstract void initListener();

    public void toastLong(String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(msg);
            toast.show();
        } else {
            toast.setText(msg);
            toast.show();
        }
    }

    /**
     * 提示
     */
    public void toastShort(String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
        } else {
            toast.setText(msg);
            toast.show();
        }
    }

    /**
     * 跳转
     */
    public void toNextPage(Class<?> activity) {
        Intent intent = new Intent(getContext(), activity);
        startActivity(intent);
    }

    /**
     * 跳转  带参数
     */
    public void toNextPage(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(getContext(), activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转  带参数
     */
    public void toNextPage(Class<?> activity, Bundle bundle, int code) {
        Intent intent = new Intent(getContext(), activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
    }

    /**
     * 在根布局中findViewById
     */
    protected <T extends View> T findViewById(int viewId) {
        // Uses the root inflated in onCreateView, so calls made before then fail on a null root.
        return inflate.findViewById(viewId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (model != null) {
            model.onDetached();
            model.onUnSubscribe();
        }
        EventBus.getDefault().unregister(this);// 注销EventBus
    }

    /**
     * 设置窗口透明度
     */
    public void setAlpha(float alpha) {
        // getActivity is called for each step, so the fragment must be attached when this runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The platform dimen is looked up by name. If it is missing, getIdentifier returns 0 and
        // getDimensionPixelSize throws instead of returning a height.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 接收全局Event
     */
    @Subscribe
    public void fragmenEvent(MainEvent mainEvent) {
    }

    protected abstract int getLayoutId();
}
