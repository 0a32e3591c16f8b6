/*
 * Writes BloodSugar objects into an ObjectBox store with the same three-call pattern as
 * BloodFatCursor: four strings first under PUT_FLAG_FIRST, then the two reserve strings with the
 * date ints and the single reading, then the id and upload flag under PUT_FLAG_COMPLETE. Property
 * ids come from BloodSugar_, the Factory is what BloodSugar_ publishes, and put writes the id the
 * store returns back into the object.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BloodSugarCursor extends Cursor<BloodSugar> {
    static final class Factory implements CursorFactory<BloodSugar> {
        @Override
        public Cursor<BloodSugar> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BloodSugarCursor(tx, cursor, boxStore);
        }
    }

    private static final BloodSugar_.BloodSugarIdGetter ID_GETTER = BloodSugar_.__ID_GETTER;

    /**
     * Cached property ids from BloodSugar_, e.g. value is 11 and upload is 3; each value that put
     * sends is tagged with one.
     */
    private final static int __ID_mid = BloodSugar_.mid.id;
    private final static int __ID_upload = BloodSugar_.upload.id;
    private final static int __ID_bleAddress = BloodSugar_.bleAddress.id;
    private final static int __ID_date = BloodSugar_.date.id;
    private final static int __ID_dateYear = BloodSugar_.dateYear.id;
    private final static int __ID_dateMonth = BloodSugar_.dateMonth.id;
    private final static int __ID_dateWeek = BloodSugar_.dateWeek.id;
    private final static int __ID_dateDay = BloodSugar_.dateDay.id;
    private final static int __ID_timestamp = BloodSugar_.timestamp.id;
    private final static int __ID_value = BloodSugar_.value.id;
    private final static int __ID_data = BloodSugar_.data.id;
    private final static int __ID_reserve0 = BloodSugar_.reserve0.id;
    private final static int __ID_reserve1 = BloodSugar_.reserve1.id;


    public BloodSugarCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BloodSugar_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BloodSugar entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BloodSugar entity) {
        String mid = entity.getMid();
        // Null strings go out with property id 0, so no value is written for them.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id2 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id4 = data != null ? __ID_data : 0;

        // Opening call with key 0, since only the completing call carries the real id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, mid, __id2, bleAddress, __id3, date, __id4, data);

        String reserve0 = entity.getReserve0();
        int __id5 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id6 = reserve1 != null ? __ID_reserve1 : 0;
        // value takes the slot that cholesterol has in BloodFatCursor; the 0/null and trailing
        // zero pairs are slots this entity does not fill.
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

        // upload is the only field left, so three of the four pairs are zero; an id of 0 makes the
        // store assign a new one, which setId then records on the object.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_upload, entity.isUpload() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(id);

        return id;
    }
}
