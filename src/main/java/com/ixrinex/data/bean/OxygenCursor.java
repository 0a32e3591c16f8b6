/*
 * Writes Oxygen objects into an ObjectBox store as one record built from three native collect
 * calls. The first call opens the record with four strings. The second adds the two reserve
 * strings and six int fields. The last adds the upload flag and the entity's key and returns the
 * stored ID, which put copies back onto the entity. Property IDs are cached from Oxygen_, and the
 * nested factory builds a cursor for each transaction.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "Oxygen".
 */
public final class OxygenCursor extends Cursor<Oxygen> {
    private final static Oxygen_.OxygenIdGetter ID_GETTER = Oxygen_.__ID_GETTER;

    private final static int __ID_mid = Oxygen_.mid.id;
    private final static int __ID_upload = Oxygen_.upload.id;
    private final static int __ID_bleAddress = Oxygen_.bleAddress.id;
    private final static int __ID_date = Oxygen_.date.id;
    private final static int __ID_dateYear = Oxygen_.dateYear.id;
    private final static int __ID_dateMonth = Oxygen_.dateMonth.id;
    private final static int __ID_dateWeek = Oxygen_.dateWeek.id;
    private final static int __ID_dateDay = Oxygen_.dateDay.id;
    private final static int __ID_timestamp = Oxygen_.timestamp.id;
    private final static int __ID_value = Oxygen_.value.id;
    private final static int __ID_data = Oxygen_.data.id;
    private final static int __ID_reserve0 = Oxygen_.reserve0.id;
    private final static int __ID_reserve1 = Oxygen_.reserve1.id;

    public OxygenCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Oxygen_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Oxygen entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and sets its ID.
     */
    @Override
    public final long put(Oxygen entity) {
        String mid = entity.getMid();
        // A null field goes in as property ID 0 with a null value, so that slot is skipped; a
        // reading with no mid sends 0 and null in the first pair.
        int __id2 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id4 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id12 = data != null ? __ID_data : 0;

        collect400000(cursor, 0, 1, __id2, __id2 != 0 ? mid : null, __id4,
                __id4 != 0 ? bleAddress : null, __id5, __id5 != 0 ? date : null, __id12,
                __id12 != 0 ? data : null);

        String reserve0 = entity.getReserve0();
        int __id13 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id14 = reserve1 != null ? __ID_reserve1 : 0;

        // Key 0 and flag 0 mark this as a middle call. Slots with nothing to carry pass ID 0: here
        // that is one string pair, the byte-array pair and the last two numeric pairs after value.
        collect313311(cursor, 0, 0, __id13, __id13 != 0 ? reserve0 : null, __id14,
                __id14 != 0 ? reserve1 : null, 0, null, 0, null, __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(), __ID_dateWeek, entity.getDateWeek(), __ID_dateDay,
                entity.getDateDay(), __ID_timestamp, entity.getTimestamp(), __ID_value,
                entity.getValue(), 0, 0, 0, 0);

        // Flag 2 completes the record. The boolean upload is written as 1 or 0, and the returned
        // ID is set on the entity before put returns it.
        long id = collect004000(cursor, entity.getId(), 2, __ID_upload, entity.isUpload() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<Oxygen> {
        @Override
        public Cursor<Oxygen> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OxygenCursor(tx, cursor, boxStore);
        }
    }
}
