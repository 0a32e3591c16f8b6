package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The Sleep_ properties under the name the newer message handler uses.
 */
public final class SleepColumns {
    public static final Property<Sleep> bleAddress = Sleep_.bleAddress;
    public static final Property<Sleep> date = Sleep_.date;
}
