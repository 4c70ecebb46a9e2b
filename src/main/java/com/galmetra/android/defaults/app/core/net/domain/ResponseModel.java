/*
 * Envelope parsed from a server reply; ResponseUtils.handleResult passes result on only when code
 * is 1001 and result is non-null.
 */
package com.galmetra.android.defaults.app.core.net.domain;

/**
 * 服务器统一返回结构，code为1001时表示成功
 */
public class ResponseModel<T> {

    private int code;

    private String msg;

    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
