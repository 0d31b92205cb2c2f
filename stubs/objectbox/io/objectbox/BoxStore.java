package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for ObjectBox's BoxStore on Linux arm64, for which ObjectBox serves no JVM library
 * (objectbox-linux is x86_64 only; pom.xml profile "objectbox-arm64"). The objects live in memory
 * for the life of the process, one set of tables per store directory: two stores opened on the same
 * directory see the same objects. Each table maps an object's id to its property values by property id.
 */
public class BoxStore {

    private static final Map<String, Map<Integer, Table>> DIRECTORIES = new HashMap<>();

    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Integer, Table> tables;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entities) {
            entities.put(info.getEntityClass(), info);
        }
        synchronized (DIRECTORIES) {
            // A second store on one directory shares its tables here; ObjectBox refuses a
            // directory whose store is still open.
            tables = DIRECTORIES.computeIfAbsent(builder.directory.getAbsolutePath(), k -> new HashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return new Box<>(this, info);
    }

    /**
     * Writes all values of one object; id 0 takes the next id of the table. Returns the object's id.
     */
    long put(EntityInfo<?> info, long id, Map<Integer, Object> values) {
        synchronized (tables) {
            Table table = tables.computeIfAbsent(info.getEntityId(), k -> new Table());
            if (id == 0) {
                id = ++table.lastId;
            }
            table.lastId = Math.max(table.lastId, id);
            table.rows.put(id, values);
            return id;
        }
    }

    void remove(EntityInfo<?> info, long id) {
        synchronized (tables) {
            Table table = tables.get(info.getEntityId());
            if (table != null) {
                table.rows.remove(id);
            }
        }
    }

    /**
     * The id of the first object (lowest id) whose property holds the value, or 0 for none.
     */
    long findFirst(EntityInfo<?> info, Property<?> property, String value, Map<Integer, Object> valuesOut) {
        synchronized (tables) {
            Table table = tables.get(info.getEntityId());
            if (table != null) {
                for (Map.Entry<Long, Map<Integer, Object>> row : table.rows.entrySet()) {
                    if (property == null || value.equals(row.getValue().get(property.id))) {
                        valuesOut.putAll(row.getValue());
                        return row.getKey();
                    }
                }
            }
            return 0;
        }
    }

    private static final class Table {
        long lastId;
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    }
}
