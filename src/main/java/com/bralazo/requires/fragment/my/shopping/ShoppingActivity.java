/*
 * Shows the shopping cart and switches between two modes with the right title text. In buy mode,
 * selected items add up to a running total shown in tv_total. In edit mode, selected items are
 * collected for deletion. Selection is kept in two places: each RecordsBean's selected flag, and
 * mMapBuy or mMapDelete keyed by adapter position. mTemporaryTotal is a two-decimal string updated
 * by item select, deselect, plus, minus and select-all. Quantity changes also go to ShoppingModel
 * by SKU, and checkout hands the buy map's items and the total to SubmitOrdersActivity.
 */
package com.bralazo.requires.fragment.my.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.activity.mall.SubmitOrdersActivity;
import com.bralazo.requires.adapter.ShoppingAdapter;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.bean.RecordsBean;
import com.bralazo.requires.bean.ShoppingBean;
import com.bralazo.requires.listener.ShoppingItmeListener;
import com.bralazo.requires.util.BigDecimalUtils;
import com.bralazo.requires.util.ToastUtil;
import com.bralazo.requires.util.pull.DividerItemDecoration;
import com.od.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingActivity extends BaseActivity<ShoppingModel> implements ShoppingView, ShoppingItmeListener {
    /**
     * The back arrow and title ids come from com.od.R, all other ids from com.bralazo.requires.R.
     * Each must exist in activity_shopping.
     */
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(com.bralazo.requires.R.id.tv_left_text)
    AppCompatTextView mTvLeftText;
    @BindView(com.bralazo.requires.R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(com.bralazo.requires.R.id.tv_right_text)
    AppCompatTextView mTvRightText;
    @BindView(com.bralazo.requires.R.id.mCheckBox)
    CheckBox mMCheckBox;
    @BindView(com.bralazo.requires.R.id.layout_num)
    LinearLayout mLayoutNum;
    @BindView(com.bralazo.requires.R.id.tv_immediate_payment)
    AppCompatTextView mTvImmediatePayment;
    @BindView(com.bralazo.requires.R.id.tv_badge)
    AppCompatTextView mTvBadge;
    @BindView(com.bralazo.requires.R.id.rv_shopping)
    RecyclerView mRvShopping;
    @BindView(com.bralazo.requires.R.id.tv_total)
    AppCompatTextView tv_total;

    private ShoppingAdapter mAdapter;


    //是否处于编辑（删除）状态
    private boolean mType = false;
    //获取选中状态下的集合
    private HashMap<Integer, RecordsBean> mMapDelete = new HashMap<>();

    /**
     * Items picked for purchase, keyed by adapter position. Entries are added and removed in
     * onItemListener. The map is emptied on entering edit mode and after the bottom button.
     */
    private HashMap<Integer, RecordsBean> mMapBuy = new HashMap<>();

    //购物车总数
    private String mTotal = "0.00";
    //临时购物车总金额
    private String mTemporaryTotal = "0.00";

    @Override
    protected int intiLayoutId() {
        return com.bralazo.requires.R.layout.activity_shopping;
    }

    @Override
    protected void initView() {
        mTvLeftText.setText("购物车");
        mTvRightText.setText("编辑");
        mTvLeftText.setVisibility(View.VISIBLE);
        mTvRightText.setVisibility(View.VISIBLE);

        //垂直列表并添加分割线
        mRvShopping.setLayoutManager(new LinearLayoutManager(this));
        mRvShopping.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // The activity, which implements ShoppingItmeListener, is given to the adapter as its
        // callback target.
        mAdapter = new ShoppingAdapter(this);
        mRvShopping.setAdapter(mAdapter);

        //加载空布局
        mAdapter.setEmptyView(com.bralazo.requires.R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        //加载数据
        model.cartQuery();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected ShoppingModel initModel() {
        return new ShoppingModel();
    }

    /**
     * One handler serves all four ids. The bindings wrap each view in a debouncing click listener
     * before calling it.
     */
    @OnClick({com.bralazo.requires.R.id.ll_back, com.bralazo.requires.R.id.tv_right_text, com.bralazo.requires.R.id.mCheckBox, com.bralazo.requires.R.id.tv_immediate_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bralazo.requires.R.id.ll_back:
                finish();
                break;
            case com.bralazo.requires.R.id.tv_right_text:
                //点击切换状态
                mType = !mType;
                // Entering edit mode drops the buy selections, and leaving it drops the delete
                // selections. Either way every row is unselected and select-all is unchecked
                // below, so no selection carries across a mode switch.
                if (mType) {
                    mTvRightText.setText("完成");
                    //显示删除
                    mTvImmediatePayment.setText("删除");
                    //立即购买底部条隐藏
                    mLayoutNum.setVisibility(View.INVISIBLE);

                    mMapBuy.clear();
                    setItemDataSelected(false);
                } else {
                    mTvRightText.setText("编辑");
                    //显示立即下单
                    mTvImmediatePayment.setText("立即购买");
                    //立即购买底部条显示
                    mLayoutNum.setVisibility(View.VISIBLE);

                    mMapDelete.clear();
                    setItemDataSelected(false);
                }

                mMCheckBox.setChecked(false);

                break;

            //点击全选监听
            case com.bralazo.requires.R.id.mCheckBox: {
                // For a CheckBox the checked state toggles before the click is delivered, so
                // isChecked() already holds the new value.
                if (mMCheckBox.isChecked()) {
                    //全选是编辑状态下
                    if (mType) {
                        // Both modes select every row and differ only in the toast. In buy mode,
                        // setItemDataSelected also recomputes the total.
                        setItemDataSelected(true);
                        ToastUtil.show("全选删除");
                    } else {

                        ToastUtil.show("全选立即购买");
                        setItemDataSelected(true);

                    }
                } else {

                    setItemDataSelected(false);
                }

                break;
            }
            //底部按钮点击
            case com.bralazo.requires.R.id.tv_immediate_payment: {
                //编辑状态下为删除
                if (mType) {
                    ToastUtil.show("删除");
                } else {


                    // The order list is built from the map's values, so it follows HashMap
                    // iteration order, not the order of the list.
                    ArrayList<RecordsBean> recordsBeans = new ArrayList<>(mMapBuy.values());

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("data", recordsBeans);
                    // The displayed running total is passed as a two-decimal string under the key
                    // "Total".
                    bundle.putString("Total", mTemporaryTotal);

                    IntentHelp.toActivity(this, bundle, SubmitOrdersActivity.class);
                }

                // After either action every row is unselected and both maps are emptied.
                // setItemDataSelected also resets mTemporaryTotal to "0.00".
                setItemDataSelected(false);
                mMapBuy.clear();
                mMapDelete.clear();
                break;
            }
            default:
                break;
        }
    }

    //全选或取消全选
    private void setItemDataSelected(boolean b) {

        //初始为0
        mTemporaryTotal = "0.00";

        // The total is rebuilt from zero. In buy mode with b true, each row adds num × price
        // rounded to two places. For example, rows 2 × 9.99 and 1 × 5.00 give 19.98 + 5.00 =
        // 24.98. With b false the total stays at 0.00.
        List<RecordsBean> data = mAdapter.getData();
        for (RecordsBean bean : data) {
            bean.setSelected(b);
            // Prices count toward the total only in buy mode.
            if (!mType) {

                if (b) {
                    String mul = BigDecimalUtils.mul(String.valueOf(bean.getNum()), bean.getPrice(), 2);

                    mTemporaryTotal = BigDecimalUtils.add(mTemporaryTotal, mul, 2);
                }
            }

        }
        // Redraws every row so each one shows its new selected flag.
        mAdapter.notifyDataSetChanged();
        if (!mType) {

            // The total is formatted through the yuan_01 string resource, and only in buy mode.
            tv_total.setText(String.format(getResources().getString(com.bralazo.requires.R.string.yuan_01), mTemporaryTotal));
        }
    }

    @Override
    public void oncartQuerySuccess(ShoppingBean shoppingBean) {
        // Replaces the whole list with the response records. Totals and selection maps are not
        // recalculated here.
        mAdapter.setList(shoppingBean.getRecords());

        mTotal = shoppingBean.getTotal();
    }

    //购物车减一
    @Override
    public void onReduceListener(RecordsBean data, int position) {
        // When the row's num is 0, the row at that position is removed. Otherwise a selected row
        // loses one unit price from the total, e.g. 24.98 − 9.99 = 14.99.
        if (data.getNum() == 0) {
            mAdapter.removeAt(position);


        } else {
            if (data.isSelected()) {
                mTemporaryTotal = BigDecimalUtils.sub(mTemporaryTotal, data.getPrice(), 2);

                tv_total.setText(String.format(getResources().getString(com.bralazo.requires.R.string.yuan_01), mTemporaryTotal));
            }

        }
        // The −1 change is sent to the model by SKU in both cases, after the local update.
        model.setAddRemoveShopping(data.getSkuId(), -1);
    }


    //购物车加一
    @Override
    public void onAdditionListener(RecordsBean data, int position) {
        // Only a selected row changes the running total, by one unit price, e.g. 14.99 + 9.99 =
        // 24.98. An unselected row only sends +1 to the model.
        if (data.isSelected()) {
            mTemporaryTotal = BigDecimalUtils.add(mTemporaryTotal, data.getPrice(), 2);

            tv_total.setText(String.format(getResources().getString(com.bralazo.requires.R.string.yuan_01), mTemporaryTotal));
        }
        model.setAddRemoveShopping(data.getSkuId(), +1);
    }

    //选中监听
    @Override
    public void onItemListener(RecordsBean data, int position) {

        //判断是购物还是删除
        if (mType) {
            //删除
            if (data.isSelected()) {
                // In edit mode selections are only recorded by position, and the running total is
                // not touched.
                mMapDelete.put(position, data);
            } else {
                mMapDelete.remove(position);
            }

        } else {
            //购买
            if (data.isSelected()) {
                // Selecting adds num × price, e.g. 3 × 2.50 = 7.50. Deselecting below subtracts
                // the same product, and plus/minus on a selected row adjust the total by one unit
                // price in between.
                String mul = BigDecimalUtils.mul(String.valueOf(data.getNum()), data.getPrice(), 2);

                mTemporaryTotal = BigDecimalUtils.add(mTemporaryTotal, mul, 2);

                mMapBuy.put(position, data);
            } else {

                String mul = BigDecimalUtils.mul(String.valueOf(data.getNum()), data.getPrice(), 2);
                mTemporaryTotal = BigDecimalUtils.sub(mTemporaryTotal, mul, 2);

                mMapBuy.remove(position);
                //取消某项后全选取消
                if (mMCheckBox.isChecked()) {

                    // setChecked does not fire a click, so unchecking select-all here leaves the
                    // other rows selected.
                    mMCheckBox.setChecked(false);
                }
            }

            // The label is refreshed after both select and deselect in buy mode.
            tv_total.setText(String.format(getResources().getString(com.bralazo.requires.R.string.yuan_01), mTemporaryTotal));
        }
    }


    @Override
    protected void onDestroy() {
        // Both maps are emptied and dropped before the base class runs its own teardown.
        if (mMapDelete != null) {
            mMapDelete.clear();
            mMapDelete = null;
        }
        if (mMapBuy != null) {
            mMapBuy.clear();
            mMapBuy = null;
        }
        super.onDestroy();
    }
}
