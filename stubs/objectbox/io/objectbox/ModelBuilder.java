package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for ObjectBox's ModelBuilder on Linux arm64, for which ObjectBox serves no JVM library:
 * writes the model (entities, properties, their ids and uids) as lines of text. The in-memory store
 * takes its entities from BoxStoreBuilder.entity and keeps the model only as given.
 */
public class ModelBuilder {

    private final StringBuilder model = new StringBuilder();

    private void line(Object... words) {
        for (Object word : words) {
            model.append(word).append(' ');
        }
        model.append('\n');
    }

    public void lastEntityId(int id, long uid) {
        line("lastEntityId", id, uid);
    }

    public void lastIndexId(int id, long uid) {
        line("lastIndexId", id, uid);
    }

    public void lastRelationId(int id, long uid) {
        line("lastRelationId", id, uid);
    }

    public EntityBuilder entity(String name) {
        line("entity", name);
        return new EntityBuilder();
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {

        public EntityBuilder id(int id, long uid) {
            line(" id", id, uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line(" lastPropertyId", id, uid);
            return this;
        }

        public void flags(int flags) {
            line(" flags", flags);
        }

        public PropertyBuilder property(String name, int type) {
            line(" property", name, type);
            return new PropertyBuilder();
        }

        public void entityDone() {
            line("entityDone");
        }
    }

    public class PropertyBuilder {

        public PropertyBuilder id(int id, long uid) {
            line("  id", id, uid);
            return this;
        }

        public void flags(int flags) {
            line("  flags", flags);
        }
    }
}
