/*
 * Fetches teacher data from the remote TeacherService and hands each outcome back to the owning
 * TeacherPresenter. Each public method builds a request through CustomServiceManager, applies the
 * shared RxJavaUtil transformer, and subscribes an anonymous Observer. The Observer's onNext calls
 * the presenter's Success method. Its onError converts the Throwable to an AppErrorInfo and calls
 * the matching Failed method. Nothing is cached, and the presenter is the only shared state.
 */
package com.galmetra.android.defaults.teacher.model;

import com.galmetra.android.defaults.app.business.base.BaseMVPModel;
import com.galmetra.android.defaults.app.core.customNet.util.CustomServiceManager;
import com.galmetra.android.defaults.app.core.engine.util.ThrowableUtil;
import com.galmetra.android.defaults.app.core.net.util.RxJavaUtil;
import com.galmetra.android.defaults.teacher.api.TeacherService;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.defaults.teacher.constants.TeacherLevelInfo;
import com.galmetra.android.defaults.teacher.presenter.TeacherPresenter;

import java.util.List;

import rx.Observer;

public class TeacherModel extends BaseMVPModel {
    /**
     * Callback target for every request. It is set once in the constructor, so it must be non-null
     * before either fetch method runs.
     */
    private TeacherPresenter presenter;

    public TeacherModel(TeacherPresenter presenter){
        this.presenter = presenter;
    }

    public void listTeacherLevels() {
        CustomServiceManager.getService(TeacherService.class)
                .listTeacherLevels()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Observer<List<TeacherLevelInfo>>() {
                    // Completion needs no handling because the presenter already gets the result
                    // in onNext, where the progress indicator is hidden.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are converted before they reach the presenter, so the view only
                        // ever receives an AppErrorInfo and never the raw Throwable.
                        presenter.listTeacherLevelsFailed(ThrowableUtil.throwableToAppErrorInfo(e));
                    }

                    @Override
                    public void onNext(List<TeacherLevelInfo> teacherLevelInfoList) {
                        presenter.listTeacherLevelsSuccess(teacherLevelInfoList);
                    }
                });
    }

    /**
     * teacherId is passed unchanged to getTeacherByTeacherId, and the TeacherInfo emitted goes to
     * getTeacherInfoSuccess.
     */
    public void getTeacherInfo(String teacherId){
        CustomServiceManager.getService(TeacherService.class)
                .getTeacherByTeacherId(teacherId)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Observer<TeacherInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.getTeacherInfoFailed(ThrowableUtil.throwableToAppErrorInfo(e));
                    }

                    @Override
                    public void onNext(TeacherInfo teacherInfo) {
                        presenter.getTeacherInfoSuccess(teacherInfo);
                    }
                });
    }
}
