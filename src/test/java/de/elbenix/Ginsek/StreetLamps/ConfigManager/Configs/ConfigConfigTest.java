/*
 * Tests of ConfigConfig that write config.yml into a temporary folder and read it back. Listed
 * modes plus weather: true give that list with WEATHER added last, and ConfigVERSION_two.format
 * rewrites a version 1 file on disk as version 2, keeping weather and turning on: 5 into 6.
 */
package de.elbenix.Ginsek.StreetLamps.ConfigManager.Configs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.elbenix.Ginsek.StreetLamps.Mode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigConfigTest {
	
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	
	private ConfigConfig config ( String text ) throws Exception {
		File file = new File( temp.getRoot() , "config.yml" );
		Files.writeString( file.toPath() , text );
		return new ConfigConfig( file.getPath() );
	}
	
	@Test
	public void modesListAddsWeather () throws Exception {
		assertEquals( Arrays.asList( Mode.DAYTIME , Mode.POWER , Mode.WEATHER ) , config( "modes: daytime,power\nweather: true\n" ).getMODESL() );
	}
	
	@Test
	public void formatKeepsWeather () throws Exception {
		ConfigVERSION_two.format( config( "version: 1\nmodes: power\nweather: true\non: 5\n" ) );
		ConfigConfig converted = new ConfigConfig( new File( temp.getRoot() , "config.yml" ).getPath() );
		assertEquals( 2 , converted.getVERSION() );
		assertTrue( converted.getWEATHER() );
		assertEquals( Arrays.asList( Mode.POWER , Mode.WEATHER ) , converted.getMODESL() );
		assertEquals( 6 , converted.getON() );
	}
}
