/*
 * Shows one of four paged product lists, chosen by the integer "tag" extra, and opens a detail
 * screen when a row is tapped. initView sets the title and gives the adapter a list, and initData
 * and the refresh and load-more listeners choose the DetailsModel request that matches the tag.
 * Every list request answers through onSuccessZero, which appends the records and stores the
 * server's page number. The activity and the adapter share one list, so it is only changed in
 * place and each change is followed by notifyDataSetChanged.
 */
package com.bralazo.requires.fragment.mall.details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.fragment.mall.details.DetailsContext.ShopContextActivity;
import com.bralazo.requires.util.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 九块九
 * 0元购
 * 高佣精选
 * 淘宝 /天猫
 */

public class DetailsActivity extends BaseActivity<DetailsModel> implements DetailsView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.realRecycle)
    RecyclerView realRecycle;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private DetailsAdapter detailsAdapter;
    /**
     * Read once from the intent; when the extra is missing it is 0, so no title is set and no
     * request is ever made.
     */
    private int tag;
    /**
     * Values expected in the "tag" extra; each one selects a title and one DetailsModel request.
     */
    public static final int TAG_TYPE_1 = 1;
    public static final int TAG_TYPE_2 = 2;
    public static final int TAG_TYPE_3 = 3;
    public static final int TAG_TYPE_4 = 4;
    /**
     * Page number last reported by the server. It starts at 0, goes back to 0 on refresh, and
     * otherwise changes only in onSuccessZero.
     */
    private int pageNo;
    /**
     * The same instance is given to DetailsAdapter, so it is only cleared or appended to;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<DetailsBean.RecordsBean> list ;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == TAG_TYPE_1) {
            tvTitle.setText("0元购");
        } else if (tag == TAG_TYPE_2) {
            tvTitle.setText("高佣精选");
        } else if (tag == TAG_TYPE_3) {
            tvTitle.setText("9.9包邮");
        } else if (tag == TAG_TYPE_4) {
            tvTitle.setText("淘宝/天猫");
        }
        list = new ArrayList<>();
        detailsAdapter = new DetailsAdapter(list);
        realRecycle.setAdapter(detailsAdapter);
    }

    @Override
    protected void initData() {
        if (tag == TAG_TYPE_1) {
            // pageNo is still 0 here, so the first request is for the first page; pageSize is
            // always sent as an empty string.
            model.toZero(StringUtil.buildString(pageNo), "");
        } else if (tag == TAG_TYPE_2) {
            model.toCommission(StringUtil.buildString(pageNo), "");
        } else if (tag == TAG_TYPE_3) {
            model.toFreeShipping(StringUtil.buildString(pageNo), "");
        } else if (tag == TAG_TYPE_4) {
            model.toHotSelling(StringUtil.buildString(pageNo), "");
        }
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v->finish());
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared first, so the response replaces the shown items instead of
                // being appended to them. The request asks for the first page again.
                list.clear();
                detailsAdapter.notifyDataSetChanged();
                pageNo = 0;
                if ((tag == TAG_TYPE_1)) {
                    model.toZero(StringUtil.buildString(pageNo ), "");
                } else if (tag == TAG_TYPE_2) {
                    model.toCommission(StringUtil.buildString(pageNo ), "");
                } else if (tag == TAG_TYPE_3) {
                    model.toFreeShipping(StringUtil.buildString(pageNo ), "");
                } else if (tag == TAG_TYPE_4) {
                    model.toHotSelling(StringUtil.buildString(pageNo ), "");
                }
                // This runs right after the request starts, not when the response arrives, so the
                // refresh indicator stops before the new rows appear.
                refreshLayout.finishRefresh( true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if ((tag == TAG_TYPE_1)) {
                    // Asks for the page after the last one the server reported. pageNo itself
                    // advances only when onSuccessZero accepts a response, so two load-mores
                    // started before a reply both ask for the same page.
                    model.toZero(StringUtil.buildString(pageNo + 1), "");
                } else if (tag == TAG_TYPE_2) {
                    model.toCommission(StringUtil.buildString(pageNo + 1), "");
                } else if (tag == TAG_TYPE_3) {
                    model.toFreeShipping(StringUtil.buildString(pageNo + 1), "");
                } else if (tag == TAG_TYPE_4) {
                    model.toHotSelling(StringUtil.buildString(pageNo + 1), "");
                }
                // Both calls run before the response arrives; the new rows show up through the
                // notify in onSuccessZero.
                smartrefresh.finishLoadMore(true);
                detailsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected DetailsModel initModel() {
        return new DetailsModel();
    }

    @Override
    public void onSuccessZero(DetailsBean bean) {
        // A response without records is dropped and pageNo keeps its old value.
        if (bean.getRecords()==null)
            return;
        // This drops a repeated page. With pageNo 1 and rows shown, a second reply for page 1 is
        // ignored. After a refresh the list is empty, so a page-0 reply is still accepted even
        // though pageNo is already 0.
        if (bean.getPageNo() == pageNo && !list.isEmpty())
            return;
        // pageNo follows the page number the server reports, not the one that was requested.
        pageNo=bean.getPageNo();
        list.addAll(bean.getRecords());
        detailsAdapter.notifyDataSetChanged();
    }

    /**
     * This screen only starts the four paged list requests, so the link and password callbacks
     * have nothing to do here.
     */
    @Override
    public void onErrorlyg(String msg) {

    }

    @Override
    public void onSuccesslyg(String s) {

    }

    @Override
    public void onSuccessTpwd(String s) {

    }

    @Override
    public void onErrorqita(String string) {

    }

    /**
     * Binds each record into an item_bx_zero row and opens ShopContextActivity, with the record's
     * fields as extras, when the row is tapped.
     */
    class DetailsAdapter extends BaseQuickAdapter<DetailsBean.RecordsBean, MyBaseViewHolder> {

        private DetailsAdapter( List<DetailsBean.RecordsBean> data) {
            super(R.layout.item_bx_zero, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, DetailsBean.RecordsBean item) {
            // Glide tied to the activity stops its loads when the activity is destroyed.
            Glide.with(DetailsActivity.this).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_pic));
            helper.setText(com.od.R.id.tv_title, StringUtil.buildString(item.getTitle()));
            // The prefix is joined before buildString, so a null price shows as the prefix
            // followed by the text "null".
            helper.setText(R.id.tv_originalPrice, StringUtil.buildString("原价￥" + item.getOriginalPrice()));
            helper.setText(R.id.tv_price, StringUtil.buildString("券后￥" + item.getPreferentialPrice()));
            helper.setText(R.id.tv_personalIncome, StringUtil.buildString("下单返" + item.getPersonalIncome()));
            // The listener goes on an inner layout rather than the whole row, and each rebind
            // replaces it, so a recycled row always opens the item it currently shows.
            View viewById = helper.itemView.findViewById(R.id.layoutdetails);
            viewById.setOnClickListener(v -> {
                Intent intent = new Intent(DetailsActivity.this, ShopContextActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("preferentialPrice", item.getPreferentialPrice());
                intent.putExtra("personalIncome", item.getPersonalIncome());
                intent.putExtra("url", item.getUrl());
                // putStringArrayListExtra takes an ArrayList, so the record's getThumbnail must
                // return ArrayList<String> for this to compile.
                intent.putStringArrayListExtra("thumbnail", item.getThumbnail());
                startActivity(intent);
            });
        }
    }
}
