package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The UricAcid_ properties under the name the newer message handler uses.
 */
public final class UricAcidColumns {
    public static final Property<UricAcid> bleAddress = UricAcid_.bleAddress;
    public static final Property<UricAcid> date = UricAcid_.date;
}
