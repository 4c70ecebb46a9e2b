// Replacement of the CC component-call library, which no registry serves: only the members this
// app calls.
package com.billy.cc.core.component;

/**
 * Receives the result of an asynchronous component call.
 */
public interface IComponentCallback {

    void onResult(CC cc, CCResult result);
}
