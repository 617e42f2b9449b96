package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.ExamQuestionBean;
import com.health.healthGuest.entity.ExamResultBean;

import java.util.List;

public interface CourseExamContract {

    interface  View extends BaseView{
        public void getCourseExamListSuccess(List<ExamQuestionBean> questionBeanList);
        public void getCourseExamListError(String error);
        /**
         * A successful submit returns the exam result directly.
         */
        public void submitExamSuccess(ExamResultBean examResultBean);
        public void submitExamError(String error);
    }

    /**
     * Fetching questions and submitting answers both key on the integer sign-up id; all answers go
     * up as one string.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取考试试题列表
         * @param signupId 报名id
         */
        public abstract void getCourseExamList(int signupId);

        /**
         * 考试结果提交
         * @param signupId 报名id
         * @param answerList 答案列表
         */
        public abstract void submitExam(int signupId, String answerList);
    }
}
