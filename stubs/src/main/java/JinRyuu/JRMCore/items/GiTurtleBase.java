package JinRyuu.JRMCore.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class GiTurtleBase extends ItemArmor {
    /** The texture name of this outfit. */
    protected final String name;

    public GiTurtleBase(ItemArmor.ArmorMaterial material, int renderIndex, int armorType, String name) {
        super(material, renderIndex, armorType);
        this.name = name;
    }

    /** Leggings use the second layer of the outfit texture. */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return "jinryuujrmcore:textures/armor/" + name + (field_77881_a == 2 ? "_2" : "_1") + ".png";
    }
}
