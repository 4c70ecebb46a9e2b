/*
 * Filter sent as MeService's condition query. It has only setters because Gson serializes its
 * fields directly, leaving out any that are still null.
 */
package com.galmetra.android.defaults.me.constants;

/**
 * 我的课程查询条件
 */
public class MeQueryCondition {

    private String courseStatus;

    private String courseStudyType;

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCourseStudyType(String courseStudyType) {
        this.courseStudyType = courseStudyType;
    }
}
