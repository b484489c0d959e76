// Stand-in for Forge Mod Loader 1.7.10 (the host); see the class comment below and the README.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cpw.mods.fml.common.Mod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Keeps the mods' entity types (name, per-mod id, tracking settings) and natural spawns (weight,
 * group size, creature type, biomes), for the world to look up.
 */
public class EntityRegistry {

    /** One registered entity type. */
    public static final class EntityRegistration {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int modId;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(Class<? extends Entity> entityClass, String name, int modId, Object mod,
                int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.entityClass = entityClass;
            this.name = name;
            this.modId = modId;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    /** One natural spawn: the entity spawns with this weight, in groups of min..max, in these biomes. */
    public static final class SpawnEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final int weight;
        public final int minGroupCount;
        public final int maxGroupCount;
        public final EnumCreatureType typeOfCreature;
        public final List<BiomeGenBase> biomes;

        SpawnEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max,
                EnumCreatureType typeOfCreature, BiomeGenBase[] biomes) {
            this.entityClass = entityClass;
            this.weight = weight;
            this.minGroupCount = min;
            this.maxGroupCount = max;
            this.typeOfCreature = typeOfCreature;
            this.biomes = Collections.unmodifiableList(new ArrayList<BiomeGenBase>(Arrays.asList(biomes)));
        }
    }

    private static final List<EntityRegistration> ENTITIES = new ArrayList<EntityRegistration>();
    private static final List<SpawnEntry> SPAWNS = new ArrayList<SpawnEntry>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ENTITIES.add(new EntityRegistration(entityClass, entityName, id, mod, trackingRange, updateFrequency,
                sendsVelocityUpdates));
    }

    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        SPAWNS.add(new SpawnEntry(entityClass, weightedProb, min, max, typeOfCreature, biomes));
    }

    /** EntityList's name for a mod's entity class, "<modid>.<name>"; null for a class no mod registered. */
    public static String entityListName(Class<?> entityClass) {
        for (EntityRegistration r : ENTITIES) {
            if (r.entityClass == entityClass) {
                return r.mod.getClass().getAnnotation(Mod.class).modid() + "." + r.name;
            }
        }
        return null;
    }

    public static List<EntityRegistration> getRegistrations() {
        return Collections.unmodifiableList(ENTITIES);
    }

    public static List<SpawnEntry> getSpawns() {
        return Collections.unmodifiableList(SPAWNS);
    }
}
