// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A world of one dimension: the blocks that were set (everything else is air), the entities in
 * it and its players. Every set block counts as a full cube for collisions; liquids are not
 * modelled. Sounds played at an entity are only noted by name.
 */
public class World {
    /** isRemote: true for a client's copy of the world */
    public final boolean field_72995_K;
    /** provider */
    public final WorldProvider field_73011_w;
    /** rand */
    public final Random field_73012_v = new Random();
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** playerEntities */
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();

    public World(int dimensionId, boolean isRemote) {
        this.field_73011_w = new WorldProvider(dimensionId);
        this.field_72995_K = isRemote;
    }

    private static List<Integer> key(int x, int y, int z) {
        List<Integer> k = new ArrayList<Integer>(3);
        k.add(x);
        k.add(y);
        k.add(z);
        return k;
    }

    /** getBlock: the block set there, else air. */
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block != null ? block : Blocks.field_150350_a;
    }

    /** setBlock */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        if (block == null || block == Blocks.field_150350_a) {
            blocks.remove(key(x, y, z));
        } else {
            blocks.put(key(x, y, z), block);
        }
        return true;
    }

    /** The names of the sounds played at an entity (playSoundAtEntity), in order. */
    public final List<String> playedSounds = new ArrayList<String>();

    /** playSoundAtEntity: the sound is noted, not played. */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
        playedSounds.add(sound);
    }

    /** playSoundEffect: sounds are not played. */
    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    /**
     * spawnEntityInWorld: the entity joins this world unless a handler of Forge's join event
     * cancels it (players always join).
     */
    public boolean func_72838_d(Entity entity) {
        boolean player = entity instanceof EntityPlayer;
        entity.field_70170_p = this;
        entity.field_71093_bK = field_73011_w.field_76574_g;
        if (player) {
            field_73010_i.add((EntityPlayer) entity);
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !player) {
            return false;
        }
        field_72996_f.add(entity);
        return true;
    }

    /** getEntitiesWithinAABBExcludingEntity: the entities whose boxes meet the box, but not that one. */
    public List func_72839_b(Entity exclude, AxisAlignedBB box) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            if (e != exclude && !e.field_70128_L && e.field_70121_D.func_72326_a(box)) {
                list.add(e);
            }
        }
        return list;
    }

    /** getEntitiesWithinAABB: the entities of that class whose boxes meet the box. */
    public List func_72872_a(Class entityClass, AxisAlignedBB box) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            if (entityClass.isInstance(e) && !e.field_70128_L && e.field_70121_D.func_72326_a(box)) {
                list.add(e);
            }
        }
        return list;
    }

    /** checkNoEntityCollision: no living entity stands in the box. */
    public boolean func_72855_b(AxisAlignedBB box) {
        for (Entity e : field_72996_f) {
            if (e instanceof EntityLivingBase && !e.field_70128_L && e.field_70121_D.func_72326_a(box)) {
                return false;
            }
        }
        return true;
    }

    /** getCollidingBoundingBoxes: the cubes of the set blocks that meet the box. */
    public List func_72945_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        for (List<Integer> k : blocks.keySet()) {
            AxisAlignedBB cube = AxisAlignedBB.func_72330_a(k.get(0), k.get(1), k.get(2), k.get(0) + 1, k.get(1) + 1, k.get(2) + 1);
            if (cube.func_72326_a(box)) {
                list.add(cube);
            }
        }
        return list;
    }

    /** isAnyLiquid: liquids are not modelled, so no box holds any. */
    public boolean func_72953_d(AxisAlignedBB box) {
        return false;
    }

    /**
     * getClosestVulnerablePlayerToEntity: the nearest living player within the distance whose
     * damage is not disabled, or null.
     */
    public EntityPlayer func_72856_b(Entity entity, double distance) {
        EntityPlayer closest = null;
        double best = -1.0D;
        for (EntityPlayer player : field_73010_i) {
            if (player.field_70128_L || player.field_71075_bZ.field_75102_a || !player.func_70089_S()) {
                continue;
            }
            double d = player.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    /** updateEntity: one tick of that entity. */
    public void func_72870_g(Entity entity) {
        ++entity.field_70173_aa;
        entity.func_70071_h_();
    }

    /** updateEntities: one tick of every entity; dead ones leave the world. */
    public void func_72939_s() {
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) {
                func_72870_g(e);
            }
        }
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e.field_70128_L) {
                field_72996_f.remove(e);
                field_73010_i.remove(e);
            }
        }
    }
}
