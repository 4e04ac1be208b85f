/*
 * Lamp switching modes, each with the lowercase name used in config.yml and a numeric id; get maps
 * a name back to its constant, or to null.
 */
package de.elbenix.Ginsek.StreetLamps;

public enum Mode {
	MANUALLY	("manually",0),
	POWER		("power",1),
	DAYTIME		("daytime",2),
	WEATHER		("weather",3);
	
	final int id;
	final String name;
	
	Mode ( String name, int id ) {
		this.name = name;
		this.id = id;
	}
	
	public String toString() {
		return name;
	}
	
	/**
	 * The comparison is exact and case-sensitive, so "Daytime" returns null.
	 */
	public static Mode get ( String name ) {
		if ( name.equals( MANUALLY.name ) )
			return MANUALLY;
		if ( name.equals( POWER.name ) )
			return POWER;
		if ( name.equals( DAYTIME.name ) )
			return DAYTIME;
		if ( name.equals( WEATHER.name ) )
			return WEATHER;
		return null;
	}
}
