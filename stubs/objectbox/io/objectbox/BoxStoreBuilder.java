package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ObjectBox's BoxStoreBuilder on Linux arm64, for which ObjectBox serves no JVM
 * library: takes the entities and the directory (the app's files folder under an Android context)
 * and opens the in-memory BoxStore of that directory.
 */
public class BoxStoreBuilder {

    /**
     * Never read here; ObjectBox builds its schema from this model.
     */
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    File directory = new File("objectbox");

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        directory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
