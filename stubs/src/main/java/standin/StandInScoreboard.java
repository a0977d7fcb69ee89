// A stand-in for the Bukkit server side (not a real Minecraft server): only what the plugin, the start and the tests use.
package standin;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class StandInScoreboard implements Scoreboard {

    private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

    public Team getTeam(String name) {
        return teams.get(name);
    }

    public Team registerNewTeam(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("There is a team named " + name + " already");
        }
        Team team = new StandInTeam(name);
        teams.put(name, team);
        return team;
    }

    public Team getPlayerTeam(OfflinePlayer player) {
        for (Team team : teams.values()) {
            if (team.hasPlayer(player)) {
                return team;
            }
        }
        return null;
    }

    private class StandInTeam implements Team {

        private final String name;
        private final Set<String> players = new HashSet<String>();
        private boolean friendlyFire = true;
        private String prefix = "";
        private String suffix = "";

        StandInTeam(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Scoreboard getScoreboard() {
            return StandInScoreboard.this;
        }

        public boolean allowFriendlyFire() {
            return friendlyFire;
        }

        public void setAllowFriendlyFire(boolean enabled) {
            friendlyFire = enabled;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public void addPlayer(OfflinePlayer player) {
            for (Team team : teams.values()) {
                team.removePlayer(player);
            }
            players.add(player.getName());
        }

        public boolean hasPlayer(OfflinePlayer player) {
            return players.contains(player.getName());
        }

        public boolean removePlayer(OfflinePlayer player) {
            return players.remove(player.getName());
        }
    }
}
