// A stand-in for the Bukkit API (not the real Bukkit): only what prisonkit and the stand-in server use.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Team {

    String getName();

    Scoreboard getScoreboard();

    boolean allowFriendlyFire();

    void setAllowFriendlyFire(boolean enabled);

    String getPrefix();

    void setPrefix(String prefix);

    String getSuffix();

    void setSuffix(String suffix);

    void addPlayer(OfflinePlayer player);

    boolean hasPlayer(OfflinePlayer player);

    boolean removePlayer(OfflinePlayer player);
}
