/*
 * Writes Remind entities into an ObjectBox store through the native cursor handle. put splits the
 * entity's eleven non-key values across two collect313311 calls on the same handle. The first
 * call, flagged as the start, carries six int fields. The second, flagged as complete, carries the
 * other five along with the entity's key, and returns the key the store assigned, which is copied
 * back onto the entity.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * 提醒事项
 */
public final class RemindCursor extends Cursor<Remind> {
    private static final Remind_.RemindIdGetter ID_GETTER = Remind_.__ID_GETTER;

    /**
     * The property ids are read once at class load so put can pass plain ints. Reading them also
     * makes Remind_ finish its static setup first.
     */
    private static final int __ID_remindType = Remind_.remindType.id;
    private static final int __ID_alarmType = Remind_.alarmType.id;
    private static final int __ID_enable = Remind_.enable.id;
    private static final int __ID_startHour = Remind_.startHour.id;
    private static final int __ID_startMinute = Remind_.startMinute.id;
    private static final int __ID_endHour = Remind_.endHour.id;
    private static final int __ID_endMinute = Remind_.endMinute.id;
    private static final int __ID_repeat = Remind_.repeat.id;
    private static final int __ID_interval = Remind_.interval.id;
    private static final int __ID_ringEnable = Remind_.ringEnable.id;
    private static final int __ID_ringIndex = Remind_.ringIndex.id;


    public RemindCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Remind_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Remind entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(Remind entity) {
        // Flag 1 opens a multi-call put with key 0, since the key is only passed in the final
        // call. The string, byte-array, float and double slots are disabled by giving them
        // property id 0.
        collect313311(this.cursor, 0L, 1, 0, null, 0, null, 0, null, 0,
                null, __ID_remindType, entity.getRemindType(), __ID_alarmType, entity.getAlarmType()
                , __ID_startHour, entity.getStartHour(), __ID_startMinute,
                entity.getStartMinute(), __ID_endHour,
                entity.getEndHour(), __ID_endMinute,
                entity.getEndMinute(), 0, 0.0F, 0,
                0.0);

        // Flag 2 completes the put under entity.getId(), and the returned key comes back from this
        // call. Booleans go in as 1 or 0 because the slots only take numbers. The sixth int slot
        // and the float and double slots are unused here.
        long id = collect313311(this.cursor, entity.getId(), 2, 0, null,
                0, null, 0, null, 0,
                null, __ID_repeat, entity.getRepeat(), __ID_interval,
                entity.getInterval(), __ID_ringIndex, entity.getRingIndex(),
                __ID_enable, entity.isEnable() ? 1 : 0, __ID_ringEnable,
                entity.isRingEnable() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);



        // Copying the returned key back onto the entity means a later put of the same object
        // targets this row rather than adding another.
        entity.setId(id);
        return id;
    }

    /**
     * Returned by Remind_.__CURSOR_FACTORY. The store calls it with the transaction and the native
     * cursor handle.
     */
    static final class Factory implements CursorFactory<Remind> {
        public Cursor<Remind> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RemindCursor(tx, cursor, boxStore);
        }
    }
}
