/*
 * Plugin entry point that spawns one of two named bosses, a skeleton king or a spider queen, and
 * shapes the fights with them. onEnable registers the listeners, caches config values in fields,
 * detects WorldGuard and Vault, binds the king command, and may spawn a boss at once. spawnBoss
 * picks a boss at random and calls the region-checking or plain creator depending on
 * worldGuardEnabled. The creators store the boss in ent and estado and schedule a Task after
 * ticks. The damage handlers recognise bosses only by their visible custom name.
 */
package tk.valtafen.bosses;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;

import java.io.File;
import java.util.HashMap;
import java.util.Random;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable. Craft reads the config, the tear names and the crafteo flag through it.
	 */
	public static Main instance;
	public static Craft craft;

	String prefix=ChatColor.YELLOW+"[Bosses] ";

	ItemStack Casco = new ItemStack(Material.LEATHER_HELMET);

	/**
	 * Starting health given to every spawned king. VidaAraña is the same for every spawned queen.
	 */
	int Vida = 20;
	int VidaAraña = 16;
	Plugin lag;
	/**
	 * Last boss spawned by a random creator or createDemo. killBoss removes it.
	 */
	Entity ent;
	/**
	 * True while ent holds a boss spawned by a random creator. killBoss uses it to avoid removing
	 * twice.
	 */
	boolean estado;
	boolean crafteo;

	World world;
	/**
	 * Key 1 holds the name of the boss most recently chosen or demoed. Each spawn overwrites it.
	 */
	HashMap<Integer, String> entHash = new HashMap<Integer, String>();

	String reyName;
	String reinaName;
	String reyTear;
	String reinaTear;

	/**
	 * Delay in ticks before the Task created for a boss runs.
	 */
	Integer ticks;

	Integer poitime;
	Integer poilevel;

	Boolean worldGuardEnabled;
	Boolean vaultEnabled;
	Boolean army;
	Boolean poi;
	public static WorldGuardPlugin worldGuard = null;
	public static Economy econ = null;


	@Override
	public void onEnable() {

		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new Rewards(this), this);

		estado = false;

		// Assigned before the Craft objects are built, because Craft's handlers read
		// Main.instance.
		instance = this;
		
		craft = new Craft(instance);

		getServer().getPluginManager().registerEvents(new Craft(instance), this);

		getLogger().info("==========================");
		getLogger().info("Bosses by Varnel was enabled");
		getLogger().info("==========================");

		// The default config is written only when no file exists, so an existing user config is
		// never overwritten.
		File config = new File(getDataFolder() + File.separator + "config.yml");
		if (!config.exists()) {
			saveDefaultConfig();
		}

		// Looked up once by name here. Every random spawn and createDemo uses this world.
		world = Bukkit.getServer().getWorld(getConfig().getString("world"));

		reyName = getConfig().getString("skeleton.name");
		reinaName = getConfig().getString("spider.name");
		reyTear = getConfig().getString("kingTear");
		reinaTear = getConfig().getString("queenTear");

		ticks = getConfig().getInt("auto_spawn.ticks");

		army = getConfig().getBoolean("spider.skills.army");
		poitime = getConfig().getInt("spider.skills.poison.time");
		poilevel = getConfig().getInt("spider.skills.poison.level");
		poi = getConfig().getBoolean("spider.skills.poison.enable");

		// Gates Craft.onThrow, so tear combining can be switched off in config.
		crafteo = getConfig().getBoolean("item.craft.enabled");

		getLogger().info("Using world: " + getConfig().getString("world"));

		// Must run before spawnBoss below, because spawnBoss chooses its creator from
		// worldGuardEnabled.
		setupWorldGuard();
		setupVault();

		getCommand("king").setExecutor(new Rey(this));

		// When enabled, a single boss is spawned as the plugin starts.
		if(getConfig().getBoolean("auto_spawn.enabled")){
			spawnBoss();
		}

	}

	/**
	 * Sets worldGuardEnabled and returns true when a plugin named WorldGuard is loaded. The cast
	 * assumes that plugin is a WorldGuardPlugin.
	 */
	public boolean setupWorldGuard(){
		Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");

		if(plugin == null){
			getLogger().info(prefix + "WorldGuard wasnt detected");
			worldGuardEnabled = false;
			return false;
		} 
		worldGuard = (WorldGuardPlugin) plugin;
		worldGuardEnabled = true;
		return worldGuard != null;
	}

	/**
	 * Needs both the Vault plugin and a registered Economy service. If either is missing,
	 * vaultEnabled is false and econ keeps its previous value.
	 */
	public boolean setupVault() {
		Plugin vaultPlugin = getServer().getPluginManager().getPlugin("Vault");

		if(vaultPlugin == null){
			getLogger().info("Vault wasnt detected");
			vaultEnabled = false;
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);

		if(rsp == null){
			getLogger().info("Vault was detected but economy isnt enabled in your server");
			vaultEnabled = false;
			return false;
		}

		econ = rsp.getProvider();
		vaultEnabled = true;
		return econ != null;
	}

	/**
	 * The first half handles a boss as the attacker (fixed damage, optional poison). The second
	 * half handles a boss being hit (speed, optional cave spider).
	 */
	@EventHandler
	public void Damage(EntityDamageByEntityEvent e) {
		// Only entities whose custom name is visible are checked, which every boss creator here
		// sets.
		if (e.getDamager().isCustomNameVisible()) {

			// Case-insensitive name match. The configured integer replaces whatever damage the
			// event had.
			if (getConfig().getString("skeleton.name").equalsIgnoreCase(e.getDamager().getCustomName())) {

				double damage = getConfig().getInt("skeleton.damage");

				e.setDamage(damage);

			}

			// Poison reaches players only. poitime is its duration in ticks and poilevel its
			// amplifier.
			if (getConfig().getString("spider.name").equalsIgnoreCase(e.getDamager().getCustomName()) && poi && e.getEntity() instanceof Player) {

				final Player p1 = (Player) e.getEntity();
				p1.addPotionEffect(new PotionEffect(PotionEffectType.POISON,
						poitime, poilevel));
			}
		}

		if (e.getEntity().isCustomNameVisible()) {

			// This check is case-sensitive, unlike the spider checks that use equalsIgnoreCase.
			if (e.getEntity().getCustomName()
					.equals(getConfig().getString("skeleton.name"))) {
				Skeleton sk = (Skeleton) e.getEntity();

				// The king spawns with Slowness 6 and loses it only when first hit, gaining 72000
				// ticks of speed at the configured amplifier.
				sk.removePotionEffect(PotionEffectType.SLOW);
				sk.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
						72000, getConfig().getInt("skeleton.speed")));

			}

			if (getConfig().getString("spider.name").equalsIgnoreCase(e.getEntity().getCustomName())) {
				Spider sp = (Spider) e.getEntity();
				Location spawnSP = sp.getLocation();
				sp.removePotionEffect(PotionEffectType.SLOW);
				sp.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
						72000, getConfig().getInt("spider.speed")));

				// With army on, every hit on the queen spawns one cave spider at her location.
				if (army) {

					CaveSpider caveSpider = spawnSP.getWorld().spawn(spawnSP,
							CaveSpider.class);

					// For a projectile, the shooter is treated as the attacker, so the cave spider
					// targets the archer. Non-living shooters get no target.
					Object attacker = e.getDamager() instanceof Projectile ? ((Projectile) e.getDamager()).getShooter() : e.getDamager();
					if (attacker instanceof LivingEntity) {
						caveSpider.setTarget((LivingEntity) attacker);
					}
				}

			}
		}
	}

	/**
	 * nextInt((1 - 0) + 1) is nextInt(2), so X is 0 (king) or 1 (queen) with equal chance. The
	 * name goes into entHash before the creator runs.
	 */
	public void spawnBoss(){
		Random ran = new Random();
		int min = 0;
		int max = 1;

		int X = ran.nextInt((max - min) + 1) + min;

		switch(X){

		case 0:
			if(worldGuardEnabled){
				entHash.put(1, reyName);
				createSkeletonKing();
			} else {
				entHash.put(1, reyName);
				createSkeletonKingNO();
			}
			break;
		case 1:
			if(worldGuardEnabled){
				entHash.put(1, reinaName);
				createSpiderQueen();
			} else {
				entHash.put(1, reinaName);
				createSpiderQueenNO();
			}
			break;
		}

	}

	/**
	 * Removes only the entity stored in ent, and only when estado is set.
	 */
	public void killBoss(){
		if(estado){
			ent.remove();
			estado = false;
		}
	}

	/**
	 * nextInt((5000 - -5000) + 1) is nextInt(10001), giving 0 to 10000. Adding -5000 puts X and Z
	 * in -5000 to 5000, at height 200.
	 */
	public void createSkeletonKing(){
		Random ran = new Random();
		int minX = -5000;
		int maxX = 5000;

		int minZ = -5000;
		int maxZ = 5000;

		int X = ran.nextInt((maxX - minX) + 1) + minX;
		int Z = ran.nextInt((maxZ - minZ) + 1) + minZ;

		Location loc = new Location(world, X, 200, Z);
		// The chunk is loaded first so the spawn and the region lookup work on terrain that may
		// not have been visited.
		world.loadChunk(loc.getChunk());

		RegionManager regionManager = worldGuard.getRegionManager(loc.getWorld());
		ApplicableRegionSet arSet = regionManager.getApplicableRegions(loc);
		// If any WorldGuard region covers the point, spawnBoss is called again and may pick either
		// boss. This repeats until an uncovered point is drawn.
		if(arSet.size() > 0){
			spawnBoss();
		}
		else {

			Bukkit.getServer().broadcastMessage("==============================================");
			Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnKing") + " " + X + " " + getConfig().getString("spawnKingZ") + " " + Z);
			Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnKing") + " " + X + " " + getConfig().getString("spawnKingZ") + " " + Z);
			Bukkit.getServer().broadcastMessage("==============================================");


			Skeleton sk = (Skeleton) world.spawnEntity(loc, EntityType.SKELETON);

			sk.setHealth(Vida);
			sk.setCanPickupItems(false);
			sk.setCustomName(reyName);
			sk.setCustomNameVisible(true);
			ItemStack skull = new ItemStack(Material.DIAMOND_HELMET, 1);
			sk.getEquipment().setHelmet(skull);

			ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
			sk.getEquipment().setItemInHand(sword);
			sk.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
					72000, getConfig().getInt("skeleton.regeneration")));
			sk.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 72000, getConfig().getInt("skeleton.resistance")));
			// Slowness 6 holds the boss almost still until the Damage handler swaps it for speed
			// on the first hit.
			sk.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 72000, 6));
			sk.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 72000, getConfig().getInt("skeleton.fireresistance")));
			sk.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 72000, getConfig().getInt("skeleton.waterbreathing")));
			sk.setRemoveWhenFarAway(getConfig().getBoolean("skeleton.removewhenfaraway"));

			// Stored so killBoss can remove it. The Task gets the same entity after ticks.
			ent = sk;
			estado = true;
			Task task = new Task(this, sk);
			task.runTaskLater(this, ticks);

		}
	}

	/**
	 * Same steps as createSkeletonKing, applied to a spider with the spider.* config keys and
	 * VidaAraña health.
	 */
	public void createSpiderQueen(){
		Random ran = new Random();
		int minX = -5000;
		int maxX = 5000;

		int minZ = -5000;
		int maxZ = 5000;

		int X = ran.nextInt((maxX - minX) + 1) + minX;

		int Z = ran.nextInt((maxZ - minZ) + 1) + minZ;

		Location loc = new Location(world, X, 200, Z);
		world.loadChunk(loc.getChunk());

		RegionManager regionManager = worldGuard.getRegionManager(loc.getWorld());
		ApplicableRegionSet arSet = regionManager.getApplicableRegions(loc);
		// A covered point restarts the random choice through spawnBoss, as in createSkeletonKing.
		if(arSet.size() > 0){
			spawnBoss();
		} else {


			Bukkit.getServer().broadcastMessage("==============================================");
			Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnQueen") + " " + X + " " + getConfig().getString("spawnQueenZ") + " " + Z);
			Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnQueen") + " " + X + " " + getConfig().getString("spawnQueenZ") + " " + Z);
			Bukkit.getServer().broadcastMessage("==============================================");

			Spider sp = (Spider) loc.getWorld().spawnEntity(loc, EntityType.SPIDER);
			sp.setHealth(VidaAraña);
			sp.setCanPickupItems(false);
			sp.setCustomName(reinaName);
			sp.setCustomNameVisible(true);
			sp.setRemoveWhenFarAway(getConfig().getBoolean("spider.removewhenfaraway"));
			sp.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
					72000, getConfig().getInt("spider.regeneration")));
			sp.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 72000, getConfig().getInt("spider.resistance")));
			sp.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 72000, 6));
			sp.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 72000, getConfig().getInt("spider.fireresistance")));
			sp.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 72000, getConfig().getInt("spider.waterbreathing")));

			ent = sp;
			estado = true;
			Task task = new Task(this, sp);
			task.runTaskLater(this, ticks);

		}
	}

	/**
	 * Spawns a spider at a fixed point with a fixed name and fixed effects instead of config
	 * values. It updates ent and entHash but leaves estado unchanged.
	 */
	public void createDemo(Player p){
		Location loc = new Location(world, 82, 100, 296);

		Spider sp = (Spider) world.spawnEntity(loc, EntityType.SPIDER);
		sp.setCustomNameVisible(true);
		// The name handlers treat this spider as the queen only if spider.name equals this text.
		sp.setCustomName("Reina Araña");

		sp.setRemoveWhenFarAway(false);

		sp.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 72000, 1));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 72000, 1));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 72000, 4));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 72000, 6));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 72000, 1));

		p.sendMessage("bien");

		ent = sp;
		entHash.put(1, "Reina Araña");

	}

	/**
	 * Random bosses spawn at height 200, so fall damage on them is cancelled.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onFallDamage(EntityDamageEvent event) {
		if (event.getEntity().isCustomNameVisible()) {
			if (event.getEntity().getCustomName()
					.equals(getConfig().getString("skeleton.name"))) {
				if (event.getCause() == EntityDamageEvent.DamageCause.FALL) {
					event.setCancelled(true);
				}
			}
			// The queen is matched against reinaName, cached at enable. The king is matched
			// against the config value read on each event.
			if (reinaName.equals(event.getEntity().getCustomName())) {
				if (event.getCause() == EntityDamageEvent.DamageCause.FALL) {
					event.setCancelled(true);
				}
			}
		}
	}

	/**
	 * Same as createSkeletonKing but without the region check. spawnBoss uses it when WorldGuard
	 * was not detected.
	 */
	public void createSkeletonKingNO(){
		Random ran = new Random();
		int minX = -5000;
		int maxX = 5000;

		int minZ = -5000;
		int maxZ = 5000;

		int X = ran.nextInt((maxX - minX) + 1) + minX;
		int Z = ran.nextInt((maxZ - minZ) + 1) + minZ;

		Location loc = new Location(world, X, 200, Z);
		world.loadChunk(loc.getChunk());	

		Bukkit.getServer().broadcastMessage("==============================================");
		Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnKing") + " " + X + " " + getConfig().getString("spawnKingZ") + " " + Z);
		Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnKing") + " " + X + " " + getConfig().getString("spawnKingZ") + " " + Z);
		Bukkit.getServer().broadcastMessage("==============================================");


		Skeleton sk = (Skeleton) world.spawnEntity(loc, EntityType.SKELETON);

		sk.setHealth(Vida);
		sk.setCanPickupItems(false);
		sk.setCustomName(reyName);
		sk.setCustomNameVisible(true);
		ItemStack skull = new ItemStack(Material.DIAMOND_HELMET, 1);
		sk.getEquipment().setHelmet(skull);

		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		sk.getEquipment().setItemInHand(sword);
		sk.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
				72000, getConfig().getInt("skeleton.regeneration")));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 72000, getConfig().getInt("skeleton.resistance")));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 72000, 6));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 72000, getConfig().getInt("skeleton.fireresistance")));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 72000, getConfig().getInt("skeleton.waterbreathing")));
		sk.setRemoveWhenFarAway(getConfig().getBoolean("skeleton.removewhenfaraway"));

		ent = sk;
		estado = true;
		Task task = new Task(this, sk);
		task.runTaskLater(this, ticks);
	}

	/**
	 * Same as createSpiderQueen but without the region check. spawnBoss uses it when WorldGuard
	 * was not detected.
	 */
	public void createSpiderQueenNO(){
		Random ran = new Random();
		int minX = -5000;
		int maxX = 5000;

		int minZ = -5000;
		int maxZ = 5000;

		int X = ran.nextInt((maxX - minX) + 1) + minX;
		int Z = ran.nextInt((maxZ - minZ) + 1) + minZ;

		Location loc = new Location(world, X, 200, Z);
		world.loadChunk(loc.getChunk());

		Bukkit.getServer().broadcastMessage("==============================================");
		Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnQueen") + " " + X + " " + getConfig().getString("spawnQueenZ") + " " + Z);
		Bukkit.getServer().broadcastMessage(prefix + getConfig().getString("spawnQueen") + " " + X + " " + getConfig().getString("spawnQueenZ") + " " + Z);
		Bukkit.getServer().broadcastMessage("==============================================");

		Spider sp = (Spider) loc.getWorld().spawnEntity(loc, EntityType.SPIDER);
		sp.setHealth(VidaAraña);
		sp.setCanPickupItems(false);
		sp.setCustomName(reinaName);
		sp.setCustomNameVisible(true);
		sp.setRemoveWhenFarAway(getConfig().getBoolean("spider.removewhenfaraway"));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
				72000, getConfig().getInt("spider.regeneration")));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 72000, getConfig().getInt("spider.resistance")));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 72000, 6));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 72000, getConfig().getInt("spider.fireresistance")));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 72000, getConfig().getInt("spider.waterbreathing")));

		ent = sp;
		estado = true;
		Task task = new Task(this, sp);
		task.runTaskLater(this, ticks);

	}

	/**
	 * Spawns a king at the given location with no broadcast. It sets neither ent nor estado and
	 * schedules no Task, so killBoss and Task never see this boss.
	 */
	public void hereKing(Location here){

		Skeleton sk = (Skeleton) world.spawnEntity(here, EntityType.SKELETON);

		sk.setHealth(Vida);
		sk.setCanPickupItems(false);
		sk.setCustomName(reyName);
		sk.setCustomNameVisible(true);
		ItemStack skull = new ItemStack(Material.DIAMOND_HELMET, 1);
		sk.getEquipment().setHelmet(skull);

		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		sk.getEquipment().setItemInHand(sword);
		sk.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
				72000, getConfig().getInt("skeleton.regeneration")));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 72000, getConfig().getInt("skeleton.resistance")));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 72000, 6));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 72000, getConfig().getInt("skeleton.fireresistance")));
		sk.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 72000, getConfig().getInt("skeleton.waterbreathing")));
		sk.setRemoveWhenFarAway(getConfig().getBoolean("skeleton.removewhenfaraway"));
	}

	/**
	 * Spawns a queen at the given location. Like hereKing, it leaves ent, estado and the Task
	 * untouched.
	 */
	public void hereQueen(Location here){
		Spider sp = (Spider) world.spawnEntity(here, EntityType.SPIDER);
		sp.setHealth(VidaAraña);
		sp.setCanPickupItems(false);
		sp.setCustomName(reinaName);
		sp.setCustomNameVisible(true);
		sp.setRemoveWhenFarAway(getConfig().getBoolean("spider.removewhenfaraway"));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
				72000, getConfig().getInt("spider.regeneration")));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 72000, getConfig().getInt("spider.resistance")));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 72000, 6));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 72000, getConfig().getInt("spider.fireresistance")));
		sp.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 72000, getConfig().getInt("spider.waterbreathing")));
	}
}
