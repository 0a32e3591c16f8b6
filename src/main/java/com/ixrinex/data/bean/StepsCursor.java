/*
 * Writes Steps objects into an ObjectBox transaction. put spreads the 19 non-id fields across four
 * collect calls, because each call has a fixed number of string and number slots. Only the first
 * call carries PUT_FLAG_FIRST and only the last carries PUT_FLAG_COMPLETE and the entity's id, and
 * that last call returns the key, which put stores back on the entity. The nested Factory is what
 * Steps_ hands out to create this cursor.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class StepsCursor extends Cursor<Steps> {
    private static final Steps_.StepsIdGetter ID_GETTER = Steps_.__ID_GETTER;

    /**
     * These ids are copied once from Steps_ and tag every value sent in put. They must match the
     * model ids there, for example __ID_dayData is 21.
     */
    private final static int __ID_mid = Steps_.mid.id;
    private final static int __ID_upload = Steps_.upload.id;
    private final static int __ID_dayData = Steps_.dayData.id;
    private final static int __ID_bleAddress = Steps_.bleAddress.id;
    private final static int __ID_date = Steps_.date.id;
    private final static int __ID_dateYear = Steps_.dateYear.id;
    private final static int __ID_dateMonth = Steps_.dateMonth.id;
    private final static int __ID_dateWeek = Steps_.dateWeek.id;
    private final static int __ID_dateDay = Steps_.dateDay.id;
    private final static int __ID_dateHour = Steps_.dateHour.id;
    private final static int __ID_timestamp = Steps_.timestamp.id;
    private final static int __ID_mode = Steps_.mode.id;
    private final static int __ID_time = Steps_.time.id;
    private final static int __ID_steps = Steps_.steps.id;
    private final static int __ID_distance = Steps_.distance.id;
    private final static int __ID_calorie = Steps_.calorie.id;
    private final static int __ID_data = Steps_.data.id;
    private final static int __ID_reserve0 = Steps_.reserve0.id;
    private final static int __ID_reserve1 = Steps_.reserve1.id;

    public StepsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Steps_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Steps entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final long put(Steps entity) {
        String mid = entity.getMid();
        // A null string is paired with id 0, the same id used for unused slots, so that no value
        // is written for it. A non-null mid keeps its real id of 2.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id17 = data != null ? __ID_data : 0;

        // The first call opens the put with PUT_FLAG_FIRST and a key of 0; only the final call
        // supplies the real id. It carries the four string fields mid, bleAddress, date and data.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, mid, __id4, bleAddress, __id5, date, __id17, data);

        String reserve0 = entity.getReserve0();
        int __id18 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id19 = reserve1 != null ? __ID_reserve1 : 0;
        // Carries the two reserve strings and six integer date and time fields. The pairs with id
        // 0 fill slots this entity does not use. Its flags are 0 because the write is neither
        // starting nor finishing here.
        collect313311(cursor, 0, 0,
                __id18, reserve0, __id19, reserve1, 0, null, 0, null,
                __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(),
                __ID_dateDay, entity.getDateDay(),
                __ID_dateHour, entity.getDateHour(),
                __ID_timestamp, entity.getTimestamp(),
                0, 0,
                0, 0);

        // A middle call with flags 0 that sends mode, time, steps and distance.
        collect004000(cursor, 0, 0,
                __ID_mode, entity.getMode(),
                __ID_time, entity.getTime(),
                __ID_steps, entity.getSteps(),
                __ID_distance, entity.getDistance());

        // Finishes the put with PUT_FLAG_COMPLETE and the entity's id, sending calorie and the two
        // booleans as 1 or 0 with one empty slot. The four calls together write every non-id
        // property exactly once.
        long __id2 = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_calorie, entity.getCalorie(),
                __ID_upload, entity.isUpload() ? 1 : 0,
                __ID_dayData, entity.isDayData() ? 1 : 0,
                0, 0);
        // Stores the returned key on the entity, so an object put with id 0 afterwards holds its
        // assigned id.
        entity.setId(__id2);
        return __id2;
    }

    static final class Factory implements CursorFactory<Steps> {
        @Override
        public Cursor<Steps> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StepsCursor(tx, cursor, boxStore);
        }
    }
}
