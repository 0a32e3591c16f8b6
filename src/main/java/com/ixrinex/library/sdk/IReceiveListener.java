package com.ixrinex.library.sdk;

/** Receives each decoded watch frame: its type byte and the bean (or Integer/Boolean/list) it carries. */
public interface IReceiveListener {
    void onReceiveData(byte type, Object data);
}
