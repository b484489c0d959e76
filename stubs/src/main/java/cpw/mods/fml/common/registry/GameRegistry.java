// Stand-in for Forge Mod Loader 1.7.10 (the host); see the class comment below and the README.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Keeps what mods register: items and blocks by name, shaped and shapeless crafting recipes (found
 * for a 3x3 grid by {@link #findMatchingRecipe}), smelting (the furnace's result per input item) and
 * world generators (run for a new chunk by {@link #generateWorld}).
 *
 * Recipe ingredients are items or stacks, as in vanilla: an item stands for damage 0, a stack for its
 * own damage, and damage 32767 for any damage.
 */
public class GameRegistry {

    private static final int WILDCARD = 32767;

    private static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
    private static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
    private static final List<Recipe> RECIPES = new ArrayList<Recipe>();
    private static final Map<Item, ItemStack> SMELTING = new LinkedHashMap<Item, ItemStack>();
    private static final Map<Item, Float> SMELTING_XP = new HashMap<Item, Float>();
    private static final List<IWorldGenerator> GENERATORS = new ArrayList<IWorldGenerator>();
    private static final Map<IWorldGenerator, Integer> GENERATOR_WEIGHTS = new HashMap<IWorldGenerator, Integer>();

    // ---- items and blocks ----

    public static void registerItem(Item item, String name) {
        ITEMS.put(name, item);
    }

    public static Block registerBlock(Block block, String name) {
        BLOCKS.put(name, block);
        return block;
    }

    /** The item registered under this name, or null. */
    public static Item findItem(String name) {
        return ITEMS.get(name);
    }

    /** The block registered under this name, or null. */
    public static Block findBlock(String name) {
        return BLOCKS.get(name);
    }

    // ---- crafting ----

    /** A crafting recipe: whether a 3x3 grid (row-major, nulls for empty slots) makes its output. */
    public interface Recipe {
        boolean matches(ItemStack[] grid);

        /** The recipe's own output stack; copy it before changing it. */
        ItemStack getRecipeOutput();
    }

    /** A recipe whose ingredients must lie in its pattern's shape (anywhere in the grid, or mirrored). */
    public static final class ShapedRecipe implements Recipe {
        public final int width;
        public final int height;
        /** Row-major, width * height entries: Item, ItemStack or null for an empty cell. */
        public final Object[] inputs;
        private final ItemStack output;

        ShapedRecipe(int width, int height, Object[] inputs, ItemStack output) {
            this.width = width;
            this.height = height;
            this.inputs = inputs;
            this.output = output;
        }

        public ItemStack getRecipeOutput() {
            return output;
        }

        public boolean matches(ItemStack[] grid) {
            for (int dx = 0; dx <= 3 - width; dx++) {
                for (int dy = 0; dy <= 3 - height; dy++) {
                    if (matchesAt(grid, dx, dy, false) || matchesAt(grid, dx, dy, true)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int dx, int dy, boolean mirrored) {
            for (int x = 0; x < 3; x++) {
                for (int y = 0; y < 3; y++) {
                    int rx = x - dx;
                    int ry = y - dy;
                    Object want = null;
                    if (rx >= 0 && ry >= 0 && rx < width && ry < height) {
                        want = inputs[(mirrored ? width - rx - 1 : rx) + ry * width];
                    }
                    ItemStack have = grid[x + y * 3];
                    if (want == null ? have != null : !ingredientMatches(want, have)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /** A recipe whose ingredients may lie anywhere in the grid, with nothing else in it. */
    public static final class ShapelessRecipe implements Recipe {
        /** Item or ItemStack entries. */
        public final List<Object> inputs;
        private final ItemStack output;

        ShapelessRecipe(List<Object> inputs, ItemStack output) {
            this.inputs = inputs;
            this.output = output;
        }

        public ItemStack getRecipeOutput() {
            return output;
        }

        public boolean matches(ItemStack[] grid) {
            List<Object> left = new ArrayList<Object>(inputs);
            for (ItemStack have : grid) {
                if (have == null) {
                    continue;
                }
                boolean used = false;
                for (int i = 0; i < left.size(); i++) {
                    if (ingredientMatches(left.get(i), have)) {
                        left.remove(i);
                        used = true;
                        break;
                    }
                }
                if (!used) {
                    return false;
                }
            }
            return left.isEmpty();
        }
    }

    private static boolean ingredientMatches(Object want, ItemStack have) {
        if (have == null) {
            return false;
        }
        Item item;
        int damage;
        if (want instanceof ItemStack) {
            item = ((ItemStack) want).func_77973_b();
            damage = ((ItemStack) want).func_77960_j();
        } else {
            item = (Item) want;
            damage = 0;
        }
        return have.func_77973_b() == item && (damage == WILDCARD || damage == have.func_77960_j());
    }

    private static Object ingredient(Object o) {
        if (o instanceof Item || o instanceof ItemStack) {
            return o;
        }
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    /**
     * A shaped recipe: one to three pattern rows (strings of equal length, a space for an empty
     * cell), then pairs of a pattern character and its ingredient.
     */
    public static void addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < params.length && params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, Object> key = new HashMap<Character, Object>();
        for (; i + 1 < params.length; i += 2) {
            key.put((Character) params[i], ingredient(params[i + 1]));
        }
        if (i != params.length || rows.isEmpty()) {
            throw new IllegalArgumentException("Invalid shaped recipe for " + output);
        }
        int width = rows.get(0).length();
        int height = rows.size();
        Object[] inputs = new Object[width * height];
        for (int y = 0; y < height; y++) {
            String row = rows.get(y);
            if (row.length() != width) {
                throw new IllegalArgumentException("Invalid shaped recipe for " + output + ": rows differ in length");
            }
            for (int x = 0; x < width; x++) {
                char c = row.charAt(x);
                if (c != ' ' && !key.containsKey(c)) {
                    throw new IllegalArgumentException("Invalid shaped recipe for " + output + ": no ingredient for '" + c + "'");
                }
                inputs[x + y * width] = c == ' ' ? null : key.get(c);
            }
        }
        RECIPES.add(new ShapedRecipe(width, height, inputs, output));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        List<Object> inputs = new ArrayList<Object>();
        for (Object o : params) {
            inputs.add(ingredient(o));
        }
        RECIPES.add(new ShapelessRecipe(inputs, output));
    }

    public static List<Recipe> getRecipes() {
        return Collections.unmodifiableList(RECIPES);
    }

    /** The first registered recipe that the 3x3 grid (row-major, nulls for empty slots) makes, or null. */
    public static Recipe findMatchingRecipe(ItemStack[] grid) {
        for (Recipe r : RECIPES) {
            if (r.matches(grid)) {
                return r;
            }
        }
        return null;
    }

    // ---- smelting ----

    /** Smelting any stack of the input item gives the output and the experience. */
    public static void addSmelting(Item input, ItemStack output, float xp) {
        SMELTING.put(input, output);
        SMELTING_XP.put(input, xp);
    }

    /** The furnace's output for this input (the registered stack; copy it before changing it), or null. */
    public static ItemStack getSmeltingResult(ItemStack input) {
        return input == null ? null : SMELTING.get(input.func_77973_b());
    }

    public static float getSmeltingExperience(ItemStack input) {
        Float xp = input == null ? null : SMELTING_XP.get(input.func_77973_b());
        return xp == null ? 0.0F : xp;
    }

    // ---- world generation ----

    /** Lighter generators run first for each chunk. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        GENERATORS.add(generator);
        GENERATOR_WEIGHTS.put(generator, modGenerationWeight);
    }

    /**
     * Runs every registered generator, lightest first, for a newly generated chunk. Each gets a
     * Random seeded from the world seed and the chunk position, so a chunk always generates the same.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, long worldSeed,
            IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        List<IWorldGenerator> sorted = new ArrayList<IWorldGenerator>(GENERATORS);
        Collections.sort(sorted, (a, b) -> Integer.compare(GENERATOR_WEIGHTS.get(a), GENERATOR_WEIGHTS.get(b)));
        Random random = new Random(worldSeed);
        long xSeed = (random.nextLong() >> 2) + 1L;
        long zSeed = (random.nextLong() >> 2) + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
        for (IWorldGenerator generator : sorted) {
            random.setSeed(chunkSeed);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
