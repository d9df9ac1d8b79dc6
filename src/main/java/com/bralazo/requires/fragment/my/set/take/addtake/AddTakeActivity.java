/*
 * Collects a recipient's name, phone, region and street address and submits them through
 * AddTakeModel, closing the screen once the model calls successaddAddress. When the intent carries
 * extras, initView fills the form and the default switch from the "data" item. The region text and
 * the stored region come only from AddessMessageEvent posts handled on the main thread, with
 * isRegisterEventBus returning true to opt into event delivery. Submitting needs at least one such
 * event, because province, city, district and zip code are all read from the stored event.
 */
package com.bralazo.requires.fragment.my.set.take.addtake;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.AddressBean;
import com.bralazo.requires.base.AddressBeanItem;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.dialog.SelectAddressDialog;
import com.bralazo.requires.event.AddessMessageEvent;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;
import com.bralazo.requires.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddTakeActivity extends BaseActivity<AddTakeModel> implements AddTakeView, CompoundButton.OnCheckedChangeListener {

    //标题

    @BindView(com.od.R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_left_text)
    AppCompatTextView mTvLeftText;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(com.od.R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_right_text)
    AppCompatTextView mTvRightText;
    @BindView(R.id.mSwitch)
    Switch mMSwitch;
    @BindView(R.id.but_address)
    Button mButAddress;
    @BindView(R.id.et_name)
    ClearEditText mEtName;
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.tv_select_province)
    AppCompatTextView mTvSelectProvince;
    @BindView(R.id.tv_detailed_address)
    ClearEditText mTvDetailedAddress;

    /**
     * Last region event received. It is null until one arrives, and submit stops with a toast
     * while it is null. Prefilling from the "data" extra does not set it, so an edited address
     * still needs a region pick.
     */
    private AddessMessageEvent mMessageEvent1;
    private ArrayList<AddressBean> mAddressBeans;//所有省市县

    /**
     * Follows the switch through onCheckedChanged. Submission reads mMSwitch.isChecked() directly
     * instead.
     */
    private boolean isDefault = false;

    /**
     * Item passed in the "data" extra. It is only read in initView to fill the form.
     */
    private AddressBeanItem mData;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_addtake;
    }

    @Override
    protected void initView() {

        mTvTitle.setText("我的收货地址");
        mTvTitle.setVisibility(View.VISIBLE);

        // Precondition: if the intent has any extras, they must include a "data" AddressBeanItem,
        // because the lines below call its getters directly.
        if (getIntent().getExtras() != null) {
            mData = getIntent().getExtras().getParcelable("data");

            mEtName.setText(mData.getName());
            mEtPhone.setText(mData.getPhone());
            // The three parts are joined with no separator, so state "A", city "B" and district
            // "C" display as "ABC".
            mTvSelectProvince.setText(mData.getState() + mData.getCity() + mData.getDistrict());
            mTvDetailedAddress.setText(mData.getAddress());

            // The switch starts on only when getDefau1t() returns exactly 1. Any other value
            // leaves it off.
            mMSwitch.setChecked(mData.getDefau1t() == 1);
        }


    }

    //获得省市区信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addessMessageEvent(AddessMessageEvent messageEvent1) {
        // This handler runs on the main thread, so it can update the view. Each event fully
        // replaces the previous region shown and stored.
        mTvSelectProvince.setText(messageEvent1.getProvince() + messageEvent1.getCity() + messageEvent1.getDistricts());

        mMessageEvent1 = messageEvent1;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(view -> finish());

        //提交地址
        mButAddress.setOnClickListener(view -> {

            // The checks run in the order name, phone, detailed address, region. The first one
            // that fails shows its toast and returns, so each tap gives at most one message.
            // trim() makes whitespace-only input count as empty.
            String name = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("请输入收货人姓名");
                return;
            }

            String phone = mEtPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("请输入收货人手机号");
                return;
            }

            String address = mTvDetailedAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtil.show("请输入收货人详细地址");
                return;
            }

            if (mMessageEvent1 == null) {
                ToastUtil.show("请选择收货地址省市区");
                return;
            }


            HashMap<String, Object> map = new HashMap<>();
            // The user id is read from SpUtil under "uid" and falls back to an empty string when
            // nothing is stored.
            map.put("userId", SpUtil.get("uid", ""));
            map.put("name", name);//姓名
            map.put("phone", phone);//电话号码
            // Province and city come from the picked event, not from the prefilled mData values.
            map.put("state", mMessageEvent1.getProvince());//省
            map.put("city", mMessageEvent1.getCity());//城市
            map.put("address", address);//详细地址

            // District, zip code and the default flag (1 when the switch is on, otherwise 0) go as
            // separate fields.
            model.addAddress(map, mMessageEvent1.getDistricts(), mMessageEvent1.getZipCode(), mMSwitch.isChecked() ? 1 : 0);
        });

        //选择省市区
        mTvSelectProvince.setOnClickListener(view -> selectAddress());

        // The activity itself listens to the switch, which keeps isDefault in step with each
        // toggle.
        mMSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * The tag "selectAddress" identifies this dialog in the support fragment manager.
     */
    private void selectAddress() {
        //显示选择
        SelectAddressDialog.Companion.newInstance().show(getSupportFragmentManager(), "selectAddress");
    }

    @Override
    protected AddTakeModel initModel() {
        return new AddTakeModel();
    }

    //是否设置默认地址
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isDefault = isChecked;
    }

    @Override
    public void successaddAddress() {
        // The model calls this only on success. A failure leaves the screen open with the user's
        // input intact.
        ToastUtil.show("收货地址添加成功");
        finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this activity into event delivery, which addessMessageEvent depends
        // on.
        return true;
    }
}
