/*
 * Describes the Friend entity to ObjectBox: its names, numeric ids, the Property objects used in
 * queries, and how to get a cursor and read an entity's id. MyObjectBox registers the single
 * __INSTANCE with the store builder. FriendCursor reads the property ids and the id getter from
 * the static fields here.
 */
package com.belbefen.H5D279696.sql;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Friend". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Friend_ implements EntityInfo<Friend> {

    public static final String __ENTITY_NAME = "Friend";

    public static final String __DB_NAME = "Friend";

    public static final int __ENTITY_ID = 1;

    public static final Class<Friend> __ENTITY_CLASS = Friend.class;

    /**
     * Hands the store FriendCursor.Factory so it can build cursors for this entity.
     */
    public static final io.objectbox.internal.CursorFactory<Friend> __CURSOR_FACTORY = new FriendCursor.Factory();

    static final FriendIdGetter __ID_GETTER = new FriendIdGetter();

    /**
     * Must stay declared above the Property fields. Static fields initialize in order, and each
     * Property receives __INSTANCE, which would still be null if it were declared later.
     */
    public final static Friend_ __INSTANCE = new Friend_();

    /**
     * Arguments are position in __ALL_PROPERTIES, property id, Java type, field name, the flag
     * marking the id property, and the database name. The property ids 1 to 5 match those built in
     * MyObjectBox.
     */
    public final static io.objectbox.Property<Friend> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static io.objectbox.Property<Friend> userPhone = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userPhone");

    public final static io.objectbox.Property<Friend> userNickName = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "userNickName");

    public final static io.objectbox.Property<Friend> userHead = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "userHead");

    public final static io.objectbox.Property<Friend> userFirstName = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "userFirstName");

    /**
     * Order follows the position argument of each Property, from 0 for id to 4 for userFirstName.
     */
    public final static io.objectbox.Property<Friend>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        userPhone,
        userNickName,
        userHead,
        userFirstName
    };

    public final static io.objectbox.Property<Friend> __ID_PROPERTY = id;

    @Override
    public Class<Friend> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Friend> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<Friend>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Friend> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Friend> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns 0 for an entity whose id is still null, meaning it has never been put.
     */
    static final class FriendIdGetter implements IdGetter<Friend> {
        @Override
        public long getId(Friend object) {
            Long id = object.id;
            return id != null ? id : 0;
        }
    }

}
