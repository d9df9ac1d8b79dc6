/*
 * Runs the sign-in screen: it asks the model for the sign-in status and fills a header and a
 * RecyclerView day grid from the first record of the reply. The user can then sign in for the day.
 * The SigninView callbacks drive the screen. onSuccess fills the views. onSuccessDay opens a
 * dialog with a feed ad and a button that plays a reward video. onSuccessDouble opens a dialog
 * showing the doubled gold. After a day sign-in the grid is cleared and the status is requested
 * again. The inner adapter styles each day from the continuity count stored in resultlist.
 */
package com.bralazo.requires.fragment.information.signin;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.ToastUtil;
import com.kc.openset.OSETInformation;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETRewardVideo;
import com.kc.openset.OSETVideoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * function:签到
 */
public class SigninActivity extends BaseActivity<SigninModel> implements SigninView {

    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.layout_jb)
    LinearLayout layoutJb;
    @BindView(R.id.recy_singin)
    RecyclerView recySingin;
    @BindView(R.id.tv_continuityNum)
    TextView tvContinuityNum;
    @BindView(R.id.tv_todayGold)
    TextView tvTodayGold;
    @BindView(R.id.img_singin)
    Button imgSingin;
    @BindView(R.id.tv_goldCount)
    TextView tvGoldCount;
    /**
     * onSuccess sets this and the adapter's convert reads it. Rows exist only after lists is
     * filled, which onSuccess does right after storing this.
     */
    private List<SignBean.ResultlistBean> resultlist;
    private SigninAdapter signinAdapter;
    /**
     * The adapter owns this backing list. It is changed in place and each change is followed by
     * notifyDataSetChanged; it is never replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<SignBean.ResultlistBean.DayListBean> lists;
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    protected void initView() {
        tvTitle.setText("签到");
        lists = new ArrayList<>();
        // The adapter wraps this list directly, so later addAll and clear calls on lists change
        // what the grid shows.
        signinAdapter = new SigninAdapter(lists);
        recySingin.setAdapter(signinAdapter);
    }

    @Override
    protected void initData() {
            model.toSignin();
    }

    @Override
    protected void initListener() {
        //返回上一级
        relatLayout.setOnClickListener(view -> {
            finish();
        });
        //跳转
        layoutJb.setOnClickListener(view -> {
            IntentHelp.toEarnings(this);
        });
        //签到
        imgSingin.setOnClickListener(view -> {
                model.toDaySignin();
        });
    }

    @Override
    protected SigninModel initModel() {
        return new SigninModel();
    }


    /**
     * Shows the reward video as soon as it loads. Closing it after the video ended sends the
     * doubled-reward request; closing it early sends nothing.
     * onError does nothing, so a failed load sends no request.
     */
    private void showRewardVideo() {
        OSETRewardVideo.getInstance().setVerify(true);
        OSETRewardVideo.getInstance().load(this, "YOUR_REWARD_VIDEO_AD_ID", new OSETVideoListener() {
            // This flag belongs to the listener, which each call creates anew, so a video finished
            // during an earlier load never counts for this one.
            private boolean videoEnded;

            @Override
            public void onLoad() {
                //在onLoad方法回调中调用showRewardAd方法进行展示
                OSETRewardVideo.getInstance().showRewardAd(SigninActivity.this);
            }

            @Override
            public void onClose(String msg) {
                // Sends the doubled request only when the video was watched to the end.
                if (!videoEnded) return;
                ToastUtil.show("观看视频完成");
                model.toDoubleSignin();
                //在onClose方法回调中表示广告被关闭，在此方法中可进行奖励的发放
            }

            @Override
            public void onVideoEnd(String msg) {
                //在onVideoEnd方法回调
                videoEnded = true;
            }

            @Override
            public void onShow() {
                //在onShow方法回调中表示广告展示成功
            }

            @Override
            public void onError(String code, String msg) {
                //在onError方法回调中表示广告展示失败
            }

            @Override
            public void onClick() {
                //在onClick方法回调
            }
        });
    }


    @Override
    public void onSuccess(SignBean bean) {
        // A null reply leaves the screen unchanged.
        if (bean == null) return;
        resultlist = bean.getResultlist();
        // The three texts and the grid all come from element 0 of resultlist, so the reply needs
        // at least one record.
        tvContinuityNum.setText(StringUtil.buildString("----------您已连续签到" + "  " + bean.getResultlist().get(0).getContinuityNum() + "  " + "天----------"));
        tvTodayGold.setText(StringUtil.buildString(bean.getResultlist().get(0).getTodayGold()));
        tvGoldCount.setText(StringUtil.buildString(bean.getResultlist().get(0).getGoldCount()));
        // This call appends rather than replaces. onSuccessDay clears lists before asking again,
        // which keeps a refresh from doubling the grid.
        lists.addAll(bean.getResultlist().get(0).getDayList());
        signinAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessDouble(DayDoubleBean bean) {
        //新建弹窗
        View view = View.inflate(this, R.layout.context_window, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the dialog's default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //退出
        view.findViewById(R.id.img_exit).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        //广告隐藏
        view.findViewById(R.id.ll_information).setVisibility(View.GONE);

        TextView tv_golds = (TextView)view.findViewById(R.id.tv_golds);
        // Only the first integer of the reply is shown, prefixed with a plus sign, so the reply
        // must hold at least one integer.
        tv_golds.setText("+"+ StringUtil.buildString(bean.getResultlist().get(0)));

        dialog.show();
    }

    @Override
    public void onSuccessDay(DaySiginBean bean) {
        //新建弹窗
        View view = View.inflate(this, R.layout.signing_window, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is shown before the listeners are attached. Both lambdas run only on later
        // taps, so this order makes no difference.
        dialog.show();
        //退出
        view.findViewById(R.id.img_clear).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        //双倍领取
        view.findViewById(R.id.btn_double).setOnClickListener(view1 -> {
            // The video loads asynchronously while this dialog closes. The doubled request is sent
            // later, from the video's onClose, and only after a full watch.
            showRewardVideo();
            dialog.dismiss();
        });
        //=================信息流==============

        LinearLayout ll_information = (LinearLayout) view.findViewById(R.id.ll_information);
        // Posting delays the read until the container has been laid out. Read straight away,
        // getWidth would still return 0.
        ll_information.post(new Runnable() {
            @Override
            public void run() {
                int width = ll_information.getWidth();
                OSETInformation.getInstance().show(SigninActivity.this,
                        width, 0, "YOUR_INFORMATION_AD_ID", 1, new OSETInformationListener() {
                            @Override
                            public void onClose(View v) {
                                //关闭时操作
                                ll_information.removeView(v);
                            }

                            @Override
                            public void onShow(View v) {
                                //成功展示后的回调
                            }

                            @Override
                            public void onClick(View v) {
                                //点击后的回调
                            }

                            @Override
                            public void loadSuccess(List<View> views) {
                                ll_information.removeAllViews();
                                // Only the first loaded view is shown, replacing any earlier
                                // children of the container.
                                ll_information.addView(views.get(0));
                            }

                            @Override
                            public void onError(String code, String msg) {
                          // An ad error hides only the ad container inside the dialog.
                          ll_information.setVisibility(View.GONE);
                            }

                            @Override
                            public void onRenderSuess(View v) {
                                //渲染成功后回调
                            }

                            @Override
                            public void onRenderFail(View v) {
                                //渲染失败后回调
                                ll_information.removeView(v);
                            }

                            @Override
                            public void onVideoPlayError(View v, String code, String msg) {
                                //视频播放失败时移除view
                                ll_information.removeView(v);
                            }
                        });
            }
        });

        // Refreshes the grid after signing in. The grid is emptied, and the status is requested
        // again so that onSuccess can refill lists. The notifyDataSetChanged after clear shows an
        // empty grid until lists is refilled.
        lists.clear();
        model.toSignin();
        signinAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each DayListBean to an item_singnin row. It reads resultlist from the enclosing
     * activity, so it may only bind rows after onSuccess has stored it.
     */
    class SigninAdapter extends BaseQuickAdapter<SignBean.ResultlistBean.DayListBean, MyBaseViewHolder> {

        private SigninAdapter(List<SignBean.ResultlistBean.DayListBean> data) {
            super(R.layout.item_singnin, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, SignBean.ResultlistBean.DayListBean item) {
            helper.setText(R.id.tv_goldNum, StringUtil.buildString(item.getGoldNum()));
            helper.setText(R.id.tv_dayNum, "第" + StringUtil.buildString(item.getDayNum()) + "天");
            //绑定item
            if (item.getDayNum() == 10 || item.getDayNum() == 20 || item.getDayNum() == 30) {
                helper.setImageResource(R.id.img_singin, R.mipmap.icon_gift_bag);
                helper.setTextColorRes(R.id.tv_goldNum, R.color.textColor_ff1f1f);
            } else {
                // Positions below the continuity count get the bg_signin background and
                // icon_gold_no. For example, continuityNum "3" gives positions 0, 1 and 2
                // bg_signin, while position 3 onward gets bg_signin_ture and icon_gold. The string
                // is parsed on every bind, and a non-numeric value throws NumberFormatException.
                if (helper.getAdapterPosition() < Integer.valueOf(resultlist.get(0).getContinuityNum())) {
                    helper.setBackgroundResource(R.id.layout_bg, R.drawable.bg_signin);
                    helper.setTextColorRes(R.id.tv_goldNum, R.color.textColor_90);
                    helper.setImageResource(R.id.img_singin, R.mipmap.icon_gold_no);
                } else {
                    helper.setBackgroundResource(R.id.layout_bg, R.drawable.bg_signin_ture);
                     helper.setTextColorRes(R.id.tv_goldNum, R.color.tvColor_F87051);
                    helper.setImageResource(R.id.img_singin, R.mipmap.icon_gold);
                }
            }
        }
    }
}
