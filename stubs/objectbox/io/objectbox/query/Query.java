package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

/**
 * Stand-in for ObjectBox's Query on Linux arm64, for which ObjectBox serves no JVM library: finds
 * the stored object (lowest id first) whose property holds the value.
 */
public class Query<T> {

    private final Box<T> box;
    private final Property<T> property;
    private final String value;

    Query(Box<T> box, Property<T> property, String value) {
        this.box = box;
        this.property = property;
        this.value = value;
    }

    public T findFirst() {
        return box.findFirst(property, value);
    }
}
