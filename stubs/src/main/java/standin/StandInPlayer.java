// A stand-in for the Bukkit server side (not a real Minecraft server): only what the plugin, the start and the tests use.
package standin;

import java.io.PrintStream;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class StandInPlayer extends StandInSender implements Player {

    private final UUID id = UUID.randomUUID();
    private final StandInInventory inventory = new StandInInventory();

    public StandInPlayer(String name, Set<String> permissions, PrintStream out) {
        super(name, permissions, out);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public EntityEquipment getEquipment() {
        return inventory;
    }

    public UUID getUniqueId() {
        return id;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        // The stand-in has no screen to show a scoreboard on; its teams live in the scoreboard itself.
    }
}
