/*
 * Describes the Steps entity to ObjectBox with 20 properties, made up of device and date fields,
 * hourly or daily counters and a free-form data string. Each Property's position matches its index
 * in __ALL_PROPERTIES, while its model id is what StepsCursor copies into its __ID_ constants for
 * put. Positions and ids diverge, so changing one side means checking both this class and the
 * cursor. The EntityInfo methods only return the static constants, which initialise top to bottom.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo 用于引用代码中的属性。 为了编译时的正确性，它还用作数据库相关 API 的实体令牌。
 */
public final class Steps_ implements EntityInfo<Steps> {

    public static final String __DB_NAME = "Steps";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "Steps";
    public static final Class<Steps> __ENTITY_CLASS = Steps.class;
    public static final CursorFactory<Steps> __CURSOR_FACTORY = new StepsCursor.Factory();
    static final StepsIdGetter __ID_GETTER = new StepsIdGetter();
    /**
     * Declared before the properties because each Property constructor receives __INSTANCE; placed
     * later, it would be null at that point.
     */
    public static final Steps_ __INSTANCE = new Steps_();

    /**
     * See {@link Steps#getId()}.
     */
    public static final Property<Steps> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Steps> mid =
            new Property<>(__INSTANCE, 1, 2, String.class, "mid");

    public static final Property<Steps> upload =
            new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");

    /**
     * dayData is at position 3 but has id 21, which is the value StepsCursor sends alongside
     * isDayData as 1 or 0.
     */
    public static final Property<Steps> dayData =
            new Property<>(__INSTANCE, 3, 21, boolean.class, "dayData");

    public static final Property<Steps> bleAddress =
            new Property<>(__INSTANCE, 4, 4, String.class, "bleAddress");

    /**
     * date is at position 5 with id 20, while the surrounding fields keep lower ids, so bleAddress
     * is 4 at position 4.
     */
    public static final Property<Steps> date =
            new Property<>(__INSTANCE, 5, 20, String.class, "date");

    public static final Property<Steps> dateYear =
            new Property<>(__INSTANCE, 6, 6, int.class, "dateYear");

    public static final Property<Steps> dateMonth =
            new Property<>(__INSTANCE, 7, 7, int.class, "dateMonth");

    public static final Property<Steps> dateWeek =
            new Property<>(__INSTANCE, 8, 8, int.class, "dateWeek");

    public static final Property<Steps> dateDay =
            new Property<>(__INSTANCE, 9, 9, int.class, "dateDay");

    public static final Property<Steps> dateHour =
            new Property<>(__INSTANCE, 10, 10, int.class, "dateHour");

    /**
     * timestamp here is an int, at position 11 with id 17. mode and time continue with ids 18 and
     * 19.
     */
    public static final Property<Steps> timestamp =
            new Property<>(__INSTANCE, 11, 17, int.class, "timestamp");

    public static final Property<Steps> mode =
            new Property<>(__INSTANCE, 12, 18, int.class, "mode");

    public static final Property<Steps> time =
            new Property<>(__INSTANCE, 13, 19, int.class, "time");

    /**
     * From steps to reserve1 the id is three below the position, for example steps is at 14 with
     * id 11 and data is at 17 with id 14.
     */
    public static final Property<Steps> steps =
            new Property<>(__INSTANCE, 14, 11, int.class, "steps");

    public static final Property<Steps> distance =
            new Property<>(__INSTANCE, 15, 12, int.class, "distance");

    public static final Property<Steps> calorie =
            new Property<>(__INSTANCE, 16, 13, int.class, "calorie");

    public static final Property<Steps> data =
            new Property<>(__INSTANCE, 17, 14, String.class, "data");

    public static final Property<Steps> reserve0 =
            new Property<>(__INSTANCE, 18, 15, String.class, "reserve0");

    public static final Property<Steps> reserve1 =
            new Property<>(__INSTANCE, 19, 16, String.class, "reserve1");

    /**
     * Must follow the property declarations, or it would capture nulls. Its order matches the
     * position arguments from 0 to 19.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Steps>[] __ALL_PROPERTIES = new Property[]{
            id,
            mid,
            upload,
            dayData,
            bleAddress,
            date,
            dateYear,
            dateMonth,
            dateWeek,
            dateDay,
            dateHour,
            timestamp,
            mode,
            time,
            steps,
            distance,
            calorie,
            data,
            reserve0,
            reserve1
    };

    /**
     * The same object as id, the only property created with the id flag set to true.
     */
    public static final Property<Steps> __ID_PROPERTY = id;

    @Override
    public Class<Steps> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Steps>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Steps> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Steps> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Steps> getCursorFactory() {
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
     * Shared with StepsCursor as ID_GETTER and returned by getIdGetter. It reads the key via
     * getId, so it needs a non-null Steps.
     */
    static final class StepsIdGetter implements IdGetter<Steps> {
        @Override
        public long getId(Steps object) {
            return object.getId();
        }
    }

}
