package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DocumentBean;

import java.util.List;

/**
 * The presenter takes page, rows and showLoading. The success callback returns pageLast
 * alongside that page of documents.
 */
public interface ChineseMedicineExpoListContract {
    interface View extends BaseView{
        void getChineseMedicalExpoListError(String error);

        void getChineseMedicalExpoListSuccess(Boolean pageLast, List<DocumentBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getChineseMedicineExpoList(int page, int rows, boolean showLoading);
    }
}
