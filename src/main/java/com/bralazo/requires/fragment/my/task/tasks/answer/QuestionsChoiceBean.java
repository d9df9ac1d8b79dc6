/*
 * Holds one question and its answers, all supplied through the constructors. The answers' checked
 * flags are the values that change as the user picks. multipleChoice and proper have no setters,
 * so they stay as built. Comparing checked with proper on each answer shows whether the pick was
 * right.
 */
package com.bralazo.requires.fragment.my.task.tasks.answer;

import java.util.List;

/**
 * A single-choice quiz question with its answers, held in memory by QuestionDataSource.
 */
public class QuestionsChoiceBean {
    private int id;
    private String question;
    private boolean multipleChoice;//false: exactly one answer is right
    private List<AnswerBean> answerBeans;

    /**
     * The answer list is stored as given, so the caller's reference still reaches the same list.
     */
    public QuestionsChoiceBean(int id, String question, boolean multipleChoice, List<AnswerBean> answerBeans) {
        this.id = id;
        this.question = question;
        this.multipleChoice = multipleChoice;
        // No null check is made, so getAnswerBeans returns null when null is passed in.
        this.answerBeans = answerBeans;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public List<AnswerBean> getAnswerBeans() {
        return answerBeans;
    }

    /**
     * One answer: proper marks the right one, checked the one the user picked.
     */
    public static class AnswerBean {
        private int id;
        private String answerContent;
        private boolean proper;
        private boolean checked;

        /**
         * checked is false until setChecked is called, so every answer starts unpicked.
         */
        public AnswerBean(int id, String answerContent, boolean proper) {
            this.id = id;
            this.answerContent = answerContent;
            this.proper = proper;
        }

        public int getId() {
            return id;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isProper() {
            return proper;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Nothing here clears the other answers when one is checked, so keeping to one picked
         * answer is up to the caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
