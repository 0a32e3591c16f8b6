package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The BloodSugar_ properties under the name the newer message handler uses.
 */
public final class BloodSugarColumns {
    public static final Property<BloodSugar> bleAddress = BloodSugar_.bleAddress;
    public static final Property<BloodSugar> date = BloodSugar_.date;
}
