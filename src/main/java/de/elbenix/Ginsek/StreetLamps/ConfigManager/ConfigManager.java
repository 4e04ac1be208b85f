/*
 * Loads the plugin's lamps.yml and config.yml from its data folder, first copying the bundled
 * default from the plugin's class path when the file is missing, then acts on the stored version
 * number. Lamp files at version 0 are rewritten through LampsVERSION_one.format. Config files at
 * version 0 or at an unknown version are replaced by a fresh copy of the default. saveLamps writes
 * lamp entries back, stamped with VERSION_LAMPS.
 */
package de.elbenix.Ginsek.StreetLamps.ConfigManager;

import de.elbenix.Ginsek.StreetLamps.ConfigManager.Configs.ConfigConfig;
import de.elbenix.Ginsek.StreetLamps.ConfigManager.Lamps.LampConfig;
import de.elbenix.Ginsek.StreetLamps.ConfigManager.Lamps.LampsVERSION_one;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.bukkit.plugin.Plugin;

public class ConfigManager {
	
	private static final int VERSION_LAMPS = 1;
	private static final int VERSION_CONFIG = 2;
	
	public static LampConfig getLamps ( Plugin plugin ) throws Exception {
		if ( !exists( "lamps.yml" , plugin ) )
			extractFile( "lamps.yml" , plugin );
		
		LampConfig c = new LampConfig( plugin.getDataFolder() + File.separator + "lamps.yml" );
		// getVERSION yields 0 when the file has no "version" key, so such a file is treated as the
		// old format; any version other than -1 and 0 is returned as loaded.
		switch ( c.getVERSION() ) {
		case -1:
			//cannot format
			throw new Exception();
		case 0:
			LampsVERSION_one.format( c );
		}
		
		return c;
	}
	
	public static void saveLamps ( String header, ArrayList<String> name , ArrayList<String> property, Plugin plugin ) throws IOException {
		if ( !new File("lamps.yml").exists() ) {
			File lamp_file = new File(plugin.getDataFolder(), "lamps.yml");
			lamp_file.getParentFile().mkdirs();
			lamp_file.createNewFile();
		}
		
		LampConfig c = new LampConfig( plugin.getDataFolder() + File.separator + "lamps.yml" );
		c.save( header , name , property , VERSION_LAMPS );
	}
	
	public static ConfigConfig getConfig ( Plugin plugin ) throws Exception {
		if ( !exists( "config.yml" , plugin ) )
			extractFile( "config.yml" , plugin );
		
		ConfigConfig c = new ConfigConfig( plugin.getDataFolder() + File.separator + "config.yml" );
		// Versions 1 and VERSION_CONFIG (2) keep the user's file. Version 0, for example a file
		// with no version key, and any other value such as 3 overwrite it with the default and
		// reload, discarding the user's settings.
		switch ( c.getVERSION() ) {
		case -1:
			//cannot format
			throw new Exception();
		case 0:
			extractFile( "config.yml" , plugin );
			// The old object still holds the replaced contents, so a new one is loaded from the
			// rewritten file.
			c = new ConfigConfig( plugin.getDataFolder() + File.separator + "config.yml" );
			break;
		case VERSION_CONFIG:
		case 1:
			break;
		default:
			extractFile( "config.yml" , plugin );
			c = new ConfigConfig( plugin.getDataFolder() + File.separator + "config.yml" );
		}
		
		return c;
	}


	private static boolean exists ( String path , Plugin plugin ) {
		return new File( plugin.getDataFolder() + File.separator + path ).exists();
	}
	
	/**
	 * Creates the parent folders and the file if needed; the FileOutputStream then truncates it,
	 * so an existing file is fully replaced by the class-path resource of the same name.
	 */
	private static void extractFile ( String path , Plugin plugin ) throws IOException {
		File file = new File( plugin.getDataFolder() + File.separator + path );
		file.getParentFile().mkdirs();
		file.createNewFile();
		
		FileOutputStream fos = new FileOutputStream(file);
		
		InputStream is = plugin.getClass().getClassLoader().getResourceAsStream( path );
		// Reads the whole bundled resource, then overwrites the target file with those bytes.
		byte[] buffer = is.readAllBytes();
		is.close();
		
		fos.write( buffer );
		fos.flush();
		fos.close();
	}
}
