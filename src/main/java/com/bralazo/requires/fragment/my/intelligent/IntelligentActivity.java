/*
 * Shows a partner screen with team totals and two member lists, real-name and not real-name, which
 * the user switches between with two tabs. initView creates the backing lists and their adapters,
 * initData asks IntelligentModel for data, and OnSuccess copies the first result entry into the
 * header text views and appends its two member lists before notifying the adapters.
 * Pull-to-refresh empties both lists and repeats the request. The lists and adapters therefore
 * must exist, as initView makes them, before either OnSuccess or a refresh runs. Both adapters
 * fill the same item layout in the same way.
 */
package com.bralazo.requires.fragment.my.intelligent;

import android.graphics.Typeface;
import android.util.TypedValue;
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
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.util.BigDecimalUtils;
import com.bralazo.requires.util.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IntelligentActivity extends BaseActivity<IntelligentModel> implements IntelligentView {

    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_yesautonym)
    TextView tvYesautonym;
    @BindView(R.id.relative_yesautonym)
    RelativeLayout relativeYesautonym;
    @BindView(R.id.tv_noautonym)
    TextView tvNoautonym;
    @BindView(R.id.relative_noautonym)
    RelativeLayout relativeNoautonym;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * The title view's ID comes from com.od.R, while every other binding here uses the app's own R
     * class.
     */
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_yesautonym)
    View viewYesautonym;
    @BindView(R.id.view_noautonym)
    View viewNoautonym;
    @BindView(R.id.tv_activeUserNum)
    TextView tvActiveUserNum;
    @BindView(R.id.tv_teamActive)
    TextView tvTeamActive;
    @BindView(R.id.tv_teamList)
    TextView tvTeamList;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.noRealRecycle)
    RecyclerView noRealRecycle;
    @BindView(R.id.realRecycle)
    RecyclerView realRecycle;
    /**
     * Backing lists handed to the two adapters in initView; they are filled and cleared in place,
     * and each change is followed by notifyDataSetChanged on the matching adapter.
     */
    private ArrayList<InteliBean.ResultlistBean.NoRealNameListBean> noRealList;
    private ArrayList<InteliBean.ResultlistBean.RealNameListBean> realList;
    private NoRealNameAdapter noRealNameAdapter;
    private RealNameAdapter realNameAdapter;


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_intelligent;
    }

    @Override
    protected void initView() {
        tvTitle.setText("合伙人");
        // This label doubles as the button that opens the award screen, wired in initListener.
        tvRight.setText("合伙人奖励");
        noRealList = new ArrayList<>();
        realList = new ArrayList<>();
        noRealNameAdapter = new NoRealNameAdapter(noRealList);
        realNameAdapter = new RealNameAdapter(realList);
        noRealRecycle.setAdapter(noRealNameAdapter);
        realRecycle.setAdapter(realNameAdapter);
        // With layout_empty set, a list with no rows shows that placeholder instead of a blank
        // area, which is the state before the first response and right after a refresh clears the
        // lists.
        noRealNameAdapter.setEmptyView(R.layout.layout_empty);
        realNameAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        // The first request; its result arrives through OnSuccess.
        model.toInteligent();
    }

    @Override
    protected void initListener() {
        //回退
        relatLayout.setOnClickListener(view -> finish());

        //右上角跳转奖励页面
        tvRight.setOnClickListener(view -> {
            IntentHelp.toAward(IntelligentActivity.this);
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before requesting again keeps OnSuccess, which appends with addAll,
                // from showing the old rows a second time.
                noRealList.clear();
                realList.clear();
                model.toInteligent();
                // Notifying here makes the adapters show the emptied lists, and so their empty
                // views, until new rows are appended.
                noRealNameAdapter.notifyDataSetChanged();
                realNameAdapter.notifyDataSetChanged();
                // The indicator is stopped here right after the request is issued, and OnSuccess
                // calls finishRefresh again when data comes back.
                refreshLayout.finishRefresh(true);
            }
        });
        // Selecting the yesautonym tab sets its label to 20sp bold and the other to 15sp normal,
        // shows only its underline view and shows only the real-name list; the noautonym handler
        // below is the exact mirror of this one.
        findViewById(R.id.relative_yesautonym).setOnClickListener((View v) -> {
            tvYesautonym.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvNoautonym.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewYesautonym.setVisibility(View.VISIBLE);
            viewNoautonym.setVisibility(View.GONE);
            tvYesautonym.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tvNoautonym.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            noRealRecycle.setVisibility(View.GONE);
            realRecycle.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.relative_noautonym).setOnClickListener((View v) -> {
            tvNoautonym.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvYesautonym.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewNoautonym.setVisibility(View.VISIBLE);
            viewYesautonym.setVisibility(View.GONE);
            tvNoautonym.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tvYesautonym.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            noRealRecycle.setVisibility(View.VISIBLE);
            realRecycle.setVisibility(View.GONE);
        });
    }

    @Override
    protected IntelligentModel initModel() {
        return new IntelligentModel();
    }

    @Override
    public void OnSuccess(InteliBean bean) {
        // Only the first entry of the result list is read; a null entry leaves the header and
        // lists as they were, but the refresh indicator is still stopped below.
        InteliBean.ResultlistBean result = bean.getResultlist().get(0);
        if (result != null) {
            // StringUtil.buildString turns each value into the shown text, as it also does for
            // every field in the adapters.
            tvTeamList.setText(StringUtil.buildString(result.getTeamList()));
            tvActiveUserNum.setText(StringUtil.buildString(result.getActiveUserNum()));
            tvTeamActive.setText(StringUtil.buildString(result.getTeamActive()));
            noRealList.addAll(result.getNoRealNameList());
            noRealNameAdapter.notifyDataSetChanged();
            realList.addAll(result.getRealNameList());
            realNameAdapter.notifyDataSetChanged();
        }
        smartrefresh.finishRefresh();
    }

    /**
     * 实名adapter
     */
    class RealNameAdapter extends BaseQuickAdapter<InteliBean.ResultlistBean.RealNameListBean, MyBaseViewHolder> {
        /**
         * Receives realList from initView and renders each entry with item_inteli.
         */
        private RealNameAdapter(List<InteliBean.ResultlistBean.RealNameListBean> data) {
            super(R.layout.item_inteli, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, InteliBean.ResultlistBean.RealNameListBean item) {
            helper.setText(R.id.tv_nonickName, StringUtil.buildString(item.getNickName()));
            helper.setText(R.id.tv_noid, StringUtil.buildString(item.getId()));
            // The active value goes through BigDecimalUtils.round with 1 as its second argument
            // before becoming text, while the other numbers are shown as returned.
            helper.setText(R.id.tv_noActive, StringUtil.buildString(BigDecimalUtils.round(item.getActive(), 1)));
            helper.setText(R.id.tv_noteamActive, StringUtil.buildString(item.getTeamActive()));
            helper.setText(R.id.tv_nodirectPushActive, StringUtil.buildString(item.getDirectPushActive()));
            // A null avatar shows the bundled app_logo image; any other value is handed to Glide
            // to load into img_noavatar.
            if (item.getAvatar() == null) {
                helper.setImageResource(R.id.img_noavatar, R.mipmap.app_logo);
            } else {
                Glide.with(IntelligentActivity.this).load(item.getAvatar()).into((ImageView) helper.getView(R.id.img_noavatar));
            }

        }
    }

    /**
     * 未实名adapter
     */
    class NoRealNameAdapter extends BaseQuickAdapter<InteliBean.ResultlistBean.NoRealNameListBean, MyBaseViewHolder> {
        /**
         * Uses the same item_inteli layout and view IDs as RealNameAdapter, so a row looks alike
         * in either tab; only the bean type differs.
         */
        private NoRealNameAdapter(List<InteliBean.ResultlistBean.NoRealNameListBean> data) {
            super(R.layout.item_inteli, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, InteliBean.ResultlistBean.NoRealNameListBean item) {
            helper.setText(R.id.tv_nonickName, StringUtil.buildString(item.getNickName()));
            helper.setText(R.id.tv_noid, StringUtil.buildString(item.getId()));
            helper.setText(R.id.tv_noActive, StringUtil.buildString(BigDecimalUtils.round(item.getActive(), 1)));
            helper.setText(R.id.tv_noteamActive, StringUtil.buildString(item.getTeamActive()));
            helper.setText(R.id.tv_nodirectPushActive, StringUtil.buildString(item.getDirectPushActive()));
           if (item.getAvatar() == null) {
                helper.setImageResource(R.id.img_noavatar, R.mipmap.app_logo);
            } else {
                Glide.with(IntelligentActivity.this).load(item.getAvatar()).into((ImageView) helper.getView(R.id.img_noavatar));
            }

        }
    }


}
