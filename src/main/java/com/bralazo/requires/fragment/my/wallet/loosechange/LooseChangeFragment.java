/*
 * Shows a wallet screen with a summary header (balance, cash, total, forecast) above a scrolling
 * list of records that the inner adapter draws. initData asks the model for the header and for the
 * first page of ten records. The model answers through onSuccessTopLoose, which fills the text
 * views, and onSuccessLoose, which appends to the list the adapter wraps. onSuccessLoose writes
 * into the list and adapter, so both must already exist from initView. The two buttons open other
 * screens through IntentHelp.
 */
package com.bralazo.requires.fragment.my.wallet.loosechange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.base.MyBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LooseChangeFragment extends BaseFragment<LooseChangeModel> implements LooseChangeView {


    @BindView(R.id.bt_money)
    Button btMoney;
    @BindView(R.id.bt_top)
    Button btTop;
    @BindView(R.id.id_recycler)
    RecyclerView idRecycler;
    @BindView(R.id.tv_forecast)
    TextView tvForecast;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * The adapter is built around this exact instance, so records are added to it in place rather
     * than by assigning a new list.
     */
    private ArrayList<LooseBaen.RecordsBean> list;
    private ChangeAdapter changeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loosechange;
    }

    @Override
    protected void initView(View mRoot) {
        list = new ArrayList<>();
        changeAdapter = new ChangeAdapter(list);
        idRecycler.setAdapter(changeAdapter);
        // The empty layout is shown whenever the list holds no records, for example before the
        // first page arrives.
        changeAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        model.getTopLoose();
        // Paging values are sent as strings; only page "1" of size "10" is requested here.
        model.getLoose("1", "10");
    }

    @Override
    protected void initListener() {
        btMoney.setOnClickListener(view -> {
            IntentHelp.toMoney(getContext());
        });
        btTop.setOnClickListener(view -> {
            IntentHelp.toTopop(getContext());
        });
    }

    @Override
    protected LooseChangeModel initModel() {
        return new LooseChangeModel();
    }

    @Override
    public void onSuccessLoose(LooseBaen loose) {
        // A null response leaves the list and the screen unchanged.
        if (loose==null){
            return;
        }
        // Records are appended, not replaced, so each further call adds rows under those already
        // shown.
        list.addAll(loose.getRecords());
        changeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessTopLoose(TopLooseBean topLooseBean) {
        if (topLooseBean==null){
            return;
        }
        // The balance is shown as received; the next three fields get a fixed label prefix joined
        // to their value.
        tvBalance.setText(topLooseBean.getBalance());
        tvCash.setText("已提现："+topLooseBean.getCash());
        tvTotal.setText("累积收益："+topLooseBean.getTotal());
        tvForecast.setText("预估收益："+topLooseBean.getForecast());
    }


    /**
     * Fills each row of item_contri from one record, showing its source, creation time and amount.
     */
    class ChangeAdapter extends BaseQuickAdapter<LooseBaen.RecordsBean, MyBaseViewHolder> {

        private ChangeAdapter(List<LooseBaen.RecordsBean> data) {
            super(R.layout.item_contri, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, LooseBaen.RecordsBean item) {
            helper.setText(com.od.R.id.tv_name,item.getSource());
            helper.setText(R.id.tv_time,item.getCreateTime());
            helper.setText(R.id.tv_value,item.getAmount());
        }
    }
}
