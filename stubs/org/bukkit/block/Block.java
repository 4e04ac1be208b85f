/* Stand-in for the Bukkit server API: one block of a world, air (0) until set. */
package org.bukkit.block;

import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private int typeId;
	private boolean powered;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Block getRelative(int dx, int dy, int dz) {
		return world.getBlockAt(x + dx, y + dy, z + dz);
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	/**
	 * Returns the stored flag, unlike Bukkit, which reads the block's redstone power.
	 */
	public boolean isBlockPowered() {
		return powered;
	}

	public void setPowered(boolean powered) {
		this.powered = powered;
	}
}
