package com.ixrinex.running.inteface;

/**
 * Progress of a history sync from the watch (CallbackSynchProgress).
 */
public interface ISynchProgressListener {
    void onChange(int current, int total);
}
