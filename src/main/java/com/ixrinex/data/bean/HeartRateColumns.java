package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The HeartRate_ properties under the name the newer message handler uses.
 */
public final class HeartRateColumns {
    public static final Property<HeartRate> bleAddress = HeartRate_.bleAddress;
    public static final Property<HeartRate> date = HeartRate_.date;
}
