/*
 * Reads lamps.yml through SuperConfig. "lamps" holds the semicolon-separated list of lamp type
 * keys, and getLAMPbyTYPE returns the string stored under one such key, or "" when it is absent.
 */
package de.elbenix.Ginsek.StreetLamps.ConfigManager.Lamps;

import de.elbenix.Ginsek.StreetLamps.ConfigManager.SuperConfig;

import org.bukkit.util.config.Configuration;

public class LampConfig extends SuperConfig {

	public LampConfig(Configuration config) {
		super(config);
	}
	
	public LampConfig(String path) {
		super(path);
	}
	
	public String getLAMPS () throws Exception {
		return this.getString( "lamps" );
	}
	
	public String getLAMPbyTYPE ( String lamp ) throws Exception {
		return this.getString( lamp );
	}

}
