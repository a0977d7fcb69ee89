/*
 * Drives the prisonkit plugin through StandInServer. Each test joins named players with chosen
 * permissions and dispatches command text as one of them. It then checks the player's inventory,
 * armour, scoreboard team and printed output. Every sender, the console included, prints into the
 * one printed buffer as "NAME: message", so message checks search that shared text, and tests that
 * compare output exactly reset it first. The kinds, damage and team helpers turn items and
 * scoreboard state into plain values; team goes through the static Bukkit entry point, which each
 * StandInServer constructor points at itself.
 */
package me.caltalin.prisonkit;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.BLUE;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GRAY;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.enchantments.Enchantment.ARROW_DAMAGE;
import static org.bukkit.enchantments.Enchantment.ARROW_FIRE;
import static org.bukkit.enchantments.Enchantment.DAMAGE_ALL;
import static org.bukkit.enchantments.Enchantment.FIRE_ASPECT;
import static org.bukkit.enchantments.Enchantment.PROTECTION_ENVIRONMENTAL;
import static org.bukkit.enchantments.Enchantment.PROTECTION_FIRE;
import static org.bukkit.enchantments.Enchantment.PROTECTION_PROJECTILE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Console;
import standin.StandInServer;

// Each test loads the plugin from its plugin.yml into a fresh stand-in server and types commands there.
public class PrisonkitTest {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Built per test instance, and JUnit makes a new instance for each test method by default, so
     * every test starts with no players, no teams and no printed text.
     */
    private final StandInServer server = new StandInServer(new PrintStream(printed, true));
    /**
     * Kept so aSecondKitWaitsTwoMinutes can reach the plugin's delays map and move a recorded use
     * back in time.
     */
    private prisonkit plugin;

    @BeforeEach
    public void loadPlugin() throws ReflectiveOperationException {
        // loadPlugin reads plugin.yml, builds its main class and runs onEnable, so only the
        // commands listed there can be dispatched.
        plugin = (prisonkit) server.loadPlugin();
    }

    @Test
    public void dGivesTheKitBroadcastsAndPutsTheGuardOnTeamD() {
        Player guard = server.join("Guard1", "prisonkit.d");
        server.join("Inmate1");
        server.dispatchCommand(guard, "d");
        ItemStack[] slots = guard.getInventory().getContents();
        // addItem fills the first empty slot, so this list follows the order the kit added items,
        // and slots[0] and slots[1] are the sword and the bow.
        assertEquals(List.of("DIAMOND_SWORD x1", "BOW x1", "ARROW x64", "BREAD x2"), kinds(slots));
        assertEquals(Map.of(DAMAGE_ALL, 4, FIRE_ASPECT, 3), slots[0].getEnchantments());
        assertEquals(Map.of(ARROW_DAMAGE, 4, ARROW_FIRE, 3), slots[1].getEnchantments());
        ItemStack[] armour = guard.getEquipment().getArmorContents();
        assertEquals(List.of("CHAINMAIL_BOOTS x1", "CHAINMAIL_LEGGINGS x1", "CHAINMAIL_CHESTPLATE x1",
                "CHAINMAIL_HELMET x1"), kinds(armour));
        for (ItemStack piece : armour) {
            assertEquals(Map.of(PROTECTION_ENVIRONMENTAL, 4, PROTECTION_FIRE, 3, PROTECTION_PROJECTILE, 4),
                    piece.getEnchantments());
        }
        // Broadcasts go to every joined player and to the console, so finding the line under
        // Inmate1 shows it reached someone other than the guard.
        assertTrue(printed().contains("Inmate1: " + GOLD + "[Prisonkit]" + RED + "D Guard" + GOLD + "In tha House !"));
        Team team = team(guard);
        assertEquals("D", team.getName());
        assertFalse(team.allowFriendlyFire());
        // Only the joined text is compared, so any split of the two BLUE codes between prefix and
        // suffix passes.
        assertEquals(BLUE + "" + BLUE, team.getPrefix() + team.getSuffix());
    }

