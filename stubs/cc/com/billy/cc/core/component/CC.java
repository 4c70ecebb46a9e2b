// Replacement of the CC component-call library, which no registry serves: only the members this
// app calls. No component is part of this app, so every call answers an error result.
package com.billy.cc.core.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A call to an action of the component of the given name.
 */
public class CC {

    private final String componentName;

    private CC(String componentName) {
        this.componentName = componentName;
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /**
     * Routes the call to its component and hands the result to the callback on the main thread.
     */
    public void callAsyncCallbackOnMainThread(final IComponentCallback callback) {
        final CCResult result = CCResult.error("component not found: " + componentName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CC.this, result);
            }
        });
    }

    public static class Builder {

        private final String componentName;

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            return this;
        }

        public Builder setContext(Context context) {
            return this;
        }

        public CC build() {
            return new CC(componentName);
        }
    }
}
