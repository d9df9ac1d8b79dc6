/*
 * Abstract fragment base that ties a model, a layout, view binding and EventBus into one lifecycle
 * and gives subclasses fixed hooks. onCreateView builds the model with initModel, attaches it to
 * this view and the host activity, then inflates getLayoutId and binds it. onActivityCreated runs
 * initView, initListener and initData in that order. The first onResume after the view exists runs
 * lazyData once. onDestroy undoes the binding, detaches the model, disposes its requests and
 * unregisters from EventBus. Helpers cover toasts, starting activities, window dimming and tab
 * paging.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.bralazo.requires.util.GroupFragmentPagerAdapterUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * fragment基类
 */
public abstract class BaseFragmentKotlin<M extends BaseModel> extends Fragment implements BaseView {

    /**
     * Resolves to the concrete subclass's simple name, not this base class.
     */
    protected final String TAG = this.getClass().getSimpleName();
    public M model;
    protected abstract M initModel();
    public FragmentActivity context;
    private Unbinder unbinder;
    /**
     * Static, so one Toast is shared by every instance of every subclass; a new message replaces
     * the text of the one already showing instead of stacking another.
     */
    private static Toast toast;
    /**
     * Set in onCreateView; together with isFirst it gates lazyData so it runs only after the view
     * exists and only once per instance.
     */
    private boolean isViewCreated = false;    //标志位，标志已经已经初始化完成。

    private boolean isFirst = true;    //标志位，懒加载是否尚未执行。

    public View inflate;
    protected abstract int getLayoutId();

    //UI业务处理
    protected abstract void initView(View inflate);

    protected abstract void initData();

    //点击事件的监听
    protected abstract void initListener();

    //懒加载，在initData运行以后执行
    protected abstract void lazyData();

    /**
     * The model is created and attached before inflation, so it is usable from initView onward.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        model = initModel();
        context = getActivity();
        if (model!=null){
            model.onAttachedView(this, context);
        }
        inflate = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, inflate);

        isViewCreated = true;
        //绑定
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when the same object registers twice, hence the isRegistered check;
            // it also refuses classes with no @Subscribe method, which the empty fragmenEvent
            // handler below provides for every subclass.
            EventBus.getDefault().register(this);
        }
        return inflate;
    }

    /**
     * Runs after the view is inflated and bound, so bound fields are ready in initView; initData
     * comes last, after listeners are in place.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(inflate);
        initListener();
        initData();
    }
    //注意此处回调
    @Override
    public void onResume() {
        super.onResume();
        initLazyData();
    }

    /**
     * For example, the first resume runs lazyData and flips isFirst; a later resume after
     * returning from another screen skips it.
     */
    private void initLazyData() {
        if (isViewCreated && isFirst) {
            lazyData();
            isFirst = false;
        }
    }

    /**
     * Builds the shared Toast from the application context on first use, so the static reference
     * holds no activity; later calls reuse it and only swap the text.
     */
    public void toastLong(String str){
        if (toast == null){
            toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(str);
            toast.show();
        }else {
            toast.setText(str);
            toast.show();
        }
    }
    /**
     * Searches only the inflated layout, so it works only after onCreateView has set inflate.
     */
    protected <T extends View> T findViewById(int id) {
        return inflate.findViewById(id);
    }
    public void toastShort(String str){
        if (toast == null){
            toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(str);
            toast.show();
        }else {
            toast.setText(str);
            toast.show();
        }
    }
    public void toNextPage(Class<?> cls){
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }
    /**
     * A null bundle just starts the activity without extras.
     */
    public void toNextPage(Class<?> cls, Bundle bundle){
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    /**
     * The result comes back to this fragment's onActivityResult with the same requestCode.
     */
    public void toNextPage(Class<?> cls, Bundle bundle, int requestCode){
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

   /**
    * Reverses onCreateView's setup; onUnSubscribe disposes the model's pending requests so their
    * observers stop receiving results.
    */
   @Override
   public void onDestroy() {
       super.onDestroy();
       if ( unbinder!=null){
           unbinder.unbind();
       }
       if (model!=null){
           model.onDetached();
           model.onUnSubscribe();
       }
       EventBus.getDefault().unregister(this);
   }
   //接受到分发到事件
   @Subscribe()
    public void fragmenEvent(MainEvent event) {
    }

    /**
     * Sets the whole host window's alpha, for example 0.5f while a popup shows and 1f to restore;
     * FLAG_DIM_BEHIND also dims what lies behind the window.
     */
    public void setAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * 获取系统状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks the height up by name among the platform's own dimen resources and returns it in
        // pixels.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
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
        GroupFragmentPagerAdapterUtil groupFragmentPagerAdapterUtil = new GroupFragmentPagerAdapterUtil(getChildFragmentManager(), fragments, titles);
        // The adapter uses the child fragment manager, so the page fragments are nested in this
        // fragment; ViewPager raises an offscreen limit below 1 to 1.
        viewPager.setOffscreenPageLimit(offscreenPageLimit);//设置预加载的个数
        viewPager.setAdapter(groupFragmentPagerAdapterUtil);//加载适配器
        viewPager.setCurrentItem(0);//初始化所在的页面，0为第一个
        tableLayout.setupWithViewPager(viewPager);//关联起来
        // false leaves the TabLayout's mode as it was set in its layout.
        if (fixedMode) {
            tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置可以左右滑动的标签模式
        }
        return groupFragmentPagerAdapterUtil;
    }
}
