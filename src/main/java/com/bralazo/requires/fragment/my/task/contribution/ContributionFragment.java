/*
 * Shows the contribution log in a RecyclerView with pull-to-refresh and load-more. Each gesture
 * asks ContributionModel for a page by type, page and limit. Replies arrive at onSuccess, which
 * appends their rows to the shared list. Failures arrive at onFault, which takes back the page
 * step. The list is created once in initView and given to the adapter, so initView has to run
 * before initData and the listeners, and every later change edits that list and then calls
 * notifyDataSetChanged.
 */
package com.bralazo.requires.fragment.my.task.contribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.util.BigDecimalUtils;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The "贡献" tab of TaskActivity: the contribution records (user log type 1), paged like the candy
 * records of CandiesFragment.
 */
public class ContributionFragment extends BaseFragment<ContributionModel> implements ContributionView {

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.recycler_contri)
    RecyclerView recyclerContri;
    /**
     * type 1 selects the contribution log. page counts from 0, and limit is the number of rows
     * asked for per page.
     */
    private int type = 1;
    private int page = 0;
    private int limit = 10;

    private ContriAdapter contriAdapter;
    /**
     * The refresh listener and onSuccess both change this list, which is the one the adapter was
     * given.
     */
    private ArrayList<ContriBean.ResultlistBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribution;
    }

    @Override
    protected ContributionModel initModel() {
        return new ContributionModel();
    }

    @Override
    protected void initView(View view) {
        list = new ArrayList<>();
        contriAdapter = new ContriAdapter(list);
        recyclerContri.setAdapter(contriAdapter);
        // The empty layout shows while the list has no rows, such as before the first reply or
        // when the log is empty.
        contriAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        model.toContri(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
    }

    @Override
    protected void initListener() {
        smartrefresh.setOnRefreshListener(refreshLayout -> {
            // The list is cleared before the request is sent, so the new first page replaces the
            // old rows instead of landing after them.
            list.clear();
            page = 0;
            model.toContri(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
            contriAdapter.notifyDataSetChanged();
            // This finishes at once, not when the reply comes in, so the spinner can stop before
            // the rows appear.
            refreshLayout.finishRefresh(true);
        });
        smartrefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page moves up before the request, for example from 0 to 1. If the request fails,
            // onFault moves it back to 0.
            page++;
            model.toContri(StringUtil.buildString(type), StringUtil.buildString(page), StringUtil.buildString(limit));
            // Like the refresh, this finishes before the reply arrives.
            refreshLayout.finishLoadMore(true);
        });
    }

    @Override
    public void onSuccess(ContriBean bean) {
        // Rows are appended in the order the replies arrive.
        list.addAll(bean.getResultlist());
        contriAdapter.notifyDataSetChanged();
    }

    /**
     * A failed load-more steps the page back, so the same page is asked for again.
     */
    @Override
    public void onFault() {
        // The guard keeps page from going below 0 when the first load or a refresh fails at page
        // 0.
        if (page > 0) {
            page--;
        }
    }

    class ContriAdapter extends BaseQuickAdapter<ContriBean.ResultlistBean, MyBaseViewHolder> {

        private ContriAdapter(List<ContriBean.ResultlistBean> data) {
            super(R.layout.item_contri, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, ContriBean.ResultlistBean item) {
            helper.setText(com.od.R.id.tv_name, item.getName());
            // time is in seconds, so multiplying by 1000 gives milliseconds. For example, 60
            // becomes 60000, which is passed to TimeUtil.TransTime as text.
            helper.setText(R.id.tv_time, TimeUtil.TransTime(StringUtil.buildString(item.getTime() * 1000L)));
            // The text value is rounded with scale 7 by BigDecimalUtils and turned back into text
            // for the row.
            helper.setText(R.id.tv_value, StringUtil.buildString(BigDecimalUtils.round(item.getValue(), 7)));
        }
    }
}
