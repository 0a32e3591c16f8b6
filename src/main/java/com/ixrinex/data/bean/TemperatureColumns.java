package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The Temperature_ properties under the name the newer message handler uses.
 */
public final class TemperatureColumns {
    public static final Property<Temperature> bleAddress = Temperature_.bleAddress;
    public static final Property<Temperature> date = Temperature_.date;
    public static final Property<Temperature> minute = Temperature_.minute;
}
