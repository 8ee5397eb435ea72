// Stand-in for a Bukkit world: it holds its entities and its loaded chunks.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	private final List<Entity> entities = new ArrayList<>();
	private final Set<Chunk> loadedChunks = new HashSet<>();

	public List<Entity> getEntities() { return entities; }

	public <T extends Entity> T addEntity(T entity, Location location) {
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			return addEntity(type.getDeclaredConstructor().newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Entity spawnEntity(Location location, EntityType type) { return spawn(location, type.getEntityClass()); }

	public Item dropItem(Location location, ItemStack item) { return addEntity(new Item(item), location); }

	/**
	 * Bukkit offsets the item randomly; here it lands exactly on the location.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) { return dropItem(location, item); }

	public void loadChunk(Chunk chunk) { loadedChunks.add(chunk); }
}
