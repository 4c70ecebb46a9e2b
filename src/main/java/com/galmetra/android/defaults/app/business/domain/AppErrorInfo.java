/*
 * Holds the message shown to the user; it is set once at construction and never changed.
 */
package com.galmetra.android.defaults.app.business.domain;

/**
 * 展示给用户的错误信息
 */
public class AppErrorInfo {

    private String msg;

    public AppErrorInfo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
