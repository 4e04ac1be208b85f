/*
 * Typed accessors for config.yml's on, off, tool, modes and weather keys, built on SuperConfig.
 * Getters supply defaults for missing numeric and boolean keys and throw when the file was not
 * found, while setters change only the loaded copy until save is called.
 */
package de.elbenix.Ginsek.StreetLamps.ConfigManager.Configs;

import de.elbenix.Ginsek.StreetLamps.ConfigManager.SuperConfig;
import de.elbenix.Ginsek.StreetLamps.Mode;

import java.util.ArrayList;

import org.bukkit.util.config.Configuration;

public class ConfigConfig extends SuperConfig {

	public ConfigConfig(Configuration config) {
		super(config);
	}
	
	public ConfigConfig(String path) {
		super(path);
	}

	public int getON () throws Exception {
		return this.getInt( "on" , 89 );
	}
	
	public int getOFF () throws Exception {
		return this.getInt( "off" , 20 );
	}
	
	public int getTOOL () throws Exception {
		return this.getInt( "tool" , 76 );
	}
	
	public String getMODES () throws Exception {
		return this.getString( "modes" );
	}
	
	/**
	 * Splits the comma-separated "modes" value and maps each name through Mode.get, which compares
	 * exactly. "daytime,power" gives [DAYTIME, POWER], while "daytime, power" or an empty value
	 * adds null for the unmatched name. WEATHER is appended last when the weather flag is true,
	 * even if it was already listed.
	 */
	public ArrayList<Mode> getMODESL () throws Exception {
		String[] modesList = this.getString( "modes" ).split( "," );
		ArrayList<Mode> modes = new ArrayList<Mode>();
		
		for ( String modeName : modesList )
			modes.add( Mode.get( modeName ) );
		
		if ( this.getWEATHER() )
			modes.add( Mode.WEATHER );
		
		return modes;
	}
	
	public boolean getWEATHER () throws Exception {
		return this.getBoolean( "weather" , false );
	}
	
	public void setON ( int id ) {
		this.setProperty( "on" , id );
	}
	
	public void setOFF ( int id ) {
		this.setProperty( "off" , id );
	}
	
	public void setTOOL ( int id ) {
		this.setProperty( "tool" , id );
	}
	
	public void setMODES ( String modes ) {
		this.setProperty( "modes" , modes );
	}
	
	public void setWEATHER ( boolean weather ) {
		this.setProperty( "weather" , weather );
	}
}
