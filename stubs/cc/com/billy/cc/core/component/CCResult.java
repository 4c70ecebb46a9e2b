// Replacement of the CC component-call library, which no registry serves: only the members this
// app calls.
package com.billy.cc.core.component;

/**
 * The result of a component call.
 */
public class CCResult {

    private final boolean success;

    private final String errorMessage;

    private final Object data;

    private CCResult(boolean success, String errorMessage, Object data) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    static CCResult error(String message) {
        return new CCResult(false, message, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItemWithNoKey() {
        return (T) data;
    }
}
