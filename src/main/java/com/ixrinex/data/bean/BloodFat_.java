/*
 * Describes the BloodFat entity to ObjectBox: its name, entity id 13, the ordered list of stored
 * properties, which one is the key, how to read the key from an object and which factory builds
 * its cursor. Each Property is built from __INSTANCE, an ordinal, a property id, the Java type and
 * the field name, and BloodFatCursor copies those property ids into its own constants. The getters
 * simply return static values, so each answer is fixed once the class is initialized.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BloodFat_ implements EntityInfo<BloodFat> {

    public static final Property<BloodFat> __ID_PROPERTY;

    /**
     * Must stay above the Property fields: static fields initialize top to bottom, and each
     * Property receives __INSTANCE, which would still be null if it were declared later.
     */
    public static final BloodFat_ __INSTANCE = new BloodFat_();

    /**
     * Only the key gets the extra true flag and a database name; ordinals run 0 to 16 and property
     * ids 1 to 17, so cholesterol, for example, is ordinal 10 and id 11.
     */
    public static final Property<BloodFat> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BloodFat> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<BloodFat> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public static final Property<BloodFat> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<BloodFat> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<BloodFat> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public static final Property<BloodFat> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public static final Property<BloodFat> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public static final Property<BloodFat> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public static final Property<BloodFat> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    public static final Property<BloodFat> cholesterol = new Property<>(__INSTANCE, 10, 11, int.class, "cholesterol");
    public static final Property<BloodFat> triglyceride = new Property<>(__INSTANCE, 11, 12, int.class, "triglyceride");
    public static final Property<BloodFat> highCholesterol = new Property<>(__INSTANCE, 12, 13, int.class, "highCholesterol");
    public static final Property<BloodFat> lowCholesterol = new Property<>(__INSTANCE, 13, 14, int.class, "lowCholesterol");
    public static final Property<BloodFat> data = new Property<>(__INSTANCE, 14, 15, String.class, "data");
    public static final Property<BloodFat> reserve0 = new Property<>(__INSTANCE, 15, 16, String.class, "reserve0");
    public static final Property<BloodFat> reserve1 = new Property<>(__INSTANCE, 16, 17, String.class, "reserve1");

    /**
     * Seventeen entries in ordinal order, the same order as the Property constructors above, with
     * id first.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BloodFat>[] __ALL_PROPERTIES = new Property[]{
            id,
            mid,
            upload,
            bleAddress,
            date,
            dateYear,
            dateMonth,
            dateWeek,
            dateDay,
            timestamp,
            cholesterol,
            triglyceride,
            highCholesterol,
            lowCholesterol,
            data,
            reserve0,
            reserve1
    };

    @Override
    public Class<BloodFat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "BloodFat";
    }

    @Override
    public int getEntityId() {
        // Repeats the literal held in __ENTITY_ID instead of reading that field.
        return 13;
    }

    @Override
    public String getDbName() {
        return "BloodFat";
    }

    @Override
    public Property<BloodFat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<BloodFat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<BloodFat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BloodFat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // Runs after id has been built, making the ordinal-0 property the key.
        __ID_PROPERTY = id;
    }

    /**
     * Reads the key through BloodFat.getId; BloodFatCursor.getId goes through this same object.
     */
    static final class BloodFatIdGetter implements IdGetter<BloodFat> {
        @Override
        public long getId(BloodFat object) {
            return object.getId();
        }
    }

    public final static Class<BloodFat> __ENTITY_CLASS = BloodFat.class;

    public static final String __DB_NAME = "BloodFat";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "BloodFat";

    /**
     * BloodFatCursor.Factory is package-private, so ObjectBox reaches it through this field and
     * getCursorFactory.
     */
    public final static CursorFactory<BloodFat> __CURSOR_FACTORY = new BloodFatCursor.Factory();

    /**
     * Package-private; BloodFatCursor copies it into its ID_GETTER constant.
     */
    final static BloodFatIdGetter __ID_GETTER = new BloodFatIdGetter();
}
