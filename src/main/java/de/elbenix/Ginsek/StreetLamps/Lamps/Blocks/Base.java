/*
 * Holds a lamp's base block with its lamp, and reads whether a block is powered when a lamp is
 * made.
 */
package de.elbenix.Ginsek.StreetLamps.Lamps.Blocks;

import de.elbenix.Ginsek.StreetLamps.Lamps.Lamp;

import org.bukkit.block.Block;

public class Base {
	private final Block block;
	private final Lamp lamp;
	
	public Base(Block block, Lamp lamp) {
		this.block = block;
		this.lamp = lamp;
	}
	
	public static boolean isPoweredOnCreate(Block block) {
		return block.isBlockPowered();
	}
}
