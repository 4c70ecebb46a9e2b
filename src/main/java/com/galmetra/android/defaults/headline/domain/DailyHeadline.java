/*
 * Read-only headline entry. The fields have no setters, so only reflective parsing such as Gson's
 * fills them.
 */
package com.galmetra.android.defaults.headline.domain;

/**
 * 每日头条
 */
public class DailyHeadline {

    private String contentId;

    private String title;

    private String content;

    private String coverUrl;

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
