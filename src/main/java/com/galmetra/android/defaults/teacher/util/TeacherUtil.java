/*
 * Converts teacher data for display: source codes become names, and a comma-separated field list
 * becomes tags.
 */
package com.galmetra.android.defaults.teacher.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师数据转换工具
 */
public class TeacherUtil {

    /**
     * 讲师来源编码转名称，未知编码为空
     */
    public static String getTeacherSource(String code) {
        // Calling equals on the literal sends a null code to the empty string; matching is
        // case-sensitive.
        if ("INNER".equals(code)) {
            return "内部讲师";
        } else if ("OUTER".equals(code)) {
            return "外部讲师";
        }
        return "";
    }

    /**
     * 专业领域以逗号分隔，每项为一个标签
     */
    public static List<String> getTagData(String professionFieldTip) {
        List<String> tags = new ArrayList<>();
        if (professionFieldTip != null) {
            // Splits on ASCII or full-width commas, trims each part and drops blank parts: "Java,
            // ，Android" gives Java and Android, and null gives an empty list.
            for (String tag : professionFieldTip.split("[,，]")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(tag.trim());
                }
            }
        }
        return tags;
    }
}
