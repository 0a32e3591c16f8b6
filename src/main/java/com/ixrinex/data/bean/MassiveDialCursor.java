/*
 * Writes MassiveDial objects into an ObjectBox store. put splits the entity across two native
 * collect calls: first its four strings, then the date and dial index together with the key. It
 * then copies the returned ID back onto the entity. Property IDs come from MassiveDial_, and the
 * nested factory builds a cursor for each transaction.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for DB entity "MassiveDial".
 */
public final class MassiveDialCursor extends Cursor<MassiveDial> {
    private final static MassiveDial_.MassiveDialIdGetter ID_GETTER = MassiveDial_.__ID_GETTER;

    /**
     * These are cached once from MassiveDial_ so each put passes plain ints; they follow the
     * property IDs declared there, date 2 through reserve1 7.
     */
    private final static int __ID_date = MassiveDial_.date.id;
    private final static int __ID_dialIndex = MassiveDial_.dialIndex.id;
    private final static int __ID_previewUrl = MassiveDial_.previewUrl.id;
    private final static int __ID_binUrl = MassiveDial_.binUrl.id;
    private final static int __ID_reserve0 = MassiveDial_.reserve0.id;
    private final static int __ID_reserve1 = MassiveDial_.reserve1.id;

    public MassiveDialCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MassiveDial_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MassiveDial entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and sets its ID.
     */
    @Override
    public final long put(MassiveDial entity) {
        String previewUrl = entity.getPreviewUrl();
        // A null string goes in as property ID 0 with a null value, which leaves that slot out of
        // the write. For example, a dial with no binUrl sends 0 and null in the second string
        // pair.
        int __id3 = previewUrl != null ? __ID_previewUrl : 0;
        String binUrl = entity.getBinUrl();
        int __id4 = binUrl != null ? __ID_binUrl : 0;
        String reserve0 = entity.getReserve0();
        int __id5 = reserve0 != null ? __ID_reserve0 : 0;
        String reserve1 = entity.getReserve1();
        int __id6 = reserve1 != null ? __ID_reserve1 : 0;

        // Flag 1 opens the record. The key argument is 0 here because only the last call carries
        // the entity's ID.
        collect400000(cursor, 0, 1, __id3, __id3 != 0 ? previewUrl : null, __id4,
                __id4 != 0 ? binUrl : null, __id5, __id5 != 0 ? reserve0 : null, __id6,
                __id6 != 0 ? reserve1 : null);

        Date date = entity.getDate();
        int __id1 = date != null ? __ID_date : 0;
        // The date is written as epoch milliseconds from getTime, or as 0 under ID 0 when null.
        // This final call passes the entity's current ID with flag 2 and returns the stored ID.
        long id = collect004000(cursor, entity.getId(), 2, __id1, __id1 != 0 ? date.getTime() : 0, __ID_dialIndex, entity.getDialIndex(), 0, 0, 0, 0);
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<MassiveDial> {
        @Override
        public Cursor<MassiveDial> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MassiveDialCursor(tx, cursor, boxStore);
        }
    }
}
