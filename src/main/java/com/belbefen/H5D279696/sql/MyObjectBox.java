/*
 * Builds the ObjectBox model for the Friend entity as bytes and returns a BoxStoreBuilder seeded
 * with that model and Friend_. The caller finishes configuring the builder and opens the store.
 * Entity and property ids here have to match those in Friend_.
 */
package com.belbefen.H5D279696.sql;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The model bytes and the entity info registered on the next line must describe the same
        // entity, or the store and the cursors disagree.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Friend_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 2491089915088966145L);
        // No indexes or relations exist, so both last-id records are zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityFriend(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityFriend(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Friend");
        // lastPropertyId repeats the id and uid of userFirstName, the highest property declared
        // below.
        entityBuilder.id(1, 2491089915088966145L).lastPropertyId(5, 5003659729341881889L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 8000342854590446506L).flags(3);

        entityBuilder.property("userPhone", 9).id(2, 5472135233690912245L);

        entityBuilder.property("userNickName", 9).id(3, 8697200994438530815L);

        entityBuilder.property("userHead", 9).id(4, 6147157652417315067L);

        entityBuilder.property("userFirstName", 9).id(5, 5003659729341881889L);

        entityBuilder.entityDone();
    }
}
