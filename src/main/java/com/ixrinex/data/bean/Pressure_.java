/*
 * Describes the Pressure entity to ObjectBox. It holds static metadata for the entity: its name,
 * its model id, each stored property with its position and model property id, and the factory and
 * id getter the store uses to open cursors and read keys. Each EntityInfo getter returns one of
 * these static objects, so the instance carries no state of its own. PressureCursor objects are
 * created through __CURSOR_FACTORY.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Pressure_ implements EntityInfo<Pressure> {

    public static final String __DB_NAME = "Pressure";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "Pressure";
    public static final Class<Pressure> __ENTITY_CLASS = Pressure.class;
    public static final CursorFactory<Pressure> __CURSOR_FACTORY = new PressureCursor.Factory();
    static final PressureIdGetter __ID_GETTER = new PressureIdGetter();
    /**
     * The instance must be created before the Property fields, because each Property constructor
     * receives it as its owner. Java runs static initializers in declaration order, so moving this
     * line below them would give every property a null owner.
     */
    public static final Pressure_ __INSTANCE = new Pressure_();

    /**
     * The arguments are owner, ordinal (the index in __ALL_PROPERTIES), model property id, Java
     * type and field name, then true to mark the key property and its database name. Here the
     * ordinal is 0 and the id is 1.
     */
    public static final Property<Pressure>
            id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * In Pressure the ordinals run 0 to 14 and each property id is the ordinal plus one, so mid is
     * ordinal 1 and id 2.
     */
    public static final Property<Pressure>
            mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<Pressure>
            upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public static final Property<Pressure>
            bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<Pressure>
            date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<Pressure>
            dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public static final Property<Pressure>
            dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public static final Property<Pressure>
            dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public static final Property<Pressure>
            dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public static final Property<Pressure>
            timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    public static final Property<Pressure>
            lowValue = new Property<>(__INSTANCE, 10, 11, int.class, "lowValue");
    public static final Property<Pressure>
            highValue = new Property<>(__INSTANCE, 11, 12, int.class, "highValue");
    public static final Property<Pressure>
            data = new Property<>(__INSTANCE, 12, 13, String.class, "data");
    public static final Property<Pressure>
            reserve0 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve0");
    public static final Property<Pressure>
            reserve1 = new Property<>(__INSTANCE, 14, 15, String.class, "reserve1");

    /**
     * The array order must match the ordinals passed above, from id at index 0 to reserve1 at
     * index 14. Inserting a property therefore means shifting the ordinals of everything after it.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Pressure>[] __ALL_PROPERTIES = new Property[]{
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
            lowValue,
            highValue,
            data,
            reserve0,
            reserve1
    };

    /**
     * The key property that getIdProperty hands to the store. It is the same object as id, not a
     * copy.
     */
    public static final Property<Pressure> __ID_PROPERTY = id;

    @Override
    public Class<Pressure> getEntityClass() {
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
    public Property<Pressure>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Pressure> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<Pressure> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Pressure> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from the entity's own getter, so the store never needs reflection to
     * find it.
     */
    static final class PressureIdGetter implements IdGetter<Pressure> {
        public long getId(Pressure object) {
            return object.getId();
        }
    }
}
