/*
 * One block of a lamp, written for saving as its on-flag then x, y, z: an activated bulb at 0,65,0
 * gives 1,0,65,0.
 */
package de.elbenix.Ginsek.StreetLamps.Lamps.Blocks;

import de.elbenix.Ginsek.StreetLamps.Lamps.Lamp;

import org.bukkit.block.Block;

public class Bulb {
	private final Block block;
	private final Lamp lamp;
	private final boolean activated;
	
	public Bulb(Block block, Lamp lamp, boolean activated) {
		this.block = block;
		this.lamp = lamp;
		this.activated = activated;
	}
	
	// BULB = "BOOL,LOC" as in the lamps.yml header
	public String getString() {
		return (activated ? 1 : 0) + "," + block.getX() + "," + block.getY() + "," + block.getZ();
	}
}
