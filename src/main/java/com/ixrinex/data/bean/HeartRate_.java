/*
 * Describes the HeartRate entity to ObjectBox through one shared __INSTANCE that carries the
 * entity name, entity ID 3 and fourteen Property descriptors. Queries use these descriptors to
 * name fields, and a cursor reads its numeric property IDs from them. The EntityInfo getters
 * return these static values. The nested ID getter reads the entity's own getId, and the cursor
 * factory supplies the cursor the store writes rows with.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HeartRate". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HeartRate_ implements EntityInfo<HeartRate> {

    public static final String __DB_NAME = "HeartRate";
    /**
     * Entity ID 3 is repeated as a literal in getEntityId, so the two must change together.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "HeartRate";
    public static final Class<HeartRate> __ENTITY_CLASS = HeartRate.class;
    public static final CursorFactory<HeartRate> __CURSOR_FACTORY = new HeartRateCursor.Factory();
    static final HeartRateIdGetter __ID_GETTER = new HeartRateIdGetter();
    /**
     * This must be created before the Property fields below. Java runs static initializers in
     * textual order and each Property is built with this instance, so declaring it lower would
     * hand every Property a null.
     */
    public static final HeartRate_ __INSTANCE = new HeartRate_();
    /**
     * Each Property gets its ordinal (0 to 13), then a property ID one higher (1 to 14). Only id
     * carries the extra flag that marks it as the ID property.
     */
    public static final Property<HeartRate> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<HeartRate> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<HeartRate> upload = new Property<>(__INSTANCE, 2, 3, Boolean.TYPE, "upload");
    public static final Property<HeartRate> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<HeartRate> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<HeartRate> dateYear = new Property<>(__INSTANCE, 5, 6, Integer.TYPE, "dateYear");
    public static final Property<HeartRate> dateMonth = new Property<>(__INSTANCE, 6, 7, Integer.TYPE, "dateMonth");
    public static final Property<HeartRate> dateWeek = new Property<>(__INSTANCE, 7, 8, Integer.TYPE, "dateWeek");
    public static final Property<HeartRate> dateDay = new Property<>(__INSTANCE, 8, 9, Integer.TYPE, "dateDay");
    public static final Property<HeartRate> timestamp = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "timestamp");
    public static final Property<HeartRate> value = new Property<>(__INSTANCE, 10, 11, Integer.TYPE, "value");
    public static final Property<HeartRate> data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
    public static final Property<HeartRate> reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
    public static final Property<HeartRate> reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");

    /**
     * Positions must match the ordinals given above, so index 10 is value.
     */
    public static final Property<HeartRate>[] __ALL_PROPERTIES = new Property[]{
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
            value,
            data,
            reserve0,
            reserve1
    };

    public static final Property<HeartRate> __ID_PROPERTY = id;

    @Override
    public Class<HeartRate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns the same literal as __ENTITY_NAME and __DB_NAME; changing the name means editing
        // all of them.
        return "HeartRate";
    }

    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public Property<HeartRate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HeartRate> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HeartRate> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HeartRate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "HeartRate";
    }

    static final class HeartRateIdGetter implements IdGetter<HeartRate> {
        @Override
        public long getId(HeartRate object) {
            return object.getId();
        }
    }
}
