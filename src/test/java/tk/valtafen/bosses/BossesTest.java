/*
 * Drives the Bosses plugin end to end on an in-memory Server. server() builds a fresh server with
 * the world "world" and, when asked, WorldGuard and a Vault economy. load() then writes an
 * optional config.yml, enables the plugin and joins a player holding every permission. Tests act
 * through dispatched commands, events fired on the plugin manager and advanced ticks, then check
 * the world's entities, the player's messages and the broadcasts. server() must run before load(),
 * which reads server and world; calling server() again in one test replaces the server but keeps
 * the temp folder, so a config saved by an earlier load is read by the next.
 */
package tk.valtafen.bosses;

import static org.junit.jupiter.api.Assertions.*;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BossesTest {
	/**
	 * Config that turns on automatic spawning every 100 ticks; the auto-spawn and WorldGuard tests
	 * advance time in steps matched to this 100.
	 */
	static final String AUTO_SPAWN = "auto_spawn:\n  enabled: true\n  ticks: 100\n";

	/**
	 * Fresh for each test; plugins/Bosses/config.yml lives here and survives further server()
	 * calls within the same test.
	 */
	@TempDir
	File folder;
	/**
	 * Set by each server() call; worldGuard and economy keep the previous call's objects when a
	 * later call does not ask for them, and player is set by load().
	 */
	Server server;
	World world;
	WorldGuardPlugin worldGuard;
	Economy economy;
	Player player;

	/** A server with the world "world", and WorldGuard and Vault with its economy when asked. */
	BossesTest server(boolean withWorldGuard, boolean withVault) {
		server = new Server(folder);
		world = server.createWorld("world");
		if (withWorldGuard) worldGuard = server.addPlugin("WorldGuard", new WorldGuardPlugin());
		if (withVault) {
			server.addPlugin("Vault", new JavaPlugin());
			// The registered Economy service is what Vault detection needs: the first test expects
			// vaultEnabled false when the Vault plugin is added without it.
			server.getServicesManager().register(Economy.class, economy = new Economy());
		}
		return this;
	}

	/** Loads Bosses with the user's config.yml when given, then a player with every permission joins. */
	Main load(String config) throws Exception {
		// With null, any config.yml already in the folder is kept, so an edit made between loads
		// is read.
		if (config != null) {
			Path file = folder.toPath().resolve("plugins/Bosses/config.yml");
			Files.createDirectories(file.getParent());
			Files.writeString(file, config);
		}
		// Reads plugin.yml from the classpath, creates its main class, registers its commands and
		// enables it, all before the player below joins.
		Main plugin = (Main) server.load();
		// Joins only after enabling; the tear test adds a player who joined before load to cover
		// the other order.
		player = new Player("Steve", "*");
		server.join(player, new Location(world, 10, 64, 20));
		return plugin;
	}

	/**
	 * A boss is any non-player entity with a custom name; dropped items and mobs from world.spawn
	 * have none, so they are left out. The cast assumes every named entity is living.
	 */
	List<LivingEntity> bosses() {
		return world.getEntities().stream().filter(e -> e.getCustomName() != null && !(e instanceof Player))
				.map(e -> (LivingEntity) e).collect(Collectors.toList());
	}

	LivingEntity spawn(String boss) {
		server.dispatch(player, "/king spawn " + boss);
		// The world appends entities, so the last named one is the boss just spawned.
		return bosses().get(bosses().size() - 1);
	}

	Item drop(Entity item) {
		// Fires the drop event for an item already lying in the world and hands it back, so
		// callers can check whether a listener removed it.
		server.getPluginManager().callEvent(new PlayerDropItemEvent(player, (Item) item));
		return (Item) item;
	}

	@Test
	void enableSavesConfigReadsItsEditsAndDetectsPlugins() throws Exception {
		Main plugin = server(true, true).load(null);
		Path config = folder.toPath().resolve("plugins/Bosses/config.yml");
		assertTrue(Files.exists(config));
		assertNotNull(server.getPluginCommand("king"));
		assertTrue(plugin.worldGuardEnabled);
		assertTrue(plugin.vaultEnabled);

		// Renames the skeleton boss in the saved file; the fresh server below reuses the folder,
		// so the spawned boss must carry the edited name.
		Files.writeString(config, Files.readString(config).replace("name: Skeleton King", "name: Bone Lord"));
		plugin = server(false, false).load(null);
		assertFalse(plugin.worldGuardEnabled);
		assertFalse(plugin.vaultEnabled);
		assertEquals("Bone Lord", spawn("skeleton").getCustomName());

		// Vault is present but no Economy service is registered.
		server(false, false).server.addPlugin("Vault", new JavaPlugin());
		assertFalse(load(null).vaultEnabled, "Vault without an economy");
	}

	@Test
	void kingCommandGivesHelpSpawnsWithPermissionAndUsage() throws Exception {
		server(false, false).load(null);
		server.dispatch(player, "/king");
		// Help is two messages, the header first; the two spawns below add messages 2 and 3, and
		// the usage reply is message 4.
		assertEquals(2, player.getMessages().size());
		assertTrue(player.getMessages().get(0).endsWith("Bosses [Kings] Commands"));

		LivingEntity king = spawn("skeleton");
		assertTrue(king instanceof Skeleton);
		assertEquals("Skeleton King", king.getCustomName());
		assertEquals(player.getLocation(), king.getLocation());
		assertEquals(1, king.getPotionEffect(PotionEffectType.REGENERATION).getAmplifier());
		assertEquals(2, king.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE).getAmplifier());
		LivingEntity queen = spawn("spider");
		assertTrue(queen instanceof Spider);
		assertEquals("Spider Queen", queen.getCustomName());
		assertEquals(6, queen.getPotionEffect(PotionEffectType.SLOW).getAmplifier());
		assertTrue(player.getMessages().get(3).endsWith("Spider spawned"));

		// A subcommand other than spawn answers with the usage line.
		server.dispatch(player, "/king kill");
		assertTrue(player.getMessages().get(4).endsWith("Usage: /king spawn [boss]"));

		// The guest holds no permissions; both spawns are refused without any reply, so only the
		// two bosses above exist.
		Player guest = new Player("Alex");
		server.join(guest, player.getLocation());
		server.dispatch(guest, "/king spawn skeleton");
		server.dispatch(guest, "/king spawn spider");
		assertEquals(2, bosses().size());
		assertTrue(guest.getMessages().isEmpty());
	}

	@Test
	void autoSpawnBroadcastsAndRespawnsAfterTicks() throws Exception {
		server(false, false).load(AUTO_SPAWN);
		LivingEntity first = bosses().get(0);
		assertEquals(1, bosses().size());
		assertTrue(List.of("Skeleton King", "Spider Queen").contains(first.getCustomName()));
		// Auto-spawned bosses carry fire resistance and appear at height 200.
		assertNotNull(first.getPotionEffect(PotionEffectType.FIRE_RESISTANCE));
		Location at = first.getLocation();
		assertEquals(200, at.getY());
		// The broadcast ends with X, the word Z, then Z, each cut to an int; for X 123.7 and Z
		// -45.2 it ends " 123 Z -45".
		String coordinates = " " + (int) at.getX() + " Z " + (int) at.getZ();
		assertTrue(server.getBroadcasts().stream().anyMatch(b -> b.endsWith(coordinates)));

		// The respawn is due 100 ticks after load: after 99 the first boss is still the only one,
		// and one more tick replaces it with a new entity.
		server.advance(99);
		assertEquals(List.of(first), bosses());
		server.advance(1);
		assertEquals(1, bosses().size());
		assertNotSame(first, bosses().get(0));
	}

	@Test
	void worldGuardRegionsAreAvoided() throws Exception {
		server(true, false).load(AUTO_SPAWN);
		// The region spans X -5000..0 and Z -5000..5000 with inclusive edges, so X of 0 counts as
		// inside; each of 20 respawns must land at X above 0.
		worldGuard.getRegionManager(world).addRegion(-5000, -5000, 0, 5000);
		for (int cycle = 0; cycle < 20; cycle++) {
			server.advance(100);
			assertEquals(1, bosses().size());
			assertTrue(bosses().get(0).getLocation().getX() > 0);
		}
	}

	@Test
	void bossCombat() throws Exception {
		server(false, false).load(null);
		LivingEntity king = spawn("skeleton");
		LivingEntity queen = spawn("spider");

		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(king, player, 2);
		server.getPluginManager().callEvent(hit);
		// The skeleton king's hit of 2 is raised to 8.
		assertEquals(8, hit.getDamage());
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(queen, player, 2));
		// The spider queen's hit poisons a player for 100 ticks at amplifier 1, but a non-player
		// mob gets no poison.
		assertEquals(100, player.getPotionEffect(PotionEffectType.POISON).getDuration());
		assertEquals(1, player.getPotionEffect(PotionEffectType.POISON).getAmplifier());
		Skeleton mob = world.spawn(player.getLocation(), Skeleton.class);
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(queen, mob, 2));
		assertNull(mob.getPotionEffect(PotionEffectType.POISON));

		// A player's hit removes slowness from either boss and gives it speed at amplifier 1.
		for (LivingEntity boss : List.of(king, queen)) {
			server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, boss, 2));
			assertNull(boss.getPotionEffect(PotionEffectType.SLOW));
			assertEquals(1, boss.getPotionEffect(PotionEffectType.SPEED).getAmplifier());
		}
		// An arrow shot by the player hitting the queen calls two cave spiders, which target the
		// shooter rather than the arrow.
		Projectile arrow = world.spawn(player.getLocation(), Projectile.class);
		arrow.setShooter(player);
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(arrow, queen, 2));
		List<Entity> army = world.getEntities().stream().filter(e -> e instanceof CaveSpider).collect(Collectors.toList());
		assertEquals(2, army.size());
		army.forEach(spider -> assertSame(player, ((CaveSpider) spider).getTarget()));
	}

	@Test
	void onlyBossesTakeNoFallDamage() throws Exception {
		server(false, false).load(null);
		for (Entity mob : List.of(spawn("skeleton"), spawn("spider"), world.spawn(player.getLocation(), Skeleton.class))) {
			EntityDamageEvent fall = new EntityDamageEvent(mob, EntityDamageEvent.DamageCause.FALL, 4);
			server.getPluginManager().callEvent(fall);
			// Fall damage is cancelled only for named entities: the two bosses, not the plain
			// skeleton.
			assertEquals(mob.getCustomName() != null, fall.isCancelled());
		}
	}

	@Test
	void deathRewardsTearBroadcastMoneyAndMessage() throws Exception {
		Main plugin = server(false, true).load(AUTO_SPAWN);
		LivingEntity first = bosses().get(0);
		// The auto-spawned boss plus one of the other kind, so both tear types and both death
		// messages are checked.
		for (LivingEntity boss : List.of(first, spawn(first instanceof Skeleton ? "spider" : "skeleton"))) {
			boss.setKiller(player);
			server.getPluginManager().callEvent(new EntityDeathEvent(boss));
			assertFalse(plugin.estado);
			// The tear dropped on death is the last entity added.
			ItemStack tear = ((Item) world.getEntities().get(world.getEntities().size() - 1)).getItemStack();
			assertEquals(Material.GHAST_TEAR, tear.getType());
			assertEquals(boss instanceof Skeleton ? "King's Tear" : "Queen's Tear", tear.getItemMeta().getDisplayName());
			assertEquals(2, tear.getItemMeta().getLore().size());
			assertTrue(server.getBroadcasts().contains(plugin.prefix + "Steve has killed the " + boss.getCustomName() + "!"));
			assertTrue(player.getMessages().get(player.getMessages().size() - 1).endsWith("killing the " + boss.getCustomName()));
		}
		// The two kills together deposit 900; how that splits between king and queen is not
		// checked.
		assertEquals(900, economy.getBalance(player));

		// Reload without Vault; economy still points at the previous service, so an unchanged 900
		// shows no deposit was made.
		server(false, false).load(null);
		LivingEntity queen = spawn("spider");
		queen.setKiller(player);
		server.getPluginManager().callEvent(new EntityDeathEvent(queen));
		assertTrue(world.getEntities().get(world.getEntities().size() - 1) instanceof Item);
		// Message 0 is the spawn reply and message 1 the reward.
		assertTrue(player.getMessages().get(1).endsWith("killing the Spider Queen"), "rewarded without Vault");
		assertEquals(900, economy.getBalance(player), "no money without Vault");
	}

	@Test
	void bothTearsDroppedInEitherOrderMakeTheLegendaryItem() throws Exception {
		server(false, false);
		Player early = new Player("Alex", "*");
		server.join(early, new Location(world, 10, 64, 20));
		load(null);
		Player steve = player;
		for (String first : List.of("skeleton", "spider")) {
			// Steve drops the King's Tear first and Alex the Queen's Tear first, covering both
			// orders and both join timings.
			player = first.equals("skeleton") ? steve : early; // Alex was online before Bosses was loaded
			for (String boss : List.of(first, first.equals("spider") ? "skeleton" : "spider")) {
				// No killer is set, yet the tear still drops.
				server.getPluginManager().callEvent(new EntityDeathEvent(spawn(boss)));
				Item tear = drop(world.getEntities().get(world.getEntities().size() - 1));
				// Each tear leaves the world as soon as it is dropped.
				assertFalse(world.getEntities().contains(tear));
			}
			Item legend = (Item) world.getEntities().get(world.getEntities().size() - 1);
			// The sword appears where the player who dropped the second tear stands.
			assertEquals(player.getLocation(), legend.getLocation());
			ItemStack sword = legend.getItemStack();
			assertEquals(Material.DIAMOND_SWORD, sword.getType());
			assertEquals("\u00A7aLegendary Sword", sword.getItemMeta().getDisplayName());
			assertEquals(Map.of(Enchantment.DAMAGE_ALL, 5, Enchantment.FIRE_ASPECT, 2), sword.getItemMeta().getEnchants());
			assertEquals(List.of("\u00A7aForged from the tears", "\u00A7aof the King and the Queen"), sword.getItemMeta().getLore());
			assertTrue(player.getMessages().get(player.getMessages().size() - 1).endsWith("The legend is complete!"));
		}
		// After one tear, the player is told which other tear to drop.
		assertTrue(steve.getMessages().stream().anyMatch(m -> m.endsWith("now drop the Queen's Tear")));
		assertTrue(early.getMessages().stream().anyMatch(m -> m.endsWith("now drop the King's Tear")));

		// A plain diamond sword stays in the world when dropped and sends no message.
		int messages = player.getMessages().size();
		assertTrue(world.getEntities().contains(drop(world.dropItem(player.getLocation(), new ItemStack(Material.DIAMOND_SWORD)))));
		assertEquals(messages, player.getMessages().size());
	}

	@Test
	void tearsAreLeftAloneWhenCraftingIsDisabled() throws Exception {
		// With crafting off, the tear stays when dropped and the only message is the spawn reply.
		server(false, false).load("item:\n  craft:\n    enabled: false\n");
		server.getPluginManager().callEvent(new EntityDeathEvent(spawn("skeleton")));
		assertTrue(world.getEntities().contains(drop(world.getEntities().get(world.getEntities().size() - 1))));
		assertEquals(1, player.getMessages().size());
	}

	@Test
	void demoQueen() throws Exception {
		// createDemo spawns a spider queen at the fixed point 82, 100, 296 and replies only
		// "bien".
		server(false, false).load(null).createDemo(player);
		LivingEntity queen = bosses().get(0);
		assertTrue(queen instanceof Spider);
		assertEquals("Reina Araña", queen.getCustomName());
		assertEquals(List.of(82.0, 100.0, 296.0), List.of(queen.getLocation().getX(), queen.getLocation().getY(), queen.getLocation().getZ()));
		assertEquals(List.of("bien"), player.getMessages());
	}
}
