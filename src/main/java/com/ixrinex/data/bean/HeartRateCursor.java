/*
 * Writes HeartRate objects into an ObjectBox store, field for field the way BloodSugarCursor does:
 * four strings open the record, the two reserve strings with the date ints and value fill the
 * middle call, and the id and upload flag close it. Property ids are taken from HeartRate_, and
 * the id returned by the last call is written back onto the object.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HeartRateCursor extends Cursor<HeartRate> {
    /**
     * Used by ObjectBox to turn a native cursor handle from a transaction into this class.
     */
    static final class Factory implements CursorFactory<HeartRate> {
        @Override
        public Cursor<HeartRate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HeartRateCursor(tx, cursor, boxStore);
        }
    }

    private static final HeartRate_.HeartRateIdGetter ID_GETTER = HeartRate_.__ID_GETTER;

    /**
     * Property ids read from HeartRate_ when this class is initialized; each value that put sends
     * is tagged with one.
     */
    private final static int __ID_mid = HeartRate_.mid.id;
    private final static int __ID_upload = HeartRate_.upload.id;
    private final static int __ID_bleAddress = HeartRate_.bleAddress.id;
    private final static int __ID_date = HeartRate_.date.id;
    private final static int __ID_dateYear = HeartRate_.dateYear.id;
    private final static int __ID_dateMonth = HeartRate_.dateMonth.id;
    private final static int __ID_dateWeek = HeartRate_.dateWeek.id;
    private final static int __ID_dateDay = HeartRate_.dateDay.id;
    private final static int __ID_timestamp = HeartRate_.timestamp.id;
    private final static int __ID_value = HeartRate_.value.id;
    private final static int __ID_data = HeartRate_.data.id;
    private final static int __ID_reserve0 = HeartRate_.reserve0.id;
    private final static int __ID_reserve1 = HeartRate_.reserve1.id;


    public HeartRateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HeartRate_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HeartRate entity) {
        // Delegates to the id getter shared through HeartRate_, so the key is read in one place.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HeartRate entity) {
        String mid = entity.getMid();
        // A null string is sent with property id 0 and so is not written.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id2 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id4 = data != null ? __ID_data : 0;

        // Key 0 and PUT_FLAG_FIRST: this call only starts the record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, mid, __id2, bleAddress, __id3, date, __id4, data);

        String reserve0 = entity.getReserve0();
        int __id5 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id6 = reserve1 != null ? __ID_reserve1 : 0;
        // The pairs with id 0 and a null or 0 value are slots this entity does not fill.
        collect313311(cursor, 0, 0,
                __id5, reserve0, __id6, reserve1, 0, null, 0, null,
                __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(),
                __ID_dateDay, entity.getDateDay(),
                __ID_timestamp, entity.getTimestamp(),
                __ID_value, entity.getValue(),
                0, 0,
                0, 0);

        // Only this call carries the object's id and PUT_FLAG_COMPLETE; id 0 means the store picks
        // a new id.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_upload, entity.isUpload() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        // Keeps the object in step with its stored row, so a later put updates that row instead of
        // adding another.
        entity.setId(id);

        return id;
    }
}
