package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ObjectBox's Cursor on Linux arm64, for which ObjectBox serves no JVM library. The
 * generated cursor (sql/FriendCursor) hands its non-null values to collect400000 as pairs of property
 * id and value (id 0 marks a slot left empty); they replace all values of the object in the store.
 * There is no native cursor: the handle is not used.
 */
public abstract class Cursor<T> {

    protected final long cursor;
    private final EntityInfo<T> entity;
    private final BoxStore boxStoreForEntities;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entity, BoxStore boxStore) {
        this.cursor = cursor;
        this.entity = entity;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /**
     * Flags are ignored, so each call replaces the row; ObjectBox merges a put's calls until
     * flagged complete.
     */
    protected long collect400000(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Map<Integer, Object> values = new HashMap<>();
        int[] ids = {idStr1, idStr2, idStr3, idStr4};
        String[] strings = {valueStr1, valueStr2, valueStr3, valueStr4};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) {
                values.put(ids[i], strings[i]);
            }
        }
        return boxStoreForEntities.put(entity, keyIfComplete, values);
    }
}
