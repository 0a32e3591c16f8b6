/*
 * Writes SportSpeed objects into an ObjectBox transaction. put sends the four non-id fields and
 * the current id in one collect call, then stores the returned key back on the entity. The nested
 * Factory is the one SportSpeed_ exposes, so the store builds this cursor through it.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unused")
public final class SportSpeedCursor extends Cursor<SportSpeed> {
    private static final SportSpeed_.SportSpeedIdGetter ID_GETTER = SportSpeed_.__ID_GETTER;

    /**
     * Property ids are read once from SportSpeed_, so put tags each value with the id the model
     * defines.
     */
    private final static int __ID_upload = SportSpeed_.upload.id;
    private final static int __ID_startTimestamp = SportSpeed_.startTimestamp.id;
    private final static int __ID_type = SportSpeed_.type.id;
    private final static int __ID_value = SportSpeed_.value.id;

    public SportSpeedCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SportSpeed_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SportSpeed entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final long put(SportSpeed entity) {
        // A single call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE because all values fit.
        // The field order differs from the model, which is harmless since each value travels with
        // its own id. The boolean is sent as 1 or 0.
        long __key = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_startTimestamp, entity.getStartTimestamp(),
                __ID_type, entity.getType(),
                __ID_value, entity.getValue(),
                __ID_upload, entity.isUpload() ? 1 : 0);
        // Writing the key back means an object put with id 0 ends up holding the id the store
        // assigned.
        entity.setId(__key);
        return __key;
    }

    static final class Factory implements CursorFactory<SportSpeed> {
        @Override
        public Cursor<SportSpeed> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SportSpeedCursor(tx, cursor, boxStore);
        }
    }
}
