/*
 * Shows the user's orders under four tabs, each with its own RecyclerView, adapter and list, and
 * keeps one tab's list visible at a time. initView builds the lists and adapters, and initData
 * requests the first set of orders from OrderformModel. Each tab listener restyles the four labels
 * and swaps which RecyclerView and underline are shown; three of the tabs also request orders
 * again with a different last argument. Replies arrive in OnSuccess, which refills the lists in
 * place and notifies their adapters. All four adapters render records into the same item layout
 * and differ in which fields they fill and how they treat the logistics button.
 */
package com.bralazo.requires.fragment.my.orderform;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.util.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderformActivity extends BaseActivity<OrderformModel> implements OrderformView {
    /**
     * Each tab is a RelativeLayout click target (relative*) holding a label (tv*) and an underline
     * view (view*), for the tabs All, Payment, Receiving and Evaluate.
     */
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.relative_all)
    RelativeLayout relativeAll;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.view_payment)
    View viewPayment;
    @BindView(R.id.relative_payment)
    RelativeLayout relativePayment;
    @BindView(R.id.tv_receiving)
    TextView tvReceiving;
    @BindView(R.id.view_receiving)
    View viewReceiving;
    @BindView(R.id.relative_receiving)
    RelativeLayout relativeReceiving;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view_evaluate)
    View viewEvaluate;
    @BindView(R.id.relative_evaluate)
    RelativeLayout relativeEvaluate;
    /**
     * One RecyclerView per tab, in the order all, payment, receiving, evaluate. After any tab
     * click exactly one of them is VISIBLE and the other three are GONE.
     */
    @BindView(R.id.realRecycle_y)
    RecyclerView realRecycleY;
    @BindView(R.id.realRecycle_e)
    RecyclerView realRecycleE;
    @BindView(R.id.realRecycle_s)
    RecyclerView realRecycleS;
    @BindView(R.id.realRecycle_four)
    RecyclerView realRecycleFour;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    /**
     * Adapters and lists are paired by position: allAdapter with listy, paymentAdapter with liste,
     * receivingAdapter with lists, evaluateAdapter with listfour. The lists are assigned once in
     * initView and afterwards only cleared and refilled, so each adapter keeps the list it was
     * built with.
     */
    private AllAdapter allAdapter;
    private PaymentAdapter paymentAdapter;
    private ReceivingAdapter receivingAdapter;
    private EvaluateAdapter evaluateAdapter;
    private ArrayList<OrderFromBean.RecordsBean> listy;
    private ArrayList<OrderFromBean.RecordsBean> liste;
    private ArrayList<OrderFromBean.RecordsBean> lists;
    private ArrayList<OrderFromBean.RecordsBean> listfour;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_orderform;
    }

    /**
     * The lists and adapters created here must exist before any reply reaches OnSuccess, which
     * clears and refills them and notifies the adapters.
     */
    @Override
    protected void initView() {
        tvTitle.setText("必选订单");
        listy = new ArrayList<>();
        liste = new ArrayList<>();
        lists = new ArrayList<>();
        listfour = new ArrayList<>();
        allAdapter = new AllAdapter(listy);
        paymentAdapter = new PaymentAdapter(liste);
        receivingAdapter = new ReceivingAdapter(lists);
        evaluateAdapter = new EvaluateAdapter(listfour);
        realRecycleY.setAdapter(allAdapter);
        realRecycleE.setAdapter(paymentAdapter);
        realRecycleS.setAdapter(receivingAdapter);
        realRecycleFour.setAdapter(evaluateAdapter);
        // Stops these three RecyclerViews from dispatching nested scroll events to their parent;
        // realRecycleFour keeps the default setting.
        realRecycleY.setNestedScrollingEnabled(false);
        realRecycleE.setNestedScrollingEnabled(false);
        realRecycleS.setNestedScrollingEnabled(false);
        // The adapter shows this layout in place of rows whenever its data list is empty, for
        // example before the first reply arrives.
        allAdapter.setEmptyView(R.layout.layout_empty);
        paymentAdapter.setEmptyView(R.layout.layout_empty);
        receivingAdapter.setEmptyView(R.layout.layout_empty);
        evaluateAdapter.setEmptyView(R.layout.layout_empty);
    }


    @Override
    protected void initData() {
        // Loads orders for the first tab; the All tab listener sends the same three arguments
        // again.
        model.toUserid("1", "5", "");
    }

    @Override
    protected void initListener() {
        // The back area closes the screen.
        relatLayout.setOnClickListener(view -> finish());
        // Every tab listener follows the same pattern: its own label becomes bold and #4486FF, the
        // other three become normal and black, then its RecyclerView and underline become VISIBLE
        // and the rest GONE. A new tab therefore has to be reset in every listener as well.
        relativeAll.setOnClickListener(view -> {
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPayment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvReceiving.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAll.setTextColor(Color.parseColor("#4486FF"));
            tvEvaluate.setTextColor(Color.parseColor("#000000"));
            tvPayment.setTextColor(Color.parseColor("#000000"));
            tvReceiving.setTextColor(Color.parseColor("#000000"));
            realRecycleY.setVisibility(View.VISIBLE);
            realRecycleE.setVisibility(View.GONE);
            realRecycleS.setVisibility(View.GONE);
            realRecycleFour.setVisibility(View.GONE);
            viewAll.setVisibility(View.VISIBLE);
            viewEvaluate.setVisibility(View.GONE);
            viewPayment.setVisibility(View.GONE);
            viewReceiving.setVisibility(View.GONE);
            // Same arguments as initData, with an empty last argument.
            model.toUserid("1","5","");
        });
        relativePayment.setOnClickListener(view -> {
            tvPayment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvReceiving.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPayment.setTextColor(Color.parseColor("#4486FF"));
            tvEvaluate.setTextColor(Color.parseColor("#000000"));
            tvAll.setTextColor(Color.parseColor("#000000"));
            tvReceiving.setTextColor(Color.parseColor("#000000"));
            realRecycleE.setVisibility(View.VISIBLE);
            realRecycleS.setVisibility(View.GONE);
            realRecycleY.setVisibility(View.GONE);
            realRecycleFour.setVisibility(View.GONE);
            viewPayment.setVisibility(View.VISIBLE);
            viewAll.setVisibility(View.GONE);
            viewEvaluate.setVisibility(View.GONE);
            viewReceiving.setVisibility(View.GONE);
            // Last argument "1" here. The reply still goes to OnSuccess, which fills listy, liste
            // and lists alike.
            model.toUserid("1", "5", "1");
        });
        relativeReceiving.setOnClickListener(view -> {
            tvReceiving.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPayment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvReceiving.setTextColor(Color.parseColor("#4486FF"));
            tvEvaluate.setTextColor(Color.parseColor("#000000"));
            tvPayment.setTextColor(Color.parseColor("#000000"));
            tvAll.setTextColor(Color.parseColor("#000000"));
            realRecycleS.setVisibility(View.VISIBLE);
            realRecycleE.setVisibility(View.GONE);
            realRecycleY.setVisibility(View.GONE);
            realRecycleFour.setVisibility(View.GONE);
            viewReceiving.setVisibility(View.VISIBLE);
            viewEvaluate.setVisibility(View.GONE);
            viewAll.setVisibility(View.GONE);
            viewPayment.setVisibility(View.GONE);
            // Last argument "3" here. Which list the user sees is decided by the visibility
            // changes above, not by the reply.
            model.toUserid("1", "5", "3");
        });
        relativeEvaluate.setOnClickListener(view -> {
            tvEvaluate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPayment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvReceiving.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEvaluate.setTextColor(Color.parseColor("#4486FF"));
            tvAll.setTextColor(Color.parseColor("#000000"));
            tvPayment.setTextColor(Color.parseColor("#000000"));
            tvReceiving.setTextColor(Color.parseColor("#000000"));
            realRecycleFour.setVisibility(View.VISIBLE);
            realRecycleE.setVisibility(View.GONE);
            realRecycleS.setVisibility(View.GONE);
            realRecycleY.setVisibility(View.GONE);
            viewEvaluate.setVisibility(View.VISIBLE);
            viewReceiving.setVisibility(View.GONE);
            viewPayment.setVisibility(View.GONE);
            viewAll.setVisibility(View.GONE);
        });
    }


    @Override
    protected OrderformModel initModel() {
        return new OrderformModel();
    }


    @Override
    public void OnSuccess(OrderFromBean bean) {
        if (bean == null) {
            return;
        }
        // The same records replace three of the four lists; only the shown tab's list is seen.
        listy.clear();
        liste.clear();
        lists.clear();
        // getRecords() is passed straight to addAll, which throws a NullPointerException if the
        // records list is null.
        listy.addAll(bean.getRecords());
        liste.addAll(bean.getRecords());
        lists.addAll(bean.getRecords());
        // The lists were changed in place, so without these calls the RecyclerViews would keep
        // drawing the old rows.
        allAdapter.notifyDataSetChanged();
        paymentAdapter.notifyDataSetChanged();
        receivingAdapter.notifyDataSetChanged();
    }

    //全部
    class AllAdapter extends BaseQuickAdapter<OrderFromBean.RecordsBean, MyBaseViewHolder> {

        /**
         * Every adapter inflates item_all_order with its own list. Only convert differs, deciding
         * which fields are written and whether the logistics/delete button is wired or hidden.
         */
        private AllAdapter(List<OrderFromBean.RecordsBean> data) {
            super(R.layout.item_all_order, data);
        }

        @Override
        protected void convert(@NonNull MyBaseViewHolder helper, OrderFromBean.RecordsBean item) {
            // Glide is bound to the activity, so image loads are tied to its lifecycle.
            Glide.with(OrderformActivity.this).load(item.getPicture()).into((ImageView) helper.getView(R.id.img_picture));
            // Values are concatenated into display text before buildString. For example, a unit
            // price of 12.5 becomes "¥12.5" and a num of 3 becomes "*3".
            helper.setText(R.id.tv_unitPrice, StringUtil.buildString("¥" + item.getUnitPrice()));
            helper.setText(R.id.tv_id, StringUtil.buildString("订单编号:" + item.getId()));
            helper.setText(R.id.tv_totalPrice, StringUtil.buildString("¥" + item.getTotalPrice()));
            helper.setText(R.id.tv_num, StringUtil.buildString("*" + item.getNum()));
            helper.setText(com.od.R.id.tv_title, StringUtil.buildString(item.getTitle()));
            helper.setText(R.id.tv_spec, StringUtil.buildString(item.getSpec()));
            // The listener is set again on every bind, replacing the previous one, because a view
            // holds a single click listener. It opens the logistics screen without passing
            // anything from the item.
            helper.itemView.findViewById(R.id.tv_Logistics_or_delete).setOnClickListener(view -> {
                IntentHelp.toLogistics(OrderformActivity.this);
            });
        }
    }

    //待支付
    class PaymentAdapter extends BaseQuickAdapter<OrderFromBean.RecordsBean, MyBaseViewHolder> {

        private PaymentAdapter(List<OrderFromBean.RecordsBean> data) {
            super(R.layout.item_all_order, data);
        }

        @Override
        protected void convert(@NonNull MyBaseViewHolder helper, OrderFromBean.RecordsBean item) {
            // Set on every bind because this adapter never makes the button visible again, so
            // recycled rows stay consistent.
            helper.itemView.findViewById(R.id.tv_Logistics_or_delete).setVisibility(View.GONE);
            Glide.with(OrderformActivity.this).load(item.getPicture()).into((ImageView) helper.getView(R.id.img_picture));
            helper.setText(R.id.tv_id, StringUtil.buildString("订单编号:" + item.getId()));
            helper.setText(R.id.tv_unitPrice, StringUtil.buildString("¥" + item.getUnitPrice()));
            helper.setText(R.id.tv_totalPrice, StringUtil.buildString("¥" + item.getTotalPrice()));
            helper.setText(R.id.tv_num, StringUtil.buildString("*" + item.getNum()));
            helper.setText(com.od.R.id.tv_title, StringUtil.buildString(item.getTitle()));
            helper.setText(R.id.tv_spec, StringUtil.buildString(item.getSpec()));
        }
    }

    //待收货
    class ReceivingAdapter extends BaseQuickAdapter<OrderFromBean.RecordsBean, MyBaseViewHolder> {

        private ReceivingAdapter(List<OrderFromBean.RecordsBean> data) {
            super(R.layout.item_all_order, data);
        }

        @Override
        protected void convert(@NonNull MyBaseViewHolder helper, OrderFromBean.RecordsBean item) {
            // Writes the same fields as the payment tab, but leaves the logistics/delete button as
            // the layout defines it, with no click handler.
            Glide.with(OrderformActivity.this).load(item.getPicture()).into((ImageView) helper.getView(R.id.img_picture));
            helper.setText(R.id.tv_id, StringUtil.buildString("订单编号:" + item.getId()));
            helper.setText(R.id.tv_unitPrice, StringUtil.buildString("¥" + item.getUnitPrice()));
            helper.setText(R.id.tv_totalPrice, StringUtil.buildString("¥" + item.getTotalPrice()));
            helper.setText(R.id.tv_num, StringUtil.buildString("*" + item.getNum()));
            helper.setText(com.od.R.id.tv_title, StringUtil.buildString(item.getTitle()));
            helper.setText(R.id.tv_spec, StringUtil.buildString(item.getSpec()));
        }
    }

    //待评价
    class EvaluateAdapter extends BaseQuickAdapter<OrderFromBean.RecordsBean, MyBaseViewHolder> {

        private EvaluateAdapter(List<OrderFromBean.RecordsBean> data) {
            super(R.layout.item_all_order, data);
        }

        @Override
        protected void convert(@NonNull MyBaseViewHolder helper, OrderFromBean.RecordsBean item) {

        }
    }
}
