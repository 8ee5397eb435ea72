// Stand-in for Bukkit's Item: an item stack lying in the world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack itemStack;

	public Item(ItemStack itemStack) { this.itemStack = itemStack; }

	public ItemStack getItemStack() { return itemStack; }
}
