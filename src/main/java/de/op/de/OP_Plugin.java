/*
 * Binds commands when the plugin is enabled: this class answers "op", while op, opdd and opop
 * answer "owner", "deop" and "deowner".
 */
package de.op.de;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class OP_Plugin extends JavaPlugin implements CommandExecutor{
	
	@Override
	public void onEnable() {
		getCommand("op").setExecutor(this);
		getCommand("owner").setExecutor(new op());
		getCommand("deop").setExecutor(new opdd());
		getCommand("deowner").setExecutor(new opop());
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The name check keeps this handler to "op" even if it is bound to other commands.
		if (cmd.getName().equalsIgnoreCase("op")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				
				if(p.hasPermission("Command.owner")){
					
					if(args.length == 0) {
						p.sendMessage(" §4Du hast keinen Zugriff auf diesen Befehl!§6 " + p.getName()); 
					} else if(args.length == 1){
						Player t = Bukkit.getPlayer(args[0]);
						
						if(t != null) t.sendMessage("");
						p.sendMessage(" §4Du hast keinen Zugriff auf diesen Befehl§5 "+ p.getName()); 
						
					} else {
						p.sendMessage("Der Spieler ist nicht Online"); 
					}
					
				} else {
					// The length test avoids reading args[0] when no argument was given; only this
					// branch returns true, so other paths let Bukkit print the usage text.
					p.sendMessage("§2Der Spieler §6" + (args.length > 0 ? args[0] : "") + "§c ist nicht Online!");
					return true;
				}
				
			}
			
		}
		
		return false;
	}

}
