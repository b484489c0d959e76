/*
 * Builds and registers the armor items of this package's set classes. mainRegistry calls
 * initializeItem before registerItem because registerItem reads the static Item fields, which stay
 * null until initializeItem fills them. Every item shares the single GodArmor material.
 * ItemEnigmaMask's tick handlers compare worn stacks with the enigmaMask field set here.
 */
package me.francis.customitems.armor;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ModArmor {

    public static void mainRegistry() {
        initializeItem();
        registerItem();
    }

    /**
     * Created when the class initializes, before any of its static methods run, so initializeItem
     * always sees it set.
     */
    public static ItemArmor.ArmorMaterial GodArmor = EnumHelper.addArmorMaterial("GodArmor", 500, new int[]{3, 8, 6, 3}, 0);

    public static Item GodChest;
    public static Item GodLegs;
    public static Item GodBoots;
    public static Item ZenoChest;
    public static Item ZenoLegs;
    public static Item ZenoBoots;
    public static Item turban;
    public static Item picChest;
    public static Item picLegs;
    public static Item picBoots;
    public static Item demonChest;
    public static Item demonLegs;
    public static Item demonBoots;
    public static Item kaleChest;
    public static Item kaleLegs;
    public static Item kaleBoots;
    public static Item enigmaMask;


    /**
     * armorType 1, 2 and 3 give chest, legs and boots in each set constructor. turban and
     * enigmaMask use 0, and every item uses renderIndex 0.
     */
    public static void initializeItem() {
        GodChest = new ItemGodArmor(ModArmor.GodArmor, 0, 1);
        GodLegs = new ItemGodArmor(ModArmor.GodArmor, 0, 2);
        GodBoots = new ItemGodArmor(ModArmor.GodArmor, 0, 3);
        ZenoChest = new ItemZenoArmor(ModArmor.GodArmor, 0, 1);
        ZenoLegs = new ItemZenoArmor(ModArmor.GodArmor, 0, 2);
        ZenoBoots = new ItemZenoArmor(ModArmor.GodArmor, 0, 3);
        turban = new ItemTurban(ModArmor.GodArmor, 0, 0);
        picChest = new ItemPiccoloArmor(ModArmor.GodArmor, 0, 1);
        picLegs = new ItemPiccoloArmor(ModArmor.GodArmor, 0, 2);
        picBoots = new ItemPiccoloArmor(ModArmor.GodArmor, 0, 3);
        demonChest = new ItemDemonArmor(ModArmor.GodArmor, 0, 1);
        demonLegs = new ItemDemonArmor(ModArmor.GodArmor, 0, 2);
        demonBoots = new ItemDemonArmor(ModArmor.GodArmor, 0, 3);
        kaleChest = new ItemKaleArmor(ModArmor.GodArmor, 0, 1);
        kaleLegs = new ItemKaleArmor(ModArmor.GodArmor, 0, 2);
        kaleBoots = new ItemKaleArmor(ModArmor.GodArmor, 0, 3);
        enigmaMask = new ItemEnigmaMask(ModArmor.GodArmor, 0, 0);
    }

    public static void registerItem() {
        // Each registry name is what func_77658_a returns, minus its first five characters. The
        // set pieces and the mask get distinct name strings from their constructors, so their
        // registry names differ.
        GameRegistry.registerItem(GodChest, GodChest.func_77658_a().substring(5));
        GameRegistry.registerItem(GodLegs, GodLegs.func_77658_a().substring(5));
        GameRegistry.registerItem(GodBoots, GodBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(ZenoChest, ZenoChest.func_77658_a().substring(5));
        GameRegistry.registerItem(ZenoLegs, ZenoLegs.func_77658_a().substring(5));
        GameRegistry.registerItem(ZenoBoots, ZenoBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(turban, turban.func_77658_a().substring(5));
        GameRegistry.registerItem(picChest, picChest.func_77658_a().substring(5));
        GameRegistry.registerItem(picLegs, picLegs.func_77658_a().substring(5));
        GameRegistry.registerItem(picBoots, picBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(demonChest, demonChest.func_77658_a().substring(5));
        GameRegistry.registerItem(demonLegs, demonLegs.func_77658_a().substring(5));
        GameRegistry.registerItem(demonBoots, demonBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(kaleChest, kaleChest.func_77658_a().substring(5));
        GameRegistry.registerItem(kaleLegs, kaleLegs.func_77658_a().substring(5));
        GameRegistry.registerItem(kaleBoots, kaleBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(enigmaMask, enigmaMask.func_77658_a().substring(5));
    }

}
