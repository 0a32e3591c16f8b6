/*
 * Writes Pressure objects into an ObjectBox store as one record built from three native collect
 * calls. The first call carries four strings. The second carries the two reserve strings and six
 * int fields. The last carries highValue, the upload flag and the entity's key, after which the
 * stored ID is copied back onto the entity. Property IDs are cached from Pressure_, and the nested
 * factory creates a cursor for each transaction.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "Pressure".
 */
public final class PressureCursor extends Cursor<Pressure> {
    private final static Pressure_.PressureIdGetter ID_GETTER = Pressure_.__ID_GETTER;

    private final static int __ID_mid = Pressure_.mid.id;
    private final static int __ID_upload = Pressure_.upload.id;
    private final static int __ID_bleAddress = Pressure_.bleAddress.id;
    private final static int __ID_date = Pressure_.date.id;
    private final static int __ID_dateYear = Pressure_.dateYear.id;
    private final static int __ID_dateMonth = Pressure_.dateMonth.id;
    private final static int __ID_dateWeek = Pressure_.dateWeek.id;
    private final static int __ID_dateDay = Pressure_.dateDay.id;
    private final static int __ID_timestamp = Pressure_.timestamp.id;
    private final static int __ID_lowValue = Pressure_.lowValue.id;
    private final static int __ID_highValue = Pressure_.highValue.id;
    private final static int __ID_data = Pressure_.data.id;
    private final static int __ID_reserve0 = Pressure_.reserve0.id;
    private final static int __ID_reserve1 = Pressure_.reserve1.id;

    public PressureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Pressure_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Pressure entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and sets its ID.
     */
    @Override
    public final long put(Pressure entity) {
        String mid = entity.getMid();
        // Null strings go in as property ID 0 with a null value and are left out of the record; a
        // reading with no mid sends 0 and null in the first pair.
        int __id2 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id13 = data != null ? __ID_data : 0;

        collect400000(cursor, 0, 1, __id2, __id2 != 0 ? mid : null, __id4,
                __id4 != 0 ? bleAddress : null, __id5, __id5 != 0 ? date : null, __id13,
                __id13 != 0 ? data : null);

        String reserve0 = entity.getReserve0();
        int __id14 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id15 = reserve1 != null ? __ID_reserve1 : 0;

        // The middle call's six numeric slots are taken by dateYear, dateMonth, dateWeek, dateDay,
        // timestamp and lowValue, which is why highValue moves to the last call.
        collect313311(cursor, 0, 0, __id14, __id14 != 0 ? reserve0 : null, __id15,
                __id15 != 0 ? reserve1 : null, 0, null, 0, null, __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek(), __ID_dateDay,
                entity.getDateDay(), __ID_timestamp, entity.getTimestamp(), __ID_lowValue,
                entity.getLowValue(), 0, 0, 0, 0);

        // Flag 2 completes the record. highValue and upload (1 for true, 0 for false) fill the
        // first two of the four long pairs, and the returned ID is set on the entity.
        long id = collect004000(cursor, entity.getId(), 2, __ID_highValue, entity.getHighValue(), __ID_upload, entity.isUpload() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<Pressure> {
        @Override
        public Cursor<Pressure> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PressureCursor(tx, cursor, boxStore);
        }
    }
}
