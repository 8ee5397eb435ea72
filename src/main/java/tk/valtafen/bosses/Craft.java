/*
 * Gives a configured reward item to a player who drops the king tear and the queen tear, in either
 * order. crafteo records which tear the player dropped first. onJoin resets that state, onThrow
 * advances or completes it, and regalo builds the reward from config and drops it at the player.
 * Main.instance supplies the on/off flag, the tear names and the config.
 */
package tk.valtafen.bosses;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Craft implements Listener{

	private final Main plugin;

	public static Craft craft;

	public Craft(Main instance) {
		plugin = instance;
	}

	/**
	 * Per-player progress: 0 is nothing, 1 is king tear dropped, 2 is queen tear dropped. Players
	 * missing from the map read as 0 through getOrDefault.
	 */
	HashMap<Player, Integer> crafteo = new HashMap<Player, Integer>();

	@SuppressWarnings("deprecation")
	public void regalo(Player p){
		ItemStack tesoro = new ItemStack(Material.getMaterial(Main.instance.getConfig().getString("item.item.type")));
		ItemMeta tesoro_meta = tesoro.getItemMeta();
		tesoro_meta.setDisplayName(ChatColor.GREEN + Main.instance.getConfig().getString("item.item.message"));

		Integer now = 1;
		Integer max = Main.instance.getConfig().getInt("item.item.enchants.how_many");
		// Enchant entries are numbered from 1, so how_many 2 reads item.item.enchants.1 and
		// item.item.enchants.2, and how_many 0 adds none.
		while (now <= max){
			String type = Main.instance.getConfig().getString("item.item.enchants." + now.toString() + ".type");
			int level = Main.instance.getConfig().getInt("item.item.enchants." + now.toString() + ".level");

			// The true argument lets the configured level go past the enchantment's normal
			// maximum.
			tesoro_meta.addEnchant(Enchantment.getByName(type), level, true);
			now++;
		}

		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.GREEN + Main.instance.getConfig().getString("swordLore1"));
		lore.add(ChatColor.GREEN + Main.instance.getConfig().getString("swordLore2"));
		tesoro_meta.setLore(lore);

		tesoro.setItemMeta(tesoro_meta);

		p.sendMessage(ChatColor.GREEN + Main.instance.getConfig().getString("legendCompleted"));
		Location loc = p.getLocation();
		// The reward is dropped on the ground at the player's position, not put into the
		// inventory.
		p.getWorld().dropItemNaturally(loc, tesoro);
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		crafteo.put(p, 0);
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onThrow(PlayerDropItemEvent e){
		// Flag read from item.craft.enabled at enable. When false, dropped tears are left alone.
		if(Main.instance.crafteo){
			Player p = e.getPlayer();
			ItemStack item = e.getItemDrop().getItemStack();
			ItemMeta meta = item.getItemMeta();

			if(meta.hasDisplayName() && meta.getDisplayName().equals(Main.instance.reyTear)){
				// State 2 means the queen tear was dropped first, so this king tear completes the
				// pair and the state resets to 0.
				if(crafteo.getOrDefault(p, 0) == 2){
					crafteo.remove(p);
					crafteo.put(p, 0);
					regalo(p);
					e.getItemDrop().remove();
				} else {
					// Otherwise the king tear is recorded and its dropped entity removed, so the
					// tear is used up either way.
					crafteo.put(p, 1);
					e.getItemDrop().remove();
					p.sendMessage(ChatColor.GREEN + Main.instance.getConfig().getString("dropKing"));
				}
			}
			if(meta.hasDisplayName() && meta.getDisplayName().equals(Main.instance.reinaTear)){
				// State 1 means the king tear came first, so this queen tear completes the pair.
				if(crafteo.getOrDefault(p, 0) == 1){
					crafteo.remove(p);
					crafteo.put(p, 0);
					regalo(p);
					e.getItemDrop().remove();
				} else {
					e.getItemDrop().remove();
					crafteo.put(p, 2);
					p.sendMessage(ChatColor.GREEN + Main.instance.getConfig().getString("dropQueen"));
				}
			}
		}
	}
}
