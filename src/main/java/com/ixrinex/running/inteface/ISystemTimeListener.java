package com.ixrinex.running.inteface;

/**
 * The phone's date, time or time zone changed (CallbackTimeChange).
 */
public interface ISystemTimeListener {
    void onChange();
}
