/*
 * Shows the partner reward levels as a list and lets the user claim one. initView builds one empty
 * list that the adapter shares, initData asks AwardModel for the rows, and OnSuccess appends them.
 * Tapping a claimable row sends the claim through AwardModel and opens a dialog, and OnSuccessget
 * then clears the list and loads it again. The adapter picks each row's icon from its level name,
 * and its button text, colour and click handler from its status.
 */
package com.bralazo.requires.fragment.my.intelligent.award;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.register.RegisterBean;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MyBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AwardActivity extends BaseActivity<AwardModel> implements AwardView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.recy_award)
    RecyclerView recyAward;
//    奖励数据集合
    private ArrayList<AwardBean.ResultlistBean> list;
    private AwardAdapter awardAdapter;
    private boolean click;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_award;
    }

    @Override
    protected void initView() {
        tvTitle.setText("合伙人奖励");
        //初始化集合
        list = new ArrayList<>();
        //初始化adapter并设置成集合的适配器
        awardAdapter = new AwardAdapter(list);
        // The adapter holds this same list object, so later changes to list show on screen once
        // notifyDataSetChanged is called.
        recyAward.setAdapter(awardAdapter);
        // When the list is empty, the adapter shows layout_empty instead of rows. That is what
        // appears before the first response arrives, or when the response has no rows.
        awardAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData() {
        // The rows arrive later in OnSuccess, and the empty view shows until then.
        model.toAward();
    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(view -> finish());

    }

    //    初始化model
    @Override
    protected AwardModel initModel() {
        return new AwardModel();
    }

    //    合伙人奖励列表
    @Override
    public void OnSuccess(AwardBean awardBean) {
        // The new rows are appended rather than replacing the old ones, so each load must start
        // from an empty list. With 5 rows, loading again without clearing first would show 10.
        list.addAll(awardBean.getResultlist());
        awardAdapter.notifyDataSetChanged();

    }

    //    领取奖励的数据
    @Override
    public void OnSuccessget(RegisterBean registerBean) {
        // The claim dialog is already up (the row's click shows it); the list is reloaded so the
        // claimed level shows "已领取".
        list.clear();
        // Notifying right after clearing empties the screen at once, so old statuses are not shown
        // while the reload request runs.
        awardAdapter.notifyDataSetChanged();
        model.toAward();
    }

    //    适配器
    class AwardAdapter extends BaseQuickAdapter<AwardBean.ResultlistBean, MyBaseViewHolder> {


        private AwardAdapter(List<AwardBean.ResultlistBean> list) {
            super(R.layout.item_award, list);

        }

        @Override
        protected void convert(MyBaseViewHolder helper, AwardBean.ResultlistBean item) {
//            明星合伙人、准合伙人
            helper.setText(com.od.R.id.tv_name, item.getName());
//            任务名称
            helper.setText(R.id.tv_taskName, item.getTaskName());
            // The icon is chosen by exact level name. A name matching none of the five leaves the
            // image that the reused row view last showed.
            if (item.getName().equals("准合伙人")) {
                helper.setImageResource(R.id.img_award, R.mipmap.icon_grant_starlevel);
            }
            if (item.getName().equals("一星合伙人")) {
                helper.setImageResource(R.id.img_award, R.mipmap.icon_one_starlevel);
            }
            if (item.getName().equals("二星合伙人")) {
                helper.setImageResource(R.id.img_award, R.mipmap.icon_two_starlevel);
            }
            if (item.getName().equals("三星合伙人")) {
                helper.setImageResource(R.id.img_award, R.mipmap.icon_three_starlevel);
            }
            if (item.getName().equals("四星合伙人")) {
                helper.setImageResource(R.id.img_award, R.mipmap.icon_four_starlevel);
            }
            // Row views are reused while scrolling, so the previous item's claim handler is
            // removed first, and only status 0 sets a new one. Without this, a reused row could
            // claim another level's id.
            helper.itemView.findViewById(R.id.relaty_bg).setOnClickListener(null);
            //判断是领取按钮还是待完成按钮,1是已领取，2是待完成，0是可以领取
            if (item.getStatus() == 0) {
                click = false;
                helper.setText(R.id.tv_get, "领取");
                helper.setBackgroundResource(R.id.relaty_bg, R.drawable.bg_blue_right);
//                点击领取
                helper.itemView.findViewById(R.id.relaty_bg).setOnClickListener((View v) -> {
                        // The request is sent and the dialog opens in the same tap, without
                        // waiting for the server's answer. The id comes from the item captured
                        // when the row was bound.
                        model.toGetAward(item.getId());
                        //加载自定义弹框布局
                        View inflate = View.inflate(AwardActivity.this, R.layout.getaward_window, null);
                        //1.创建builder
                        AlertDialog.Builder builder = new AlertDialog.Builder(AwardActivity.this);
                        //2.设置布局样式
                        builder.setView(inflate);
                        //3.创建一个真正的弹框
                        AlertDialog alertDialog = builder.create();
                        //4.给当前弹框设置无背景无边框的框框
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        //5.把弹框显示到页面上
                        alertDialog.show();
                        //设置奖励图片
                        ImageView imageView = inflate.findViewById(R.id.get_img);
                        // This is the same name-to-icon mapping as the row uses, applied here to
                        // the dialog's image.
                        if (item.getName().equals("准合伙人")) {
                            imageView.setImageResource(R.mipmap.icon_grant_starlevel);
                        }
                        if (item.getName().equals("一星合伙人")) {
                            imageView.setImageResource(R.mipmap.icon_one_starlevel);
                        }
                        if (item.getName().equals("二星合伙人")) {
                            imageView.setImageResource(R.mipmap.icon_two_starlevel);
                        }
                        if (item.getName().equals("三星合伙人")) {
                            imageView.setImageResource(R.mipmap.icon_three_starlevel);
                        }
                        if (item.getName().equals("四星合伙人")) {
                            imageView.setImageResource(R.mipmap.icon_four_starlevel);
                        }
                        //        关闭弹框
                        inflate.findViewById(R.id.img_clear).setOnClickListener(view -> {
                            // This only recolours the view; the claim itself went to the server,
                            // and OnSuccessget reloads the rows with their new status.
                            alertDialog.dismiss();
//                        关闭弹框之后，领取按钮颜色变成灰色
                            helper.setBackgroundResource(R.id.relaty_bg, R.drawable.bg_gray_right);

                        });
                });
            }


//           领取完成按钮
            if (item.getStatus() == 1) {
                click = false;
                // A claimed row keeps no click handler, because the handler was cleared above.
                helper.setText(R.id.tv_get, "已领取");
                helper.setBackgroundResource(R.id.relaty_bg, R.drawable.bg_gray_right);
            }
//            待完成按钮
            if (item.getStatus() == 2) {
                click = true;
                // A pending row also gets no handler. Any status other than 0, 1 or 2 leaves the
                // button text and background as the reused view last had them.
                helper.setText(R.id.tv_get, "待完成");
                helper.setBackgroundResource(R.id.relaty_bg, R.drawable.bg_qianblue_right);
            }
        }
    }
}
