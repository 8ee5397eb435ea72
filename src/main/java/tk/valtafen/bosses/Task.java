/*
 * Scheduled Bukkit task that, each time it fires, calls Main.instance.killBoss and then spawnBoss,
 * in that order.
 */
package tk.valtafen.bosses;

import org.bukkit.entity.Entity;
import org.bukkit.scheduler.BukkitRunnable;

public class Task extends BukkitRunnable {
	private final Main plugin;
	private final Entity ent;

    public Task(Main instance, Entity sk) {
        plugin = instance;
        this.ent = sk;
    }
    public void run() {
    	Main.instance.killBoss();
    	Main.instance.spawnBoss();
    }
}
