/*
 * Plain mutable bean for an app entry's type, name and code; all three stay null until they are
 * set.
 */
package com.galmetra.android.defaults.app.mapper;

/**
 * 应用中心的一个应用
 */
public class MobileApp {

    private String appType;

    private String appName;

    private String appCode;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
