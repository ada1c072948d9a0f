// Stand-in server, not a real one: loads a plug-in jar and prints what its commands do to players.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final PrintStream out;
	private final CommandSender console;
	private final JavaPlugin plugin;

	public StandInServer(String jar, PrintStream out) throws Exception {
		this.out = out;
		console = message -> out.println("console: " + message);
		Bukkit.players.clear();
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, entry) -> plugin.commands.put(name, new Command(name, entry.get("usage"))));
		plugin.onEnable();
		out.println("Enabled " + yml.get("name") + " " + yml.get("version"));
	}

	public void type(String line) {
		String[] words = line.trim().split(" +");
		if (words.length < 2) return;
		if (words[0].equals("join")) {
			Bukkit.players.put(words[1].toLowerCase(), new OnlinePlayer(words[1], Arrays.asList(words).subList(2, words.length)));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[0]);
		String label = words[1].substring(1);
		Command command = plugin.getCommand(label.toLowerCase());
		if (sender == null || command == null) {
			out.println("Unknown player or command: " + line);
			return;
		}
		try {
			// On false, this stub sends the usage unchanged as a single message. Bukkit instead
			// replaces <command> with the label, splits the usage into lines and sends nothing
			// when it is empty.
			if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) sender.sendMessage(command.getUsage());
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred: " + e);
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args[0], new PrintStream(System.out, true, StandardCharsets.UTF_8));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.type(in.nextLine());
	}

	private class OnlinePlayer implements Player {
		private final String name;
		private final List<String> nodes;
		private boolean op;

		OnlinePlayer(String name, List<String> nodes) {
			this.name = name;
			this.nodes = nodes;
		}

		public String getName() {
			return name;
		}

		// plugin.yml declares no permissions, so an operator holds every node.
		public boolean hasPermission(String node) {
			return op || nodes.contains(node);
		}

		public void setOp(boolean op) {
			if (this.op != op) out.println(name + " op: " + op);
			this.op = op;
		}

		public void sendMessage(String message) {
			out.println(name + ": " + message);
		}
	}
}
