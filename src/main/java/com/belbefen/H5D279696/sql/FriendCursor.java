/*
 * Writes Friend entities into an ObjectBox store. The store gets instances through the nested
 * Factory, which Friend_ exposes as its cursor factory. The property ids cached from Friend_ tell
 * the native collect call which column each value belongs to. Each put writes the assigned id back
 * onto the entity.
 */
package com.belbefen.H5D279696.sql;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Gives you a cursor to deal with CRUD on your Active Object.
 */
public final class FriendCursor extends Cursor<Friend> {
    /**
     * Maps a null id to 0, the value ObjectBox reads as not yet stored.
     */
    private static final Friend_.FriendIdGetter ID_GETTER = Friend_.__ID_GETTER;

    private final static int __ID_userPhone = Friend_.userPhone.id;
    private final static int __ID_userNickName = Friend_.userNickName.id;
    private final static int __ID_userHead = Friend_.userHead.id;
    private final static int __ID_userFirstName = Friend_.userFirstName.id;

    public FriendCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Friend_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Friend entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Friend entity) {
        Long id = entity.id;
        // A null field gets property id 0 and a null value, so the native call skips it; for
        // example, a null userHead passes 0 and null in its slot.
        int __id16 = entity.userPhone != null ? __ID_userPhone : 0;
        int __id22 = entity.userNickName != null ? __ID_userNickName : 0;
        int __id32 = entity.userHead != null ? __ID_userHead : 0;
        int __id42 = entity.userFirstName != null ? __ID_userFirstName : 0;

        // A null id is sent as 0, so the store assigns a new id; an existing id updates that row
        // instead.
        long insertedId = collect400000(cursor, id != null ? id : 0, 3, __id16, __id16 != 0 ? entity.userPhone : null, __id22, __id22 != 0 ? entity.userNickName : null, __id32, __id32 != 0 ? entity.userHead : null, __id42, __id42 != 0 ? entity.userFirstName : null);
        // Writing the id back means a later put of the same object updates it rather than
        // inserting a duplicate.
        entity.id = insertedId;
        return insertedId;
    }

    static final class Factory implements CursorFactory<Friend> {
        @Override
        public Cursor<Friend> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FriendCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
