/*
 * Base type of every lamp kind: a lamp keeps its bulbs and base, and gives a name and a save
 * string.
 */
package de.elbenix.Ginsek.StreetLamps.Lamps;

import de.elbenix.Ginsek.StreetLamps.Lamps.Blocks.Base;
import de.elbenix.Ginsek.StreetLamps.Lamps.Blocks.Bulb;

import java.util.ArrayList;

public abstract class Lamp {
	protected final ArrayList<Bulb> bulbs = new ArrayList<Bulb>();
	protected Base base;
	
	public abstract String getName();
	
	public abstract String getString();
}
