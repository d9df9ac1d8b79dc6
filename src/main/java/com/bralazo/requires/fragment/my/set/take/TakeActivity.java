/*
 * Lists the user's delivery addresses and lets the user add, edit or delete one, or pick one when
 * started with type 1. onStart asks TakeModel for the list each time the screen becomes visible,
 * so the list reloads after returning from the add or edit screen. onAddressSuccess replaces the
 * adapter data. Deletes go through TakeModel with the tapped row position, and the row is removed
 * only when successDeleteAddress confirms it.
 */
package com.bralazo.requires.fragment.my.set.take;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bralazo.requires.R;
import com.bralazo.requires.adapter.TakeAdapter;
import com.bralazo.requires.base.AddressBean;
import com.bralazo.requires.base.AddressBeanItem;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.fragment.my.set.take.addtake.AddTakeActivity;
import com.bralazo.requires.util.ToastUtil;
import com.bralazo.requires.util.pull.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/*
 * 收货地址开始
 * */
public class TakeActivity extends BaseActivity<TakeModel> implements TakeView {
    @BindView(com.od.R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(com.od.R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_right_text)
    AppCompatTextView mTvRightText;
    @BindView(R.id.recycler_address)
    RecyclerView mRecyclerAddress;
    @BindView(R.id.but_take)
    Button mButTake;
    @BindView(R.id.tv_left_text)
    AppCompatTextView mTvLeftText;
    /**
     * Sent as the result code, not a request code, when an address is picked.
     */
    private final int RESELT_CODE = 10012;
    /**
     * Read from the "type" extra, 0 when absent; only 1 turns on picking.
     */
    private int mType;

    @Override
    protected void initData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_take;
    }

    @Override
    protected void initView() {
        mTvLeftText.setText("我的收货地址");
        mTvLeftText.setVisibility(View.VISIBLE);

        mTakeAdapter = new TakeAdapter();
        mRecyclerAddress.setAdapter(mTakeAdapter);
        mRecyclerAddress.addItemDecoration(new DividerItemDecoration(
                this, 1,30,getResources().getColor(R.color.textColor_ca)));

        // The null_address layout is shown while the list has no items.
        mTakeAdapter.setEmptyView(R.layout.null_address);
        Intent intent = getIntent();
        mType = intent.getIntExtra("type",0);
    }


    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(v -> finish());
        mButTake.setOnClickListener(v->IntentHelp.toAddTake(this));
        // initListener uses mTakeAdapter, so it needs initView to have created the adapter first.
        mTakeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 选择地址模式下返回所选地址
                if (mType==1){
                    // The picked item goes back under the "data" extra, the same key the edit
                    // screen receives.
                    List<AddressBeanItem> data = (List<AddressBeanItem>) adapter.getData();
                    AddressBeanItem addressBeanItem = data.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("data",addressBeanItem);
                    setResult(RESELT_CODE,intent);
                    finish();
                }
            }
        });
        // Only views with these ids report child clicks to the listener below.
        mTakeAdapter.addChildClickViewIds(R.id.iv_edit,R.id.tv_delete);
        mTakeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before the switch because both branches use it.
                AddressBeanItem addressBeanItem = (AddressBeanItem) adapter.getData().get(position);

                switch (view.getId()){
                    case R.id.iv_edit:
                        ToastUtil.show("编辑");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data",addressBeanItem);
                        // Edit passes the item as a Parcelable under "data" to AddTakeActivity;
                        // the list refreshes through onStart on return.
                        IntentHelp.toActivity(TakeActivity.this,bundle,AddTakeActivity.class);
                        break;
                    case R.id.tv_delete:
                        ToastUtil.show("删除");
                        // The row position travels with the request so the success callback can
                        // look up the tapped item and remove it.
                        mPendingDeletes.put(position, addressBeanItem);
                        model.deleteAddress(addressBeanItem.getId(),position);
                        break;
                }

            }
        });
    }

    private TakeAdapter mTakeAdapter ;

    /**
     * Maps the row position at tap time to the item awaiting delete confirmation. A failed delete
     * only shows a toast, so its entry stays until a later delete at the same position replaces
     * it.
     */
    private final Map<Integer, AddressBeanItem> mPendingDeletes = new HashMap<>();

    @Override
    protected TakeModel initModel() {
        return new TakeModel();
    }

    @Override
    public void onAddressSuccess(AddressBean result) {
        // Replaces the whole list with the server's result.
        mTakeAdapter.setList(result);
    }

    @Override
    public void successDeleteAddress(String result, int position) {
        // Removing the entry first means a repeated callback for the same position finds null and
        // does nothing.
        AddressBeanItem deleted = mPendingDeletes.remove(position);
        if (deleted == null) {
            return;
        }
        // The row is found by id rather than by the stored position, since a reload or an earlier
        // removal can shift positions. For example, after row 0 is removed, the item tapped at
        // position 2 sits at index 1.
        List<AddressBeanItem> data = mTakeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getId(), deleted.getId())) {
                mTakeAdapter.removeAt(i);
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        model.qeryAddressList();
    }
}
