// Stand-in for a Bukkit entity: where it stands and its custom name.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;
	private String customName;
	private boolean customNameVisible;

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	/**
	 * Always succeeds here, unlike Bukkit's teleport, which can refuse and return false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void remove() { getWorld().getEntities().remove(this); }

	public String getCustomName() { return customName; }

	public void setCustomName(String customName) { this.customName = customName; }

	public boolean isCustomNameVisible() { return customNameVisible; }

	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
}
