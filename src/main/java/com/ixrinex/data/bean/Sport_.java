/*
 * Describes the Sport entity to ObjectBox with 24 properties, covering the device address, the
 * date split into year, month and week, start and end times, and many per-session integer totals.
 * Each Property holds a position that matches its place in __ALL_PROPERTIES and a model id that
 * the cursor uses when writing values. The ids do not follow the positions, so a property must be
 * looked up by its own constants rather than by index arithmetic. Static initialisation order
 * keeps __INSTANCE set before the properties and the properties set before the array.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo 用于引用代码中的属性。 为了编译时的正确性，它还用作数据库相关 API 的实体令牌。
 */
public final class Sport_ implements EntityInfo<Sport> {

    public static final String __DB_NAME = "Sport";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "Sport";
    public static final Class<Sport> __ENTITY_CLASS = Sport.class;
    public static final CursorFactory<Sport> __CURSOR_FACTORY = new SportCursor.Factory();
    static final SportIdGetter __ID_GETTER = new SportIdGetter();
    /**
     * Needs to stay above every Property declaration, because each constructor receives __INSTANCE
     * and would otherwise be passed null.
     */
    public static final Sport_ __INSTANCE = new Sport_();

    /**
     * See {@link Sport#getId()}.
     */
    public static final Property<Sport> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * String properties such as mid may be null on the entity. The Property only declares the
     * type; how a null is stored is decided when the cursor writes the object.
     */
    public static final Property<Sport> mid =
            new Property<>(__INSTANCE, 1, 2, String.class, "mid");

    public static final Property<Sport> upload =
            new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");

    public static final Property<Sport> bleAddress =
            new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");

    /**
     * Here position and id part ways: dateStr is at position 4 but has id 21. The date parts that
     * follow use ids 23, 24 and 25.
     */
    public static final Property<Sport> dateStr =
            new Property<>(__INSTANCE, 4, 21, String.class, "dateStr");

    public static final Property<Sport> dateYear =
            new Property<>(__INSTANCE, 5, 23, int.class, "dateYear");

    public static final Property<Sport> dateMonth =
            new Property<>(__INSTANCE, 6, 24, int.class, "dateMonth");

    public static final Property<Sport> dateWeek =
            new Property<>(__INSTANCE, 7, 25, int.class, "dateWeek");

    /**
     * startTimestamp is at position 8 with id 6. From here through maximumHeartRate, the id stays
     * two below the position, so mode is at 10 with id 8.
     */
    public static final Property<Sport> startTimestamp =
            new Property<>(__INSTANCE, 8, 6, long.class, "startTimestamp");

    public static final Property<Sport> endTimestamp =
            new Property<>(__INSTANCE, 9, 7, long.class, "endTimestamp");

    public static final Property<Sport> mode =
            new Property<>(__INSTANCE, 10, 8, int.class, "mode");

    public static final Property<Sport> duration =
            new Property<>(__INSTANCE, 11, 9, int.class, "duration");

    public static final Property<Sport> step =
            new Property<>(__INSTANCE, 12, 10, int.class, "step");

    public static final Property<Sport> distance =
            new Property<>(__INSTANCE, 13, 11, int.class, "distance");

    public static final Property<Sport> calories =
            new Property<>(__INSTANCE, 14, 12, int.class, "calories");

    public static final Property<Sport> time =
            new Property<>(__INSTANCE, 15, 13, int.class, "time");

    public static final Property<Sport> averageSpeed =
            new Property<>(__INSTANCE, 16, 14, int.class, "averageSpeed");

    public static final Property<Sport> averageEveryKMTime =
            new Property<>(__INSTANCE, 17, 15, int.class, "averageEveryKMTime");

    public static final Property<Sport> averagePace =
            new Property<>(__INSTANCE, 18, 16, int.class, "averagePace");

    public static final Property<Sport> averageStride =
            new Property<>(__INSTANCE, 19, 17, int.class, "averageStride");

    public static final Property<Sport> averageHeartRate =
            new Property<>(__INSTANCE, 20, 18, int.class, "averageHeartRate");

    public static final Property<Sport> maximumHeartRate =
            new Property<>(__INSTANCE, 21, 19, int.class, "maximumHeartRate");

    /**
     * reserve0 is at position 22 with id 20, and reserve1 is at 23 with id 22. The two reserve
     * fields also differ in type, String against int.
     */
    public static final Property<Sport> reserve0 =
            new Property<>(__INSTANCE, 22, 20, String.class, "reserve0");

    public static final Property<Sport> reserve1 =
            new Property<>(__INSTANCE, 23, 22, int.class, "reserve1");

    /**
     * Listed in position order from 0 to 23, so index i holds the Property whose position argument
     * is i. Adding a property means extending both its declaration and this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Sport>[] __ALL_PROPERTIES = new Property[]{
            id,
            mid,
            upload,
            bleAddress,
            dateStr,
            dateYear,
            dateMonth,
            dateWeek,
            startTimestamp,
            endTimestamp,
            mode,
            duration,
            step,
            distance,
            calories,
            time,
            averageSpeed,
            averageEveryKMTime,
            averagePace,
            averageStride,
            averageHeartRate,
            maximumHeartRate,
            reserve0,
            reserve1
    };

    /**
     * Points at the same object as id, which is the only property built with the id flag set to
     * true.
     */
    public static final Property<Sport> __ID_PROPERTY = id;

    @Override
    public Class<Sport> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Sport>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Sport> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Sport> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Sport> getCursorFactory() {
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
     * Returned by getIdGetter. It reads the key through getId, so it needs a non-null Sport.
     */
    static final class SportIdGetter implements IdGetter<Sport> {
        @Override
        public long getId(Sport object) {
            return object.getId();
        }
    }

}
