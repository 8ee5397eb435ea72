/*
 * Rewards players when a boss dies: an entity-death listener matches the dead mob's custom name
 * against Main.instance.reyName and reinaName. A match resets the shared Main.instance.estado flag
 * and, if configured, drops a named ghast tear with two lore lines. When a player made the kill,
 * it also broadcasts the kill, optionally pays money and messages the killer. Settings under
 * "skeleton.*" drive the first name and "spider.*" the second, and giveMoney handles every payout.
 */
package tk.valtafen.bosses;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Rewards implements Listener{
	private final Main plugin;

    public Rewards(Main instance) {
        plugin = instance;
    }
    @EventHandler
    public void onDie(EntityDeathEvent e){
    	// Calling equals on the stored name lets unnamed mobs, whose custom name is null, simply
    	// fail the match.
    	if(Main.instance.reyName.equals(e.getEntity().getCustomName()))
    	{
    		// Cleared before any reward step, so the flag resets even when items and money are
    		// disabled or no player made the kill.
    		Main.instance.estado = false;
    		
    		if(Main.instance.getConfig().getBoolean("skeleton.rewards.item")){
    			//Lagrima de Rey
            	ItemStack lagrima_rey = new ItemStack(Material.GHAST_TEAR);
            	// getItemMeta hands back a copy, so the name and lore only reach the item once the
            	// meta is set back on the stack.
            	ItemMeta lagrima_rey_meta = lagrima_rey.getItemMeta();
            	lagrima_rey_meta.setDisplayName(Main.instance.reyTear);
            	ArrayList<String> lore = new ArrayList<String>();
            	lore.add(Main.instance.getConfig().getString("kingTearLore1"));
            	lore.add(Main.instance.getConfig().getString("kingTearLore2"));
            	lagrima_rey_meta.setLore(lore);
            	lagrima_rey.setItemMeta(lagrima_rey_meta);
            	e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), lagrima_rey);
        	}
    		//fin de dropeo
        	
        	//Rewards
        	if (e.getEntity().getKiller() instanceof Player) {
            	Player p = e.getEntity().getKiller();                 	
            	Bukkit.broadcastMessage(Main.instance.prefix + p.getName() + " " + Main.instance.getConfig().getString("killerKing"));
            	if(Main.instance.getConfig().getBoolean("skeleton.rewards.money.enable")){
            		// A missing amount key reads as 0.0, so an enabled payout with no amount
            		// deposits nothing.
            		Double amount = Main.instance.getConfig().getDouble("skeleton.rewards.money.amount");
            		this.giveMoney(amount, p);
            	}          	
            	p.sendMessage(Main.instance.prefix + Main.instance.getConfig().getString("skeleton.rewards.message"));          	
        	 }
        	//fin de rewards
    	}
    	
    	// This is a separate if, not else-if, so a mob whose name matched both stored names would
    	// run both reward blocks.
    	if(Main.instance.reinaName.equals(e.getEntity().getCustomName())){
    		Main.instance.estado = false;
    		//Lagrima de Reina
        	if(Main.instance.getConfig().getBoolean("spider.rewards.item")){
	        	ItemStack lagrima_reina = new ItemStack(Material.GHAST_TEAR);
	        	ItemMeta lagrima_reina_meta = lagrima_reina.getItemMeta();
	        	lagrima_reina_meta.setDisplayName(Main.instance.reinaTear);
	        	ArrayList<String> lore = new ArrayList<String>();
	        	lore.add(Main.instance.getConfig().getString("queenTearLore1"));
	        	lore.add(Main.instance.getConfig().getString("queenTearLore2"));
	        	lagrima_reina_meta.setLore(lore);
	        	lagrima_reina.setItemMeta(lagrima_reina_meta);
	        	e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), lagrima_reina);
        	} 
        	//fin de lagrima de reina      	
        	
        	if (e.getEntity().getKiller() instanceof Player) {
            	Player p = e.getEntity().getKiller();                 	
            	Bukkit.broadcastMessage(Main.instance.prefix + p.getName() + " " + Main.instance.getConfig().getString("killerQueen"));
            	if(Main.instance.getConfig().getBoolean("spider.rewards.money.enable")){
            		Double amount = Main.instance.getConfig().getDouble("spider.rewards.money.amount");
            		this.giveMoney(amount, p);
            	}          	
            	p.sendMessage(Main.instance.prefix + Main.instance.getConfig().getString("spider.rewards.message"));          	
        	 }
        	//fin de rewards
    	}//fin de rewards queen
    }//fin de entity death event   
    /**
     * Deposits through Main.econ only when Main.instance.vaultEnabled is set; otherwise the payout
     * is skipped and logged, and the player still gets the reward message.
     */
    public void giveMoney(Double amount, Player p){
    	if(Main.instance.vaultEnabled){
    		Main.econ.depositPlayer(p, amount);
    	}else{
    		Main.instance.getLogger().info(ChatColor.RED + "We couldnt give the money because Vault is not detected.");
    	}
    }
}
