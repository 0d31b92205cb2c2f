package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ObjectBox's Box on Linux arm64, for which ObjectBox serves no JVM library. put goes
 * through the entity's generated Cursor (which writes the values and the id back into the object);
 * a found object is a new instance whose fields, named by the entity's properties, are set by
 * reflection from the stored values.
 */
public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        return info.getCursorFactory().createCursor(new Transaction(), 0, store).put(entity);
    }

    public void remove(T entity) {
        store.remove(info, info.getIdGetter().getId(entity));
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * For query.Query: the first object whose property holds the value, or null.
     */
    public T findFirst(Property<T> property, String value) {
        Map<Integer, Object> values = new HashMap<>();
        long id = store.findFirst(info, property, value, values);
        if (id == 0) {
            return null;
        }
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> p : info.getAllProperties()) {
                Field field = info.getEntityClass().getDeclaredField(p.name);
                field.setAccessible(true);
                field.set(entity, p.isId ? Long.valueOf(id) : values.get(p.id));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityClass(), e);
        }
    }
}
