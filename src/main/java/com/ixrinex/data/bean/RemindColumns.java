package com.ixrinex.data.bean;

import io.objectbox.Property;

/**
 * The Remind_ properties under the name the newer message handler uses.
 */
public final class RemindColumns {
    public static final Property<Remind> remindType = Remind_.remindType;
}
