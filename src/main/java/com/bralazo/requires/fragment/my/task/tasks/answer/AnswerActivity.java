/*
 * Runs a four-question quiz in a ViewPager, one page per question. initView gets a freshly dealt
 * set from QuestionDataSource, wraps each question in a QuestionFragment and gives that list to a
 * state pager adapter. The previous button steps back a page. The next button moves forward only
 * when the current page's isChoiceCorrect returns true, and past the last page it returns
 * RESULT_OK and finishes. fragmentList is shared by the adapter, getCurrentFragment and both
 * listeners, so list index and pager position always name the same question.
 */
package com.bralazo.requires.fragment.my.task.tasks.answer;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity<AnswerModel> implements AnswerView {

    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btnAfter)
    Button btnAfter;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    /**
     * One page per dealt question, in deal order, filled by initView before the adapter is
     * attached.
     */
    private List<QuestionFragment> fragmentList;
    /**
     * Loaded once in initView and played on whichever button refused a move.
     */
    private Animation shake;

    /**
     * Starts false and is set true only after the first refused next-button press; from then on
     * the second toast in each handler is skipped.
     */
    private boolean isTs=false;//防止弹出多个吐司

    @Override
    protected void initView() {
        tvTitle.setText("答题");
        // A new random set on every initView, so a recreated activity starts a different quiz.
        List<QuestionsChoiceBean> questionsList = QuestionDataSource.getInstance().getQuestionsList();

        shake = AnimationUtils.loadAnimation(this, R.anim.btn_shake);
        fragmentList = new ArrayList<>();
        for (QuestionsChoiceBean question : questionsList)
            fragmentList.add(new QuestionFragment(question));
        // Pages restored by the system have lost their question, so they are dropped and the
        // pager, which does not save its state, starts on the fresh set.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment page : getSupportFragmentManager().getFragments())
            restored.remove(page);
        restored.commitNow();
        viewPager.setSaveEnabled(false);
        // The adapter reads fragmentList directly, so its count equals the number of dealt
        // questions.
        AnswerActivity.IPagerAdapter iPagerAdapter = new AnswerActivity.IPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(iPagerAdapter);
    }

    @Override
    protected void initListener() {

        //关闭
        relatLayout.setOnClickListener(view -> finish());

        //上一题
        btnAfter.setOnClickListener(view -> {
            // On the first page this gives -1, which takes the shake branch instead of moving.
            int p = viewPager.getCurrentItem() - 1;
            if (p >= 0)
                viewPager.setCurrentItem(p);
            else{
                view.startAnimation(shake);
                if (!isTs)
                    ToastUtil.show("当前是第一题");
            }
        });
        //下一题
        btnNext.setOnClickListener(view -> {
            int c = viewPager.getCurrentItem();
            // Same index as c, so this is the page the user is looking at.
            QuestionFragment currentFragment = getCurrentFragment(viewPager.getCurrentItem());
            if (currentFragment.isChoiceCorrect()){
                int i = c + 1;
                // Equivalent to i < size; with four pages, pressing next on page 3 gives i = 4, so
                // the quiz ends instead of paging.
                if (i<=fragmentList.size()-1)
                    viewPager.setCurrentItem(i);
                else{//界面切换回去
                    // Hands the launching Intent back unchanged as the result data.
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
            }else{
                // Shown on every refused press, unlike the guarded toast below.
                ToastUtil.show( "选对才可以选择下一题哦");
                view.startAnimation(shake);
                if (!isTs){
                    ToastUtil.show("当前题目答对才可以切换下一题");
                    isTs=true;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected AnswerModel initModel() {
        return new AnswerModel();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activit_answer;
    }


    private class IPagerAdapter extends FragmentStatePagerAdapter {
        IPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is resumed; the other pages stay at most
            // STARTED.
            super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so a page the adapter destroyed and asks for again
            // keeps its question and checked answers.
            return fragmentList.get(position);
        }
    }

    // 返回当前显示Fragment
    private QuestionFragment getCurrentFragment(int page) {
        // page is not range-checked; the pager only reports positions below getCount.
        return fragmentList.get(page);
    }
}
