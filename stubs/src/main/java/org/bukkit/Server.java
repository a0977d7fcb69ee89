// A stand-in for the Bukkit API (not the real Bukkit): only what prisonkit and the stand-in server use.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {

    PluginManager getPluginManager();

    ScoreboardManager getScoreboardManager();

    int broadcastMessage(String message);
}
