/*
 * Contract for loading the document types under a given typeId, whose result comes back to the
 * view as a DocumentTypeBean list or as an error message.
 */
package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DocumentTypeBean;

import java.util.List;

public interface ChineseMedicineDynamicContract {
    interface View extends BaseView{
        void getCdmTypeListError(String error);

        void getCdmTypeListSuccess(List<DocumentTypeBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getCdmTypeList(int typeId);
    }
}
