/*
 * Grants operator status through the owner command: a player holding Command.owner is made op when
 * no argument is given, or makes one named online player op, with messages to both.
 */
package de.op.de;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class op implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("owner")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				
				if(p.hasPermission("Command.owner")){
					
					if(args.length == 0) {
						p.setOp(true);
						p.sendMessage(" §5/owner (Player)§5"); 
					} else if(args.length == 1){
						// getPlayer finds only online players, so an absent name yields null and
						// the else branch.
						Player t = Bukkit.getPlayer(args[0]);
						
						if(t != null) {
							t.setOp(true);
							t.sendMessage("§2Willkommen im BlockArena.example Team§2");
							p.sendMessage("§5" + t.getName()+ " §4begrüßt uns als Neuling im Team§4 ");
							return true;
						} else {
							p.sendMessage("Der Spieler ist Nicht Online"); 
						}
					} else {
						// Reached with two or more arguments, so args[0] always exists.
						p.sendMessage("§2Der Spieler §6" + args[0] + "§c ist nicht Online!");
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
