/*
 * Supplies ObjectBox with what it must know about Sleep: the entity name, model id 6, fourteen
 * property descriptors, and the factory and id getter used to open cursors and read keys.
 * SleepCursor takes each property's model id from here to label the values it writes. Every
 * EntityInfo getter returns a static field, so any instance of the class answers the same way.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 睡眠质量
 */
public final class Sleep_ implements EntityInfo<Sleep> {

    public static final String __DB_NAME = "Sleep";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "Sleep";
    public static final Class<Sleep> __ENTITY_CLASS = Sleep.class;
    public static final CursorFactory<Sleep> __CURSOR_FACTORY = new SleepCursor.Factory();
    static final SleepIdGetter __ID_GETTER = new SleepIdGetter();
    /**
     * This must come before the Property declarations: each property is built with it as owner,
     * and static fields run in order, so a later line would hand them null.
     */
    public static final Sleep_ __INSTANCE = new Sleep_();

    /**
     * The constructor arguments are owner, ordinal, model property id, type and name. true marks
     * this as the key property, and "id" is its stored name.
     */
    public static final Property<Sleep>
            id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Each property id in Sleep is one more than its ordinal: mid is ordinal 1 with id 2, and
     * reserve1 is ordinal 13 with id 14.
     */
    public static final Property<Sleep>
            mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<Sleep>
            upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public static final Property<Sleep>
            bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<Sleep>
            date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<Sleep>
            dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public static final Property<Sleep>
            dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public static final Property<Sleep>
            dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public static final Property<Sleep>
            dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public static final Property<Sleep>
            timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    /**
     * mode sits between timestamp and data, so its ordinal is 10 and its id is 11. SleepCursor
     * sends it in an int slot.
     */
    public static final Property<Sleep>
            mode = new Property<>(__INSTANCE, 10, 11, int.class, "mode");
    public static final Property<Sleep>
            data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
    public static final Property<Sleep>
            reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
    public static final Property<Sleep>
            reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");

    /**
     * Listed in ordinal order from 0 to 13, so a property's index here is the ordinal given to its
     * constructor.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Sleep>[] __ALL_PROPERTIES = new Property[]{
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
            mode,
            data,
            reserve0,
            reserve1
    };

    /**
     * Returned by getIdProperty as the key property; it is the same object as id.
     */
    public static final Property<Sleep> __ID_PROPERTY = id;

    @Override
    public Class<Sleep> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<Sleep>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Sleep> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<Sleep> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Sleep> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key through the entity's getter, so the store needs no reflection.
     */
    static final class SleepIdGetter implements IdGetter<Sleep> {
        public long getId(Sleep object) {
            return object.getId();
        }
    }
}
