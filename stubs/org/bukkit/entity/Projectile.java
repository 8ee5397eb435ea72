// Stand-in for Bukkit's Projectile: an arrow or other missile, and who shot it.
package org.bukkit.entity;

public class Projectile extends Entity {
	private LivingEntity shooter;

	public LivingEntity getShooter() { return shooter; }

	public void setShooter(LivingEntity shooter) { this.shooter = shooter; }
}
