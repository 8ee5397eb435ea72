// Stand-in for Bukkit's Material: the materials the plug-in and its config use.
package org.bukkit;

public enum Material {
	DIAMOND_HELMET, DIAMOND_SWORD, GHAST_TEAR, LEATHER_HELMET;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
