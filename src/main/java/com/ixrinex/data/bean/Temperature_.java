/*
 * Describes the Temperature entity to ObjectBox: its class, stored name and model id, each
 * property with its position and id, and how to read ids and build cursors. Every member is a
 * static constant created once at class load, and the EntityInfo methods just return those
 * constants. TemperatureCursor reads its property ids from here when writing, so both classes must
 * agree with the database model.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Temperature_ implements EntityInfo<Temperature> {
    public static final Class<Temperature> __ENTITY_CLASS = Temperature.class;
    public static final String __DB_NAME = "Temperature";
    /**
     * getEntityId returns the literal 11 rather than this field, so changing one means changing
     * both.
     */
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "Temperature";
    /**
     * Points at TemperatureCursor.Factory, which builds a TemperatureCursor for each transaction.
     */
    public static final CursorFactory<Temperature> __CURSOR_FACTORY = new TemperatureCursor.Factory();
    static final TemperatureIdGetter __ID_GETTER = new TemperatureIdGetter();
    /**
     * This must be created before the Property fields below, because each of them receives
     * __INSTANCE. Static fields initialise in written order, so moving this line lower would hand
     * them null.
     */
    public static final Temperature_ __INSTANCE = new Temperature_();
    /**
     * The arguments are the owning entity, the position in __ALL_PROPERTIES, the model property
     * id, the Java type and the name. The extra true and name mark id as the primary key.
     */
    public static final Property<Temperature> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Temperature> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<Temperature> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public static final Property<Temperature> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<Temperature> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<Temperature> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public static final Property<Temperature> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public static final Property<Temperature> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public static final Property<Temperature> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public static final Property<Temperature> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    /**
     * Position and id differ here: minute is at position 10 but carries id 16, and surfaceValue
     * and value below carry 15 and 11. Ids therefore cannot be derived from field order.
     */
    public static final Property<Temperature> minute = new Property<>(__INSTANCE, 10, 16, int.class, "minute");
    public static final Property<Temperature> surfaceValue = new Property<>(__INSTANCE, 11, 15, int.class, "surfaceValue");
    public static final Property<Temperature> value = new Property<>(__INSTANCE, 12, 11, int.class, "value");
    public static final Property<Temperature> data = new Property<>(__INSTANCE, 13, 12, String.class, "data");
    public static final Property<Temperature> reserve0 = new Property<>(__INSTANCE, 14, 13, String.class, "reserve0");
    public static final Property<Temperature> reserve1 = new Property<>(__INSTANCE, 15, 14, String.class, "reserve1");
    /**
     * Listed in position order, matching the second Property argument from 0 to 15.
     * getAllProperties returns this same array rather than a copy.
     */
    public static final Property<Temperature>[] __ALL_PROPERTIES = new Property[]{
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
            minute,
            surfaceValue,
            value,
            data,
            reserve0,
            reserve1
    };
    /**
     * id is the only property flagged as the primary key, and getIdProperty returns it.
     */
    public static final Property<Temperature> __ID_PROPERTY = id;

    @Override
    public Class<Temperature> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Temperature>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Temperature> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Temperature> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Temperature> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 11;
    }

    @Override
    public String getEntityName() {
        // Matches both __ENTITY_NAME and __DB_NAME.
        return "Temperature";
    }

    /**
     * Reads the id straight from Temperature.getId(). TemperatureCursor.getId delegates here.
     */
    static final class TemperatureIdGetter implements IdGetter<Temperature> {
        @Override
        public long getId(Temperature object) {
            return object.getId();
        }
    }
}
