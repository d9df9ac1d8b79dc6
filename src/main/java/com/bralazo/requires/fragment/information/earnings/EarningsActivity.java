/*
 * Shows the gold balance, a button that exchanges gold, and a paged list of gold records with
 * pull-to-refresh and load-more. initData sends two independent requests: the balance is answered
 * in onSuccessGold, and a page of records in onSuccess or onFault. page is shared state: the
 * listeners change it before a request, and the reply handlers read it to decide whether to
 * replace, append or step back. A successful exchange resets page and reruns initData, so both the
 * balance and the records reload.
 */
package com.bralazo.requires.fragment.information.earnings;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.fragment.my.headportrait.DatumBean;
import com.bralazo.requires.fragment.my.task.contribution.ContriBean;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.TimeUtil;
import com.bralazo.requires.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * function:收款记录 (my gold, its exchange to cash, and the paged gold records)
 */
public class EarningsActivity extends BaseActivity<EarningsModel> implements EarningsView {

    private TextView tvTitle;
    private TextView tvGold;
    private SmartRefreshLayout smartrefresh;
    /**
     * Record type 2 is gold. Pages start at 0.
     */
    private int type = 2;
    private int page = 0;
    private int limit = 10;
    /**
     * The adapter is built on this same list. onSuccess therefore edits it in place and then calls
     * notifyDataSetChanged, rather than giving the adapter a new list.
     */
    private ArrayList<ContriBean.ResultlistBean> list;
    private EarningsAdapter earningsAdapter;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_earnings;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(com.od.R.id.tv_title);
        tvGold = findViewById(R.id.tv_gold);
        smartrefresh = findViewById(R.id.smartrefresh);
        tvTitle.setText("我的金币");
        list = new ArrayList<>();
        earningsAdapter = new EarningsAdapter(list);
        ((RecyclerView) findViewById(R.id.recy_earnings)).setAdapter(earningsAdapter);
    }

    @Override
    protected void initData() {
        model.toGold();
        // Numbers are sent as strings; with the defaults this asks for type "2", page "0" and
        // limit "10".
        model.toCandies(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
    }

    @Override
    protected void initListener() {
        //返回上一级
        ((RelativeLayout) findViewById(R.id.relat_layout)).setOnClickListener(view -> finish());
        //金币兑换
        ((Button) findViewById(R.id.btn_cash)).setOnClickListener(view -> model.toGoldCash());
        smartrefresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            model.toCandies(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
            // finishRefresh runs right after the request is sent, so the spinner stops before the
            // reply arrives.
            refreshLayout.finishRefresh(true);
        });
        smartrefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request so that onSuccess, seeing a non-zero page,
            // appends; onFault lowers it again.
            page++;
            model.toCandies(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
            refreshLayout.finishLoadMore(true);
        });
    }

    @Override
    protected EarningsModel initModel() {
        return new EarningsModel();
    }

    @Override
    public void onSuccessGold(EarningBean earningBean) {
        tvGold.setText(StringUtil.buildString(earningBean.getResultlist().get(0).getGold()));
    }

    @Override
    public void onSuccess(ContriBean bean) {
        // The first page replaces the records, and later pages are appended.
        if (page == 0) {
            list.clear();
        }
        list.addAll(bean.getResultlist());
        earningsAdapter.notifyDataSetChanged();
    }

    /**
     * A failed load-more steps the page back, so the same page is asked for again.
     */
    @Override
    public void onFault() {
        if (page > 0) {
            page--;
        }
    }

    @Override
    public void onSuccessGoldCash(DatumBean datumBean) {
        ToastUtil.show("兑换成功");
        // page is reset before initData so that the reload replaces the list rather than appending
        // to it.
        page = 0;
        initData();
    }

    class EarningsAdapter extends BaseQuickAdapter<ContriBean.ResultlistBean, MyBaseViewHolder> {

        private EarningsAdapter(List<ContriBean.ResultlistBean> data) {
            super(R.layout.item_contri, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, ContriBean.ResultlistBean item) {
            helper.setText(com.od.R.id.tv_name, item.getName());
            // The 1000L factor makes the product long arithmetic. A time value such as 3,000,000
            // therefore becomes 3,000,000,000 instead of wrapping past Integer.MAX_VALUE
            // (2,147,483,647).
            helper.setText(R.id.tv_time, TimeUtil.TransTime(StringUtil.buildString(item.getTime() * 1000L)));
            helper.setText(R.id.tv_value, StringUtil.buildString(item.getValue()));
        }
    }
}
