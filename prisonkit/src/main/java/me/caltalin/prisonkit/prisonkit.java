/*
 * Hands out tiered guard kits, a warden kit, food and repairs to players who run this plugin's
 * commands, and tracks guard tiers as teams on the server's main scoreboard. onCommand is the
 * single entry point: it refuses non-player senders and checks each command's permission through
 * hasPermission. For the four guard tiers it then consults canExecuteCommand, records the use with
 * onExecuteCommand, fills the inventory and calls registerGuardTeam. The delays map is the only
 * state the two cooldown methods share, and the death listener registered in onEnable takes
 * players back out of the tier teams that registerGuardTeam fills.
 */
package me.caltalin.prisonkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.Repairable;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class prisonkit extends JavaPlugin implements Listener {

    /**
     * Cooldown timestamps, keyed first by command name and then by player UUID, each holding the
     * System.currentTimeMillis() value of that player's last accepted use. onExecuteCommand
     * creates the inner maps when first needed, and canExecuteCommand removes entries once they
     * have expired.
     */
    Map<String, Map<UUID, Long>> delays = new HashMap<String, Map<UUID, Long>>();

    /**
     * Returns true when the player has no recorded use of this command, or when the recorded use
     * is at least delayInMiliseconds old. With a use stored at 1,000,000 ms and a delay of 120,000
     * ms, any call before 1,120,000 returns false; at exactly 1,120,000 the sum is not greater
     * than now, so it returns true. It only reads and prunes, so the caller must call
     * onExecuteCommand afterwards to start a new cooldown.
     */
    private boolean canExecuteCommand(String command, Player player, long delayInMiliseconds) {
        Map<UUID, Long> subMap = this.delays.get(command);
        if (subMap == null) {
            return true;
        }
        Long time = subMap.get(player.getUniqueId());
        if (time == null) {
            return true;
        }
        if (time + delayInMiliseconds > System.currentTimeMillis()) {
            return false;
        }
        // Dropping the expired entry keeps the inner map from growing. The callers put a fresh
        // timestamp right after a true result, so this removal never lets a second use slip
        // through.
        subMap.remove(player.getUniqueId());
        return true;
    }

    /**
     * Puts the player on the main scoreboard team named after the command in upper case, so "d"
     * becomes team "D". The team is created on first use and reused afterwards. Friendly fire and
     * the colour prefix and suffix are set on every call, so an existing team gets its settings
     * applied again. The upper-case name is what eventHandlerDeathEvent looks for.
     */
    private void registerGuardTeam(String name, ChatColor color, Player player) {
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        Scoreboard board = manager.getMainScoreboard();
        // getTeam returns null only when no team has that name yet, and only then is a new one
        // registered, since registering an existing name throws.
        Team team = board.getTeam(name.toUpperCase());
        if (team == null) {
            team = board.registerNewTeam(name.toUpperCase());
        }
        team.getScoreboard();
        team.setAllowFriendlyFire(false);
        team.setPrefix(color.toString());
        team.setSuffix(color.toString());
        // The player is switched to the main board so they see the team prefixes it holds.
        player.setScoreboard(board);
        team.addPlayer(player);
    }

    /**
     * Lets the command through when the sender holds the node; otherwise it tells them why and
     * returns false. Callers then return true from onCommand, so the server prints no usage text
     * on a refusal.
     */
    private boolean hasPermission(CommandSender sender, String permission) {
        if (sender.hasPermission(permission)) {
            return true;
        }
        sender.sendMessage(ChatColor.RED + "[Error]" + ChatColor.BLUE + "You have no permissions to do that Ask A Server Admin for permissions");
        return false;
    }

    /**
     * Records the current time as the start of this player's cooldown for the command, creating
     * the inner map the first time anyone uses the command. A repeat call overwrites the earlier
     * timestamp, because the inner map holds one value per UUID.
     */
    private void onExecuteCommand(String command, Player player) {
        Map<UUID, Long> subMap = this.delays.get(command);
        if (subMap == null) {
            // The assignment inside put makes subMap point at the newly stored map, so the put
            // below writes into the map that delays now holds.
            this.delays.put(command, subMap = new HashMap<UUID, Long>());
        }
        subMap.put(player.getUniqueId(), System.currentTimeMillis());
    }


    /**
     * Registers this class as an event listener so that eventHandlerDeathEvent receives
     * PlayerDeathEvent, then logs a start-up line.
     */
    @Override
    public void onEnable() {
        this. 
          getServer().
          getPluginManager().
          registerEvents(this, this);
        this.
            getLogger().
            info(
                "PrisonKit has been enabled have fun"
        );
    }
    
    /**
     * Removes a dying player from each of the tier teams D, C, B and A that holds them, so a guard
     * must claim a kit again to rejoin a team. The null check skips teams that were never created,
     * so getTeam's null result is never dereferenced. The warden command joins no team, so it
     * leaves nothing for this handler to undo.
     */
    @EventHandler
    public void eventHandlerDeathEvent(PlayerDeathEvent event) {
        for (final String team : new String[]{"D", "C", "B", "A"}) {
            if (Bukkit.getScoreboardManager().getMainScoreboard().getTeam(team) != null
                    && Bukkit.getScoreboardManager().getMainScoreboard().getTeam(team).hasPlayer(event.getEntity())) {
                Bukkit.getScoreboardManager().getMainScoreboard().getTeam(team).removePlayer(event.getEntity());
            }
        }
    }

    /**
     * Sets durability back to 0, meaning no damage taken, on each non-null stack in the main
     * inventory and the armour slots whose meta is Repairable. Where getItemMeta returns null,
     * instanceof is false, so such stacks are skipped rather than failing. Only the repairall
     * command calls this.
     */
    public void repairAll(Player p) {
        for (ItemStack items : p.getInventory().getContents()) {
            if (items == null) {continue;}
        if (items.getItemMeta() instanceof Repairable) {
            items.setDurability(
                (short)0
            );
    }}
        // The armour slots get their own pass with the same null and Repairable checks as the
        // getContents loop above.
        for(ItemStack items: p.getEquipment().getArmorContents()){
            if(items == null) {
                continue;
            }
            if(items.getItemMeta() instanceof Repairable){
                items.setDurability(
                    (short) 0
                );

            }

        }
    }
    /**
     * Dispatches on cmd.getName(), the registered command name rather than the typed label, so
     * aliases reach the same case; commandLabel is only echoed in the cooldown message. Every
     * branch returns true except default, which returns false so that the server prints the
     * command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        String commandName = cmd.getName();
        // This check runs before the switch, so every command, the help listing included, is
        // refused to non-player senders; the Player cast below relies on it.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Console can not Do that Command");
            return true;
        }
        // Builds the guard-kit cooldown step by step: 2 minutes times 60 gives 120 seconds, and
        // times 1000 gives 120,000 milliseconds.
        long timeBetweenKits = 2L;
        timeBetweenKits *= 60L;
        timeBetweenKits *= 1000L;
        Player player = (Player) sender;
        switch (commandName) {
            // Lowest guard tier. The order is permission, then cooldown, then onExecuteCommand, so
            // the timestamp is taken at the moment the request is accepted and before any item is
            // built.
            case "d":
                // The node is "prisonkit." plus the command name, so this case needs prisonkit.d.
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }

                if (!canExecuteCommand(commandName, player, timeBetweenKits)) {
                    // commandLabel is what the player typed, so an alias is echoed back as typed.
                    player.sendMessage(ChatColor.RED + "[Error]" + "Wait a bit before executing /" + commandLabel + " again");
                    return true;
                }
                onExecuteCommand(commandName, player);
            {
                // addItem fills matching or free slots and returns whatever did not fit. That
                // return value is ignored here, so when the inventory is full the leftover items
                // are not given.
                PlayerInventory pi = player.getInventory();
                ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
                // addUnsafeEnchantment skips the level and item-type checks, which lets an item
                // carry levels the checked call would refuse.
                sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 4);
                sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 3);
                pi.addItem(sword);
                ItemStack bow = new ItemStack(
                    Material.BOW
                );
                bow.addUnsafeEnchantment(
                    Enchantment.ARROW_DAMAGE, 4
                );
                bow.addUnsafeEnchantment(
                    Enchantment.ARROW_FIRE, 3
                );
                pi.addItem(
                  bow
                );
                pi.addItem(new ItemStack(
                    Material.ARROW,
                    64
                ));
                pi.addItem(new ItemStack(
                    Material.BREAD,
                    2
                ));
                ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
                // The d armour uses the checked addEnchantment, which throws
                // IllegalArgumentException for a level outside the enchantment's range or an item
                // it cannot apply to. Raising these levels would need addUnsafeEnchantment, as the
                // other tiers use.
                helmet.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
                helmet.addEnchantment(Enchantment.PROTECTION_FIRE, 3);
                helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
                // setHelmet and the other armour setters replace whatever was already in that
                // slot.
                pi.setHelmet(helmet);
                ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                chestplate.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
                chestplate.addEnchantment(Enchantment.PROTECTION_FIRE, 3);
                chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
                pi.setChestplate(chestplate);
                ItemStack leggins = new ItemStack(Material.CHAINMAIL_LEGGINGS);
                leggins.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
                leggins.addEnchantment(Enchantment.PROTECTION_FIRE, 3);
                leggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
                pi.setLeggings(leggins);
                ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
                boots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
                boots.addEnchantment(Enchantment.PROTECTION_FIRE, 3);
                boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
                pi.setBoots(boots);
                Bukkit.broadcastMessage(
                  ChatColor.GOLD + "[Prisonkit]" + ChatColor.RED + "D Guard" + ChatColor.GOLD + "In tha House !"
                );
            }
                // Every tier passes BLUE, so all four teams get the same colour code; only the
                // team name D, C, B or A differs.
                registerGuardTeam(commandName, ChatColor.BLUE, player);
                return true;

            // Follows the same flow as the d case, with each enchantment one level higher and 4
            // bread instead of 2. The cooldown is stored under "c", apart from the other tiers, so
            // a player can take the d and c kits back to back.
            case "c":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }

                if (!canExecuteCommand(commandName, player, timeBetweenKits)) {
                    player.sendMessage(ChatColor.RED + "[Error]" + "Wait a bit before executing /" + commandLabel + " again");
                    return true;
                }

                onExecuteCommand(commandName, player);
            {
                player.hasPermission("prisonkit.c");
                PlayerInventory pi = player.getInventory();
                ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
                sword.addUnsafeEnchantment(
                    Enchantment.DAMAGE_ALL,
                    5
                );
                sword.addUnsafeEnchantment(
                    Enchantment.FIRE_ASPECT,
                    4
                );
                pi.addItem(
                    sword
                );
                ItemStack bow = new ItemStack(
                    Material.BOW
                );
                bow.addUnsafeEnchantment(
                    Enchantment.ARROW_FIRE, 5
                );
                // Power stays on the checked addEnchantment here, so level 4 must remain within
                // the range that call accepts.
                bow.addEnchantment(
                    Enchantment.ARROW_DAMAGE,
        4
                );
                pi.addItem(
                    bow);
                pi.addItem(new ItemStack(Material.ARROW, 64));
                pi.addItem(new ItemStack(Material.BREAD, 4));
                ItemStack helmet = new ItemStack(
                    Material.CHAINMAIL_HELMET
                );

                helmet.addUnsafeEnchantment(
                    Enchantment.PROTECTION_PROJECTILE,
                    5
                );
                helmet.addUnsafeEnchantment(
                    Enchantment.PROTECTION_FIRE,
                    4
                );
                helmet.addUnsafeEnchantment(
                    Enchantment.PROTECTION_ENVIRONMENTAL,
                    5
                );
                pi.setHelmet(helmet);
                ItemStack chestplate = new ItemStack(
                    Material.CHAINMAIL_CHESTPLATE
                );
                chestplate.addUnsafeEnchantment(
                    Enchantment.PROTECTION_ENVIRONMENTAL,
                    5
                );
                chestplate.addUnsafeEnchantment(
                    Enchantment.PROTECTION_PROJECTILE,
                    5
                );
                chestplate.addUnsafeEnchantment(
                    Enchantment.PROTECTION_FIRE,
                    4
                );
                pi.setChestplate(
                    chestplate
                );
                ItemStack leggins = new ItemStack(
                    Material.CHAINMAIL_LEGGINGS
                );
                leggins.addUnsafeEnchantment(
                    Enchantment.PROTECTION_ENVIRONMENTAL,
                  5
                );
                leggins.addUnsafeEnchantment(
                    Enchantment.PROTECTION_PROJECTILE,
                    5
                );
                leggins.addUnsafeEnchantment(
                    Enchantment.PROTECTION_FIRE,
                    4
                );
                pi.setLeggings(
                    leggins
                );
                ItemStack boots = new ItemStack(
                    Material.CHAINMAIL_BOOTS
                );
                boots.addUnsafeEnchantment(
                    Enchantment.PROTECTION_ENVIRONMENTAL,
                  5
                );
                boots.addUnsafeEnchantment(
                    Enchantment.PROTECTION_PROJECTILE,
                    5
                );
                boots.addUnsafeEnchantment(
                    Enchantment.PROTECTION_FIRE,
                    4
                );
                pi.setBoots(
                    boots
                );
                Bukkit.broadcastMessage(
                    ChatColor.GOLD
                    + "[Prisonkit]" +
                    ChatColor.YELLOW
                    + "C Guard" +
                    ChatColor.GOLD +
                    "In tha House !");
            }
                registerGuardTeam(commandName, ChatColor.BLUE, player);
                return true;


            // Third tier, again one level above c for every enchantment, with the same permission,
            // cooldown and team steps.
            case "b":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }

                if (!canExecuteCommand(commandName, player, timeBetweenKits)) {
                    player.sendMessage(ChatColor.RED + "[Error]" + "Wait a bit before executing /" + commandLabel + " again");
                    return true;
                }
                onExecuteCommand(commandName, player);
            {
                PlayerInventory pi = player.getInventory();
                ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
                sword.addUnsafeEnchantment(
                    Enchantment.DAMAGE_ALL,
        6
                );
                sword.addUnsafeEnchantment(
                    Enchantment.FIRE_ASPECT,
                    5
                );
                pi.addItem(
                    sword
                );
                ItemStack bow = new ItemStack(
                    Material.BOW
                );
                bow.addUnsafeEnchantment(
                    Enchantment.ARROW_FIRE,
                    6
                );
                // The checked addEnchantment again; 5 is the highest Power level it accepts, so
                // this is the last tier that can use that call for Power.
                bow.addEnchantment(
                    Enchantment.ARROW_DAMAGE,
        5
                );
                pi.addItem(
                    bow
                );
                pi.addItem(new ItemStack(Material.ARROW, 64));
                pi.addItem(new ItemStack(Material.BREAD, 4));
                ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
                pi.setHelmet(helmet);
                ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
                pi.setChestplate(chestplate);
                ItemStack leggins = new ItemStack(Material.CHAINMAIL_LEGGINGS);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
                pi.setLeggings(leggins);
                ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
                pi.setBoots(boots);
                Bukkit.broadcastMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.BLUE + "B Guard" + ChatColor.GOLD + "In tha House !");
            }
                registerGuardTeam(commandName, ChatColor.BLUE, player);
                return true;
            // Top guard tier, one level above b, and every enchantment here goes through
            // addUnsafeEnchantment.
            case "a":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }

                if (!canExecuteCommand(commandName, player, timeBetweenKits)) {
                    player.sendMessage(ChatColor.RED + "[Error]" + "Wait a bit before executing /" + commandLabel + " again");
                    return true;
                }
                onExecuteCommand(commandName, player);
            {
                PlayerInventory pi = player.getInventory();
                ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
                sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 7);
                sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 6);
                pi.addItem(sword);
                ItemStack bow = new ItemStack(Material.BOW);
                bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 7);
                bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 6);
                pi.addItem(bow);
                pi.addItem(new ItemStack(Material.ARROW, 64));
                pi.addItem(new ItemStack(Material.BREAD, 4));
                ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setHelmet(helmet);
                ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setChestplate(chestplate);
                ItemStack leggins = new ItemStack(Material.CHAINMAIL_LEGGINGS);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setLeggings(leggins);
                ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setBoots(boots);
                Bukkit.broadcastMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "A Guard" + ChatColor.GOLD + "In tha House !");
            }
                registerGuardTeam(commandName, ChatColor.BLUE, player);
                return true;
            // Gives the warden kit behind a permission check only. No cooldown entry is read or
            // written and no team is joined, so the command can be repeated at will and the death
            // handler has nothing to undo.
            case "warden":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }
            {
                PlayerInventory pi = player.getInventory();
                ItemStack koek = new ItemStack(Material.COOKIE);
                // The meta is written back before any enchantment is added. Enchantments are
                // stored in the item meta, so calling setItemMeta with this earlier copy after
                // enchanting would drop them.
                ItemMeta koekmeta = koek.getItemMeta();
                koekmeta.setDisplayName(ChatColor.RED + "COOKIE of the warden");
                ArrayList<String> koekLore = new ArrayList<String>();
                // The lore line carries the requesting player's name, so each cookie shows who
                // took it.
                koekLore.add(ChatColor.RED + player.getName() + ChatColor.BLUE + " OMG you are a warden");
                koekmeta.setLore(koekLore);
                koek.setItemMeta(koekmeta);
                // Levels of 100 are far above the normal maxima, and only the unsafe call accepts
                // them.
                koek.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
                koek.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 100);
                koek.addUnsafeEnchantment(Enchantment.KNOCKBACK, 100);
                koek.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 100);
                koek.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 100);
                pi.addItem(koek);
                ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
                sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 7);
                sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 6);
                pi.addItem(sword);
                ItemStack bow = new ItemStack(Material.BOW);
                // The bow follows the same order: its name and an empty lore list go through
                // setItemMeta before the enchantments are added.
                ItemMeta bowmeta = bow.getItemMeta();
                bowmeta.setDisplayName(ChatColor.GRAY + " Warden bow");
                ArrayList<String> bowLore = new ArrayList<String>();
                bowmeta.setLore(bowLore);
                bow.setItemMeta(bowmeta);
                bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 7);
                bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 6);
                pi.addItem(bow);
                pi.addItem(new ItemStack(Material.ARROW, 64));
                pi.addItem(new ItemStack(Material.BREAD, 4));
                // Unlike the guard tiers, the warden armour is diamond; its enchantment levels
                // match the a tier.
                ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setHelmet(helmet);
                ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setChestplate(chestplate);
                ItemStack leggins = new ItemStack(Material.DIAMOND_LEGGINGS);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                leggins.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setLeggings(leggins);
                ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
                boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
                pi.setBoots(boots);
                // This broadcast names the sender, while the guard tiers announce only their tier
                // letter.
                Bukkit.broadcastMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.AQUA + sender.getName() + ChatColor.RED + " There is A warden :O");
            }
                return true;
            // "clear" and "ci" share this body. The node checked is built from whichever name
            // cmd.getName() returned, so it is prisonkit.clear or prisonkit.ci.
            case "clear":
            case "ci":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }
            {
                // The message is sent before the clearing, and after clear() the four armour slots
                // are emptied one by one.
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.RED + "You inventory has been clear");
                player.getInventory().clear();
                player.getInventory().setHelmet(null);
                player.getInventory().setChestplate(null);
                player.getInventory().setLeggings(null);
                player.getInventory().setBoots(null);
            }
                return true;
            // Prints the help list. The return sits inside the block, so this case never falls
            // through into food.
            case "guard":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }
            {
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "Help with the commands");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/d give you the d guard armour");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/c give you the c guard armour");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/b give you the b guard armour");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/a give you the a guard armour");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/warden give you the warden armour");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/ci /clear that clear you inventory");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/food Gives you food");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/repairall fixes your armor");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/guard That is this command, :-P");
                player.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "Plugin Made by exampleauthor");
                return true;
        }
            // Adds 40 bread and 15 baked potatoes with no cooldown; as with the kits, anything
            // that does not fit in the inventory is not given.
            case "food":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }
            {
                PlayerInventory pi = player.getInventory();
                pi.addItem(new ItemStack(Material.BREAD, 40));
                pi.addItem(new ItemStack(Material.BAKED_POTATO, 15));
            }
                return true;
            // repairAll is guarded only by the permission check, so it can be run at any time.
            case "repairall":
                if (!hasPermission(sender, "prisonkit." + commandName)) {
                    return true;
                }

                repairAll(player);
                return true;
            // An unknown name is reported to the sender, and returning false makes the server also
            // send the command's usage text.
            default:
                sender.sendMessage(
                  commandName +
                  " isn't know to this plugin"
                );
                return false;
        }
    }
}
