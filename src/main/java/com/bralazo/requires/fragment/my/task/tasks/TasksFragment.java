/*
 * Shows a daily task panel and marks a task done for the day when its reward video ends or when
 * the answer screen returns OK. initView compares each user's SpUtil entries, keyed by uid plus
 * "task0" to "task2", with today's day of month, and swaps the clickable image of any finished
 * task for its imghui image. Clicks start a rewarded video with a flag, open AnswerActivity for a
 * result, or go to the main screen. When a video ends, its flag picks the dialog to show, and flag
 * 3 also asks TasksModel for gold, whose reply fills the dialog's tv_golds through onSuccessGold.
 * Each dialog loads a feed ad into its ll_information container once it has been laid out.
 */
package com.bralazo.requires.fragment.my.task.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.fragment.information.journalism.context.GoldBean;
import com.bralazo.requires.fragment.my.task.tasks.answer.AnswerActivity;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.StringUtil;
import com.kc.openset.OSETInformation;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETRewardVideo;
import com.kc.openset.OSETVideoListener;

import java.util.Calendar;
import java.util.List;

/**
 * Implementing TasksView lets the TasksModel built in initModel deliver its request results back
 * to this fragment.
 */
public class TasksFragment extends BaseFragment<TasksModel> implements TasksView {

