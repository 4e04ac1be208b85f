/*
 * Builds a lamp from one bulb with its base block directly below it. The provider makes one from a
 * placed bulb, which needs a suitable powered base and is then registered, or from a saved
 * comma-separated string.
 */
package de.elbenix.Ginsek.StreetLamps.Lamps;

import de.elbenix.Ginsek.StreetLamps.ConfigManager.Configs.ConfigConfig;
import de.elbenix.Ginsek.StreetLamps.Lamps.Blocks.Base;
import de.elbenix.Ginsek.StreetLamps.Lamps.Blocks.Bulb;

import org.bukkit.World;
import org.bukkit.block.Block;

public class Bottom extends Lamp {
	/**
	 * Takes the block below as the base without checking its type or power, as the
	 * string-restoring path needs.
	 */
	private Bottom(Block bulb) {
		this.bulbs.add(new Bulb(bulb, this, true));
		this.base = new Base(bulb.getRelative(0, -1, 0), this);
	}

	private Bottom(Block bulb, Block base) {
		this.bulbs.add(new Bulb(bulb, this, true));
		this.base = new Base(base, this);
	}
	
	public String getName() {
		return "bottom";
	}

	public Base getBase() {
		return base;
	}
	
	public String getString() {
		return this.bulbs.get(0).getString();
	}
	
	private static String getPattern() {
		return "BULB";
	}
	
	public static LampProvider provider = new Provider("bottom", getPattern());
	
	public static class Provider extends LampProvider {
		Provider(String name, String pattern) {
			super(name, pattern);
		}
		
		public Lamp create(Block bulb) {
			if(bulb == null) return null;
			Block base = bulb.getRelative(0, -1, 0);
			
			// the block below must be neither air (0) nor glass (20) and must be powered
			if(	base.getTypeId() != 0					&&
				base.getTypeId() != 20					&&
				Base.isPoweredOnCreate(base)			) {
					return lamps.register(new Bottom(bulb, base));
			}
			return null;
		}
		
		protected Lamp create(String data, World world){
			// Only fields 1 to 3 are read, as x, y and z; for example "a,10,64,-5" puts the bulb
			// at (10, 64, -5). Fewer than four fields or a non-numeric one throws.
			String[] param = data.split(",");
			Block bulb = world.getBlockAt(Integer.valueOf(param[1]), Integer.valueOf(param[2]), Integer.valueOf(param[3]));
			if(bulb == null) return null;
			// This lamp is not passed to lamps.register.
			return new Bottom(bulb);
		}
		
		public void setup(ConfigConfig config) {}		
	}
}
