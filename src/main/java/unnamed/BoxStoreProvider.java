/*
 * Builds an ObjectBox model in code from the listed entities' generated info and returns a builder
 * whose build also records the store in a static field. getBoxStore returns something only after
 * that build has run. getModel walks each entity's properties to set types, flags and last ids,
 * and uid derives every id's uid from names alone.
 */
package unnamed;

import com.ixrinex.data.bean.BloodFat_;
import com.ixrinex.data.bean.BloodSugar_;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.data.bean.MassiveDial_;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.data.bean.SportHeartRate_;
import com.ixrinex.data.bean.SportSpeed_;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.data.bean.Stock_;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.data.bean.UricAcid_;

import java.util.Date;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;
import io.objectbox.ModelBuilder;
import io.objectbox.Property;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Builds the ObjectBox store of the entities in com.ixrinex.data.bean. The model (entity and
 * property ids) is read from their *_ classes; the store last built is kept for the database
 * helper.
 */
public class BoxStoreProvider {

    /**
     * Both the builder registration and the model come from this array; an entity missing here is
     * in neither.
     */
    private static final EntityInfo<?>[] ENTITIES = {
            Steps_.__INSTANCE, HeartRate_.__INSTANCE, Oxygen_.__INSTANCE, Pressure_.__INSTANCE,
            Sleep_.__INSTANCE, Remind_.__INSTANCE, Sport_.__INSTANCE, SportHeartRate_.__INSTANCE,
            SportSpeed_.__INSTANCE, Temperature_.__INSTANCE, MassiveDial_.__INSTANCE,
            BloodFat_.__INSTANCE, BloodSugar_.__INSTANCE, UricAcid_.__INSTANCE, Stock_.__INSTANCE
    };

    /**
     * Set by each build through the builder below; a later build replaces the earlier store.
     */
    private static BoxStore boxStore;

    public static BoxStoreBuilder builder() {
        // The anonymous subclass makes every build of this builder remember its store for
        // getBoxStore.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel()) {
            @Override
            public BoxStore build() {
                boxStore = super.build();
                return boxStore;
            }
        };
        for (EntityInfo<?> info : ENTITIES) {
            builder.entity(info);
        }
        return builder;
    }

    /**
     * The store built last, or null before the first build or after it was closed.
     */
    public static BoxStore getBoxStore() {
        return boxStore == null || boxStore.isClosed() ? null : boxStore;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        int lastEntityId = 0;
        for (EntityInfo<?> info : ENTITIES) {
            ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity(info.getEntityName());
            entityBuilder.id(info.getEntityId(), uid(info.getEntityName(), null));
            entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
            Property<?> last = null;
            for (Property<?> property : info.getAllProperties()) {
                // Id properties get the ID flag, other primitive-typed fields NOT_NULL, and boxed
                // or object types no flag.
                int flags = property.isId ? PropertyFlags.ID
                        : property.type.isPrimitive() ? PropertyFlags.NOT_NULL : 0;
                entityBuilder.property(property.dbName, type(property.type))
                        .id(property.id, uid(info.getEntityName(), property.dbName))
                        .flags(flags);
                // Keeps the property with the highest id, because the model needs it as the
                // entity's last property id; the loop relies on each entity having at least one
                // property.
                if (last == null || property.id > last.id) {
                    last = property;
                }
            }
            entityBuilder.lastPropertyId(last.id, uid(info.getEntityName(), last.dbName));
            entityBuilder.entityDone();
            lastEntityId = Math.max(lastEntityId, info.getEntityId());
        }
        // Second pass: the model's last entity id and uid come from the entity with the highest id
        // found above.
        for (EntityInfo<?> info : ENTITIES) {
            if (info.getEntityId() == lastEntityId) {
                modelBuilder.lastEntityId(lastEntityId, uid(info.getEntityName(), null));
            }
        }
        // No indexes or relations are declared, so both last ids are zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        return modelBuilder.build();
    }

    private static int type(Class<?> type) {
        if (type == long.class) return PropertyType.Long;
        if (type == int.class) return PropertyType.Int;
        if (type == boolean.class) return PropertyType.Bool;
        if (type == double.class) return PropertyType.Double;
        if (type == Date.class) return PropertyType.Date;
        // Any type not listed above, boxed Long or Integer included, maps to String.
        return PropertyType.String;
    }

    /**
     * A fixed, non-zero uid for an entity (property null) or one of its properties, so the same
     * store files open again with the same model.
     */
    private static long uid(String entity, String property) {
        // 64-bit FNV-1a over the name: each char is XORed in, then the hash is multiplied by the
        // FNV prime, with overflow wrapping.
        long hash = 0xcbf29ce484222325L;
        // A property key is the entity name, a dot and the property's database name, so entity and
        // property uids come from different strings.
        String key = property == null ? entity : entity + "." + property;
        for (int i = 0; i < key.length(); i++) {
            hash = (hash ^ key.charAt(i)) * 0x100000001b3L;
        }
        // Clearing the sign bit keeps uids positive, and a zero result becomes 1 so no uid is
        // zero.
        hash &= Long.MAX_VALUE;
        return hash == 0 ? 1 : hash;
    }
}
