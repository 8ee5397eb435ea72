// Stand-in for Bukkit's EntityEquipment: what a mob wears and holds.
package org.bukkit.inventory;

public class EntityEquipment {
	private ItemStack helmet;
	private ItemStack itemInHand;

	public void setHelmet(ItemStack helmet) { this.helmet = helmet; }

	public void setItemInHand(ItemStack item) { itemInHand = item; }
}
