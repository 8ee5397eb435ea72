// Stand-in for Bukkit's EntityType: the types the plug-in spawns.
package org.bukkit.entity;

public enum EntityType {
	SKELETON(Skeleton.class), SPIDER(Spider.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) { this.entityClass = entityClass; }

	public Class<? extends Entity> getEntityClass() { return entityClass; }
}
