// Stand-in for a Bukkit player: a name, the permissions it holds ("*" for all) and the messages it got.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<>();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Set.of(permissions);
	}

	public String getName() { return name; }

	/**
	 * Bukkit itself gives "*" no such meaning.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission) || permissions.contains("*"); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " < " + message);
	}

	public List<String> getMessages() { return messages; }
}
