package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DocumentBean;

import java.util.List;

/**
 * The list is selected by contentTypeId and paged by page and rows. The success callback reports
 * pageLast with the documents.
 */
public interface DocumentListContract {
    interface View extends BaseView{
        void getDocumentListError(String error);

        void getDocumentListSuccess(Boolean pageLast, List<DocumentBean> data);


    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getDocumentList(int contentTypeId, int page, int rows, boolean showLoading);
    }
}
