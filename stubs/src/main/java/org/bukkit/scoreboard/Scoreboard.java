// A stand-in for the Bukkit API (not the real Bukkit): only what prisonkit and the stand-in server use.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Scoreboard {

    Team getTeam(String name);

    Team registerNewTeam(String name);

    Team getPlayerTeam(OfflinePlayer player);
}
