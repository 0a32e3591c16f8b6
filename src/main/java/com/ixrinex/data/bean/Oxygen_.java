/*
 * Describes the Oxygen entity to ObjectBox through one shared __INSTANCE that carries the entity
 * name, entity ID 4 and fourteen Property descriptors. Queries use these descriptors to name
 * fields, and OxygenCursor reads its property IDs from them. The EntityInfo getters return these
 * static values, the nested ID getter reads getId, and the factory creates OxygenCursor.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Oxygen". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Oxygen_ implements EntityInfo<Oxygen> {

    public static final String __DB_NAME = "Oxygen";
    /**
     * Repeated as the literal 4 in getEntityId; the two must stay equal.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Oxygen";
    public static final Class<Oxygen> __ENTITY_CLASS = Oxygen.class;
    public static final CursorFactory<Oxygen> __CURSOR_FACTORY = new OxygenCursor.Factory();
    static final OxygenIdGetter __ID_GETTER = new OxygenIdGetter();
    /**
     * Built before the Property fields because Java runs static initializers top to bottom and
     * each Property receives this instance; placed lower, it would still be null there.
     */
    public static final Oxygen_ __INSTANCE = new Oxygen_();
    /**
     * The arguments are the ordinal (0 to 13) and then the property ID (1 to 14). OxygenCursor
     * names its locals by these IDs, for example __id12 for data and __id13 for reserve0.
     */
    public static final Property<Oxygen> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<Oxygen> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<Oxygen> upload = new Property<>(__INSTANCE, 2, 3, Boolean.TYPE, "upload");
    public static final Property<Oxygen> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<Oxygen> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<Oxygen> dateYear = new Property<>(__INSTANCE, 5, 6, Integer.TYPE, "dateYear");
    public static final Property<Oxygen> dateMonth = new Property<>(__INSTANCE, 6, 7, Integer.TYPE, "dateMonth");
    public static final Property<Oxygen> dateWeek = new Property<>(__INSTANCE, 7, 8, Integer.TYPE, "dateWeek");
    public static final Property<Oxygen> dateDay = new Property<>(__INSTANCE, 8, 9, Integer.TYPE, "dateDay");
    public static final Property<Oxygen> timestamp = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "timestamp");
    public static final Property<Oxygen> value = new Property<>(__INSTANCE, 10, 11, Integer.TYPE, "value");
    public static final Property<Oxygen> data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
    public static final Property<Oxygen> reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
    public static final Property<Oxygen> reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");

    /**
     * Positions must match the ordinals above, so index 9 is timestamp and index 13 is reserve1.
     */
    public static final Property<Oxygen>[] __ALL_PROPERTIES = new Property[]{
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

    public static final Property<Oxygen> __ID_PROPERTY = id;

    @Override
    public Class<Oxygen> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Oxygen";
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public Property<Oxygen>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Oxygen> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Oxygen> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Oxygen> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Oxygen";
    }

    static final class OxygenIdGetter implements IdGetter<Oxygen> {
        @Override
        public long getId(Oxygen object) {
            // OxygenCursor.getId goes through this getter, so the key always comes from the
            // entity's own getId.
            return object.getId();
        }
    }
}
