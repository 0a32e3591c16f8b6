/*
 * Describes the SportHeartRate entity to ObjectBox. Static constants hold its name, its model id
 * of 9, its class and a factory for SportHeartRateCursor, plus one Property per stored field, each
 * tied to the shared __INSTANCE. The EntityInfo methods only return these constants, so store,
 * query and cursor code all read the same objects. Static fields initialise top to bottom, which
 * makes their order significant.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo 用于引用代码中的属性。 为了编译时的正确性，它还用作数据库相关 API 的实体令牌。
 */
public final class SportHeartRate_ implements EntityInfo<SportHeartRate> {

    public static final String __DB_NAME = "SportHeartRate";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "SportHeartRate";
    public static final Class<SportHeartRate> __ENTITY_CLASS = SportHeartRate.class;
    public static final CursorFactory<SportHeartRate> __CURSOR_FACTORY = new SportHeartRateCursor.Factory();
    static final SportHeartRateIdGetter __ID_GETTER = new SportHeartRateIdGetter();
    /**
     * Declared before the Property fields because each Property is constructed with __INSTANCE;
     * moved below them it would still be null when they are built.
     */
    public static final SportHeartRate_ __INSTANCE = new SportHeartRate_();

    /**
     * See {@link SportHeartRate#getId()}.
     */
    public static final Property<SportHeartRate> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the model property
     * id. Here the id is always one more than the position, for example upload is at position 1
     * with id 2.
     */
    public static final Property<SportHeartRate> upload =
            new Property<>(__INSTANCE, 1, 2, boolean.class, "upload");

    public static final Property<SportHeartRate> startTimestamp =
            new Property<>(__INSTANCE, 2, 3, long.class, "startTimestamp");

    public static final Property<SportHeartRate> timestamp =
            new Property<>(__INSTANCE, 3, 4, int.class, "timestamp");

    public static final Property<SportHeartRate> value =
            new Property<>(__INSTANCE, 4, 5, int.class, "value");

    /**
     * Must come after the property fields, or the array would capture nulls. Its order follows
     * each Property's position argument, from id at 0 to value at 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SportHeartRate>[] __ALL_PROPERTIES = new Property[]{
            id,
            upload,
            startTimestamp,
            timestamp,
            value
    };

    public static final Property<SportHeartRate> __ID_PROPERTY = id;

    @Override
    public Class<SportHeartRate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SportHeartRate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SportHeartRate> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SportHeartRate> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SportHeartRate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Shared as __ID_GETTER with the cursor and returned by getIdGetter. It calls getId directly,
     * so a null object fails with a NullPointerException.
     */
    static final class SportHeartRateIdGetter implements IdGetter<SportHeartRate> {
        @Override
        public long getId(SportHeartRate object) {
            return object.getId();
        }
    }

}
