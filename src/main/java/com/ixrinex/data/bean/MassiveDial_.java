/*
 * Describes the MassiveDial entity to ObjectBox through one shared __INSTANCE that carries the
 * entity name, entity ID 12 and seven Property descriptors. Queries use these descriptors to name
 * fields, and MassiveDialCursor reads its property IDs from them. The EntityInfo getters return
 * these static values, the nested ID getter reads getId, and the factory creates
 * MassiveDialCursor.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "MassiveDial". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MassiveDial_ implements EntityInfo<MassiveDial> {

    public static final String __DB_NAME = "MassiveDial";
    /**
     * Repeated as the literal 12 in getEntityId; keep the two equal.
     */
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "MassiveDial";
    public static final Class<MassiveDial> __ENTITY_CLASS = MassiveDial.class;
    public static final CursorFactory<MassiveDial> __CURSOR_FACTORY = new MassiveDialCursor.Factory();
    static final MassiveDialIdGetter __ID_GETTER = new MassiveDialIdGetter();
    /**
     * Created ahead of the Property fields because static initializers run in textual order and
     * each Property is built with this instance.
     */
    public static final MassiveDial_ __INSTANCE = new MassiveDial_();
    public static final Property<MassiveDial> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * Declared as java.util.Date, which MassiveDialCursor writes as the long returned by getTime.
     */
    public static final Property<MassiveDial> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");
    public static final Property<MassiveDial> dialIndex = new Property<>(__INSTANCE, 2, 3, Integer.TYPE, "dialIndex");
    public static final Property<MassiveDial> previewUrl = new Property<>(__INSTANCE, 3, 4, String.class, "previewUrl");
    public static final Property<MassiveDial> binUrl = new Property<>(__INSTANCE, 4, 5, String.class, "binUrl");
    public static final Property<MassiveDial> reserve0 = new Property<>(__INSTANCE, 5, 6, String.class, "reserve0");
    public static final Property<MassiveDial> reserve1 = new Property<>(__INSTANCE, 6, 7, String.class, "reserve1");

    /**
     * Array positions match the ordinals 0 to 6 given above; the property IDs run one higher, 1 to
     * 7.
     */
    public static final Property<MassiveDial>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            dialIndex,
            previewUrl,
            binUrl,
            reserve0,
            reserve1
    };

    public static final Property<MassiveDial> __ID_PROPERTY = id;

    @Override
    public Class<MassiveDial> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "MassiveDial";
    }

    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public Property<MassiveDial>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MassiveDial> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MassiveDial> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MassiveDial> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MassiveDial";
    }

    static final class MassiveDialIdGetter implements IdGetter<MassiveDial> {
        @Override
        public long getId(MassiveDial object) {
            // MassiveDialCursor.getId goes through this, so the store reads the key straight from
            // the entity's getId.
            return object.getId();
        }
    }
}
