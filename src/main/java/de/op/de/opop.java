/*
 * Revokes operator status through the deowner command, mirroring op: a player holding
 * Command.deowner loses op with no argument, or removes it from one named online player, and both
 * sides are told.
 */
package de.op.de;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class opop implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("deowner")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				
				if(p.hasPermission("Command.deowner")){
					
					if(args.length == 0) {
						p.setOp(false);
						p.sendMessage(" §4/deowner (Player)§4 "); 
					} else if(args.length == 1){
						// getPlayer returns null for a name with no online match, leading to the
						// not-online message.
						Player t = Bukkit.getPlayer(args[0]);
						
						if(t != null) {
							t.setOp(false);
							t.sendMessage("§4Du hast jetzt kein OP mehr auf den Server!§4");
							p.sendMessage("§5" + t.getName()+ ": §4ist kein OP mehr!§4 ");
							return true;
						} else {
							p.sendMessage("Der Spieler ist Nicht Online"); 
						}
					} else {
						// Two or more arguments land here, so args[0] is present.
						p.sendMessage("§2Der Spieler §6" + args[0] + "§c ist nicht Online!");
						// Returning true here and after a change suppresses Bukkit's usage text;
						// the other paths return false.
						return true;
					}	
				} else {
						p.sendMessage(" §4Dazu hast du keine Rechte!§4");
					}
			}
			
		}
		
		return false;
	}

}
