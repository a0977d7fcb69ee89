// A stand-in for the Bukkit server's console (not a real Minecraft server): it loads the plugin, then reads lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.Team;

public final class Console {

    private static final String USAGE = "Lines: join NAME [PERMISSION ...], NAME /COMMAND [ARGS ...], /COMMAND [ARGS ...],"
            + " die NAME, wear NAME N, look NAME (NAME being online)";

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(System.out);
        server.loadPlugin();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                run(server, line.trim());
            }
        }
    }

    private static void run(StandInServer server, String line) {
        String[] words = line.split(" +");
        String rest = line.substring(words[0].length()).trim();
        if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(1));
            return;
        }
        if (words[0].equals("join") && words.length > 1) {
            server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
            return;
        }
        Player player = server.getPlayer(rest.startsWith("/") || words.length < 2 ? words[0] : words[1]);
        if (player == null) {
            System.out.println(USAGE);
        } else if (rest.startsWith("/")) {
            server.dispatchCommand(player, rest.substring(1));
        } else if (words[0].equals("die")) {
            server.callEvent(new PlayerDeathEvent(player));
        } else if (words[0].equals("wear") && words.length > 2 && words[2].matches("\\d+")) {
            wear(player, Integer.parseInt(words[2]));
        } else if (words[0].equals("look")) {
            look(server, player);
        } else {
            System.out.println(USAGE);
        }
    }

    // Damage as use in the game would: only items that wear out, and no further than they can wear.
    public static void wear(Player player, int points) {
        List<ItemStack> items = new ArrayList<ItemStack>(Arrays.asList(player.getInventory().getContents()));
        items.addAll(Arrays.asList(player.getEquipment().getArmorContents()));
        for (ItemStack item : items) {
            if (item != null && item.getType().getMaxDurability() > 0) {
                item.setDurability((short) Math.min(item.getDurability() + points, item.getType().getMaxDurability()));
            }
        }
    }

    private static void look(StandInServer server, Player player) {
        ItemStack[] slots = player.getInventory().getContents();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                System.out.println(player.getName() + " slot " + i + ": " + describe(slots[i]));
            }
        }
        for (ItemStack armour : player.getEquipment().getArmorContents()) {
            if (armour != null) {
                System.out.println(player.getName() + " armour: " + describe(armour));
            }
        }
        Team team = server.getScoreboardManager().getMainScoreboard().getPlayerTeam(player);
        System.out.println(player.getName() + " team: " + (team == null ? "none" : team.getName()));
    }

    private static String describe(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        return item.getType() + " x" + item.getAmount() + " " + item.getEnchantments() + " damage " + item.getDurability()
                + (meta.getDisplayName() == null ? "" : " name " + meta.getDisplayName())
                + (meta.getLore() == null ? "" : " lore " + meta.getLore());
    }
}
