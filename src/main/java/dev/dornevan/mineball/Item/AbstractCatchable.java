package dev.dornevan.mineball.Item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Creature;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Base for catchable items: a snowball carrying a display name, custom model data and a hidden
 * lore line with the identifier. Subclasses supply the name, the model data and the recipe
 * ingredient.
 */
public abstract class AbstractCatchable implements Catchable {

    private final String name;
    private final int customModelData;
    private final Material ingredient;

    protected AbstractCatchable(String name, int customModelData, Material ingredient) {
        this.name = name;
        this.customModelData = customModelData;
        this.ingredient = ingredient;
    }

    /**
     * Create new instance of AbstractCatchable Item
     * @return Itemstack when correctly created, null when errors appears.
     */
    @Override
    public ItemStack create() {

        // Create new ItemStack Mineball.
        ItemStack itemStack = new ItemStack(Material.SNOWBALL, 1);

        // Update ItemMeta of that specific item.
        ItemMeta itemMeta = itemStack.getItemMeta();
        if (null == itemMeta)
            return null;

        // Are we sure that this catchable requires a name?
        if (null == this.name())
            return null;

        // Set itemmeta of this item.
        itemMeta.setDisplayName(this.name());
        itemMeta.setCustomModelData(this.customModelData());

        // Set custom identifier to itemstack lore for identification
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.MAGIC + this.identifier());
        itemMeta.setLore(lore);

        itemStack.setItemMeta(itemMeta);

        return itemStack;
    }

    /**
     * Update ItemStack and add a Creature to the Item so we can determinate what creature this item contains.
     * @param itemStack ItemStack which should get updated
     * @param creature Creature that should be added to the catchable item.
     * @return ItemStack which should have the creature attached.
     */
    @Override
    public ItemStack attachCreature(@Nonnull ItemStack itemStack, @Nonnull Creature creature) {

        // Update ItemMeta of that specific item.
        ItemMeta itemMeta = itemStack.getItemMeta();
        // Items without meta or lore come back unchanged, so an item made by create() is needed
        // for the creature to be recorded.
        if (null == itemMeta)
            return itemStack;

        // Get lore, if we dont have a lore we cant save the creature name to the item so we need to return itemstack.
        if (null == itemMeta.getLore())
            return itemStack;

        // Add creature to lore
        List<String> lore = itemMeta.getLore();
        // Each call appends one more line. Attaching twice leaves two creature lines after the
        // identifier.
        lore.add(creature.getType().toString());
        itemMeta.setLore(lore);

        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public int customModelData() {
        return this.customModelData;
    }

    @Override
    public String identifier() {
        // Upper-cased name, e.g. "MineBall" becomes "MINEBALL".
        return this.name().toUpperCase();
    }

    @Override
    public String namespace() {
        // Lower-cased name used as the recipe key. Two catchables whose names differ only in case
        // would get the same key.
        return this.name().toLowerCase();
    }

    // Crafting recipe: a snowball surrounded by four of the ingredient.
    @Override
    public Recipe recipe(Plugin plugin) {
        // The key must equal the one CatchableDiscoverListener builds from namespace(), or players
        // are never given the recipe.
        return new ShapedRecipe(new NamespacedKey(plugin, this.namespace()), this.create())
                .shape(" X ", "XSX", " X ")
                .setIngredient('X', this.ingredient)
                .setIngredient('S', Material.SNOWBALL);
    }
}
