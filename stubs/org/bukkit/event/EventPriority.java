// Stand-in for Bukkit's EventPriority: handlers are called from the first to the last.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH
}
