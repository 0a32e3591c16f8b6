/*
 * Persists Stock beans through the ObjectBox cursor API. The nested Factory builds a StockCursor
 * around the native cursor handle that each transaction supplies. The static fields read the
 * property ids from Stock_ once, when the class loads. put sends the fields in three collect calls
 * on the same native cursor, and only the last call, flagged complete, finishes the record and
 * yields its id.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes one Stock per put: the two strings first, then the five prices, which close the record.
 */
public final class StockCursor extends Cursor<Stock> {
    static final class Factory implements CursorFactory<Stock> {
        @Override
        public Cursor<Stock> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StockCursor(tx, cursor, boxStore);
        }
    }

    /**
     * The id is read through this getter from Stock_, so getId does not touch the bean's field
     * directly.
     */
    private static final Stock_.StockIdGetter ID_GETTER = Stock_.__ID_GETTER;

    private final static int __ID_name = Stock_.name.id;
    private final static int __ID_code = Stock_.code.id;
    private final static int __ID_currentPrice = Stock_.currentPrice.id;
    private final static int __ID_todayOpenPrice = Stock_.todayOpenPrice.id;
    private final static int __ID_todayHighPrice = Stock_.todayHighPrice.id;
    private final static int __ID_todayLowPrice = Stock_.todayLowPrice.id;
    private final static int __ID_yesterdayClosePrice = Stock_.yesterdayClosePrice.id;

    public StockCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Stock_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Stock entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Stock entity) {
        String name = entity.getName();
        // A null string gets property id 0, which leaves that slot unwritten. A Stock with a null
        // code therefore stores no code value at all.
        int __id1 = name != null ? __ID_name : 0;
        String code = entity.getCode();
        int __id2 = code != null ? __ID_code : 0;
        // PUT_FLAG_FIRST opens the record. The two trailing 0, null pairs fill the unused string
        // slots of this four-string call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, name, __id2, code, 0, null, 0, null);

        // Stock has no long or int properties, so all five of those id/value pairs are zero. Each
        // call carries at most three doubles, so this call takes the first three prices and the
        // next call takes the remaining two.
        collect002033(cursor, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                __ID_currentPrice, entity.getCurrentPrice(),
                __ID_todayOpenPrice, entity.getTodayOpenPrice(),
                __ID_todayHighPrice, entity.getTodayHighPrice());

        // The entity's id is passed as the key. In ObjectBox, an id of 0 makes the store assign a
        // new id, while a nonzero id overwrites that record. The final 0, 0 pair pads the unused
        // third double slot.
        long id = collect002033(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                __ID_todayLowPrice, entity.getTodayLowPrice(),
                __ID_yesterdayClosePrice, entity.getYesterdayClosePrice(),
                0, 0);
        // The returned id is written back so that a later put of the same object updates its
        // record instead of inserting a second one.
        entity.setId(id);

        return id;
    }
}
