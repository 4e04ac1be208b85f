/* Stand-in for the Bukkit server API. */
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	File getDataFolder();
}
