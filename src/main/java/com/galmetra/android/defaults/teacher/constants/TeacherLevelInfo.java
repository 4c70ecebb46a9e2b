/*
 * Read-only teacher level, made of an id and a display name, with no setters.
 */
package com.galmetra.android.defaults.teacher.constants;

/**
 * 讲师等级
 */
public class TeacherLevelInfo {

    private String levelId;

    private String levelName;

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }
}
