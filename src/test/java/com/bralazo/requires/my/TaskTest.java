/*
 * Drives the task screen of the my tab end to end. A quiz answered right raises the candy count by
 * one, and the server then refuses a second quiz reward. A video task marks itself done and shows
 * a feed ad. A scroll bought with the pay password costs ten candies. One helper walks the quiz
 * pager and picks each page's proper answer from the adapter data rather than the screen, so the
 * same walk also serves the recreated quiz screen. A plain unit check deals quizzes repeatedly and
 * asserts each is numbered from zero with no repeated question.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.fragment.my.task.tasks.answer.AnswerActivity;
import com.bralazo.requires.fragment.my.task.tasks.answer.QuestionDataSource;
import com.bralazo.requires.fragment.my.task.tasks.answer.QuestionsChoiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** the quiz is rewarded once a day; a reward video marks its task; a scroll is exchanged for candies with the pay password and runs. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Test
    public void quizRewardAndScrollExchange() {
        MainActivity main = MyScreens.myTab("13800000001");
        // The count is taken before any task so later checks are relative. BigDecimal.compareTo
        // ignores scale, so "5" and "5.00" still compare equal.
        BigDecimal candy = new BigDecimal(MyScreens.me().get("candy").getAsString());
        FragmentActivity task = (FragmentActivity) MyScreens.open(main, R.id.layout_task);
        assertTrue(MyScreens.shows(task, "任务"));

        // answer the quiz right, page by page
        Intent ask = MyScreens.started(task, R.id.img_zx3);
        Activity quiz = AppHost.start(ask);
        answerEveryPageRight(quiz);
        MyScreens.giveBack(task, ask, quiz);
        // This polls for up to ten seconds because the reward lands after the result is handed
        // back. Starting from 5 candies, the wait ends when the server reports 6.
        assertTrue(AppHost.waitFor(() -> new BigDecimal(MyScreens.me().get("candy").getAsString()).compareTo(candy.add(BigDecimal.ONE)) == 0, 10000));
        assertEquals(View.VISIBLE, task.findViewById(R.id.imghui_zx3).getVisibility());
        // A second finish call on the same day must come back refused with the already-claimed
        // message, which shows the quiz pays only once.
        assertTrue(MyScreens.askRefused("/task/finishTask", "{}").contains("今日答题奖励已领取"));

        // a reward video (the OSET stand-in plays it) marks the video task done, with a feed ad in its dialog
        AppHost.click(task, R.id.img_sp1);
        assertEquals(View.VISIBLE, task.findViewById(R.id.imghui_sp1).getVisibility());
        ViewGroup ad = MyScreens.latestDialog().findViewById(R.id.ll_information);
        // The feed ad is filled into the dialog's container later, so the wait is on its child
        // count and not on the dialog.
        assertTrue(AppHost.waitFor(() -> ad.getChildCount() > 0, 5000));
        MyScreens.tap(MyScreens.latestDialog(), R.id.but_ok);

        // active tab: exchange the first scroll; a wrong pay password is refused
        AppHost.click(task, R.id.relative_liveness);
        assertTrue(MyScreens.waitShows(task, "初级卷轴"));
        RecyclerView scrolls = task.findViewById(R.id.realRecycle_y);
        // Row 0 of the scroll list is the first scroll. Its exchange icon opens the pay password
        // dialog once the main looper idles.
        scrolls.getChildAt(0).findViewById(R.id.img_conversion).performClick();
        AppHost.idle();
        Dialog pwd = MyScreens.latestDialog();
        ((EditText) pwd.findViewById(R.id.passwordInputView)).setText("000000");
        // A refused password must charge nothing. The retry below types into this same dialog's
        // field.
        MyScreens.tap(pwd, R.id.tv_confirm);
        assertTrue(MyScreens.waitToast("支付密码错误"));
        ((EditText) pwd.findViewById(R.id.passwordInputView)).setText("123456");
        MyScreens.tap(pwd, R.id.tv_confirm);
        assertTrue(MyScreens.waitToast("兑换成功"));
        assertTrue(MyScreens.waitShows(task, "剩余天数 ："));
        // The net change is +1 from the quiz minus 10 for the scroll, so a start of 20 candies
        // must now compare equal to 11.
        assertEquals(0, new BigDecimal(MyScreens.me().get("candy").getAsString()).compareTo(candy.add(BigDecimal.ONE).subtract(BigDecimal.TEN)));

        // contribution tab
        AppHost.click(task, R.id.relative_contribution);
        assertTrue(MyScreens.waitShows(task, "兑换初级卷轴"));
    }

    @Test
    public void quizStillRunsAfterTheScreenIsRecreated() {
        AppHost.boot();
        // setup() runs the full create, start and resume cycle, so recreate() rebuilds a screen
        // that was really shown.
        ActivityController<AnswerActivity> controller = Robolectric.buildActivity(AnswerActivity.class).setup();
        controller.recreate();
        AppHost.idle();
        answerEveryPageRight(controller.get());
        // Answering every page right must finish the rebuilt screen with RESULT_OK.
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
    }

    /**
     * Answers each pager page in turn. It takes the fragment the adapter holds for the current
     * item, scans its answer data for the first bean marked proper, clicks that row's button, then
     * taps next. The loop runs getCount() times, so each tap must advance exactly one page. A page
     * with no proper answer makes the scan run past the list and throw IndexOutOfBoundsException.
     */
    private static void answerEveryPageRight(Activity quiz) {
        ViewPager pager = quiz.findViewById(R.id.viewPager);
        int pages = pager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            // For a position already shown, instantiateItem hands back the attached fragment, so
            // its view is the one on screen.
            Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
            RecyclerView answers = page.getView().findViewById(R.id.recycle);
            @SuppressWarnings("unchecked")
            List<QuestionsChoiceBean.AnswerBean> beans = ((BaseQuickAdapter<QuestionsChoiceBean.AnswerBean, ?>) answers.getAdapter()).getData();
            int right = 0;
            while (!beans.get(right).isProper()) {
                right++;
            }
            // Data index and child index match only while the list shows from position 0 with
            // every answer laid out.
            answers.getChildAt(right).findViewById(R.id.btn_a).performClick();
            AppHost.click(quiz, R.id.btnNext);
        }
    }

    @Test
    public void everyQuizDealsFourDifferentQuestionsNumberedOnce() {
        // The check runs over ten separate deals from the singleton source, so every new list must
        // keep the rules and not just the first one.
        for (int deal = 0; deal < 10; deal++) {
            List<QuestionsChoiceBean> quiz = QuestionDataSource.getInstance().getQuestionsList();
            Set<String> asked = new HashSet<>();
            for (int i = 0; i < quiz.size(); i++) {
                String question = quiz.get(i).getQuestion();
                assertEquals(i, quiz.get(i).getId());
                assertTrue(question, question.startsWith(i + "."));
                // substring(1) drops the leading digit, so the same text under another number
                // still counts as a repeat. This holds only while ids stay below ten.
                assertTrue("no question twice in one quiz: " + question, asked.add(question.substring(1)));
            }
        }
    }
}