    @Test
    public void cBAndAEachGiveTheirKitAndMoveTheGuardToTheirTeam() {
        Player guard = server.join("Guard1", "prisonkit.c", "prisonkit.b", "prisonkit.a");
        String[] kits = {"c", "b", "a"};
        for (int i = 0; i < kits.length; i++) {
            server.dispatchCommand(guard, kits[i]);
            // Levels for c, b and a are 5, 6 and 7, with fire one lower; 6 and 7 exceed
            // DAMAGE_ALL's getMaxLevel of 5, which addEnchantment rejects, so only
            // addUnsafeEnchantment can produce them.
            int protection = 5 + i;
            // Nothing empties the inventory between kits and each kit adds four items, so kit i's
            // sword sits at slot 4i: slot 0 for c, 4 for b and 8 for a.
            assertEquals(Map.of(DAMAGE_ALL, protection, FIRE_ASPECT, protection - 1),
                    guard.getInventory().getContents()[4 * i].getEnchantments());
            // Index 3 of the armour array is the helmet, and each kit's helmet replaces the one
            // before it.
            assertEquals(Map.of(PROTECTION_ENVIRONMENTAL, protection, PROTECTION_PROJECTILE, protection,
                    PROTECTION_FIRE, protection - 1), guard.getEquipment().getArmorContents()[3].getEnchantments());
            // Team names are the command in upper case, and joining a team takes the guard off any
            // other team, so only the latest kit's team matches.
            assertEquals(kits[i].toUpperCase(), team(guard).getName());
        }
    }

    @Test
    public void wardenGivesTheWardenKitAndBroadcastsTheWarden() {
        Player warden = server.join("Boss", "prisonkit.warden");
        server.dispatchCommand(warden, "warden");
        ItemStack[] slots = warden.getInventory().getContents();
        assertEquals(List.of("COOKIE x1", "DIAMOND_SWORD x1", "BOW x1", "ARROW x64", "BREAD x4"), kinds(slots));
        ItemMeta cookie = slots[0].getItemMeta();
        assertEquals(RED + "COOKIE of the warden", cookie.getDisplayName());
        assertEquals(List.of(RED + "Boss" + BLUE + " OMG you are a warden"), cookie.getLore());
        assertEquals(GRAY + " Warden bow", slots[2].getItemMeta().getDisplayName());
        assertEquals(List.of("DIAMOND_BOOTS x1", "DIAMOND_LEGGINGS x1", "DIAMOND_CHESTPLATE x1", "DIAMOND_HELMET x1"),
                kinds(warden.getEquipment().getArmorContents()));
        assertTrue(printed().contains("Boss: " + GOLD + "[Prisonkit]" + AQUA + "Boss" + RED + " There is A warden :O"));
    }

    @Test
    public void clearAndCiEmptyTheInventoryAndArmour() {
        Player guard = server.join("Guard1", "prisonkit.warden", "prisonkit.clear", "prisonkit.ci");
        for (String command : List.of("clear", "ci")) {
            server.dispatchCommand(guard, "warden");
            // Drops the warden broadcast, so the exact comparison below sees only the reply to the
            // clear.
            printed.reset();
            server.dispatchCommand(guard, command);
            assertEquals(List.of(), kinds(guard.getInventory().getContents()));
            // kinds skips nulls, so an empty list means all four armour slots are null.
            assertEquals(List.of(), kinds(guard.getEquipment().getArmorContents()));
            assertEquals("Guard1: " + GOLD + "[Prisonkit]" + RED + "You inventory has been clear", printed().trim());
        }
    }

    @Test
    public void guardPrintsTheHelpLines() {
        Player guard = server.join("Guard1", "prisonkit.guard");
        // Clears anything printed while the plugin loaded, so the count of 11 covers only the
        // reply to /guard.
        printed.reset();
        server.dispatchCommand(guard, "guard");
        assertEquals(11, printed().lines().count());
        assertTrue(printed().contains("Guard1: " + GOLD + "[Prisonkit]" + GREEN + "/repairall fixes your armor"));
    }

    @Test
    public void foodGivesBreadAndBakedPotatoes() {
        Player guard = server.join("Guard1", "prisonkit.food");
        server.dispatchCommand(guard, "food");
        assertEquals(List.of("BREAD x40", "BAKED_POTATO x15"), kinds(guard.getInventory().getContents()));
    }

