/*
 * Plugin entry point: on enable it loads config.yml and lamps.yml, lets each provider read its
 * settings and its saved lamps in the first world, then listens for block hits; on disable it
 * writes each provider's lamps back to lamps.yml. The fields config and lamps are set only after
 * both files load, so a failed load leaves them null, registers no listener and makes onDisable
 * save nothing.
 */
package de.elbenix.Ginsek.StreetLamps;

import de.elbenix.Ginsek.StreetLamps.ConfigManager.ConfigManager;
import de.elbenix.Ginsek.StreetLamps.ConfigManager.Configs.ConfigConfig;
import de.elbenix.Ginsek.StreetLamps.ConfigManager.Lamps.LampConfig;
import de.elbenix.Ginsek.StreetLamps.Lamps.Bottom;
import de.elbenix.Ginsek.StreetLamps.Lamps.LampProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StreetLamps extends JavaPlugin implements Listener {
	
	private static final LampProvider[] PROVIDERS = { Bottom.provider };
	
	private ConfigConfig config;
	private LampConfig lamps;
	
	public void onEnable () {
		// Set to lamps.yml before that file loads, so the log names the file being read when the
		// exception came.
		String file = "config.yml";
		try {
			ConfigConfig config = ConfigManager.getConfig( this );
			file = "lamps.yml";
			LampConfig lamps = ConfigManager.getLamps( this );
			
			List<String> types = Arrays.asList( lamps.getLAMPS().split( ";" ) );
			for ( LampProvider provider : PROVIDERS ) {
				provider.setup( config );
				// A provider not listed under the lamps key gets restore(""), which registers no
				// lamps.
				String saved = types.contains( provider.getName() ) ? lamps.getLAMPbyTYPE( provider.getName() ) : "";
				provider.restore( saved , this.getServer().getWorlds().get( 0 ) );
			}
			this.config = config;
			this.lamps = lamps;
		} catch ( Exception e ) {
			this.getLogger().severe( file + " could not be loaded: " + e );
			return;
		}
		this.getServer().getPluginManager().registerEvents( this , this );
	}
	
	public void onDisable () {
		if ( lamps == null )
			return;
		
		ArrayList<String> name = new ArrayList<String>();
		ArrayList<String> property = new ArrayList<String>();
		String types = "";
		
		for ( LampProvider provider : PROVIDERS ) {
			types += provider.getName() + ";";
			name.add( provider.getName() );
			property.add( provider.getString() );
		}
		// The lamps key lists every provider name, which onEnable splits on ';' to find saved
		// types.
		name.add( "lamps" );
		property.add( types );
		
		try {
			ConfigManager.saveLamps( lamps.getHEADER() , name , property , this );
		} catch ( Exception e ) {
			this.getLogger().severe( "lamps.yml could not be saved: " + e );
		}
	}
	
	@EventHandler
	public void onBlockDamage ( BlockDamageEvent event ) throws Exception {
		// Only a hit on a block of the configured on type, made with the configured tool, is
		// handed to the providers.
		if ( event.getBlock().getTypeId() != config.getON() || event.getItemInHand().getTypeId() != config.getTOOL() )
			return;
		
		for ( LampProvider provider : PROVIDERS )
			provider.create( event.getBlock() );
	}
}
