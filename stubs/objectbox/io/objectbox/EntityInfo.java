package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Stand-in for ObjectBox's EntityInfo on Linux arm64, for which ObjectBox serves no JVM library:
 * what the generated Xxx_ class tells about an entity.
 */
public interface EntityInfo<T> {

    Class<T> getEntityClass();

    String getEntityName();

    int getEntityId();

    CursorFactory<T> getCursorFactory();

    String getDbName();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();
}