    @Test
    public void repairallRepairsTheItemsAndArmourOnlyWithThePermission() {
        Player guard = server.join("Guard1", "prisonkit.d", "prisonkit.repairall");
        Player other = server.join("Guard2", "prisonkit.d");
        for (Player player : List.of(guard, other)) {
            server.dispatchCommand(player, "d");
            // wear adds 10 to every item whose material has a positive max durability. After /d
            // that is the sword, the bow and four chainmail pieces, so 6 × 10 = 60 of wear, while
            // the arrows and bread stay at 0.
            Console.wear(player, 10);
            server.dispatchCommand(player, "repairall");
        }
        assertEquals(0, damage(guard));
        assertEquals(60, damage(other));
        assertTrue(printed().contains("Guard2: " + RED + "[Error]" + BLUE + "You have no permissions"));
    }

    @Test
    public void aGuardWhoDiesLeavesTheGuardTeam() {
        Player guard = server.join("Guard1", "prisonkit.d");
        server.dispatchCommand(guard, "d");
        assertNotNull(team(guard));
        // callEvent invokes each registered @EventHandler whose parameter type accepts a
        // PlayerDeathEvent.
        server.callEvent(new PlayerDeathEvent(guard));
        assertNull(team(guard));
    }

    @Test
    public void refusesTheConsoleAndPlayersWithoutThePermission() {
        Player inmate = server.join("Inmate1");
        server.dispatchCommand(server.getConsoleSender(), "d");
        server.dispatchCommand(inmate, "d");
        assertTrue(printed().contains("CONSOLE: " + RED + "Console can not Do that Command"));
        assertTrue(printed().contains("Inmate1: " + RED + "[Error]" + BLUE
                + "You have no permissions to do that Ask A Server Admin for permissions"));
        assertEquals(List.of(), kinds(inmate.getInventory().getContents()));
        assertNull(team(inmate));
    }

    @Test
    public void aSecondKitWaitsTwoMinutes() {
        Player guard = server.join("Guard1", "prisonkit.d");
        server.dispatchCommand(guard, "d");
        server.dispatchCommand(guard, "d");
        assertTrue(printed().contains("Guard1: " + RED + "[Error]Wait a bit before executing /d again"));
        assertEquals(4, kinds(guard.getInventory().getContents()).size());
        // The delays map is keyed by command name, then by player UUID. Setting the last use to 2
        // × 60 × 1000 + 1 = 120001 ms ago puts it just past the two-minute wait.
        plugin.delays.get("d").put(guard.getUniqueId(), System.currentTimeMillis() - 2 * 60 * 1000 - 1);
        server.dispatchCommand(guard, "d");
        // addItem never merges stacks, so the second kit takes four new slots and the count goes
        // from 4 to 8.
        assertEquals(8, kinds(guard.getInventory().getContents()).size());
    }

    private String printed() {
        return printed.toString();
    }

    private static Team team(Player player) {
        // getPlayerTeam gives null when the player is on no team, which the refusal and death
        // tests rely on.
        return Bukkit.getScoreboardManager().getMainScoreboard().getPlayerTeam(player);
    }

    /**
     * Turns an item array into "TYPE xAMOUNT" strings in slot order, skipping empty slots, for
     * example "ARROW x64".
     */
    private static List<String> kinds(ItemStack[] items) {
        List<String> kinds = new ArrayList<String>();
        for (ItemStack item : items) {
            if (item != null) {
                kinds.add(item.getType() + " x" + item.getAmount());
            }
        }
        return kinds;
    }

    /**
     * Sums durability, that is the damage taken, over the inventory and the armour. The armour
     * loop does not skip nulls, so the player must be wearing all four pieces.
     */
    private static int damage(Player player) {
        int damage = 0;
        for (ItemStack item : player.getInventory().getContents()) {
            damage += item == null ? 0 : item.getDurability();
        }
        for (ItemStack item : player.getEquipment().getArmorContents()) {
            damage += item.getDurability();
        }
        return damage;
    }
}
