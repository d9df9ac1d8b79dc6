/*
 * Shows one question and its four answers as a RecyclerView list. Tapping an answer's button makes
 * it the only checked answer and redraws the list. isChoiceCorrect lets AnswerActivity gate its
 * next button by scanning for an answer that is both proper and checked. Checked state lives on
 * the answer beans themselves, which the adapter displays directly.
 */
package com.bralazo.requires.fragment.my.task.tasks.answer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.util.StringUtil;

public class QuestionFragment extends BaseFragment<BaseModel> {

    private QuestionsChoiceBean questions;
    private boolean isChoiceCorrect = false;
    private AnswerAdapter answerAdapter;

    /**
     * Used only when the system restores the fragment. AnswerActivity removes restored pages,
     * because their question is not kept.
     */
    public QuestionFragment() {
    }

    public QuestionFragment(QuestionsChoiceBean question) {
        this.questions = question;
    }

    @Override
    protected void initView(View view) {
        TextView tvQuestion = findViewById(R.id.tv_question);
        RecyclerView recycle = findViewById(R.id.recycle);
        // questions is set only by the one-argument constructor, so this page must be built
        // through it.
        tvQuestion.setText(questions.getQuestion());
        answerAdapter = new AnswerAdapter();
        recycle.setAdapter(answerAdapter);
    }

    @Override
    protected BaseModel initModel() {
        return new BaseModel();
    }

    @Override
    protected void initListener() {
        answerAdapter.addChildClickViewIds(R.id.btn_a);
        answerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_a) {
                // Clearing every flag before setting one keeps at most one answer checked.
                for (QuestionsChoiceBean.AnswerBean answer : questions.getAnswerBeans()) {
                    answer.setChecked(false);
                }
                // position indexes getAnswerBeans directly, because the adapter was built over
                // that same list.
                questions.getAnswerBeans().get(position).setChecked(true);
                // A full redraw also turns the previously checked button back to the unchecked
                // background.
                answerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {

    }

    /**
     * 当前题目是否选择正确
     */
    public boolean isChoiceCorrect() {
        // With single selection this is true only when the chosen answer is proper; with nothing
        // checked it returns false.
        for (QuestionsChoiceBean.AnswerBean answer : questions.getAnswerBeans()) {
            if (answer.isProper() && answer.isChecked()){
                return true;
            }
        }
        return false;
    }

   class AnswerAdapter extends BaseQuickAdapter<QuestionsChoiceBean.AnswerBean, MyBaseViewHolder>{

        private AnswerAdapter() {
            // The adapter's data is the bean's own answer list, so setChecked changes show up on
            // the next redraw.
            super(R.layout.item_answer, questions.getAnswerBeans());
        }

        @Override
        protected void convert(MyBaseViewHolder helper, QuestionsChoiceBean.AnswerBean item) {
            helper.setText(R.id.btn_a, StringUtil.buildString(item.getAnswerContent()));
            // Checked and proper gives butten_blue_apply, checked and not proper gives
            // butten_red_apply, and unchecked gives butten_gray_apply.
            helper.setBackgroundResource(R.id.btn_a, item.isChecked() ? item.isProper() ? R.drawable.butten_blue_apply : R.drawable.butten_red_apply : R.drawable.butten_gray_apply);
        }
    }

}
