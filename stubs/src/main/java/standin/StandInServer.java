// A stand-in for the Bukkit server side (not a real Minecraft server): only what the plugin, the start and the tests use.
package standin;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

    private final PrintStream out;
    private final CommandSender console;
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
    private final StandInScoreboard mainScoreboard = new StandInScoreboard();
    private Set<String> commands = Collections.emptySet();
    private JavaPlugin plugin;

    public StandInServer(PrintStream out) {
        this.out = out;
        this.console = new StandInSender("CONSOLE", Collections.<String>emptySet(), out);
        // Each new server replaces the static one; Bukkit's setServer throws once a server is
        // already set.
        Bukkit.setServer(this);
    }

    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        commands = ((Map<String, Object>) description.get("commands")).keySet();
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        showLog(plugin.getLogger(), "[" + description.get("name") + "] ");
        plugin.onEnable();
        return plugin;
    }

    private void showLog(Logger logger, String prefix) {
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                out.println(prefix + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
    }

    public Player join(String name, String... permissions) {
        Player player = new StandInPlayer(name, new HashSet<String>(Arrays.asList(permissions)), out);
        players.put(name, player);
        return player;
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        String name = words[0].toLowerCase();
        if (!commands.contains(name)) {
            sender.sendMessage("Unknown command");
            return;
        }
        // The boolean from onCommand is ignored; Bukkit sends the command's plugin.yml usage text
        // when it is false.
        plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public ScoreboardManager getScoreboardManager() {
        return () -> mainScoreboard;
    }

    public int broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods count here; Bukkit also registers non-public handlers declared in
        // the listener class.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.put(method, listener);
            }
        }
    }

    public void callEvent(Event event) {
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getKey().invoke(handler.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    // A failing handler ends the whole call here; Bukkit logs the handler's error
                    // and goes on to the other handlers.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
