package io.objectbox;

/**
 * Stand-in for ObjectBox's Property on Linux arm64, for which ObjectBox serves no JVM library: one
 * field of an entity, by its property id and its field name.
 */
public class Property<T> {

    public final int id;
    public final String name;
    public final boolean isId;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    /**
     * Ordinal, type and dbName are dropped; ObjectBox's Property keeps them.
     */
    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
        this.name = name;
        this.isId = isId;
    }
}
