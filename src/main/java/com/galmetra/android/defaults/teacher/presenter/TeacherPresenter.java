/*
 * Mediates between TeacherView and TeacherModel for two requests: listing teacher levels and
 * loading one teacher's details. Each request method shows progress and then asks the model. The
 * model later calls back the matching Success or Failed method, and both hide progress before
 * updating the view, so every started request ends with the indicator hidden.
 */
package com.galmetra.android.defaults.teacher.presenter;

import com.galmetra.android.defaults.app.business.base.BaseMVPPresenter;
import com.galmetra.android.defaults.app.business.domain.AppErrorInfo;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.defaults.teacher.constants.TeacherLevelInfo;
import com.galmetra.android.defaults.teacher.model.TeacherModel;
import com.galmetra.android.defaults.teacher.view.TeacherView;

import java.util.List;

public class TeacherPresenter extends BaseMVPPresenter<TeacherView, TeacherModel> {

    @Override
    protected TeacherModel initModel() {
        // Passing this lets the model's observers call back the Success and Failed methods below.
        return new TeacherModel(this);
    }

    public TeacherPresenter(TeacherView view){
        super();
        // Attaching the view here, before any request method can run, is what lets those methods
        // use mView.
        attachView(view);
    }

    public void listTeacherLevels(){
        mView.showProgress();
        mModel.listTeacherLevels();
    }

    public void listTeacherLevelsSuccess(List<TeacherLevelInfo> teacherLevelInfoList){
        mView.hideProgress();
        mView.showTeacherLevels(teacherLevelInfoList);
    }

    public void listTeacherLevelsFailed(AppErrorInfo appErrorInfo){
        mView.hideProgress();
        mView.showErrorMessage(appErrorInfo);
    }

    public void getTeacherInfo(String teacherId){
        mView.showProgress();
        mModel.getTeacherInfo(teacherId);
    }

    public void getTeacherInfoSuccess(TeacherInfo teacherInfo){
        mView.hideProgress();
        mView.showTeacherInfo(teacherInfo);
    }

    public void getTeacherInfoFailed(AppErrorInfo appErrorInfo){
        mView.hideProgress();
        mView.showErrorMessage(appErrorInfo);
    }
}
