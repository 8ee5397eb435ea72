// Stand-in for Bukkit's EntityDamageByEntityEvent: an entity hit by another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, double damage) {
		// Always ENTITY_ATTACK; Bukkit gives arrow hits PROJECTILE.
		super(damagee, DamageCause.ENTITY_ATTACK, damage);
		this.damager = damager;
	}

	public Entity getDamager() { return damager; }
}
