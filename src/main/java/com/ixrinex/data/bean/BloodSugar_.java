/*
 * Describes the BloodSugar entity to ObjectBox under entity id 14: fourteen properties with id as
 * the key, an id getter and the cursor factory. BloodSugarCursor copies the property ids from
 * here, and ObjectBox reaches the cursor through getCursorFactory. The getters return fixed static
 * values.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BloodSugar_ implements EntityInfo<BloodSugar> {

    public static final Property<BloodSugar> __ID_PROPERTY;

    /**
     * Declared before the Property fields because they take it as their owner and static fields
     * are set in textual order.
     */
    public static final BloodSugar_ __INSTANCE = new BloodSugar_();

    /**
     * Ordinals run 0 to 13 and property ids 1 to 14; value sits at ordinal 10 with id 11, the
     * place BloodFat_ gives to cholesterol.
     */
    public static final Property<BloodSugar> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BloodSugar> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<BloodSugar> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public static final Property<BloodSugar> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<BloodSugar> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<BloodSugar> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public static final Property<BloodSugar> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public static final Property<BloodSugar> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public static final Property<BloodSugar> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public static final Property<BloodSugar> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    public static final Property<BloodSugar> value = new Property<>(__INSTANCE, 10, 11, int.class, "value");
    public static final Property<BloodSugar> data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
    public static final Property<BloodSugar> reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
    public static final Property<BloodSugar> reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");

    /**
     * Fourteen entries in the same order as the ordinals.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BloodSugar>[] __ALL_PROPERTIES = new Property[]{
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

    @Override
    public Class<BloodSugar> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "BloodSugar";
    }

    @Override
    public int getEntityId() {
        // Literal 14, matching __ENTITY_ID.
        return 14;
    }

    @Override
    public String getDbName() {
        return "BloodSugar";
    }

    @Override
    public Property<BloodSugar> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<BloodSugar>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<BloodSugar> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BloodSugar> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // Marks id as the key once it has been built.
        __ID_PROPERTY = id;
    }

    /**
     * Reads the key via BloodSugar.getId; BloodSugarCursor.getId delegates here.
     */
    static final class BloodSugarIdGetter implements IdGetter<BloodSugar> {
        @Override
        public long getId(BloodSugar object) {
            return object.getId();
        }
    }

    public final static Class<BloodSugar> __ENTITY_CLASS = BloodSugar.class;

    public static final String __DB_NAME = "BloodSugar";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "BloodSugar";

    /**
     * BloodSugarCursor.Factory is package-private, so this field is how ObjectBox gets it.
     */
    public final static CursorFactory<BloodSugar> __CURSOR_FACTORY = new BloodSugarCursor.Factory();

    /**
     * Read by BloodSugarCursor into its ID_GETTER constant.
     */
    final static BloodSugarIdGetter __ID_GETTER = new BloodSugarIdGetter();
}
