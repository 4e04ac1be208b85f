/*
 * Upgrades a loaded config.yml to version 2 in place. It reads the current modes, weather, on and
 * off values and writes the new header and version. It then stores the values back with on and off
 * each raised by one and tool set to 89, and saves the file.
 */
package de.elbenix.Ginsek.StreetLamps.ConfigManager.Configs;

public class ConfigVERSION_two {

	private static final String HEADER =
		"# # #\n" +
			"# version: the version of this configuration (do not change this)\n" +
		"# #\n" +
			"# modes:\n" +
			"# defines when the Lamps turn off and on\n" +
			"#  manually   - when hit with a REDSTONETORCH (turns off everything else)\n" +
			"#  daytime    - depending on daytime\n" +
			"#  power      - the Block underneath the Lamp has to be powered to turn it on\n" +
		"# #\n" +
			"# weather:\n" +
			"# shall the Lamps react to weather?\n" +
		"# #\n" +
			"# on:\n" +
			"# bulb material when it is on (and material you have too hit when building)\n" +
			"# off:\n" +
			"# bulb material when it is off";
	
	private static final int VERSION = 2;
	
	/**
	 * All values are read before any setter runs. Each call raises on and off again, so an "on" of
	 * 89 becomes 90 after the first call and 91 after a second.
	 */
	public static void format ( ConfigConfig config ) throws Exception {
		String modes = config.getMODES();
		boolean weather = config.getBoolean( "weather" , false );
		int on = config.getON();
		int off = config.getOFF();
		int tool = 89;
		
		config.setHEADER( HEADER );
		config.setVERSION( VERSION );
		
		config.setMODES( modes );
		config.setWEATHER( weather );
		
		config.setON( on + 1 );
		config.setOFF( off + 1 );
		config.setTOOL( tool );
		
		config.save();
	}
}
