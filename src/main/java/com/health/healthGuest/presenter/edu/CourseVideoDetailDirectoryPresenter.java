/*
 * Holds a context and an EduTrainModel in the CourseVideoDetailDirectoryContract presenter role;
 * it issues no requests of its own, and registerRxBus returns null, so no bus subscription is
 * made.
 */
package com.health.healthGuest.presenter.edu;

import android.content.Context;

import com.health.healthGuest.contract.edu.CourseVideoDetailDirectoryContract;
import com.health.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

public class CourseVideoDetailDirectoryPresenter extends CourseVideoDetailDirectoryContract.Presenter {

    private Context context;
    private EduTrainModel model;

    public CourseVideoDetailDirectoryPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
