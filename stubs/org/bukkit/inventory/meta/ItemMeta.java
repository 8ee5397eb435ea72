// Stand-in for Bukkit's ItemMeta: display name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private final Map<Enchantment, Integer> enchants = new HashMap<>();
	private String displayName;
	private List<String> lore;

	public boolean hasDisplayName() { return displayName != null; }

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }

	public List<String> getLore() { return lore; }

	public void setLore(List<String> lore) { this.lore = lore; }

	public Map<Enchantment, Integer> getEnchants() { return enchants; }

	/**
	 * Ignores the restriction flag; when it is false, Bukkit refuses levels above the maximum.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
	}
}
