/*
 * Gives ObjectBox the metadata it needs for Remind: the entity name, model id 7, twelve property
 * descriptors and the cursor factory and id getter. RemindCursor reads the model ids from the
 * property fields to tag each value it writes, and the store reaches the rest through the
 * EntityInfo getters, which all return shared static objects.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 提醒事项
 */
public final class Remind_ implements EntityInfo<Remind> {

    public static final String __DB_NAME = "Remind";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "Remind";
    public static final Class<Remind> __ENTITY_CLASS = Remind.class;
    public static final CursorFactory<Remind> __CURSOR_FACTORY = new RemindCursor.Factory();
    static final RemindIdGetter __ID_GETTER = new RemindIdGetter();
    /**
     * The instance is declared ahead of the properties because each one is built with it as owner.
     * Static fields initialize top to bottom, so a later position would leave that owner null.
     */
    public static final Remind_ __INSTANCE = new Remind_();

    /**
     * The arguments are owner, ordinal, model property id, type and name. The trailing true and
     * "id" mark this as the key property and give its stored name.
     */
    public static final Property<Remind>
            id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Remind>
            remindType = new Property<>(__INSTANCE, 1, 2, int.class, "remindType");
    /**
     * The model id need not follow the ordinal: alarmType is at position 2 but has id 10, while
     * enable at position 3 has id 3. RemindCursor sends these ids with each value, so the id, not
     * the position, decides which stored column a value lands in.
     */
    public static final Property<Remind>
            alarmType = new Property<>(__INSTANCE, 2, 10, int.class, "alarmType");
    public static final Property<Remind>
            enable = new Property<>(__INSTANCE, 3, 3, boolean.class, "enable");
    public static final Property<Remind>
            startHour = new Property<>(__INSTANCE, 4, 4, int.class, "startHour");
    public static final Property<Remind>
            startMinute = new Property<>(__INSTANCE, 5, 5, int.class, "startMinute");
    public static final Property<Remind>
            endHour = new Property<>(__INSTANCE, 6, 6, int.class, "endHour");
    public static final Property<Remind>
            endMinute = new Property<>(__INSTANCE, 7, 7, int.class, "endMinute");
    public static final Property<Remind>
            repeat = new Property<>(__INSTANCE, 8, 8, int.class, "repeat");
    public static final Property<Remind>
            interval = new Property<>(__INSTANCE, 9, 9, int.class, "interval");
    /**
     * ringEnable and ringIndex likewise carry ids 11 and 12 even though their ordinals are 10 and
     * 11.
     */
    public static final Property<Remind>
            ringEnable = new Property<>(__INSTANCE, 10, 11, boolean.class, "ringEnable");
    public static final Property<Remind>
            ringIndex = new Property<>(__INSTANCE, 11, 12, int.class, "ringIndex");

    /**
     * The entries are listed in ordinal order, 0 through 11, so each property's index here equals
     * the ordinal it was built with.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Remind>[] __ALL_PROPERTIES = new Property[]{
            id, remindType, alarmType,
            enable, startHour, startMinute, endHour, endMinute, repeat, interval, ringEnable,
            ringIndex
    };
    public static final Property<Remind> __ID_PROPERTY = id;

    @Override
    public Class<Remind> getEntityClass() {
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
    public Property<Remind>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Remind> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<Remind> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Remind> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Gives the store the entity's key by calling its getter, with no reflection involved.
     */
    static final class RemindIdGetter implements IdGetter<Remind> {
        public long getId(Remind object) {
            return object.getId();
        }
    }
}
