package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The BloodFat_ properties under the name the newer message handler uses.
 */
public final class BloodFatColumns {
    public static final Property<BloodFat> bleAddress = BloodFat_.bleAddress;
    public static final Property<BloodFat> date = BloodFat_.date;
}
