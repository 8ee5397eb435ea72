// Stand-in for WorldGuard's RegionManager: the protected regions of a world, as rectangles of X and Z.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;

public class RegionManager {
	private final List<double[]> regions = new ArrayList<>();

	/** Protects X minX..maxX and Z minZ..maxZ, at every height. */
	public void addRegion(double minX, double minZ, double maxX, double maxZ) {
		regions.add(new double[] {minX, minZ, maxX, maxZ});
	}

	public ApplicableRegionSet getApplicableRegions(Location loc) {
		int found = 0;
		for (double[] r : regions) {
			if (r[0] <= loc.getX() && loc.getX() <= r[2] && r[1] <= loc.getZ() && loc.getZ() <= r[3]) found++;
		}
		return new ApplicableRegionSet(found);
	}
}
