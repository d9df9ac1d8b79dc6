/*
 * Settings screen that shows the cache size and app version, and sends taps on its rows to cache
 * clearing, the security, message, protocol and task screens, a notice toast, or a confirmed
 * logout. BaseActivity supplies the layout, views, data and listeners through its hooks, and each
 * hook needs the @BindView fields to be filled first. Logout goes through a two-button
 * DialogHelper prompt whose confirm callback comes back to this class. That callback opens login,
 * blanks the token and uid in the static fields and SpUtil, disconnects the service and closes the
 * other activities.
 */
package com.bralazo.requires.fragment.my.set;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.activity.register.ProtocolActivity;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.dialog.DialogHelper;
import com.bralazo.requires.global.AppManager;
import com.bralazo.requires.listener.DialogListener;
import com.bralazo.requires.util.CacheUtil;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;

/**
 * 系统设置
 *
 */
public class SetActivity extends BaseActivity<SetModel> implements SetView, DialogListener {
    //返回按钮
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    //清除缓存
    @BindView(R.id.relay_clear)
    RelativeLayout relayClear;
    /**
     * Shows the size string from CacheUtil, and is set again after each clear.
     */
    @BindView(R.id.tv_CacheSize)
    TextView tvCacheSize;

    @BindView(R.id.tv_versions_id)
    TextView tvVersionsId;
    //标题
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relative_safety)
    RelativeLayout relativeSafety;
    /**
     * Created on the first logout tap and reused for later prompts.
     */
    private DialogHelper mDialogHelper;

    @BindView(R.id.relative_exit)
    RelativeLayout relativeExit;
    @BindView(R.id.layout_notice)
    RelativeLayout layoutNotice;
    @BindView(R.id.relayout_message)
    RelativeLayout relayoutMessage;
    @BindView(R.id.relay_privacy)
    RelativeLayout relayPrivacy;
    @BindView(R.id.relative_task)
    RelativeLayout relativeTask;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置");
        try {
            // If computing the size throws, the stack trace is printed and the label keeps its
            // layout text.
            tvCacheSize.setText(CacheUtil.getTotalCacheSize(BaseApp.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        tvVersionsId.setText("当前版本 " + CacheUtil.getAppVersionName(this));

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> {
            finish();
        });
        //清除缓存
        relayClear.setOnClickListener(v -> {
            try {
                //清除缓存
                CacheUtil.clearAllCache(BaseApp.getContext());
                // The size is read again after clearing so the label shows what is left; if either
                // call throws, the label keeps its old value.
                tvCacheSize.setText(CacheUtil.getTotalCacheSize(BaseApp.getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        relativeSafety.setOnClickListener(v -> {
            IntentHelp.toSecurity(this);

        });
        relayPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, ProtocolActivity.class);
            // ProtocolActivity receives the extra "tag" with the value "tag1".
            intent.putExtra("tag", "tag1");
            startActivity(intent);
        });
        relayoutMessage.setOnClickListener(v -> {
            IntentHelp.toMessage(this);
        });
        layoutNotice.setOnClickListener(v -> {
            ToastUtil.show("暂无新公告");
        });
        relativeExit.setOnClickListener(v -> {
            exitlogin();
        });
        relativeTask.setOnClickListener(view -> {
            IntentHelp.toTake(this);
        });

    }

    private void exitlogin() {
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper();
        }
        // Passing this as the listener sends confirm and cancel to dialogConfirmListener and
        // dialogCancelListener below.
        mDialogHelper.promptBoxTwo(this, "提示", "确定要退出登录吗?", this);
    }

    @Override
    public void dialogConfirmListener(View v) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        // The login activity is started before finishActivityList closes the rest.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The token and uid are blanked everywhere this class writes them: three static fields and
        // the two SpUtil keys.
        BaseConstant.TOKEN = "";
        BaseApp.MyUid = "";
        BaseApp.token="";
        SpUtil.put("token","");
        SpUtil.put("uid","");
        finishActivityList();//关闭全部Activity销毁服务
    }

    @Override
    public void dialogCancelListener(View v) {

    }

    private void finishActivityList() {
        //断开socket连接
        BaseApp.mBinder.getService().disconnect();
        AppManager.getAppManager().killAll(LoginActivity.class);
    }

    @Override
    protected SetModel initModel() {
        return new SetModel();
    }

}
