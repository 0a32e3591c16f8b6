/*
 * Callback for a chat picture request; successes arrive as string pairs.
 */
package com.daltenix.ctc.interfaces;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.Pair;

@Keep
public interface IChatPictureCallback extends IChatFailCallback {
    void onSuccess(List<Pair<String, String>> successPicture);
}
