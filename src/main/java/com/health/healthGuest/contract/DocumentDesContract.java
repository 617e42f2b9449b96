/*
 * Contract for fetching one document's details by contentId, with the presenter answering the view
 * with a DocumentBean on success or an error string.
 */
package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DocumentBean;

public interface DocumentDesContract {
    interface View extends BaseView{
        void getContentInfoError(String error);

        void getContentInfoSuccess(DocumentBean data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getContentInfo(int contentId);
    }
}
