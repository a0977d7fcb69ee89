package me.caltalin.prisonkit;

import java.util.ArrayList;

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
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class prisonkit extends JavaPlugin implements Listener {

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("prisonkit has been enabled have fun ");
	}

	@EventHandler
	public void eventHandlerDeathEvent(PlayerDeathEvent event){
		//goes through all of the guard teams and checks to see
		//if the player is on a team, then removes them from it
		for(String team: new String[]{"D","C","B","A"}){
			//get the team; it does not exist until someone has taken that kit
			Team scoreboardTeam = Bukkit.getScoreboardManager().getMainScoreboard().getTeam(team);
			//check if the team has the player
			if(scoreboardTeam != null && scoreboardTeam.hasPlayer(event.getEntity())){
				//remove them from the team
				scoreboardTeam.removePlayer(event.getEntity());
			}
		}
	}

	public boolean onCommand(CommandSender sender,
			Command cmd,
			String commandLabel,
			String[] arsg) {
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Console can not Do that Command");
			return true;
		}
		Player p = (Player)sender;
		if (commandLabel.equalsIgnoreCase("d")){

			if(p.hasPermission("prisonkit.d"))
			{
				PlayerInventory pi = p.getInventory();
				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 4);
				sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 3);
				pi.addItem(new ItemStack[]{
						sword});

				ItemStack sword2 = new ItemStack(Material.BOW);
				sword2.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 4);
				sword2.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 3);
				pi.addItem(new ItemStack[]{
						sword2});

				//Arrow
				pi.addItem(new ItemStack[] {new ItemStack(Material.ARROW, 64)});
				pi.addItem(new ItemStack[] {new ItemStack(Material.BREAD, 2)});

				{
					ItemStack helmet1 = new ItemStack(Material.CHAINMAIL_HELMET);
					helmet1.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
					helmet1.addEnchantment(Enchantment.PROTECTION_FIRE, 3);
					helmet1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
					pi.setHelmet(helmet1);}

				{ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
					chestplate.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
					chestplate.addEnchantment(Enchantment.PROTECTION_FIRE, 3);
					chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					pi.setChestplate(chestplate);}

				{
					ItemStack leggins = new ItemStack(Material.CHAINMAIL_LEGGINGS);
					leggins.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
					leggins.addEnchantment(Enchantment.PROTECTION_FIRE, 3 );
					leggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					pi.setLeggings(leggins);}

				{ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
					boots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
					boots.addEnchantment(Enchantment.PROTECTION_FIRE, 3);
					boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					pi.setBoots(boots);}

				Bukkit.broadcastMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.RED + "D Guard" + ChatColor.GOLD + "In tha House !" );

				ScoreboardManager manager = Bukkit.getScoreboardManager();
				Scoreboard board = manager.getMainScoreboard();
				Team team = board.getTeam("D");
				if(team == null){
					team = board.registerNewTeam("D");
				}

				team.getScoreboard();
				team.setAllowFriendlyFire(false);
				team.setPrefix(ChatColor.BLUE.toString());
				team.setSuffix(ChatColor.BLUE.toString());
				p.setScoreboard(board);
				team.addPlayer(p);
				return false;
			}
		}
		if (commandLabel.equalsIgnoreCase("c")){

			if(p.hasPermission("prisonkit.c")){

				PlayerInventory pi = p.getInventory();
				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
				sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 4);
				pi.addItem(new ItemStack[]{
						sword});

				ItemStack sword2 = new ItemStack(Material.BOW);
				sword2.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 5);
				sword2.addEnchantment(Enchantment.ARROW_DAMAGE, 4);
				pi.addItem(new ItemStack[]{
						sword2});

				//Arrow
				pi.addItem(new ItemStack[] {new ItemStack(Material.ARROW, 64)});
				pi.addItem(new ItemStack[] {new ItemStack(Material.BREAD, 4)});

				{
					ItemStack helmet1 = new ItemStack(Material.CHAINMAIL_HELMET);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 5);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 4);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);

					pi.setHelmet(helmet1);
				}

				{ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 5);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 4);

					pi.setChestplate(chestplate);}

				{
					ItemStack leggins = new ItemStack(Material.CHAINMAIL_LEGGINGS);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 5 );
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 4);
					pi.setLeggings(leggins);}

				{ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 5);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 4);
					Bukkit.broadcastMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.YELLOW + "C Guard" + ChatColor.GOLD + "In tha House !" );
					pi.setBoots(boots);}

				ScoreboardManager manager = Bukkit.getScoreboardManager();
				Scoreboard board = manager.getMainScoreboard();
				Team team = board.getTeam("C");
				if(team == null){
					team = board.registerNewTeam("C");
				}

				team.getScoreboard();
				team.setAllowFriendlyFire(false);
				team.setPrefix(ChatColor.BLUE.toString());
				team.setSuffix(ChatColor.BLUE.toString());
				p.setScoreboard(board);
				team.addPlayer(p);
			}
		}
		if (commandLabel.equalsIgnoreCase("b")){

			if(p.hasPermission("prisonkit.b"))
			{

				PlayerInventory pi = p.getInventory();
				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 6);
				sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 5);
				pi.addItem(new ItemStack[]{
						sword});

				ItemStack sword2 = new ItemStack(Material.BOW);
				sword2.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 6);
				sword2.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
				pi.addItem(new ItemStack[]{
						sword2});

				//Arrow
				pi.addItem(new ItemStack[] {new ItemStack(Material.ARROW, 64)});
				pi.addItem(new ItemStack[] {new ItemStack(Material.BREAD, 4)});

				{
					ItemStack helmet1 = new ItemStack(Material.CHAINMAIL_HELMET);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
					pi.setHelmet(helmet1);
				}

				{ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
					pi.setChestplate(chestplate);}

				{
					ItemStack leggins = new ItemStack(Material.CHAINMAIL_LEGGINGS);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
					pi.setLeggings(leggins);}

				{ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 6);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
					pi.setBoots(boots);}
				Bukkit.broadcastMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.BLUE + "B Guard" + ChatColor.GOLD + "In tha House !" );
				ScoreboardManager manager = Bukkit.getScoreboardManager();
				Scoreboard board = manager.getMainScoreboard();
				Team team = board.getTeam("B");
				if(team == null){
					team = board.registerNewTeam("B");
				}

				team.getScoreboard();
				team.setAllowFriendlyFire(false);
				team.setPrefix(ChatColor.BLUE.toString());
				team.setSuffix(ChatColor.BLUE.toString());
				p.setScoreboard(board);
				team.addPlayer(p);
			}
		}
		if (commandLabel.equalsIgnoreCase("a")){

			if(p.hasPermission("prisonkit.a"))
			{
				PlayerInventory pi = p.getInventory();
				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 7);
				sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 6);
				pi.addItem(new ItemStack[]{
						sword});

				ItemStack sword2 = new ItemStack(Material.BOW);
				sword2.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 7);
				sword2.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 6);
				pi.addItem(new ItemStack[]{
						sword2});

				//Arrow
				pi.addItem(new ItemStack[] {new ItemStack(Material.ARROW, 64)});
				pi.addItem(new ItemStack[] {new ItemStack(Material.BREAD, 4)});

				{
					ItemStack helmet1 = new ItemStack(Material.CHAINMAIL_HELMET);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setHelmet(helmet1);
				}
				{

					ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setChestplate(chestplate);}
				{
					ItemStack leggins = new ItemStack(Material.CHAINMAIL_LEGGINGS);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setLeggings(leggins);
				}
				{
					ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setBoots(boots);
				}

				Bukkit.broadcastMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "A Guard" + ChatColor.GOLD+ "In tha House !" );

				ScoreboardManager manager = Bukkit.getScoreboardManager();
				Scoreboard board = manager.getMainScoreboard();
				Team team = board.getTeam("A");
				if(team == null){
					team = board.registerNewTeam("A");
				}

				team.getScoreboard();
				team.setAllowFriendlyFire(false);
				team.setPrefix(ChatColor.BLUE.toString());
				team.setSuffix(ChatColor.BLUE.toString());
				p.setScoreboard(board);
				team.addPlayer(p);
			}
		}
		if ( commandLabel.equalsIgnoreCase("warden")){
			if(p.hasPermission("prisonkit.warden")){

				PlayerInventory pi = p.getInventory();
				ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
				sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 7);
				sword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 6);

				ItemStack koek = new ItemStack(Material.COOKIE);
				ItemMeta koekmeta = koek.getItemMeta();
				koekmeta.setDisplayName(ChatColor.RED + "COOKIE of the warden");
				ArrayList<String> koek1 = new ArrayList<String>();
				koek1.add(ChatColor.RED + p.getName() + ChatColor.BLUE + " OMG you are a warden");
				koekmeta.setLore(koek1);
				koek.setItemMeta(koekmeta);
				koek.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,100);
				koek.addUnsafeEnchantment(Enchantment.FIRE_ASPECT,100);
				koek.addUnsafeEnchantment(Enchantment.KNOCKBACK,100);
				koek.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS,100);
				koek.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD,100);

				pi.addItem(koek);
				pi.addItem(new ItemStack[]{
						sword});

				ItemStack sword2 = new ItemStack(Material.BOW);
				ItemMeta bowmeta = sword2.getItemMeta();
				bowmeta.setDisplayName(ChatColor.GRAY + " Warden bow");
				ArrayList<String> bow1 = new ArrayList<String>();
				bowmeta.setLore(bow1);
				sword2.setItemMeta(bowmeta);

				sword2.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 7);
				sword2.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 6);

				pi.addItem(new ItemStack[]{
						sword2});

				//Arrow
				pi.addItem(new ItemStack[] {new ItemStack(Material.ARROW, 64)});
				pi.addItem(new ItemStack[] {new ItemStack(Material.BREAD, 4)});

				{
					ItemStack helmet1 = new ItemStack(Material.DIAMOND_HELMET);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setHelmet(helmet1);
				}
				{

					ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setChestplate(chestplate);}
				{
					ItemStack leggins = new ItemStack(Material.DIAMOND_LEGGINGS);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					leggins.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setLeggings(leggins);
				}
				{
					ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 7);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 7);
					boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 6);
					pi.setBoots(boots);
				}

				Bukkit.broadcastMessage(ChatColor.GOLD + "[prisonkit]" + ChatColor.AQUA + sender.getName() + ChatColor.RED + " There is A warden :O" );
			}
		}

		if (commandLabel.equalsIgnoreCase("clear")){

			if(p.hasPermission("prisonkit.clear")){

				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.RED + "You inventory has been clear");
				p.getInventory().clear();
				p.getInventory().setHelmet(null);
				p.getInventory().setChestplate(null);
				p.getInventory().setLeggings(null);
				p.getInventory().setBoots(null);
			}

		}
		if (commandLabel.equalsIgnoreCase("ci")){

			if(p.hasPermission("prisonkit.ci")){

				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.RED + "You inventory has been clear");
				p.getInventory().clear();
				p.getInventory().setHelmet(null);
				p.getInventory().setChestplate(null);
				p.getInventory().setLeggings(null);
				p.getInventory().setBoots(null);
			}

		}
		if(commandLabel.equalsIgnoreCase("guard")){

			if(p.hasPermission("prisonkit.guard")){

				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "Help with the commands" );
				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/d give you the d guard armour" );
				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/c give you the c guard armour" );
				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/b give you the b guard armour" );
				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/a give you the a guard armour" );
				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "/ci /clear that clear you inventory" );
				p.sendMessage(ChatColor.GOLD + "[Prisonkit]" + ChatColor.GREEN + "Plugin Made by examplecrafter" );
			}
		}

		if (commandLabel.equalsIgnoreCase("food")){

			if(p.hasPermission("prisonkit.food"))
			{

				PlayerInventory pi = p.getInventory();
				pi.addItem(new ItemStack[] {new ItemStack(Material.BREAD, 40)});
				pi.addItem(new ItemStack[] {new ItemStack(Material.BAKED_POTATO, 15)});
			}
		}

		return true;
	}
}
