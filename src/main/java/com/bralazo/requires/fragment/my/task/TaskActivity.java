/*
 * Task screen with three tabs (tasks, activity and contribution), each backed by one fragment
 * placed in the frame_task container. initView fills the fragment list and shows the first page
 * through FragmentManagerHelper, then asks TaskModel to show index 0 and hide any other added
 * fragment. Each tab click restyles the three labels and their indicator views and swaps in the
 * fragment at the matching index. Tapping the top bar area closes the activity.
 */
package com.bralazo.requires.fragment.my.task;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.task.active.ActiveFragment;
import com.bralazo.requires.fragment.my.task.contribution.ContributionFragment;
import com.bralazo.requires.fragment.my.task.tasks.TasksFragment;
import com.bralazo.requires.util.FragmentManagerHelper;

import java.util.ArrayList;

public class TaskActivity extends BaseActivity<TaskModel> implements TaskView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.tv_liveness)
    TextView tvLiveness;
    @BindView(R.id.view_liveness)
    View viewLiveness;
    @BindView(R.id.relative_liveness)
    RelativeLayout relativeLiveness;
    @BindView(R.id.tv_contribution)
    TextView tvContribution;
    @BindView(R.id.view_contribution)
    View viewContribution;
    @BindView(R.id.relative_contribution)
    RelativeLayout relativeContribution;

    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.view_task)
    View viewTask;
    @BindView(R.id.relative_task)
    RelativeLayout relativeTask;


    /**
     * The order is fixed: 0 is tasks, 1 is active and 2 is contribution. The click handlers pick
     * pages by these positions, so reordering the list changes which tab opens which page.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Set in initFragment. The tab listeners use it and the fragments list, so both stay null
     * until initView has run.
     */
    private FragmentManagerHelper mHelper;
    @Override
    protected int intiLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void initView() {
        // Must run before the next line, because switchFragment reads the list that initFragment
        // fills.
        initFragment();
        // With position 0, TaskModel shows the tasks fragment and hides every other fragment that
        // is already added, all in one commit.
        model.switchFragment(0, fragments);
        tvTitle.setText("任务");
    }


    private void initFragment() {
        TasksFragment tasksFragment = new TasksFragment();
        ActiveFragment activeFragment = new ActiveFragment();
        ContributionFragment contributionFragment = new ContributionFragment();

        fragments = new ArrayList<>();
        fragments.add(tasksFragment);
        fragments.add(activeFragment);
        fragments.add(contributionFragment);

        FragmentManager manager = getSupportFragmentManager();
        mHelper = new FragmentManagerHelper(manager, R.id.frame_task);
        // The tasks page starts visible, which matches the index 0 passed to switchFragment in
        // initView.
        mHelper.swithFragment(fragments.get(0));
    }


    @Override
    protected void initListener() {
        // The whole relat_layout area acts as a close button for the screen.
        relatLayout.setOnClickListener(v -> finish());

        //任务
        findViewById(R.id.relative_task).setOnClickListener(v->{
            // The selected tab gets bold 20sp text and a visible indicator, and the other two get
            // normal 15sp text with their indicators GONE. All three handlers repeat this pattern,
            // so adding a tab means changing each of them.
            tvTask.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLiveness.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvContribution.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewTask.setVisibility(View.VISIBLE);
            viewLiveness.setVisibility(View.GONE);
            viewContribution.setVisibility(View.GONE);
            // Sizes are in sp, so they follow the user's system font scale.
            tvTask.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            tvContribution.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            tvLiveness.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            // Index 0 is the TasksFragment created in initFragment.
            mHelper.swithFragment(fragments.get(0));
        });

        //活跃
        findViewById(R.id.relative_liveness).setOnClickListener(v->{
            tvLiveness.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvContribution.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewTask.setVisibility(View.GONE);
            viewLiveness.setVisibility(View.VISIBLE);
            viewContribution.setVisibility(View.GONE);
            tvTask.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            tvContribution.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            tvLiveness.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            // Index 1 is the ActiveFragment.
            mHelper.swithFragment(fragments.get(1));
        });

        //贡献
        findViewById(R.id.relative_contribution).setOnClickListener(v->{


            tvContribution.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLiveness.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewContribution.setVisibility(View.VISIBLE);
            viewLiveness.setVisibility(View.GONE);
            viewTask.setVisibility(View.GONE);
            tvContribution.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            tvTask.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            tvLiveness.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            // Index 2 is the ContributionFragment.
            mHelper.swithFragment(fragments.get(2));
        });
    }

    @Override
    protected TaskModel initModel() {
        return new TaskModel();
    }

    /**
     * Required by TaskView. This screen takes no action on the result.
     */
    @Override
    public void OnSuccess(String list) {

    }

    @Override
    protected void initData() {

    }
}
