/*
 * Collects a red envelope's amount, count and note, pays for it through PayDialog and then posts a
 * red packet message. A click on the send button checks the inputs and opens the pay-method
 * choice; confirmPayType either opens the password dialog (method 0) or asks FommonRedModel to
 * create the order (method 1), and confirmPayment does the same with the password. The model
 * reports back to sendRedEnvelopeSuccess, which sends the message at once for method 0 or hands
 * the order to PayUtils.doAliPay, whose call() sends it after payment. Requests go out only when
 * mType is TYPE_GROUP_1 with mRedType 8, or mType is TYPE_PERSONAL_2.
 */
package com.bralazo.requires.fragment.message.group.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ImChatHelper;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.bean.PayRedBean;
import com.bralazo.requires.dialog.PayDialog;
import com.bralazo.requires.fragment.my.task.active.PasswordInputView;
import com.bralazo.requires.model.FommonRedModel;
import com.bralazo.requires.pay.PayCallBack;
import com.bralazo.requires.pay.PayUtils;
import com.bralazo.requires.util.CashierInputFilter;
import com.bralazo.requires.util.ToastUtil;
import com.bralazo.requires.view.FommonRedView;

import java.util.List;

public class FommonFragment extends BaseFragment<FommonRedModel> implements FommonRedView, PayDialog.PayDialogListener, PayDialog.PasswordDialogListener, PayCallBack {
    @BindView(R.id.rl_Specify)
    RelativeLayout mRlSpecify;
    @BindView(R.id.bt_sendRedEnvelope)
    Button mBtSendRedEnvelope;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.et_total_money)
    AppCompatEditText mEtTotalMoney;
    @BindView(R.id.et_number)
    AppCompatEditText mEtNumber;
    @BindView(R.id.et_description_text)
    AppCompatEditText mEtDescriptionText;
    private int mType;
    private String mUid;
    private int mRedType;
    private PayDialog mPay;
    private String mTotalMoney;
    /**
     * Default note, replaced by a non-empty description on send; once replaced it keeps the last
     * non-empty text even if the field is later cleared.
     */
    private String mRemarks = "恭喜发财,大吉大利";
    private final int TYPE_GROUP_1 = 1;
    private final int TYPE_PERSONAL_2 = 2;
    /**
     * Order key from the model's reply; set before the message is sent or Alipay starts, so call()
     * sends the key of the latest order.
     */
    private String mOrderKey;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fommon;
    }

    @Override
    protected void initData() {
    }
    /**
     * resType is stored under the key redType; initView reads all three arguments back by these
     * keys, so they must match.
     */
    public static FommonFragment newInstance(int type,String uid,int resType){
        FommonFragment fommonFragment = new FommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("redType",resType);
        bundle.putString("uid",uid);
        fommonFragment.setArguments(bundle);
        return fommonFragment;
    }

    @Override
    protected void initView(View view) {
        mType = getArguments().getInt("type");
        mRedType = getArguments().getInt("redType");
        mUid = getArguments().getString("uid");
        // Any type other than TYPE_GROUP_1 fixes the count at 1 and takes focus away from the
        // field so it cannot be typed over.
        if (mType!= TYPE_GROUP_1){
            mEtNumber.setText("1");
            mEtNumber.setFocusable(false);
            mEtNumber.setFocusableInTouchMode(false);
        }
    }

    @Override
    protected void initListener() {
        mBtSendRedEnvelope.setOnClickListener(v->{
            // The dialog is made on the first click and reused afterwards.
            if (mPay==null)mPay = new PayDialog();
            mTotalMoney = mEtTotalMoney.getText().toString().trim();
            String number = mEtNumber.getText().toString().trim();
            String trim = mEtDescriptionText.getText().toString().trim();
            if (TextUtils.isEmpty(mTotalMoney)){
                ToastUtil.show(getResources().getString(R.string.please_enter_red_money));
                return;
            }
            if (TextUtils.isEmpty(number)){
                ToastUtil.show(getResources().getString(R.string.please_enter_red_num));
               return;
            }
            if (!TextUtils.isEmpty(trim)){
                mRemarks = trim;
            }
            // mTotalMoney is kept in the field for confirmPayment, which reads it rather than the
            // edit text.
            mPay.payMethod(getActivity(),mTotalMoney,this);
        });
        mEtTotalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the amount with a ¥ prefix, e.g. typing 12.5 shows ¥12.5.
                mTvMoney.setText("¥"+s.toString());
            }
        });
        //设置输入格式
        InputFilter[] infilter = new InputFilter[]{new CashierInputFilter()};
        mEtTotalMoney.setFilters(infilter);
    }

    @Override
    protected FommonRedModel initModel() {
        return new FommonRedModel();
    }

    @Override
    public void confirmPayType(int payMethod) {
        // Method 0 defers sending to confirmPayment after the password dialog; method 1 sends at
        // once with a null password; other values do nothing.
        if (payMethod==0) mPay.payPasswork(getActivity(),this);
        else if (payMethod==1){
            //通过支付宝支付
            if (mType ==TYPE_GROUP_1 && mRedType == 8){
                String number = mEtNumber.getText().toString().trim();
                mTotalMoney = mEtTotalMoney.getText().toString().trim();
                model.sendGroupRed(mTotalMoney,payMethod,Integer.valueOf(number),null);
            }
            else if (mType ==TYPE_PERSONAL_2){
                model.sendOutRedEnvelopes(mTotalMoney,payMethod,null);
            }
        }
    }

    @Override
    public void confirmPayment(PasswordInputView pass) {
        String trim = pass.getText().toString().trim();
        if (TextUtils.isEmpty(trim)){
            ToastUtil.show("请输入支付密码");
            return;
        }
        if (mType ==TYPE_GROUP_1 && mRedType == 8){
            String number = mEtNumber.getText().toString().trim();
            model.sendGroupRed(mTotalMoney,0,Integer.valueOf(number),trim);
        }
        else if (mType ==TYPE_PERSONAL_2){
            model.sendOutRedEnvelopes(mTotalMoney,0,trim);
        }
    }

    @Override
    public void sendRedEnvelopeSuccess(List<PayRedBean> data) {
        // Only the first item is read: payMethod "0" means the password payment already went
        // through, anything else starts Alipay with its aliKey and this fragment as callback.
        if (data.get(0).getPayMethod().equals("0")){
            ToastUtil.show("付款成功");
            mOrderKey = data.get(0).getOrderKey();
            sendPaymentSuccessfulMessage();
        }else {
            mOrderKey = data.get(0).getOrderKey();
           PayUtils.doAliPay(getActivity(),data.get(0).getAliKey(),this);
        }
    }

    @Override
    public void call() {
        // Alipay success path; it uses the mOrderKey stored in sendRedEnvelopeSuccess.
        ToastUtil.show("付款成功");
        sendPaymentSuccessfulMessage();
    }

    private void sendPaymentSuccessfulMessage() {
        // Sends uid, order key, note and red type, then closes the host activity.
        ImChatHelper.Companion.getInstance().sendRedPackge(mUid,mOrderKey,mRemarks,mRedType);
        getActivity().finish();
    }

    /**
     * A cancelled or failed Alipay payment leaves the screen open with no message sent.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void fail() {

    }
}
