/* Stand-in for the Bukkit server API: a player hits a block. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockDamageEvent extends Event {
	private final Block block;
	private final ItemStack itemInHand;

	public BlockDamageEvent(Block block, ItemStack itemInHand) {
		this.block = block;
		this.itemInHand = itemInHand;
	}

	public Block getBlock() {
		return block;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
