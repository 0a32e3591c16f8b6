/*
 * Callback with one method that receives a failure message as text.
 */
package com.daltenix.ctc.interfaces;

import androidx.annotation.Keep;

@Keep
public interface IChatFailCallback {
    void onFail(String msg);
}
