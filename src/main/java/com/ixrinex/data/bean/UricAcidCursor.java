/*
 * Turns a UricAcid object into a stored ObjectBox record and returns its id. put sends the fields
 * in three collect calls that form one write: strings first, then the reserve strings together
 * with the date parts, timestamp and value, and finally upload. Values are tagged with property
 * ids from UricAcid_, and the assigned id is written back into the entity. The nested Factory lets
 * the store create this cursor for a transaction.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor用于对单个实体类型进行低级数据库访问。
 * 您通常不会直接使用此类，而是使用{@link io.objectbox.Box}。
 */
public final class UricAcidCursor extends Cursor<UricAcid> {
    /**
     * Shared with UricAcid_, so both read ids through one getter.
     */
    private static final UricAcid_.UricAcidIdGetter ID_GETTER = UricAcid_.__ID_GETTER;

    /**
     * Copied from UricAcid_ at class load. In this model each id is the property's position plus
     * one, so value at position 10 maps to id 11.
     */
    private final static int __ID_mid = UricAcid_.mid.id;
    private final static int __ID_upload = UricAcid_.upload.id;
    private final static int __ID_bleAddress = UricAcid_.bleAddress.id;
    private final static int __ID_date = UricAcid_.date.id;
    private final static int __ID_dateYear = UricAcid_.dateYear.id;
    private final static int __ID_dateMonth = UricAcid_.dateMonth.id;
    private final static int __ID_dateWeek = UricAcid_.dateWeek.id;
    private final static int __ID_dateDay = UricAcid_.dateDay.id;
    private final static int __ID_timestamp = UricAcid_.timestamp.id;
    private final static int __ID_value = UricAcid_.value.id;
    private final static int __ID_data = UricAcid_.data.id;
    private final static int __ID_reserve0 = UricAcid_.reserve0.id;
    private final static int __ID_reserve1 = UricAcid_.reserve1.id;

    public UricAcidCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UricAcid_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UricAcid entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UricAcid entity) {
        String mid = entity.getMid();
        // Null strings get id 0, so their slot is skipped rather than stored. The remaining
        // strings follow the same pattern.
        int __id1 = mid != null ? __ID_mid : 0;
        String bleAddress = entity.getBleAddress();
        int __id3 = bleAddress != null ? __ID_bleAddress : 0;
        String date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;
        String data = entity.getData();
        int __id11 = data != null ? __ID_data : 0;

        // Flag 1 starts the record, with key 0 until the final call.
        collect400000(cursor, 0, 1,
                __id1, mid,
                __id3, bleAddress,
                __id4, date,
                __id11, data);

        String reserve0 = entity.getReserve0();
        int __id12 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id13 = reserve1 != null ? __ID_reserve1 : 0;

        // Unlike Temperature, value goes in this call with the date parts. The zero pairs fill
        // unused slots.
        collect313311(cursor, 0, 0,
                __id12, reserve0,
                __id13, reserve1,
                0, null,
                0, null,
                __ID_dateYear, entity.getDateYear(),
                __ID_dateMonth, entity.getDateMonth(),
                __ID_dateWeek, entity.getDateWeek(),
                __ID_dateDay, entity.getDateDay(),
                __ID_timestamp, entity.getTimestamp(),
                __ID_value, entity.getValue(),
                0, 0,
                0, 0);

        // Flag 2 finishes the record under entity.getId(), where 0 means the store picks a new id.
        // Only upload, as 1 or 0, uses a slot here.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_upload, entity.isUpload() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);

        // Storing the returned id makes the next put of this object update the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }
    /**
     * Returned by UricAcid_.__CURSOR_FACTORY to build one cursor per transaction.
     */
    static final class Factory implements CursorFactory<UricAcid> {
        @Override
        public Cursor<UricAcid> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UricAcidCursor(tx, cursor, boxStore);
        }
    }
}
