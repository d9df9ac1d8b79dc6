/*
 * Holds a hard-coded pool of fifteen single-choice questions, each with four answers, exactly one
 * of them constructed with true, and deals random quiz sets from it. getInstance creates one
 * shared instance on first use. getQuestionsList builds a new pool through getQuestionData and
 * draws four questions without replacement. It renumbers them 0 to 3 and passes each question text
 * with its new number through StringUtil.buildString. The returned beans belong to the caller,
 * whose QuestionFragments then set their checked flags.
 */
package com.bralazo.requires.fragment.my.task.tasks.answer;

import com.bralazo.requires.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuestionDataSource {


    /**
     * Created lazily on first getInstance. Each call to getQuestionsList deals from a freshly
     * built pool (getQuestionData), so questionsList is not read when dealing.
     */
    private static QuestionDataSource questionDataSource;
    /**
     * Filled once, in the constructor, with a full pool of fifteen questions.
     */
    private List<QuestionsChoiceBean> questionsList;//单选题

    private QuestionDataSource(){
        this.questionsList = getQuestionData();
    }

    public static QuestionDataSource getInstance(){
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads that both saw null from each creating an instance.
        if(questionDataSource == null){
            synchronized (QuestionDataSource.class){
                if(questionDataSource == null){
                    questionDataSource = new QuestionDataSource();
                }
            }
        }
        return questionDataSource;
    }

    public List<QuestionsChoiceBean> getQuestionsList() {
        // Filled in draw order, so list index equals the id set below.
        List<QuestionsChoiceBean> questions = new ArrayList<>();
        // A new unseeded Random per call, so successive sets differ.
        Random r = new Random();
        // A freshly built pool per call, so no id, text or checked state carries over.
        List<QuestionsChoiceBean> pool = getQuestionData();
        //初始化题目
        for (int i = 0; i < 4; i++) {
            // nextInt(size) yields 0..size-1 over the questions not yet drawn. An empty pool
            // would make nextInt throw IllegalArgumentException.
            int index = r.nextInt(pool.size());
            // The bean is removed from this call's pool, so it is not drawn twice in one set.
            // The id and text set here, and checked flags set later by QuestionFragment, stay
            // on it only for this set.
            QuestionsChoiceBean e = pool.remove(index);
            // The pool id (1 to 15) is replaced by the question's position in this set (0 to 3).
            e.setId(i);
            String s = e.getQuestion();
            // The stored text is replaced by what buildString makes from the new index and the
            // pool text, so the third draw passes 2.
            e.setQuestion(StringUtil.buildString(i, s));
            questions.add(e);
        }
        // The pool sizes at each draw are 15, 14, 13 and 12, so a first draw of 14 picks the
        // question built with id 15, and four distinct questions always come back.
        return questions;
    }

    /**
     * 数据源
     */
    private List<QuestionsChoiceBean> getQuestionData(){
        // Questions are added with ids 1 to 15 in order; each call returns new list and bean
        // objects.
        List<QuestionsChoiceBean> questionsChoiceBeanList = new ArrayList<>();
        // Each question gets its own answer list, so checking an answer never touches another
        // question.
        List<QuestionsChoiceBean.AnswerBean> questions1 = new ArrayList<>();
        // Answers are built with ids 1 to 4 and a boolean; here the answer with id 1 carries true.
        questions1.add(new QuestionsChoiceBean.AnswerBean(1,"试用卷轴产量5％",true));
        questions1.add(new QuestionsChoiceBean.AnswerBean(2,"试用卷轴产量8％",false));
        questions1.add(new QuestionsChoiceBean.AnswerBean(3,"试用卷轴产量3％",false));
        questions1.add(new QuestionsChoiceBean.AnswerBean(4,"试用卷轴产量10％",false));
        // QuestionsChoiceBean takes an id, the text, false and the answer list; every question
        // here passes false.
        questionsChoiceBeanList.add(new QuestionsChoiceBean(1,".邀请新用户完成实名后你有什么奖励？",false,questions1));

        List<QuestionsChoiceBean.AnswerBean> questions2 = new ArrayList<>();
        questions2.add(new QuestionsChoiceBean.AnswerBean(1,"30％",false));
        questions2.add(new QuestionsChoiceBean.AnswerBean(2,"25％",false));
        questions2.add(new QuestionsChoiceBean.AnswerBean(3,"50％",true));
        questions2.add(new QuestionsChoiceBean.AnswerBean(4,"20％",false));
        // Here the answer with id 3 is the one built with true.
        questionsChoiceBeanList.add(new QuestionsChoiceBean(2,".有效会员的交易手续费是多少？",false,questions2));


        List<QuestionsChoiceBean.AnswerBean> questions3 = new ArrayList<>();
        questions3.add(new QuestionsChoiceBean.AnswerBean(1,"40/60",false));
        questions3.add(new QuestionsChoiceBean.AnswerBean(2,"60/30",false));
        questions3.add(new QuestionsChoiceBean.AnswerBean(3,"40/90",false));
        questions3.add(new QuestionsChoiceBean.AnswerBean(4,"90/30",true));
        // Here the answer with id 4 carries true; the true answer's position varies from question
        // to question.
        questionsChoiceBeanList.add(new QuestionsChoiceBean(3,".试用/初级等卷轴的有效期分别为多久？",false,questions3));

        List<QuestionsChoiceBean.AnswerBean> questions4 = new ArrayList<>();
        questions4.add(new QuestionsChoiceBean.AnswerBean(1,"30％",false));
        questions4.add(new QuestionsChoiceBean.AnswerBean(2,"10％",true));
        questions4.add(new QuestionsChoiceBean.AnswerBean(3,"5％",false));
        questions4.add(new QuestionsChoiceBean.AnswerBean(4,"20％",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(4,".准合伙人享受平台多少佣金分红比例？",false,questions4));

        List<QuestionsChoiceBean.AnswerBean> questions5 = new ArrayList<>();
        questions5.add(new QuestionsChoiceBean.AnswerBean(1,"5",false));
        questions5.add(new QuestionsChoiceBean.AnswerBean(2,"6",true));
        questions5.add(new QuestionsChoiceBean.AnswerBean(3,"8",false));
        questions5.add(new QuestionsChoiceBean.AnswerBean(4,"4",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(5,".贡献值单日获取上限是多少点？",false,questions5));

        List<QuestionsChoiceBean.AnswerBean> questions6 = new ArrayList<>();
        questions6.add(new QuestionsChoiceBean.AnswerBean(1,"5/1/1",true));
        questions6.add(new QuestionsChoiceBean.AnswerBean(2,"5/2/1",false));
        questions6.add(new QuestionsChoiceBean.AnswerBean(3,"5/3/1",false));
        questions6.add(new QuestionsChoiceBean.AnswerBean(4,"5/3/2",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(6,".三代佣金的比例是多少？",false,questions6));

        List<QuestionsChoiceBean.AnswerBean> questions7 = new ArrayList<>();
        questions7.add(new QuestionsChoiceBean.AnswerBean(1,"5¥",false));
        questions7.add(new QuestionsChoiceBean.AnswerBean(2,"8¥",false));
        questions7.add(new QuestionsChoiceBean.AnswerBean(3,"10¥",true));
        questions7.add(new QuestionsChoiceBean.AnswerBean(4,"1¥",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(7,".提现佣金最低需要多少佣金可以进行提现？",false,questions7));

        List<QuestionsChoiceBean.AnswerBean> questions8 = new ArrayList<>();
        questions8.add(new QuestionsChoiceBean.AnswerBean(1,"签到",true));
        questions8.add(new QuestionsChoiceBean.AnswerBean(2,"登录APP",false));
        questions8.add(new QuestionsChoiceBean.AnswerBean(3,"做任务",false));
        questions8.add(new QuestionsChoiceBean.AnswerBean(4,"聊天",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(8,".以下哪种方式可以获得金币？",false,questions8));

        List<QuestionsChoiceBean.AnswerBean> questions9 = new ArrayList<>();
        questions9.add(new QuestionsChoiceBean.AnswerBean(1,"购买",false));
        questions9.add(new QuestionsChoiceBean.AnswerBean(2,"兑换卷轴",true));
        questions9.add(new QuestionsChoiceBean.AnswerBean(3,"推广",false));
        questions9.add(new QuestionsChoiceBean.AnswerBean(4,"购物",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(9,".怎么升级为高级会员？",false,questions9));

        List<QuestionsChoiceBean.AnswerBean> questions10 = new ArrayList<>();
        questions10.add(new QuestionsChoiceBean.AnswerBean(1,"20/40％",false));
        questions10.add(new QuestionsChoiceBean.AnswerBean(2,"30/20％",false));
        questions10.add(new QuestionsChoiceBean.AnswerBean(3,"20/30％",false));
        questions10.add(new QuestionsChoiceBean.AnswerBean(4,"30/50％",true));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(10,".达人可以享受多少比例的佣金分红与广告收入分红？",false,questions10));

        List<QuestionsChoiceBean.AnswerBean> questions11 = new ArrayList<>();
        questions11.add(new QuestionsChoiceBean.AnswerBean(1,"推广",false));
        questions11.add(new QuestionsChoiceBean.AnswerBean(2,"购物",false));
        questions11.add(new QuestionsChoiceBean.AnswerBean(3,"购买",true));
        questions11.add(new QuestionsChoiceBean.AnswerBean(4,"兑换卷轴",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(11,".怎么升级为VIP会员？",false,questions11));

        List<QuestionsChoiceBean.AnswerBean> questions12 = new ArrayList<>();
        questions12.add(new QuestionsChoiceBean.AnswerBean(1,"①",false));
        questions12.add(new QuestionsChoiceBean.AnswerBean(2,"①②",false));
        questions12.add(new QuestionsChoiceBean.AnswerBean(3,"③②①",false));
        questions12.add(new QuestionsChoiceBean.AnswerBean(4,"①②③④",true));
        // The doubled backslashes put a backslash and an n into the text, not newline characters.
        questionsChoiceBeanList.add(new QuestionsChoiceBean(12,".VIP会员有以下哪些权限？\\n ①置换手续费20％ \\n ②提现秒到账 \\n ③赠送VIP卷轴一个 \\n ④尊贵铭牌",false,questions12));

        List<QuestionsChoiceBean.AnswerBean> questions13 = new ArrayList<>();
        questions13.add(new QuestionsChoiceBean.AnswerBean(1,"0.01",false));
        questions13.add(new QuestionsChoiceBean.AnswerBean(2,"0.03",false));
        questions13.add(new QuestionsChoiceBean.AnswerBean(3,"0.05",true));
        questions13.add(new QuestionsChoiceBean.AnswerBean(4,"0.1",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(13,".浏览一次新闻可以获得多少点贡献值？",false,questions13));

        List<QuestionsChoiceBean.AnswerBean> questions14 = new ArrayList<>();
        questions14.add(new QuestionsChoiceBean.AnswerBean(1,"0.05",false));
        questions14.add(new QuestionsChoiceBean.AnswerBean(2,"0.5",false));
        questions14.add(new QuestionsChoiceBean.AnswerBean(3,"0.2",true));
        questions14.add(new QuestionsChoiceBean.AnswerBean(4,"0.3",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(14,".浏览一次视频可以获得多少点贡献值？",false,questions14));

        List<QuestionsChoiceBean.AnswerBean> questions15 = new ArrayList<>();
        questions15.add(new QuestionsChoiceBean.AnswerBean(1,"15",true));
        questions15.add(new QuestionsChoiceBean.AnswerBean(2,"10",false));
        questions15.add(new QuestionsChoiceBean.AnswerBean(3,"8",false));
        questions15.add(new QuestionsChoiceBean.AnswerBean(4,"12",false));
        questionsChoiceBeanList.add(new QuestionsChoiceBean(15,".试用卷轴可以产出多少糖果？",false,questions15));

        // Fifteen questions, well above the four draws getQuestionsList makes.
        return questionsChoiceBeanList;
    }

}
