/*
 * Stand-in for the Bukkit server: loads the main class that plugin.yml names, gives it a data folder
 * (the one argument) and one world, enables it, runs commands from standard input, then disables it:
 *   block X Y Z TYPE [powered]   sets a block's type id, and powers it
 *   hit X Y Z ITEM               a player holding item ITEM hits that block
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<World> worlds = List.of(new World());
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		new Server().run(new File(args[0]), new InputStreamReader(System.in));
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(File dataFolder, Reader commands) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, dataFolder);
		plugin.onEnable();
		BufferedReader reader = new BufferedReader(commands);
		for (String line; (line = reader.readLine()) != null;) {
			String[] word = line.trim().split("\\s+");
			boolean block = word[0].equals("block") && (word.length == 5 || word.length == 6 && word[5].equals("powered"));
			if (!block && !(word[0].equals("hit") && word.length == 5)) {
				if (!line.isBlank()) System.err.println("unknown command: " + line);
				continue;
			}
			Block target = worlds.get(0).getBlockAt(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
			int id = Integer.parseInt(word[4]);
			if (block) {
				target.setTypeId(id);
				target.setPowered(word.length == 6);
			} else pluginManager.callEvent(new BlockDamageEvent(target, new ItemStack(id)));
		}
		plugin.onDisable();
	}
}
