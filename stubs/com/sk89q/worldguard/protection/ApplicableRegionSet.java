// Stand-in for WorldGuard's ApplicableRegionSet: the regions that contain a location.
package com.sk89q.worldguard.protection;

public class ApplicableRegionSet {
	private final int size;

	public ApplicableRegionSet(int size) { this.size = size; }

	public int size() { return size; }
}
