/*
 * Describes the SportSpeed entity to ObjectBox: its name, its model id of 10, its class, its
 * cursor factory and one Property per stored field. The EntityInfo getters return these shared
 * constants, and SportSpeedCursor reads the property ids and the id getter from here. Static
 * initialisation runs in declaration order, so the instance, the properties and the arrays built
 * from them must stay in this sequence.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo 用于引用代码中的属性。 为了编译时的正确性，它还用作数据库相关 API 的实体令牌。
 */
public final class SportSpeed_ implements EntityInfo<SportSpeed> {

    public static final String __DB_NAME = "SportSpeed";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "SportSpeed";
    public static final Class<SportSpeed> __ENTITY_CLASS = SportSpeed.class;
    public static final CursorFactory<SportSpeed> __CURSOR_FACTORY = new SportSpeedCursor.Factory();
    static final SportSpeedIdGetter __ID_GETTER = new SportSpeedIdGetter();
    /**
     * Must be declared before the Property fields, since each is constructed with __INSTANCE and
     * would otherwise receive null.
     */
    public static final SportSpeed_ __INSTANCE = new SportSpeed_();

    /**
     * See {@link SportSpeed#getId()}.
     */
    public static final Property<SportSpeed> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The position argument matches the index in __ALL_PROPERTIES, while the id argument is what
     * SportSpeedCursor passes to collect. For upload these are 1 and 2.
     */
    public static final Property<SportSpeed> upload =
            new Property<>(__INSTANCE, 1, 2, boolean.class, "upload");

    public static final Property<SportSpeed> startTimestamp =
            new Property<>(__INSTANCE, 2, 3, long.class, "startTimestamp");

    public static final Property<SportSpeed> type =
            new Property<>(__INSTANCE, 3, 4, int.class, "type");

    public static final Property<SportSpeed> value =
            new Property<>(__INSTANCE, 4, 5, int.class, "value");

    /**
     * Built from the already initialised properties. Placed above them, it would hold only nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SportSpeed>[] __ALL_PROPERTIES = new Property[]{
            id,
            upload,
            startTimestamp,
            type,
            value
    };

    public static final Property<SportSpeed> __ID_PROPERTY = id;

    @Override
    public Class<SportSpeed> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SportSpeed>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SportSpeed> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SportSpeed> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SportSpeed> getCursorFactory() {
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
     * Used both by getIdGetter and as the cursor's ID_GETTER. It reads the key with getId and
     * fails on a null object.
     */
    static final class SportSpeedIdGetter implements IdGetter<SportSpeed> {
        @Override
        public long getId(SportSpeed object) {
            return object.getId();
        }
    }

}
