// Stand-in for Bukkit's CaveSpider: a spider that can target an entity.
package org.bukkit.entity;

public class CaveSpider extends Spider {
	private LivingEntity target;

	public LivingEntity getTarget() { return target; }

	public void setTarget(LivingEntity target) { this.target = target; }
}
