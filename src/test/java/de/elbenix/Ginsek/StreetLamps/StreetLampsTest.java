/*
 * End-to-end tests that run the stub server on a temporary data folder with scripted block and hit
 * commands, then check what the plugin wrote to config.yml and lamps.yml. Each run enables the
 * plugin, feeds the commands and disables it, so files from one run are read by the next run in
 * the same test.
 */
package de.elbenix.Ginsek.StreetLamps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import de.elbenix.Ginsek.StreetLamps.ConfigManager.ConfigManager;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StreetLampsTest {
	
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	
	/**
	 * Powered type-1 block under a type-89 block, hit with item 76: the setup the tests expect to
	 * save as 1,0,65,0.
	 */
	private static final String BUILD = "block 0 64 0 1 powered\nblock 0 65 0 89\nhit 0 65 0 76\n";
	
	private void run ( String commands ) throws Exception {
		new Server().run( temp.getRoot() , new StringReader( commands ) );
	}
	
	private String read ( String name ) throws Exception {
		return Files.readString( new File( temp.getRoot() , name ).toPath() );
	}
	
	private void write ( String name , String text ) throws Exception {
		Files.writeString( new File( temp.getRoot() , name ).toPath() , text );
	}
	
	private String bundled ( String name ) throws Exception {
		return new String( getClass().getClassLoader().getResourceAsStream( name ).readAllBytes() );
	}
	
	@Test
	public void firstStartWritesBundledFiles () throws Exception {
		run( "" );
		assertEquals( bundled( "config.yml" ) , read( "config.yml" ) );
		// lamps.yml is not a copy: it starts with the bundled file's first line, then version: 1.
		assertTrue( read( "lamps.yml" ).startsWith( bundled( "lamps.yml" ).split( "\n" )[0] + "\nversion: 1\n" ) );
	}
	
	@Test
	public void bundledFileIsWrittenWholeWhenAvailableIsShort () throws Exception {
		// This loader reports zero available bytes for every resource, so the test passes only if
		// the bundled config is copied whole regardless.
		ClassLoader loader = new ClassLoader( getClass().getClassLoader() ) {
			@Override
			public InputStream getResourceAsStream ( String name ) {
				return new FilterInputStream( super.getResourceAsStream( name ) ) {
					@Override
					public int available () {
						return 0;
					}
				};
			}
		};
		// The stub Plugin declares only getDataFolder, so the proxy answers every call with the
		// temp folder.
		Plugin plugin = (Plugin) Proxy.newProxyInstance( loader , new Class<?>[] { Plugin.class } , ( proxy , method , args ) -> temp.getRoot() );
		ConfigManager.getConfig( plugin );
		assertEquals( bundled( "config.yml" ) , read( "config.yml" ) );
	}
	
	@Test
	public void hitWithToolOnPoweredBaseBuildsLamp () throws Exception {
		// Each later group changes one thing from BUILD: tool 1, base type 20, base type 0,
		// unpowered base, top type 1; only BUILD's lamp is saved.
		run( BUILD
				+ "block 2 64 0 1 powered\nblock 2 65 0 89\nhit 2 65 0 1\n"
				+ "block 4 64 0 20 powered\nblock 4 65 0 89\nhit 4 65 0 76\n"
				+ "block 6 64 0 0 powered\nblock 6 65 0 89\nhit 6 65 0 76\n"
				+ "block 8 64 0 1\nblock 8 65 0 89\nhit 8 65 0 76\n"
				+ "block 10 64 0 1 powered\nblock 10 65 0 1\nhit 10 65 0 76\n" );
		assertTrue( read( "lamps.yml" ).endsWith( "lamps: bottom;\nbottom: 1,0,65,0;\n" ) );
	}
	
	@Test
	public void restartRestoresSavedLamps () throws Exception {
		String saved = "version: 1\nlamps: bottom;\nbottom: 1,5,65,-3;1,0,70,0;\n";
		write( "lamps.yml" , saved );
		run( "" );
		// A current file must survive a load and save with no commands unchanged; new lamps then
		// follow the restored ones.
		assertEquals( saved , read( "lamps.yml" ) );
		run( BUILD );
		run( "" );
		assertTrue( read( "lamps.yml" ).endsWith( "bottom: 1,5,65,-3;1,0,70,0;1,0,65,0;\n" ) );
	}
	
	@Test
	public void oldOrUnknownConfigIsReplacedAndVersionOneKept () throws Exception {
		// A config with no version or version 7 is replaced by the bundled file; a version 1 file
		// stays as written and its on: 5 is used.
		for ( String old : new String[] { "on: 5\n" , "version: 7\non: 5\n" } ) {
			write( "config.yml" , old );
			run( "" );
			assertEquals( bundled( "config.yml" ) , read( "config.yml" ) );
		}
		write( "config.yml" , "version: 1\non: 5\ntool: 76\n" );
		run( "block 0 64 0 1 powered\nblock 0 65 0 5\nhit 0 65 0 76\n" );
		assertEquals( "version: 1\non: 5\ntool: 76\n" , read( "config.yml" ) );
		assertTrue( read( "lamps.yml" ).endsWith( "bottom: 1,0,65,0;\n" ) );
	}
	
	@Test
	public void configVersionMinusOneRefusesToStart () throws Exception {
		write( "config.yml" , "version: -1\n" );
		// With version -1 start-up stops, so config.yml is untouched and lamps.yml is never
		// written.
		run( BUILD );
		assertEquals( "version: -1\n" , read( "config.yml" ) );
		assertFalse( new File( temp.getRoot() , "lamps.yml" ).exists() );
	}
	
	@Test
	public void oldLampListIsConverted () throws Exception {
		// An old list without version is converted: -5,64,12,3 becomes pole: 3,1,-5,64,12, with a
		// # header and new keys.
		write( "lamps.yml" , "lamps: -5,64,12,3;\n" );
		run( "" );
		String lamps = read( "lamps.yml" );
		assertTrue( lamps.startsWith( "# # #\n" ) );
		assertTrue( lamps.endsWith( "\nlamps: bottom;\npole: 3,1,-5,64,12;\npendant: ''\nversion: 1\nbottom: ''\n" ) );
	}
	
	@Test
	public void lampListThatDoesNotMatchRefusesToStart () throws Exception {
		// An old entry of two numbers stops start-up and leaves lamps.yml unchanged.
		write( "lamps.yml" , "lamps: 5,5;\n" );
		run( BUILD );
		assertEquals( "lamps: 5,5;\n" , read( "lamps.yml" ) );
	}
}
