package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.ExamResultBean;

public interface ExamResultContract {

    interface  View extends BaseView{
        public void getExamResultSuccess(ExamResultBean examResultBean);
        public void getExamResultError(String error);
    }

    /**
     * Loads the result of an exam; the view gets the result bean or error text.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取考试结果
         * @param resultId 考试结果id
         */
        public abstract void getExamResult(String resultId,String userId);
    }
}
