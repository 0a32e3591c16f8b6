/*
 * Stores Sleep entities through a native ObjectBox cursor. put sends the values in three chunks on
 * one handle. The first chunk, flagged as the start, holds the four nullable strings. A middle
 * chunk holds the two reserve strings and six int fields. The last, flagged as complete, holds
 * upload and the entity's key, and returns the assigned key, which is set back on the entity.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 睡眠质量
 */
public final class SleepCursor extends Cursor<Sleep> {
    private static final Sleep_.SleepIdGetter ID_GETTER = Sleep_.__ID_GETTER;


    private static final int __ID_mid = Sleep_.mid.id;
    private static final int __ID_upload = Sleep_.upload.id;
    private static final int __ID_bleAddress = Sleep_.bleAddress.id;
    private static final int __ID_date = Sleep_.date.id;
    private static final int __ID_dateYear = Sleep_.dateYear.id;
    private static final int __ID_dateMonth = Sleep_.dateMonth.id;
    private static final int __ID_dateWeek = Sleep_.dateWeek.id;
    private static final int __ID_dateDay = Sleep_.dateDay.id;
    private static final int __ID_timestamp = Sleep_.timestamp.id;
    private static final int __ID_mode = Sleep_.mode.id;
    private static final int __ID_data = Sleep_.data.id;
    private static final int __ID_reserve0 = Sleep_.reserve0.id;
    private static final int __ID_reserve1 = Sleep_.reserve1.id;


    public SleepCursor(Transaction transaction, long id, BoxStore store) {
        super(transaction, id, Sleep_.__INSTANCE, store);
    }

    @Override
    public final long getId(Sleep entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(Sleep entity) {
        String mid = entity.getMid();
        // A null string gets property id 0 so the native side skips that slot instead of writing
        // anything. For example, a null date gives id4 = 0 and the date column stays unset.
        int id2 = mid != null ? __ID_mid : 0;
        String address = entity.getBleAddress();
        int id3 = address != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int id4 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int id5 = data != null ? __ID_data : 0;
        // Flag 1 starts the put with key 0, because the real key is only given in the closing
        // call.
        collect400000(this.cursor, 0L, 1, id2,
                mid, id3,
                address, id4,
                date, id5, data);

        String reserve0 = entity.getReserve0();
        int id6 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int id7 = reserve1 != null ? __ID_reserve1 : 0;
        // Flag 0 marks a middle chunk of the same put. The int fields fill the long and int slots,
        // and the unused string, byte-array, float and double slots get id 0.
        collect313311(this.cursor, 0L, 0, id6, reserve0, id7,
                reserve1, 0, null,
                0, null, __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek()
                , __ID_dateDay, entity.getDateDay(), __ID_timestamp, entity.getTimestamp(),
                __ID_mode, entity.getMode(), 0, 0, 0, 0);

        // Flag 2 closes the put under entity.getId(). upload becomes 1L or 0L because the slots
        // are longs, and the three remaining slots have id 0.
        long collect004000 = collect004000(this.cursor, entity.getId(), 2, __ID_upload, entity
                        .isUpload() ? 1L : 0L, 0, 0L,
                0, 0L, 0, 0L);
        // Setting the returned key on the entity lets a repeat put of the same object address the
        // same row.
        entity.setId(collect004000);
        return collect004000;
    }

    /**
     * Used by Sleep_.__CURSOR_FACTORY to build a cursor for each transaction and native handle the
     * store opens.
     */
    static final class Factory implements CursorFactory<Sleep> {
        public Cursor<Sleep> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SleepCursor(tx, cursor, boxStore);
        }
    }

}
