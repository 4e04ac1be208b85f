/*
 * Base for the plugin's YAML files, wrapping one Bukkit Configuration that is loaded on
 * construction. When it is built from a path whose file does not exist, the wrapped object stays
 * null. Getters then throw a bare Exception, while the setters and both save methods do nothing,
 * so callers only notice the missing file on a read.
 */
package de.elbenix.Ginsek.StreetLamps.ConfigManager;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.util.config.Configuration;

public abstract class SuperConfig {

	private final Configuration config;

	protected SuperConfig ( Configuration config ) {
		this.config = config;
		this.config.load();
	}

	protected SuperConfig ( String path ) {
		if ( !new File( path ).exists() ) {
			config = null;
			return;
		}

		config = new Configuration( new File ( path ) );
		config.load();
	}

	public String getString ( String property ) throws Exception {
		if ( config != null )
			return config.getString( property , "" );
		else throw new Exception();
	}

	public int getInt ( String property , int def ) throws Exception {
		if ( config != null )
			return config.getInt( property , def );
		else throw new Exception();
	}

	public boolean getBoolean ( String property, boolean def ) throws Exception {
		if ( config != null )
			return config.getBoolean( property , def );
		else throw new Exception();
	}

	/**
	 * A file with no "version" key reports 0, which ConfigManager treats as the oldest format.
	 */
	public int getVERSION () throws Exception {
		if ( config != null )
			return config.getInt( "version" , 0 );
		else throw new Exception();
	}
	
	public String getHEADER () throws Exception {
		if ( config != null )
			return config.getHeader();
		else throw new Exception();
	}
	
	protected Object getProperty ( String property ) {
		return config.getProperty( property );
	}

	protected void setProperty ( String path , String value ) {
		if ( config != null )
			config.setProperty( path , value );
	}
	
	protected void setProperty ( String path , Boolean value ) {
		if ( config != null )
			config.setProperty( path , value );
	}
	
	protected void setProperty ( String path , int value ) {
		if ( config != null )
			config.setProperty( path , value );
	}

	public void setVERSION ( int v ) {
		if ( config != null )
			config.setProperty( "version" , v );
	}
	
	public void setHEADER ( String header ) {
		if ( config != null )
			config.setHeader(header);
	}

	public void save () {
		if ( config != null )
			config.save();
	}

	/**
	 * Writes PROPERTY.get(i) under NAME.get(i) for each index, so PROPERTY needs at least as many
	 * entries as NAME, and any extra entries are ignored. The version is written after the pairs,
	 * so a "version" name among them is overwritten by VERSION. Keys that are not named keep their
	 * loaded values.
	 */
	public void save ( final String HEADER , final ArrayList<String> NAME , final ArrayList<String> PROPERTY , final int VERSION ) {
		if ( this.config != null ) {
			config.setHeader( HEADER );

			for ( int item=0 ; item<NAME.size() ; item++ )
				config.setProperty( NAME.get(item) , PROPERTY.get(item) );

			config.setProperty( "version" , VERSION );

			config.save();
		}
	}
}