    /**
     * Each task has a pair of images: the imghui view is shown and the img view hidden once that
     * task is done today, and only the img views and the news layout take clicks.
     */
    @BindView(R.id.imghui_sp1)
    ImageView imghuiSp1;
    @BindView(R.id.img_sp1)
    ImageView imgSp1;
    @BindView(R.id.imghui_sp2)
    ImageView imghuiSp2;
    @BindView(R.id.img_sp2)
    ImageView imgSp2;
    @BindView(R.id.imghui_zx3)
    ImageView imghuiZx3;
    @BindView(R.id.img_zx3)
    ImageView imgZx3;
    /**
     * Bound as an ImageView. A click on it opens the news section through IntentHelp.
     */
    @BindView(R.id.layout_zx)
    ImageView layoutZx;
    @BindView(R.id.img_devio4)
    ImageView imgDevio4;
    @BindView(R.id.imghui_zx4)
    ImageView imghuiZx4;
    /**
     * Sent as the type string "1" to toGoldTask after a flag 3 video. Nothing in this class
     * changes it.
     */
    private int type = 1;
    private int time = 10;
    /**
     * Points at the gold label of the most recent flag 3 dialog. onSuccessGold writes the awarded
     * amount into it.
     */
    private TextView tv_golds;
    /**
     * Prefix of every SpUtil task key, so that each user's completion days are stored apart. It is
     * set in initView before any key is read or written.
     */
    private String uid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tasks;
    }

    @Override
    protected void initView(View view) {
        uid = StringUtil.buildString(BaseApp.MyUid);
        // Each entry holds the day of month on which that task was last finished, stored as a
        // string.
        String task0 = StringUtil.buildString(SpUtil.get(uid + "task0", ""));
        String task1 = StringUtil.buildString(SpUtil.get(uid + "task1", ""));
        String task2 = StringUtil.buildString(SpUtil.get(uid + "task2", ""));
        // Only the day of month is kept, so the 7th becomes "7". This is the same format that
        // onActivityResult and onVideoEnd write, which is what lets the equals checks below match.
        today = StringUtil.buildString(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if (task0.equals(today)) {
            //表示已经看过视频
            imghuiSp1.setVisibility(View.VISIBLE);
            imgSp1.setVisibility(View.GONE);
        }
        // task1 is written when the flag 1 video ends.
        if (task1.equals(today)) {
            imghuiSp2.setVisibility(View.VISIBLE);
            imgSp2.setVisibility(View.GONE);
        }
        // task2 is the answer task. It is written in onActivityResult, not by a video.
        if (task2.equals(today)) {
            imghuiZx3.setVisibility(View.VISIBLE);
            imgZx3.setVisibility(View.GONE);
        }

    }

    @Override
    protected TasksModel initModel() {
        return new TasksModel();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Set only in initView and compared there against the stored days.
     */
    private String today;

    /**
     * One handler serves all five bound views and tells them apart by id. img_sp1 and img_sp2 map
     * to flags 0 and 1 and the lottery image to flag 3, and that flag later decides the dialog and
     * the SpUtil key.
     */
    @OnClick({R.id.img_sp1, R.id.img_sp2, R.id.img_devio4, R.id.img_zx3, R.id.layout_zx})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_sp1://看视频
                showRewardVideo(0);
                break;
            case R.id.img_sp2://看视频
                showRewardVideo(1);
                break;
            case R.id.img_devio4://点击抽奖看广告
                showRewardVideo(3);
                break;
            case R.id.img_zx3://咨询达人
                // Request code 100 must match the check in onActivityResult, or the answer task is
                // never marked done.
                startActivityForResult(new Intent(getContext(), AnswerActivity.class), 100);
                break;
            case R.id.layout_zx://阅读新闻
                IntentHelp.toMain(context, 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under request code 100 counts. If AnswerActivity is left any other
        // way, the task stays open and its image stays clickable.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {//咨询达人
            imghuiZx3.setVisibility(View.VISIBLE);
            imgZx3.setVisibility(View.GONE);
            // Reports the finished task to the server. The reply reaches onSuccess, which ignores
            // it.
            model.getFinishtask();
            taskwindow();
            // Stores today's day under task2, so that initView greys this task the next time the
            // panel is built today.
            SpUtil.put(uid + "task2", StringUtil.buildString(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        }
    }

    /**
     * 显示激励视频广告
     *
     * @param flag 任务序号，0、1为看视频，3为抽奖
     */
    private void showRewardVideo(final int flag) {
        OSETRewardVideo.getInstance().setVerify(true);
        // Loading and showing are chained: the ad plays as soon as onLoad fires, and all reward
        // handling waits for onVideoEnd.
        OSETRewardVideo.getInstance().load(context, "09A177D681D6FB81241C3DCE963DCB46", new OSETVideoListener() {
            @Override
            public void onLoad() {
                OSETRewardVideo.getInstance().showRewardAd(context);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onVideoEnd(String s) {
                // Flags 0 and 1 show the same tasks_a_few dialog, in which both buttons only
                // dismiss it, and then grey their own task image.
                if (flag == 0) {
                    View view = View.inflate(context, R.layout.tasks_a_few, null);
                    AlertDialog.Builder buil = new AlertDialog.Builder(context);
                    buil.setView(view);
                    // Builder.show creates and shows the dialog, so its window exists when the
                    // background is made transparent on the next line.
                    AlertDialog show = buil.show();
                    show.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    show.show();
                    view.findViewById(R.id.but_clear).setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    view.findViewById(R.id.but_ok).setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    LinearLayout ll_information = view.findViewById(R.id.ll_information);
                    // Posting delays the ad request until the container has been laid out, so
                    // getWidth returns its real width instead of 0.
                    ll_information.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = ll_information.getWidth();
                            int height = 0;
                            OSETInformation.getInstance().show(context, width, height, "89FEEA66F9228ED3F6420294B89A902B", 10, new OSETInformationListener() {
                                @Override
                                public void loadSuccess(List<View> viewList) {
                                    // Only the first view in the returned list is used, and it
                                    // replaces anything already in the container.
                                    ll_information.removeAllViews();
                                    ll_information.addView(viewList.get(0));
                                }

                                @Override
                                public void onError(String s, String s1) {

                                }

                                @Override
                                public void onRenderSuess(View view) {

                                }

                                @Override
                                public void onRenderFail(View view) {
                                    // A view that fails to render is taken out of the container,
                                    // so the dialog shows no broken ad.
                                    ll_information.removeView(view);
                                }

                                @Override
                                public void onVideoPlayError(View view, String s, String s1) {
                                    ll_information.removeView(view);
                                }

                                @Override
                                public void onClick(View view) {

                                }

                                @Override
                                public void onShow(View view) {

                                }

                                @Override
                                public void onClose(View view) {
                                    ll_information.removeView(view);
                                }
                            });
                        }
                    });
                    // The image swaps at once. The matching SpUtil write happens at the end of
                    // onVideoEnd.
                    imghuiSp1.setVisibility(View.VISIBLE);
                    imgSp1.setVisibility(View.GONE);
                }
                // Same steps as flag 0, but this one greys the second video task.
                if (flag == 1) {
                    View view = View.inflate(context, R.layout.tasks_a_few, null);
                    AlertDialog.Builder buil = new AlertDialog.Builder(context);
                    buil.setView(view);
                    AlertDialog show = buil.show();
                    show.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    show.show();
                    view.findViewById(R.id.but_clear).setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    view.findViewById(R.id.but_ok).setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    LinearLayout ll_information = view.findViewById(R.id.ll_information);
                    ll_information.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = ll_information.getWidth();
                            int height = 0;
                            OSETInformation.getInstance().show(context, width, height, "89FEEA66F9228ED3F6420294B89A902B", 10, new OSETInformationListener() {
                                @Override
                                public void loadSuccess(List<View> viewList) {
                                    ll_information.removeAllViews();
                                    ll_information.addView(viewList.get(0));
                                }

                                @Override
                                public void onError(String s, String s1) {
                                    Log.e("111111111", "111111111");
                                }

                                @Override
                                public void onRenderSuess(View view) {

                                }

                                @Override
                                public void onRenderFail(View view) {
                                    ll_information.removeView(view);
                                }

                                @Override
                                public void onVideoPlayError(View view, String s, String s1) {
                                    ll_information.removeView(view);
                                }

                                @Override
                                public void onClick(View view) {

                                }

                                @Override
                                public void onShow(View view) {

                                }

                                @Override
                                public void onClose(View view) {
                                    ll_information.removeView(view);
                                }
                            });
                        }
                    });
                    imghuiSp2.setVisibility(View.VISIBLE);
                    imgSp2.setVisibility(View.GONE);
                }


                // Flag 3 asks for gold first, with type "1" and an empty newsId, and then builds
                // the tasks_renwu dialog. The gold reply later lands in tv_golds.
                if (flag == 3) {
                    model.toGoldTask(StringUtil.buildString(type), "");
                    View view = View.inflate(getContext(), R.layout.tasks_renwu, null);
                    AlertDialog.Builder build = new AlertDialog.Builder(getContext());
                    build.setView(view);
                    AlertDialog show = build.show();
                    show.show();
                    view.findViewById(R.id.img_exit).setOnClickListener(v -> {
                        show.dismiss();
                    });
                    view.findViewById(R.id.img_exit).setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    // This dialog layout is shared with taskwindow, and here it switches to
                    // showing the gold label instead of tvs.
                    view.findViewById(R.id.tv_golds).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tvs).setVisibility(View.GONE);
                    // The reference is kept so that onSuccessGold can write the amount into this
                    // dialog.
                    tv_golds = view.findViewById(R.id.tv_golds);
                    LinearLayout ll_information = view.findViewById(R.id.ll_information);
                    ll_information.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = ll_information.getWidth();
                            int height = 0;
                            OSETInformation.getInstance().show(context, width, height, "89FEEA66F9228ED3F6420294B89A902B", 10, new OSETInformationListener() {
                                @Override
                                public void loadSuccess(List<View> viewList) {
                                    ll_information.removeAllViews();
                                    ll_information.addView(viewList.get(0));
                                }

                                @Override
                                public void onError(String s, String s1) {
                                    Log.e("111111111", "111111111");
                                }

                                @Override
                                public void onRenderSuess(View view) {

                                }

                                @Override
                                public void onRenderFail(View view) {
                                    ll_information.removeView(view);
                                }

                                @Override
                                public void onVideoPlayError(View view, String s, String s1) {
                                    ll_information.removeView(view);
                                }

                                @Override
                                public void onClick(View view) {

                                }

                                @Override
                                public void onShow(View view) {

                                }

                                @Override
                                public void onClose(View view) {
                                    ll_information.removeView(view);
                                }
                            });
                        }
                    });
                }
                // Runs for every flag once the video ends. For example, flag 1 on the 15th stores
                // "15" under uid + "task1". Flag 3 writes uid + "task3", which initView does not
                // read.
                SpUtil.put(uid + "task" + StringUtil.buildString(flag), StringUtil.buildString(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
            }

            @Override
            public void onClose(String s) {

            }

            @Override
            public void onError(String s, String s1) {
                // A load or play error is only logged, so the task is not marked and its image
                // stays clickable.
                Log.e("erruty", s + "    " + s1);
            }

            @Override
            public void onClick() {

            }
        });
    }

    @Override
    public void onSuccess(TaskBean bean) {
    }

    @Override
    public void onSuccessGold(GoldBean bean) {
        // Shows the gold from the first resultlist entry with a plus sign, so 20 is shown as
        // "+20".
        tv_golds.setText("+" + StringUtil.buildString(bean.getResultlist().get(0).getGold()));
    }

    /**
     * Completion dialog for the answer task. It uses the same tasks_renwu layout as the flag 3
     * dialog but leaves the gold label and tvs as the layout defines them.
     */
    private void taskwindow() {
        View view = View.inflate(getContext(), R.layout.tasks_renwu, null);
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        build.setView(view);
        AlertDialog show = build.show();
        show.show();
        // Only the exit image closes this dialog.
        view.findViewById(R.id.img_exit).setOnClickListener(v1 -> {
            show.dismiss();
        });
        LinearLayout ll_information = view.findViewById(R.id.ll_information);
        ll_information.post(new Runnable() {
            @Override
            public void run() {
                // Read inside the posted Runnable, after layout, so that the ad is requested at
                // the container's measured width.
                int width = ll_information.getWidth();
                int height = 0;
                OSETInformation.getInstance().show(context, width, height, "89FEEA66F9228ED3F6420294B89A902B", 10, new OSETInformationListener() {
                    @Override
                    public void loadSuccess(List<View> viewList) {
                        ll_information.removeAllViews();
                        ll_information.addView(viewList.get(0));
                    }

                    @Override
                    public void onError(String s, String s1) {

                    }

                    @Override
                    public void onRenderSuess(View view) {

                    }

                    @Override
                    public void onRenderFail(View view) {
                        ll_information.removeView(view);
                    }

                    @Override
                    public void onVideoPlayError(View view, String s, String s1) {
                        ll_information.removeView(view);
                    }

                    @Override
                    public void onClick(View view) {

                    }

                    @Override
                    public void onShow(View view) {

                    }

                    @Override
                    public void onClose(View view) {
                        ll_information.removeView(view);
                    }
                });
            }
        });
    }

}
