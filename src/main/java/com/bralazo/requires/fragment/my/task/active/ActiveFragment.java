/*
 * Shows a task screen with three switchable lists (tasks that can be exchanged, tasks in progress
 * and completed tasks) plus the user's activity value and candy balance. initData asks ActiveModel
 * for user info and the exchangeable list. The model answers through the ActiveView callbacks,
 * which fill the lists kept here and notify their adapters. Tapping the in-progress or completed
 * tab sets index and requests that status, and pull-to-refresh reloads user info and the list
 * chosen by index. An exchange goes through a pay-password dialog held in the dialog field;
 * OnSuccessExTask closes it and switches to the in-progress tab.
 */
package com.bralazo.requires.fragment.my.task.active;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.task.active.actives.ActivesActivity;
import com.bralazo.requires.fragment.my.task.active.actives.bean.ScrollBean;
import com.bralazo.requires.fragment.my.task.active.actives.bean.UnderwayBean;
import com.bralazo.requires.util.BigDecimalUtils;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.TimeUtil;
import com.bralazo.requires.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActiveFragment extends BaseFragment<ActiveModel> implements ActiveView {

    @BindView(R.id.layout_active)
    LinearLayout layoutActive;
    @BindView(R.id.layout_scroll)
    LinearLayout layoutScroll;
    @BindView(R.id.layout_underway)
    LinearLayout layoutUnderway;
    @BindView(R.id.layout_accomplish)
    LinearLayout layoutAccomplish;
    @BindView(R.id.tv_scroll)
    TextView tvScroll;
    @BindView(R.id.tv_underway)
    TextView tvUnderway;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;
    @BindView(R.id.tv_get_activity)
    TextView tvGetActivity;
    @BindView(R.id.realRecycle_y)
    RecyclerView realRecycleY;
    @BindView(R.id.realRecycle_e)
    RecyclerView realRecycleE;
    @BindView(R.id.realRecycle_s)
    RecyclerView realRecycleS;
    @BindView(R.id.tv_get_candies)
    TextView tvGetCandies;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.layout_candies)
    LinearLayout layoutCandies;


    /**
     * Backing lists for the three adapters: exchangeable tasks, in-progress tasks and completed
     * tasks. The model callbacks clear or fill these same list objects and then notify the
     * matching adapter.
     */
    private ArrayList<ScrollBean.ResultlistBean> listy;
    private ArrayList<UnderwayBean.ResultlistBean> liste;
    private ArrayList<UnderwayBean.ResultlistBean> lists;
    private ArrayList<Fragment> fragments;
    private UnderwayAdapter underwayAdapter;
    private ScrollAdapter scrollAdapter;
    private AccompAdapter accompAdapter;
    /**
     * Set by OnSuccessscrool to the tid of the last item it received; each row's exchange sends
     * its own item's tid instead.
     */
    private String tid;
    /**
     * User info rows from onSuccess. layoutActive reads the first row and does nothing while this
     * is null or empty.
     */
    private List<UserInfoBean.ResultlistBean> resultlist;
    private long minutes;
    /**
     * Status values sent to toUnder: statusy (1) for the completed list and status (0) for the
     * in-progress list. OnSuccessjxz compares the returned status with statusy to pick the list.
     */
    private int statusy = 1;
    private int status = 0;
    /**
     * Selected tab: 1 is in-progress and 2 is completed. The layoutUnderway and layoutAccomplish
     * handlers and OnSuccessExTask set it, and refresh reloads a list only for those two values.
     */
    private int index = 0;
    /**
     * The password dialog opened most recently from a ScrollAdapter row; OnSuccessExTask dismisses
     * it after a successful exchange.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active;
    }

    @Override
    protected void initView(View view) {

        listy = new ArrayList<>();
        liste = new ArrayList<>();
        lists = new ArrayList<>();

        // Each list is handed to its adapter once here; later code changes the contents of these
        // same objects in place rather than assigning new lists.
        scrollAdapter = new ScrollAdapter(listy);
        underwayAdapter = new UnderwayAdapter(liste);
        accompAdapter = new AccompAdapter(lists);

        realRecycleY.setAdapter(scrollAdapter);
        realRecycleE.setAdapter(underwayAdapter);
        realRecycleS.setAdapter(accompAdapter);

        // The shared empty layout shows whenever a list has no rows, for example before its first
        // response arrives.
        scrollAdapter.setEmptyView(R.layout.layout_empty);
        underwayAdapter.setEmptyView(R.layout.layout_empty);
        accompAdapter.setEmptyView(R.layout.layout_empty);

        // Nested scrolling is switched off on all three lists, so they do not dispatch nested
        // scroll events to an enclosing scroll container.
        realRecycleY.setNestedScrollingEnabled(false);
        realRecycleE.setNestedScrollingEnabled(false);
        realRecycleS.setNestedScrollingEnabled(false);


    }

    @Override
    protected void initData() {
        // Only user info and the exchangeable list load here. The in-progress and completed lists
        // wait until their tab is tapped or an exchange succeeds.
        model.toUserid();
        model.toScroll();
    }

    @Override
    protected void initListener() {
        // Opens ActivesActivity with the first user row's activity value as the "activitys" extra.
        // Taps before toUserid has returned a non-empty list are ignored.
        layoutActive.setOnClickListener(v -> {
            if (resultlist == null || resultlist.isEmpty()) {
                return;
            }
            Intent intent = new Intent(context, ActivesActivity.class);
            intent.putExtra("activitys", (resultlist.get(0).getActivity()));
            startActivity(intent);
        });

        layoutCandies.setOnClickListener(v -> {
            // Opens the wallet through IntentHelp with argument 1.
            IntentHelp.toWallet(context, 1);
        });

        // Reloads user info, then the list of the selected tab: index 1 requests status 0 into
        // liste, index 2 requests statusy 1 into lists, and any other index reloads no list.
        // finishRefresh is called at once without waiting; the responses arrive later through
        // onSuccess and OnSuccessjxz.
        smartrefresh.setOnRefreshListener(refreshlayout -> {
            model.toUserid();
            if (index == 1) {
                liste.clear();
                model.toUnder(status);
                // Notifying right after the clear shows the emptied list until OnSuccessjxz
                // refills it.
                underwayAdapter.notifyDataSetChanged();

            }
            if (index == 2) {
                lists.clear();
                model.toUnder(statusy);
                accompAdapter.notifyDataSetChanged();
            }

            smartrefresh.finishRefresh(true);
        });

        // Shows the exchangeable list and highlights its tab (bold, blue, 15sp) while the other
        // two tabs become normal, grey and 13sp. The other tab handlers and OnSuccessExTask repeat
        // this styling pattern. index is not changed here, so a refresh still reloads whichever of
        // the other two lists was last selected.
        layoutScroll.setOnClickListener(v -> {
            tvScroll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAccomplish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvScroll.setTextColor(Color.parseColor("#4486FF"));
            tvUnderway.setTextColor(Color.parseColor("#AAAAAA"));
            tvAccomplish.setTextColor(Color.parseColor("#AAAAAA"));
            tvScroll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvAccomplish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvUnderway.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            realRecycleY.setVisibility(View.VISIBLE);
            realRecycleE.setVisibility(View.GONE);
            realRecycleS.setVisibility(View.GONE);

        });

        // Selects the in-progress tab and reloads liste with status 0.
        layoutUnderway.setOnClickListener(v -> {
            index = 1;
            tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvScroll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAccomplish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvUnderway.setTextColor(Color.parseColor("#4486FF"));
            tvScroll.setTextColor(Color.parseColor("#AAAAAA"));
            tvAccomplish.setTextColor(Color.parseColor("#AAAAAA"));
            tvUnderway.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvAccomplish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvScroll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            realRecycleY.setVisibility(View.GONE);
            realRecycleE.setVisibility(View.VISIBLE);
            realRecycleS.setVisibility(View.GONE);
            // Cleared before the request so old rows do not show while it loads.
            liste.clear();
            model.toUnder(status);
        });

        // Selects the completed tab and reloads lists with statusy (1), clearing it first in the
        // same way as the in-progress handler.
        layoutAccomplish.setOnClickListener(v -> {
            index = 2;
            tvAccomplish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvScroll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAccomplish.setTextColor(Color.parseColor("#4486FF"));
            tvScroll.setTextColor(Color.parseColor("#AAAAAA"));
            tvUnderway.setTextColor(Color.parseColor("#AAAAAA"));
            tvAccomplish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvScroll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvUnderway.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            realRecycleE.setVisibility(View.GONE);
            realRecycleY.setVisibility(View.GONE);
            realRecycleS.setVisibility(View.VISIBLE);
            lists.clear();
            model.toUnder(statusy);
        });
    }

    @Override
    protected ActiveModel initModel() {
        return new ActiveModel();
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        // Stores the rows for layoutActive and shows the first row's activity and candy. The candy
        // is rounded to 0 decimal places only when its text is exactly "0.0"; any other text, such
        // as "0" or "12.5", is rounded to 7 places. At least one row is expected, since get(0) is
        // read unconditionally.
        resultlist = bean.getResultlist();
        tvGetActivity.setText(bean.getResultlist().get(0).getActivity());
        if (bean.getResultlist().get(0).getCandy().equals("0.0")) {
            tvGetCandies.setText(StringUtil.buildString(BigDecimalUtils.round(bean.getResultlist().get(0).getCandy(), 0)));
        } else {
            tvGetCandies.setText(StringUtil.buildString(BigDecimalUtils.round(bean.getResultlist().get(0).getCandy(), 7)));
        }
    }

    @Override
    public void OnSuccessscrool(ScrollBean bean) {

        // The loop leaves tid holding the last row's tid. Rows are appended to listy without
        // clearing it, and in the shown code only initData requests this list.
        List<ScrollBean.ResultlistBean> resultlist = bean.getResultlist();
        for (int i = 0; i < resultlist.size(); i++) {
            tid = resultlist.get(i).getTid();
        }


        listy.addAll(resultlist);
        scrollAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnSuccessError(String msg) {
        // Shows a dialog for a failed task-list request; msg itself is not displayed. Back presses
        // and outside taps are disabled and the close icon is hidden. img_yes is the one handler
        // set here: it calls IntentHelp.toAutony and then dismisses.
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.taskyes_window, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.img_clear).setVisibility(View.GONE);
        view.findViewById(R.id.img_yes).setOnClickListener(v -> {
            IntentHelp.toAutony(context);
            dialog.dismiss();
        });
        dialog.show();

    }

    @Override
    public void OnSuccessjxz(UnderwayBean bean, Integer forStatus) {
        // Goes to the list of the status the request was sent with and replaces it, so
        // overlapping loads neither cross nor duplicate.
        List<UnderwayBean.ResultlistBean> target = forStatus == statusy ? lists : liste;
        target.clear();
        target.addAll(bean.getResultlist());
        // Both adapters are notified because either list may be the one that changed; the
        // unchanged one just rebinds.
        accompAdapter.notifyDataSetChanged();
        underwayAdapter.notifyDataSetChanged();

    }

    @Override
    public void OnSuccessExTask(ActiveBean bean) {
        // After a successful exchange this shows a toast and closes the password dialog. It then
        // performs the same switch as tapping the in-progress tab, so liste is reloaded with
        // status 0.
        ToastUtil.show("兑换成功");
        dialog.dismiss();
        index = 1;
        tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvScroll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvAccomplish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvUnderway.setTextColor(Color.parseColor("#4486FF"));
        tvScroll.setTextColor(Color.parseColor("#AAAAAA"));
        tvAccomplish.setTextColor(Color.parseColor("#AAAAAA"));
        tvUnderway.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvAccomplish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvScroll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        realRecycleY.setVisibility(View.GONE);
        realRecycleE.setVisibility(View.VISIBLE);
        realRecycleS.setVisibility(View.GONE);
        liste.clear();
        model.toUnder(status);
    }

    //滚动
    class ScrollAdapter extends BaseQuickAdapter<ScrollBean.ResultlistBean, MyBaseViewHolder> {

        /**
         * Each row shows one exchangeable task with its cost, output and validity, plus an
         * exchange button.
         */
        private ScrollAdapter(@Nullable List<ScrollBean.ResultlistBean> data) {
            super(R.layout.item_scroll, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, ScrollBean.ResultlistBean item) {
            // This local tid shadows the field. The confirm handler below captures it, so each
            // row's exchange sends that row's own tid.
            String tid = item.getTid();

            helper.setText(R.id.tv_name, item.getName());
            // Cost and output are rounded to 0 decimal places; num is shown as received.
            helper.setText(R.id.tv_expend_candy, "兑换所需 ：" + BigDecimalUtils.round(item.getExpend_candy(), 0));
            helper.setText(R.id.tv_get_candy, "产出 ：" + BigDecimalUtils.round(item.getGet_candy(), 0));
            helper.setText(R.id.tv_num, "有效期 ：" + item.getNum());

            // Each tap builds a new password dialog and stores it in the fragment's dialog field,
            // replacing the earlier reference. The dismiss listener clears the stored "text"
            // entry, so a password typed in one dialog is not reused by the next.
            helper.getView(R.id.img_conversion).setOnClickListener(v -> {
                @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.password_window, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(view);
                dialog = builder.create();
                dialog.setOnDismissListener(d -> SpUtil.put("text", ""));
                dialog.show();
                // A complete pay password is kept under "text" by TextVw for the confirm below.
                PasswordInputView passwordInputView = view.findViewById(R.id.passwordInputView);
                passwordInputView.setOnCompleteListener(() -> TextVw.text(passwordInputView.getText().toString(), context));

                view.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });

                view.findViewById(R.id.tv_confirm).setOnClickListener(v2 -> {
                    // Sends this row's tid with the stored password (an empty string if none was
                    // completed), then clears the entry. The dialog stays open until
                    // OnSuccessExTask or the cancel button dismisses it.
                    model.toExTask(tid, StringUtil.buildString(SpUtil.get("text", "")));
                    SpUtil.put("text", "");
                });
            });


            // Background by tid: 2, 5 and 8 use bg_my_task_sj; 3, 6 and 9 use bg_my_task_zj; 4 and
            // 7 use bg_my_task_sy. Any other tid sets nothing, so the view keeps the background
            // from its layout or from an earlier row it was recycled from.
            if (tid.equals("2")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_sj);
            }
            if (tid.equals("3")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_zj);
            }
            if (tid.equals("4")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_sy);
            }
            if (tid.equals("5")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_sj);
            }
            if (tid.equals("6")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_zj);
            }
            if (tid.equals("7")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_sy);
            }
            if (tid.equals("8")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_sj);
            }
            if (tid.equals("9")) {
                helper.setBackgroundResource(R.id.layout_jz1, R.mipmap.bg_my_task_zj);
            }

        }
    }

    //进行中
    class UnderwayAdapter extends BaseQuickAdapter<UnderwayBean.ResultlistBean, MyBaseViewHolder> {

        /**
         * Remaining whole days from the last successful parse. Because it is a field, a row whose
         * parse fails still shows the value computed for an earlier row.
         */
        private long days;

        private UnderwayAdapter(@Nullable List<UnderwayBean.ResultlistBean> data) {
            super(R.layout.item_underway, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, UnderwayBean.ResultlistBean item) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


            // Same tid-to-background mapping as ScrollAdapter, applied to layout_jz2. The int tid
            // is turned into a string before each comparison.
            int tid = item.getTid();

            if (String.valueOf(tid).equals("2")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_sj);
            }
            if (String.valueOf(tid).equals("3")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_zj);
            }
            if (String.valueOf(tid).equals("4")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_sy);
            }
            if (String.valueOf(tid).equals("5")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_sj);
            }
            if (String.valueOf(tid).equals("6")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_zj);
            }
            if (String.valueOf(tid).equals("7")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_sy);
            }
            if (String.valueOf(tid).equals("8")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_sj);
            }
            if (String.valueOf(tid).equals("9")) {
                helper.setBackgroundResource(R.id.layout_jz2, R.mipmap.bg_my_task_zj);
            }

            long createTime = item.getCreateTime();
            // dueTime is in seconds and is multiplied by 1000 as a long to give milliseconds
            // before TransTime formats it. The current time is passed to TransTime as a
            // millisecond string.
            String dueTime = TimeUtil.TransTime(String.valueOf(item.getDueTime() * 1000L));
            String s = System.currentTimeMillis() + "";


            // Both instants are formatted by TimeUtil.TransTime and parsed back with sdf, so the
            // comparison uses only what that text carries. Text that sdf cannot parse goes to the
            // empty catch, and days keeps its previous value.
            try {
                Date d1 = sdf.parse(dueTime); // 结束时间
                Date d3 = sdf.parse(TimeUtil.TransTime(s)); // 当前时间
                long diff = d1.getTime() - d3.getTime(); // 得到两者的毫秒数

                // Integer division by 86,400,000 ms truncates toward zero. For example, 2.5 days
                // left gives 2, 10 hours left gives 0, and 30 hours past due gives -1.
                days = diff / (1000 * 60 * 60 * 24);

            } catch (Exception e) {

            }

            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_getOneCandy, "产出 ：" + BigDecimalUtils.round(item.getGetOneCandy(), 0));
            // createTime is also in seconds and is converted to milliseconds before formatting.
            helper.setText(R.id.tv_createTime, "兑换时间 ：" + TimeUtil.TransTime(StringUtil.buildString(createTime * 1000L)));
            helper.setText(R.id.tv_dueTime, "剩余天数 ：" + days);

        }
    }

    //完成
    class AccompAdapter extends BaseQuickAdapter<UnderwayBean.ResultlistBean, MyBaseViewHolder> {

        /**
         * Each row shows a completed task's name, its output rounded to 0 places and its exchange
         * time from createTime seconds. Rows get no background by tid and no remaining days.
         */
        private AccompAdapter(@Nullable List<UnderwayBean.ResultlistBean> data) {
            super(R.layout.item_over, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, UnderwayBean.ResultlistBean item) {

            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_getOneCandy, "产出 ：" + BigDecimalUtils.round(item.getGetOneCandy(), 0));

            helper.setText(R.id.tv_createTime, "兑换时间 ：" + TimeUtil.TransTime(StringUtil.buildString(item.getCreateTime() * 1000L)));
        }
    }

}
