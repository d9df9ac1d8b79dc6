/*
 * Shows the user's candy balance, today's reward and a paged list of candy records. initData fires
 * three independent requests through CandiesModel, and their replies return through the
 * CandiesView callbacks. Record pages are appended to one list backing the adapter.
 * Pull-to-refresh clears that list and resets the page, while load-more advances the page.
 */
package com.bralazo.requires.fragment.my.wallet.candies;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.task.contribution.ContriBean;
import com.bralazo.requires.util.BigDecimalUtils;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CandiesFragment extends BaseFragment<CandiesModel> implements CandiesView {

    @BindView(R.id.tv_candy)
    TextView tvCandy;
    @BindView(R.id.recycler_tg)
    RecyclerView recyclerTg;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.tv_todayGold)
    TextView tvTodayGold;
    /**
     * Request parameters, sent as strings: record type 0, a page counter starting at 0, and five
     * records per page.
     */
    private int type = 0;
    private int page = 0;
    private int limit = 5;

    private CandiesAdapter candiesAdapter;
    private ArrayList<ContriBean.ResultlistBean> list;

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_candies;
    }

    @Override
    protected CandiesModel initModel() {
        return new CandiesModel();
    }

    @Override
    protected void initView(View view) {

        list = new ArrayList<>();
        candiesAdapter = new CandiesAdapter(list);

        recyclerTg.setAdapter(candiesAdapter);
        candiesAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        model.toUserid();
        model.toCandies(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
        model.toTodayCandyCount();
    }

    @Override
    protected void initListener() {
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the page reset before the request, so the page-0 reply
                // refills it from the top.
                list.clear();
                page = 0;
                model.toCandies(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
                candiesAdapter.notifyDataSetChanged();
                // The refresh finishes as soon as the request is sent, not when the reply arrives;
                // rows appear later through onSuccess(ContriBean).
                refreshLayout.finishRefresh(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a refresh, two load-mores ask for pages 1 and 2. If page 2 fails, onFault
                // steps back to 1, so the next pull asks for page 2 again.
                page++;
                model.toCandies(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
                candiesAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });


    }


    @Override
    public void onSuccess(UserInfoBean bean) {
        // Only the first result entry is read. Its candy text is compared literally: "0.0" goes
        // through round(…, 0), while a value such as "12.5" goes through round(…, 7).
        if (bean.getResultlist().get(0).getCandy().equals("0.0")) {
            tvCandy.setText(StringUtil.buildString(BigDecimalUtils.round(bean.getResultlist().get(0).getCandy(), 0)));
        } else {
            tvCandy.setText(StringUtil.buildString(BigDecimalUtils.round(bean.getResultlist().get(0).getCandy(), 7)));
        }
    }

    @Override
    public void onSuccess(ContriBean bean) {
        // Each reply is appended, so pages accumulate; only a refresh empties the list.
        list.addAll(bean.getResultlist());
        candiesAdapter.notifyDataSetChanged();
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
    public void onSuccessAward(CandiesBean bean) {
        // Writes the zero-reward label only when the first entry's todayGold is null; otherwise
        // the label keeps its text.
        if (bean.getResultlist().get(0).getTodayGold() == null){
            tvTodayGold.setText(StringUtil.buildString("今日奖励：0"));
        }
    }

    @Override
    public void onTodayCandyCount(CandiesBean bean) {
        // With no result list the label keeps its previous text; otherwise the first entry's
        // todayGold follows the fixed prefix.
        if (bean.getResultlist() == null){
            return;
        }
        tvTodayGold.setText("今日奖励：" + StringUtil.buildString(bean.getResultlist().get(0).getTodayGold()));
    }

    class CandiesAdapter extends BaseQuickAdapter<ContriBean.ResultlistBean, MyBaseViewHolder> {

        private CandiesAdapter(List<ContriBean.ResultlistBean> data) {
            super(R.layout.item_contri, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, ContriBean.ResultlistBean item) {
            helper.setText(com.od.R.id.tv_name, item.getName());
            // Multiplying by 1000L makes the product a long before it is turned into a string for
            // TimeUtil.TransTime.
            helper.setText(R.id.tv_time, TimeUtil.TransTime(StringUtil.buildString(item.getTime() * 1000L)));
            helper.setText(R.id.tv_value, StringUtil.buildString(BigDecimalUtils.round(item.getValue(), 7)));
        }
    }
}
