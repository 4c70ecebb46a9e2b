/*
 * View contract for the teacher screen. The last three methods match BaseMVPActivity's public
 * methods, so an activity that extends it and implements this interface needs to supply only the
 * first two.
 */
package com.galmetra.android.defaults.teacher.view;

import com.galmetra.android.defaults.app.business.domain.AppErrorInfo;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.defaults.teacher.constants.TeacherLevelInfo;

import java.util.List;

/**
 * 讲师页面视图；进度和错误提示由BaseMVPActivity实现
 */
public interface TeacherView {

    void showTeacherLevels(List<TeacherLevelInfo> teacherLevelInfoList);

    void showTeacherInfo(TeacherInfo teacherInfo);

    void showProgress();

    void hideProgress();

    void showErrorMessage(AppErrorInfo appErrorInfo);
}
