package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The Oxygen_ properties under the name the newer message handler uses.
 */
public final class OxygenColumns {
    public static final Property<Oxygen> bleAddress = Oxygen_.bleAddress;
    public static final Property<Oxygen> date = Oxygen_.date;
}
