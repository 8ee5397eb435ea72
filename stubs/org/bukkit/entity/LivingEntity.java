// Stand-in for a Bukkit living entity: health, equipment, potion effects and its killer.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private final EntityEquipment equipment = new EntityEquipment();
	private double health = 20;
	private boolean canPickupItems = true;
	private boolean removeWhenFarAway = true;
	private Player killer;

	/**
	 * Stores any value; Bukkit throws outside zero to maximum health.
	 */
	public void setHealth(double health) { this.health = health; }

	public void setCanPickupItems(boolean pickup) { canPickupItems = pickup; }

	public void setRemoveWhenFarAway(boolean remove) { removeWhenFarAway = remove; }

	public EntityEquipment getEquipment() { return equipment; }

	/** Adds the effect unless one of its type is already active, as Bukkit does without force. */
	public boolean addPotionEffect(PotionEffect effect) { return effects.putIfAbsent(effect.getType(), effect) == null; }

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	public PotionEffect getPotionEffect(PotionEffectType type) { return effects.get(type); }

	public Player getKiller() { return killer; }

	public void setKiller(Player killer) { this.killer = killer; }
}
