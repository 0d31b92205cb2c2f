package io.objectbox.internal;

/**
 * Stand-in for ObjectBox's IdGetter on Linux arm64, for which ObjectBox serves no JVM library:
 * reads an object's id (0 for an object not stored yet).
 */
public interface IdGetter<T> {

    long getId(T object);
}
