/*
 * Handles the /king command for players. With no arguments it prints help. "spawn spider" or
 * "spawn skeleton" spawns that boss at the sender's location through Main.instance.hereQueen or
 * hereKing after a permission check, and other shapes print usage. Non-player senders get no
 * reply.
 */
package tk.valtafen.bosses;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rey implements CommandExecutor {
	private final Main plugin;
	public Rey(Main instance) {
        plugin = instance;
    }
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Compares the alias typed rather than cmd.getName(), so any other alias does nothing.
		if(label.equalsIgnoreCase("king")){
			if(sender instanceof Player){
				if(args.length == 0){
					
					Player p = (Player)sender;
					p.sendMessage(Main.instance.prefix + "Bosses [Kings] Commands");
					
					p.sendMessage(Main.instance.prefix + "/king spawn [mobking] : Spawns a King in your location");
					
				}else if (args.length == 2){
					if("spawn".equals(args[0])){
						// With two arguments, an unknown boss name or a missing permission gets no
						// reply at all.
						if("spider".equals(args[1])){
							Player p = (Player)sender;
							// The spider branch checks king.spawn, while the skeleton branch
							// checks boss.spawn.
							if(p.hasPermission("king.spawn"))
							{
								p.sendMessage(Main.instance.prefix + "Spider spawned");
								Main.instance.hereQueen(p.getLocation());
							}
						}
						if("skeleton".equals(args[1])){
							Player p = (Player)sender;
							if(p.hasPermission("boss.spawn"))
							{
								p.sendMessage(Main.instance.prefix + "Skeleton spawned");
								Main.instance.hereKing(p.getLocation());
							}
						}
					}else{
						sender.sendMessage(Main.instance.prefix + "Usage: /king spawn [boss]");
					
					}
					
				}else{
					sender.sendMessage(Main.instance.prefix + "Usage: /king spawn [boss]");
				
				}
          }	
        }
		// Returning true on every path keeps Bukkit from printing the registered usage text.
		return true;
	}

}
