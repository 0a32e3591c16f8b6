/*
 * Supplies ObjectBox with the metadata for the Stock entity: its stored name and entity id, one
 * Property per persisted field, the id property, a factory for the cursor that reads and writes
 * rows, and a getter that pulls the id out of an object. All of this state is static and final and
 * is built once when the class loads. Each instance method just returns one of these constants, so
 * the shared __INSTANCE answers the same as any other instance would. Query code can use the
 * static Property fields, such as Stock_.code, to build conditions.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes Stock to ObjectBox: entity id 16, stored under the name "Stock".
 */
public final class Stock_ implements EntityInfo<Stock> {

    public static final String __DB_NAME = "Stock";
    public static final int __ENTITY_ID = 16;
    public static final String __ENTITY_NAME = "Stock";
    public static final Class<Stock> __ENTITY_CLASS = Stock.class;
    public static final CursorFactory<Stock> __CURSOR_FACTORY = new StockCursor.Factory();
    static final StockIdGetter __ID_GETTER = new StockIdGetter();
    /**
     * __INSTANCE must be set before the Property fields below, because each of them passes it as
     * its owner. Static fields initialize in textual order, so moving this line lower would hand
     * them null.
     */
    public static final Stock_ __INSTANCE = new Stock_();

    /**
     * The arguments are the owning entity info, the property's position in __ALL_PROPERTIES (0
     * here), its property id (1), the Java type, the field name, the id flag and the stored name.
     * Positions run 0 to 7 and ids run 1 to 8, always one apart.
     */
    public static final Property<Stock> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Stock> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<Stock> code = new Property<>(__INSTANCE, 2, 3, String.class, "code");
    public static final Property<Stock> currentPrice = new Property<>(__INSTANCE, 3, 4, double.class, "currentPrice");
    public static final Property<Stock> todayOpenPrice = new Property<>(__INSTANCE, 4, 5, double.class, "todayOpenPrice");
    public static final Property<Stock> todayHighPrice = new Property<>(__INSTANCE, 5, 6, double.class, "todayHighPrice");
    public static final Property<Stock> todayLowPrice = new Property<>(__INSTANCE, 6, 7, double.class, "todayLowPrice");
    public static final Property<Stock> yesterdayClosePrice = new Property<>(__INSTANCE, 7, 8, double.class, "yesterdayClosePrice");

    /**
     * The array order must match each property's position argument, so id sits at 0 and
     * yesterdayClosePrice at 7. The unchecked warning comes from creating a generic array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Stock>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            code,
            currentPrice,
            todayOpenPrice,
            todayHighPrice,
            todayLowPrice,
            yesterdayClosePrice
    };

    /**
     * getIdProperty hands back this same id Property rather than a separate object.
     */
    public static final Property<Stock> __ID_PROPERTY = id;

    @Override
    public Class<Stock> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Stock>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Stock> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<Stock> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Stock> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Lets ObjectBox read an object's id without reflection. A null Stock would throw
     * NullPointerException at getId.
     */
    static final class StockIdGetter implements IdGetter<Stock> {
        @Override
        public long getId(Stock object) {
            return object.getId();
        }
    }
}
