/*
 * Handles deop for player senders holding Command.deop by sending messages chosen by argument
 * count; no operator status is changed and non-player senders fall through to false.
 */
package de.op.de;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class opdd implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("deop")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				
				if(p.hasPermission("Command.deop")){
					
					if(args.length == 0) {
						p.sendMessage(" §4Du hast keinen Zugriff auf diesen Befehl!§6 " + p.getName()); 
					} else if(args.length == 1){
						Player t = Bukkit.getPlayer(args[0]);
						
						// The null check skips messaging a target who is not online.
						if(t != null) t.sendMessage("");
						p.sendMessage(" §4Du hast keinen Zugriff auf diesen Befehl§5 "+ p.getName()); 
						
					} else {
						p.sendMessage("Der Spieler ist nicht Online"); 
					}
					
				} else {
					// Guarded so an empty argument list does not index past the array.
					p.sendMessage("§2Der Spieler §6" + (args.length > 0 ? args[0] : "") + "§c ist nicht Online!");
					return true;
				}
				
			}
			
		}
		
		return false;
	}

}
