package com.daltenix.ctc.interfaces;

import androidx.annotation.Keep;

@Keep
public interface ISimpleCallback {
    /**
     * Gets the service's answer, or an empty string when the request failed.
     */
    void onSuccess(String result);
}
