/*
 * Each provider owns the lamps of one kind, builds them from a hit block or a saved entry, and
 * turns them back into text. getString and restore are inverse: getString ends each lamp's string
 * with ';', and restore splits on ';' and skips empty pieces, so an empty string restores no
 * lamps.
 */
package de.elbenix.Ginsek.StreetLamps.Lamps;

import de.elbenix.Ginsek.StreetLamps.ConfigManager.Configs.ConfigConfig;

import java.util.ArrayList;

import org.bukkit.World;
import org.bukkit.block.Block;

public abstract class LampProvider {
	protected final Lamps lamps = new Lamps();
	private final String name;
	protected final String pattern;
	
	public LampProvider(String name, String pattern) {
		this.name = name;
		this.pattern = pattern;
	}
	
	public String getName() {
		return name;
	}
	
	public abstract Lamp create(Block bulb);
	
	protected abstract Lamp create(String data, World world);
	
	public abstract void setup(ConfigConfig config);
	
	// Replaces the registered lamps with the ";"-separated saved ones.
	public void restore(String data, World world) {
		lamps.clear();
		for(String lamp : data.split(";")) {
			if(!lamp.isEmpty()) lamps.register(create(lamp, world));
		}
	}
	
	public String getString() {
		String data = "";
		for(Lamp lamp : lamps) data += lamp.getString() + ";";
		return data;
	}
	
	public static class Lamps extends ArrayList<Lamp> {
		public Lamp register(Lamp lamp) {
			add(lamp);
			return lamp;
		}
	}
}
