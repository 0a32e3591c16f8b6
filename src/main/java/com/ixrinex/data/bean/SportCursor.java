/*
 * Persists Sport entities through ObjectBox's native collect calls on one cursor handle. put
 * spreads the values over five calls of a single put. The first call carries the four nullable
 * strings. Two collect313311 calls follow with six numeric fields each, then one collect004000
 * with four more. The last collect004000 is flagged complete with the entity's key and returns the
 * assigned key, which is copied back onto the entity.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SportCursor extends Cursor<Sport> {
    private static final Sport_.SportIdGetter ID_GETTER = Sport_.__ID_GETTER;


    /**
     * Model ids are cached from Sport_ once, when this class loads, so each put passes plain ints.
     */
    private static final int __ID_mid = Sport_.mid.id;
    private static final int __ID_upload = Sport_.upload.id;
    private static final int __ID_bleAddress = Sport_.bleAddress.id;
    private static final int __ID_dateStr = Sport_.dateStr.id;
    private static final int __ID_dateYear = Sport_.dateYear.id;
    private static final int __ID_dateMonth = Sport_.dateMonth.id;
    private static final int __ID_dateWeek = Sport_.dateWeek.id;
    private static final int __ID_startTimestamp = Sport_.startTimestamp.id;
    private static final int __ID_endTimestamp = Sport_.endTimestamp.id;
    private static final int __ID_mode = Sport_.mode.id;
    private static final int __ID_duration = Sport_.duration.id;
    private static final int __ID_step = Sport_.step.id;
    private static final int __ID_distance = Sport_.distance.id;
    private static final int __ID_calories = Sport_.calories.id;
    private static final int __ID_time = Sport_.time.id;
    private static final int __ID_averageSpeed = Sport_.averageSpeed.id;
    private static final int __ID_averageEveryKMTime = Sport_.averageEveryKMTime.id;
    private static final int __ID_averagePace = Sport_.averagePace.id;
    private static final int __ID_averageStride = Sport_.averageStride.id;
    private static final int __ID_averageHeartRate = Sport_.averageHeartRate.id;
    private static final int __ID_maximumHeartRate = Sport_.maximumHeartRate.id;
    private static final int __ID_reserve0 = Sport_.reserve0.id;
    private static final int __ID_reserve1 = Sport_.reserve1.id;



    public SportCursor(Transaction transaction, long id, BoxStore store) {
        super(transaction, id, Sport_.__INSTANCE, store);
    }

    @Override
    public final long getId(Sport entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(Sport entity) {
        String mid = entity.getMid();
        // A null string is given property id 0 so the native side skips that slot. For example, a
        // null reserve0 sets id5 = 0 and nothing is written for it.
        int id2 = mid != null ? __ID_mid : 0;
        String address = entity.getBleAddress();
        int id3 = address != null ? __ID_bleAddress : 0;
        String dateStr = entity.getDateStr();
        int id4 = dateStr != null ? __ID_dateStr : 0;
        String reserve0 = entity.getReserve0();
        int id5 = reserve0 != null ? __ID_reserve0 : 0;
        // Flag 1 opens the multi-call put. The key is 0 here because only the final call supplies
        // it.
        collect400000(this.cursor, 0L, 1, id2, mid
                , id3, address,
                id4, dateStr, id5, reserve0);

        // Flag 0 continues the same put, here with the two timestamps, the date parts and mode.
        // The string, byte-array, float and double slots are turned off with id 0.
        collect313311(this.cursor, 0L, 0, 0, null, 0, null
                , 0
                , null, 0, null, __ID_startTimestamp, entity
                        .getStartTimestamp(), __ID_endTimestamp, entity.getEndTimestamp(),
                __ID_dateYear, entity.getDateYear(), __ID_dateMonth,
                entity.getDateMonth(), __ID_dateWeek,
                entity.getDateWeek(), __ID_mode,
                entity.getMode(), 0, 0, 0, 0);

        // Another middle chunk, with duration, step, distance, calories, time and averageSpeed.
        collect313311(this.cursor, 0L, 0, 0, null, 0, null, 0, null, 0,
                null, __ID_duration, entity.getDuration(), __ID_step, entity.getStep()
                , __ID_distance, entity.getDistance(), __ID_calories,
                entity.getCalories(), __ID_time, entity.getTime(),
                __ID_averageSpeed, entity.getAverageSpeed(), 0, 0, 0, 0);
        // collect004000 has four long slots, used here for the four average fields. Flag 0 keeps
        // the put open.
        collect004000(this.cursor, 0L, 0, __ID_averageEveryKMTime, entity.getAverageEveryKMTime(),
                __ID_averagePace, entity
                        .getAveragePace(), __ID_averageStride, entity.getAverageStride(),
                __ID_averageHeartRate, entity.getAverageHeartRate());

        // Flag 2 finishes the put under entity.getId() and yields the stored key. upload is sent
        // as 1L or 0L, and the fourth slot is off with id 0.
        long collect004000 = collect004000(this.cursor, entity.getId(), 2, __ID_maximumHeartRate,
                entity.getMaximumHeartRate(), __ID_reserve1, entity.getReserve1(), __ID_upload,
                entity.isUpload() ? 1L : 0L, 0, 0L);



        // Writing the key back lets a later put of the same object update this row instead of
        // adding one.
        entity.setId(collect004000);
        return collect004000;
    }


    /**
     * The cursor factory held by Sport_.__CURSOR_FACTORY. The store calls it with a transaction
     * and a native cursor handle.
     */
    static final class Factory implements CursorFactory<Sport> {
        public Cursor<Sport> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SportCursor(tx, cursor, boxStore);
        }
    }
}
