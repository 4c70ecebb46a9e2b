/*
 * Read-only course study record parsed from MeService responses; the fields have no setters and
 * Gson fills them.
 */
package com.galmetra.android.defaults.me.domain;

/**
 * 我的课程学习记录
 */
public class MyCourseStudy {

    private String courseName;

    private String couserImage;

    private String courseInfo;

    /**
     * Boxed types stay null when the response leaves a value out, so callers must check for null
     * before unboxing.
     */
    private Long getScoreTime;

    private Integer currentStep;

    private Integer finishCondition;

    private String terminal;

    private String courseStudyType;

    public String getCourseName() {
        return courseName;
    }

    public String getCouserImage() {
        return couserImage;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public Long getGetScoreTime() {
        return getScoreTime;
    }

    public Integer getCurrentStep() {
        return currentStep;
    }

    public Integer getFinishCondition() {
        return finishCondition;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getCourseStudyType() {
        return courseStudyType;
    }
}
