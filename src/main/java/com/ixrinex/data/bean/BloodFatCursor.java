/*
 * Writes BloodFat objects into an ObjectBox store. The Factory is what BloodFat_ hands to
 * ObjectBox, the static ints cache each property's id from BloodFat_, and put streams the object's
 * fields to the native cursor in three collect calls before writing the returned id into the
 * object with setId. The calls must run in this order within one put: the first carries
 * PUT_FLAG_FIRST to start the record, and only the last carries PUT_FLAG_COMPLETE and the real id.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BloodFatCursor extends Cursor<BloodFat> {
    /**
     * Called by ObjectBox through BloodFat_.__CURSOR_FACTORY to wrap a native cursor handle in
     * this class.
     */
    static final class Factory implements CursorFactory<BloodFat> {
        @Override
        public Cursor<BloodFat> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BloodFatCursor(tx, cursor, boxStore);
        }
    }

    private static final BloodFat_.BloodFatIdGetter ID_GETTER = BloodFat_.__ID_GETTER;

    /**
     * Property ids taken from the third Property argument in BloodFat_, e.g. mid is 2 and reserve1
     * is 17; each value that put sends is tagged with one of these.
     */
    private final static int __ID_mid = BloodFat_.mid.id;
    private final static int __ID_upload = BloodFat_.upload.id;
    private final static int __ID_bleAddress = BloodFat_.bleAddress.id;
    private final static int __ID_date = BloodFat_.date.id;
    private final static int __ID_dateYear = BloodFat_.dateYear.id;
    private final static int __ID_dateMonth = BloodFat_.dateMonth.id;
    private final static int __ID_dateWeek = BloodFat_.dateWeek.id;
    private final static int __ID_dateDay = BloodFat_.dateDay.id;
    private final static int __ID_timestamp = BloodFat_.timestamp.id;
    private final static int __ID_cholesterol = BloodFat_.cholesterol.id;
    private final static int __ID_triglyceride = BloodFat_.triglyceride.id;
    private final static int __ID_highCholesterol = BloodFat_.highCholesterol.id;
    private final static int __ID_lowCholesterol = BloodFat_.lowCholesterol.id;
    private final static int __ID_data = BloodFat_.data.id;
    private final static int __ID_reserve0 = BloodFat_.reserve0.id;
    private final static int __ID_reserve1 = BloodFat_.reserve1.id;


    public BloodFatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BloodFat_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BloodFat entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BloodFat entity) {
        String mid = entity.getMid();
        // A null string is sent with property id 0, which makes the native side skip that slot, so
        // nothing is written for the field.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id2 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id4 = data != null ? __ID_data : 0;

        // First batch: the four main strings, with key 0 because the id is only passed with the
        // completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, mid, __id2, bleAddress, __id3, date, __id4, data);

        String reserve0 = entity.getReserve0();
        int __id5 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id6 = reserve1 != null ? __ID_reserve1 : 0;
        // Second batch: the two reserve strings, then the four date ints, timestamp and
        // cholesterol; the 0/null pairs fill slots of this call that the entity has no field for.
        collect313311(cursor, 0, 0,
                __id5, reserve0, __id6, reserve1, 0, null, 0, null,
                __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(),
                __ID_dateDay, entity.getDateDay(),
                __ID_timestamp, entity.getTimestamp(),
                __ID_cholesterol, entity.getCholesterol(),
                0, 0,
                0, 0);

        // Final batch carries the entity's id, the other three lipid values and upload as 1 or 0;
        // with id 0 the store assigns a new id, which setId then keeps on the object.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_triglyceride, entity.getTriglyceride(),
                __ID_highCholesterol, entity.getHighCholesterol(),
                __ID_lowCholesterol, entity.getLowCholesterol(),
                __ID_upload, entity.isUpload() ? 1 : 0);
        entity.setId(id);

        return id;
    }
}
