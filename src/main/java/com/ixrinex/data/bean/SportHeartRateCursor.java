/*
 * Writes SportHeartRate entities to an ObjectBox store. Its four values fit in a single native
 * call, so put starts and completes the write at once, then copies the returned key onto the
 * entity.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 心率
 */
public final class SportHeartRateCursor extends Cursor<SportHeartRate> {
    /**
     * Taken from SportHeartRate_, so key reads go through the same getter the store uses.
     */
    private static final SportHeartRate_.SportHeartRateIdGetter ID_GETTER =
            SportHeartRate_.__ID_GETTER;

    private static final int __ID_upload = SportHeartRate_.upload.id;
    private static final int __ID_startTimestamp = SportHeartRate_.startTimestamp.id;
    private static final int __ID_timestamp = SportHeartRate_.timestamp.id;
    private static final int __ID_value = SportHeartRate_.value.id;




    public SportHeartRateCursor(Transaction transaction, long id, BoxStore store) {
        super(transaction, id, SportHeartRate_.__INSTANCE, store);
    }

    @Override
    public final long getId(SportHeartRate entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(SportHeartRate entity) {
        // Flag 3 combines start (1) and complete (2), because the four values fill exactly the
        // four long slots of collect004000. upload is sent as 1L or 0L.
        long collect004000 = collect004000(this.cursor, entity.getId(), 3, __ID_startTimestamp, entity
                        .getStartTimestamp(), __ID_timestamp, entity.getTimestamp(), __ID_value,
                entity.getValue(), __ID_upload, entity.isUpload() ? 1L : 0L);

        // With the returned key on the entity, a repeat put of the same object updates its row
        // rather than inserting another.
        entity.setId(collect004000);
        return collect004000;
    }


    static final class Factory implements CursorFactory<SportHeartRate> {
        public Cursor<SportHeartRate> createCursor(Transaction tx, long cursor,
                                                   BoxStore boxStore) {
            return new SportHeartRateCursor(tx, cursor, boxStore);
        }
    }
}
