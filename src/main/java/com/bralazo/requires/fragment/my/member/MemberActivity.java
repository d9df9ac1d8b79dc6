/*
 * Shows three membership plans, lets the user pick one and starts payment for it. initData asks
 * MemberModel for the plan list. onSuccess stores the returned entries in resultlist and fills the
 * three cards from items 0, 1 and 2. A tap on a card records its index in idd and its v_id and
 * moves the highlight, and the top-up image opens PayDialog with the selected plan's discount
 * price. The dialog calls back confirmPayType and, for the password route, confirmPayment, and
 * both end in model.getForVip with the current v_id.
 */
package com.bralazo.requires.fragment.my.member;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.dialog.PayDialog;
import com.bralazo.requires.fragment.my.task.active.PasswordInputView;
import com.bralazo.requires.util.BigDecimalUtils;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.ToastUtil;

import java.util.List;

/**
 * 会员
 */
public class MemberActivity extends BaseActivity<MemberModel> implements MemberView, PayDialog.PayDialogListener
        , PayDialog.PasswordDialogListener {
    /**
     * The title id comes from com.od.R, while every other id here comes from this app's R.
     */
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.img_topup)
    ImageView imgTopup;
    @BindView(R.id.layout_month)
    LinearLayout layoutMonth;
    @BindView(R.id.layout_season)
    LinearLayout layoutSeason;
    @BindView(R.id.layout_year)
    LinearLayout layoutYear;
    @BindView(R.id.tvy_name)
    TextView tvyName;
    @BindView(R.id.tvy_discount_price)
    TextView tvyDiscountPrice;
    @BindView(R.id.tvy_original_price)
    TextView tvyOriginalPrice;
    @BindView(R.id.tvj_name)
    TextView tvjName;
    @BindView(R.id.tvj_discount_price)
    TextView tvjDiscountPrice;
    @BindView(R.id.tvj_original_price)
    TextView tvjOriginalPrice;
    @BindView(R.id.tvn_name)
    TextView tvnName;
    @BindView(R.id.tvn_discount_price)
    TextView tvnDiscountPrice;
    @BindView(R.id.tvn_original_price)
    TextView tvnOriginalPrice;
    /**
     * Built on the first top-up and reused afterwards; confirmPayType calls through it to open the
     * password step.
     */
    private PayDialog mPayDialog;
    private String vid;
    /**
     * Plan id sent with the purchase; set from item 0 when the list arrives and from the tapped
     * card after that.
     */
    private String v_id;
    private String payMethod;
    /**
     * Index into resultlist of the chosen plan, 0 to 2; topup reads the price at this index.
     */
    private int idd = 0;
    /**
     * Null until onSuccess stores the model's list; every read of a plan's data goes through it.
     */
    private List<MemberBean.ResultlistBean> resultlist;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("会员");
    }

    @Override
    protected void initData() {
        model.getVipList();
    }

    @Override
    protected MemberModel initModel() {
        return new MemberModel();
    }

    /**
     * Each plan case reads a fixed index of resultlist, so it needs the list loaded with at least
     * three entries.
     */
    @OnClick({R.id.layout_month, R.id.layout_season, R.id.layout_year, R.id.relat_layout, R.id.img_topup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_topup:
                topup();
                break;
            case R.id.layout_month:
                idd = 0;
                vid = "1";
                v_id = resultlist.get(0).getV_id();
                layoutMonth.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_on));
                layoutSeason.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_no));
                layoutYear.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_no));
                break;
            case R.id.layout_season:
                // For example, tapping the season card sets idd to 1, takes v_id from item 1 and
                // gives only that card the selected background, so the next top-up charges item
                // 1's discount price.
                idd = 1;
                vid = "2";
                v_id = resultlist.get(1).getV_id();
                layoutSeason.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_on));
                layoutMonth.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_no));
                layoutYear.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_no));
                break;
            case R.id.layout_year:
                idd = 2;
                vid = "3";
                v_id = resultlist.get(2).getV_id();
                layoutYear.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_on));
                layoutSeason.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_no));
                layoutMonth.setBackground(ContextCompat.getDrawable(this, R.mipmap.inteligent_pitch_no));
                break;
            case R.id.relat_layout:
                finish();
                break;
        }
    }

    /**
     * Opens the pay-method dialog for the plan at idd, passing its discount price as received;
     * with no list or an empty list the tap does nothing.
     */
    private void topup() {
        if (mPayDialog == null) {
            mPayDialog = new PayDialog();
        }
        if (resultlist != null)
            if (resultlist.size() > 0)
                mPayDialog.payMethod(this, resultlist.get(idd).getDiscount_price(), this);
    }

    @Override
    public void onSuccess(MemberBean bean) {
        // Cards map to fixed positions: y to item 0, j to item 1, n to item 2, so the reply must
        // carry at least three entries.
        resultlist = bean.getResultlist();
        // Resets the purchase id to the first plan, matching idd's starting value of 0.
        v_id = resultlist.get(0).getV_id();
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing, so
        // each original price is drawn crossed out.
        tvyOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvyName.setText(StringUtil.buildString(resultlist.get(0).getName()));
        tvyDiscountPrice.setText("￥" + StringUtil.buildString(BigDecimalUtils.round(resultlist.get(0).getDiscount_price(), 2)));
        tvyOriginalPrice.setText("原价￥" + StringUtil.buildString(BigDecimalUtils.round(resultlist.get(0).getOriginal_price(), 2)));

        tvjOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvjName.setText(StringUtil.buildString(resultlist.get(1).getName()));
        tvjDiscountPrice.setText("￥" + StringUtil.buildString(BigDecimalUtils.round(resultlist.get(1).getDiscount_price(), 2)));
        tvjOriginalPrice.setText("原价￥" + StringUtil.buildString(BigDecimalUtils.round(resultlist.get(1).getOriginal_price(), 2)));

        tvnOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvnName.setText(StringUtil.buildString(resultlist.get(2).getName()));
        tvnDiscountPrice.setText("￥" + StringUtil.buildString(BigDecimalUtils.round(resultlist.get(2).getDiscount_price(), 2)));
        tvnOriginalPrice.setText("原价￥" + StringUtil.buildString(BigDecimalUtils.round(resultlist.get(2).getOriginal_price(), 2)));
    }

    @Override
    public void onSuccessVip(ForVipBean bean) {

    }

    @Override
    public void onSuccessOrder(VipOrderBean bean) {
        ToastUtil.show("开通会员成功");

    }

    @Override
    public void confirmPayType(int position) {
        // Position 0 leads to the password dialog, whose confirmPayment sends type "1"; any other
        // position buys straight away with type "2" and a null password.
        if (position == 0) {
            mPayDialog.payPasswork(this, this);
        } else {
            model.getForVip(v_id, "2", null);
        }
    }

    /**
     * The typed pay password goes with v_id and type "1" to the model.
     */
    @Override
    public void confirmPayment(PasswordInputView passwordInputView) {
        model.getForVip(v_id, "1", passwordInputView.getText().toString());
    }

    @Override
    public void cancel() {

    }
}
