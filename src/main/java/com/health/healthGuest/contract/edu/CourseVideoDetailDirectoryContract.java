/*
 * Declares a view and presenter pair for a course video directory that adds no members to BaseView
 * or BasePresenter.
 */
package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface CourseVideoDetailDirectoryContract {
    interface  View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
