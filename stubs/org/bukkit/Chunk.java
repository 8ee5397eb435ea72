// Stand-in for Bukkit's Chunk: the 16x16 column of blocks at chunk coordinates x, z.
package org.bukkit;

public record Chunk(int x, int z) {}
