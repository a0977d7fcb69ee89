// A stand-in for the Bukkit server side (not a real Minecraft server): only what the plugin, the start and the tests use.
package standin;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class StandInSender implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final PrintStream out;

    public StandInSender(String name, Set<String> permissions, PrintStream out) {
        this.name = name;
        this.permissions = permissions;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        out.println(name + ": " + message);
    }

    public boolean hasPermission(String permission) {
        // Only listed permissions count; Bukkit also applies permission defaults.
        return permissions.contains(permission);
    }
}
