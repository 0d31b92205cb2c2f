package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

/**
 * Stand-in for ObjectBox's QueryBuilder on Linux arm64, for which ObjectBox serves no JVM library:
 * a query on one string property's exact value.
 */
public class QueryBuilder<T> {

    private final Box<T> box;
    private Property<T> property;
    private String value;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        // A second equal call replaces the first in this stub, unlike ObjectBox, which joins the
        // conditions with AND.
        this.property = property;
        this.value = value;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, property, value);
    }
}
