package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The Pressure_ properties under the name the newer message handler uses.
 */
public final class PressureColumns {
    public static final Property<Pressure> bleAddress = Pressure_.bleAddress;
    public static final Property<Pressure> date = Pressure_.date;
}
