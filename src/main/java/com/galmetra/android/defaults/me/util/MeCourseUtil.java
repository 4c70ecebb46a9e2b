/*
 * Maps study step codes "1" to "3" to their display names; any other code gives an empty string.
 */
package com.galmetra.android.defaults.me.util;

/**
 * 课程学习工具
 */
public class MeCourseUtil {

    /**
     * 学习阶段编码转名称，未知编码为空
     */
    public static String getCourseStep(String code) {
        // A null code makes this String switch throw NullPointerException.
        switch (code) {
            case "1":
                return "课程学习";
            case "2":
                return "课后考试";
            case "3":
                return "课程评估";
            default:
                return "";
        }
    }
}
