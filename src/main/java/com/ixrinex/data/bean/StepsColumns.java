package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The Steps_ properties under the name the newer message handler uses.
 */
public final class StepsColumns {
    public static final Property<Steps> bleAddress = Steps_.bleAddress;
    public static final Property<Steps> date = Steps_.date;
    public static final Property<Steps> dayData = Steps_.dayData;
    public static final Property<Steps> timestamp = Steps_.timestamp;
}
