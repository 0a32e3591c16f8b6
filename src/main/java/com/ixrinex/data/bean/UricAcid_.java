/*
 * Describes the UricAcid entity to ObjectBox: class, stored name, model id 15, its fourteen
 * properties, the id getter and the cursor factory. All of these are static constants made at
 * class load, and each EntityInfo method returns one of them. UricAcidCursor takes its property
 * ids from here, so both classes must match the database model.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UricAcid_ implements EntityInfo<UricAcid> {
    public static final Class<UricAcid> __ENTITY_CLASS = UricAcid.class;
    public static final String __DB_NAME = "UricAcid";
    /**
     * getEntityId returns the literal 15 instead of this field, so the two must be kept equal by
     * hand.
     */
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "UricAcid";
    public static final CursorFactory<UricAcid> __CURSOR_FACTORY = new UricAcidCursor.Factory();
    static final UricAcidIdGetter __ID_GETTER = new UricAcidIdGetter();
    /**
     * Must stay above the Property fields, which receive it during static initialisation in
     * written order. Placed lower, it would still be null when they are built.
     */
    public static final UricAcid_ __INSTANCE = new UricAcid_();
    /**
     * The arguments are the entity, the position, the model id, the type and the name. The
     * trailing true and name make id the primary key.
     */
    public static final Property<UricAcid> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<UricAcid> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public static final Property<UricAcid> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public static final Property<UricAcid> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<UricAcid> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<UricAcid> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public static final Property<UricAcid> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public static final Property<UricAcid> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public static final Property<UricAcid> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public static final Property<UricAcid> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    /**
     * Here the position and id differ by one throughout: value is at position 10 and has id 11,
     * matching UricAcidCursor.
     */
    public static final Property<UricAcid> value = new Property<>(__INSTANCE, 10, 11, int.class, "value");
    public static final Property<UricAcid> data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
    public static final Property<UricAcid> reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
    public static final Property<UricAcid> reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");
    /**
     * Listed in position order, 0 to 13. getAllProperties returns this array itself.
     */
    public static final Property<UricAcid>[] __ALL_PROPERTIES = new Property[]{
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
    /**
     * id is the one primary-key property.
     */
    public static final Property<UricAcid> __ID_PROPERTY = id;

    @Override
    public Class<UricAcid> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UricAcid>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UricAcid> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UricAcid> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UricAcid> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Must equal __ENTITY_ID.
        return 15;
    }

    @Override
    public String getEntityName() {
        // Same text as __ENTITY_NAME and __DB_NAME.
        return "UricAcid";
    }

    /**
     * Reads the id from UricAcid.getId(). UricAcidCursor.getId goes through this.
     */
    static final class UricAcidIdGetter implements IdGetter<UricAcid> {
        @Override
        public long getId(UricAcid object) {
            return object.getId();
        }
    }
}
