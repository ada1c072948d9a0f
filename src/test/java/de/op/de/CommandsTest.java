/*
 * Runs the plug-in in target/classes on a StandInServer and compares whole transcripts. In each
 * text block, lines starting with "> " are input and all other lines are the expected output.
 * assertTranscript echoes each input line into the same stream the server prints to. The captured
 * text therefore rebuilds the whole block, and one assertEquals checks both the content and the
 * order of every message. A "join" line adds a player holding the permission nodes listed after
 * the name.
 */
package de.op.de;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.StandInServer;
import org.junit.Test;

public class CommandsTest {

	// Types each "> " line into a stand-in server and checks what it prints.
	private void assertTranscript(String transcript) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(printed, true, "UTF-8");
		StandInServer server = new StandInServer("target/classes", out);
		// The constructor prints an "Enabled" line, and reset drops it so that capture starts with
		// the first echoed input.
		printed.reset();
		for (String line : transcript.split("\n")) {
			if (line.startsWith("> ")) {
				// Echoing before typing puts each command ahead of the replies it causes, as in
				// the text block.
				out.println(line);
				server.type(line.substring(2));
			}
		}
		// A text block whose closing quotes stand on their own line ends in a newline, as println
		// output does. The strings are equal only if every expected line was printed in order,
		// with none extra.
		assertEquals(transcript, printed.toString("UTF-8"));
	}

	@Test
	public void ownerMakesOperators() throws Exception {
		// \s keeps a trailing space that the text block would otherwise strip, as after "Team§4".
		assertTranscript("""
			> join Alex Command.owner
			> join Bea
			> join Cem
			> Alex /owner Bea
			Bea op: true
			Bea: §2Willkommen im BlockArena.example Team§2
			Alex: §5Bea §4begrüßt uns als Neuling im Team§4\s
			> Alex /owner Dan
			Alex: Der Spieler ist Nicht Online
			Alex: /owner (Player)
			> Alex /owner Bea Dan
			Alex: §2Der Spieler §6Bea§c ist nicht Online!
			> Cem /owner
			Cem:  §4Dazu hast du keine Rechte!§4
			Cem: /owner (Player)
			> console /owner Cem
			console: /owner (Player)
			> Alex /owner
			Alex op: true
			Alex:  §5/owner (Player)§5
			Alex: /owner (Player)
			""");
	}

	@Test
	public void deownerTakesOperatorStatus() throws Exception {
		assertTranscript("""
			> join Alex Command.owner
			> join Bea Command.owner
			> Alex /owner
			Alex op: true
			Alex:  §5/owner (Player)§5
			Alex: /owner (Player)
			> Bea /owner
			Bea op: true
			Bea:  §5/owner (Player)§5
			Bea: /owner (Player)
			> Alex /deowner Bea
			Bea op: false
			Bea: §4Du hast jetzt kein OP mehr auf den Server!§4
			Alex: §5Bea: §4ist kein OP mehr!§4\s
			> Alex /deowner Dan
			Alex: Der Spieler ist Nicht Online
			Alex: /deowner (Player)
			> Alex /deowner Bea Dan
			Alex: §2Der Spieler §6Bea§c ist nicht Online!
			> Bea /deowner
			Bea:  §4Dazu hast du keine Rechte!§4
			Bea: /deowner (Player)
			> Alex /deowner
			Alex op: false
			Alex:  §4/deowner (Player)§4\s
			Alex: /deowner (Player)
			""");
	}

	@Test
	public void opRefuses() throws Exception {
		assertTranscript("""
			> join Alex Command.owner
			> join Bea Command.deop
			> Alex /op
			Alex:  §4Du hast keinen Zugriff auf diesen Befehl!§6 Alex
			Alex: /op (Player)
			> Alex /op Bea
			Bea:\s
			Alex:  §4Du hast keinen Zugriff auf diesen Befehl§5 Alex
			Alex: /op (Player)
			> Alex /op Bea Dan
			Alex: Der Spieler ist nicht Online
			Alex: /op (Player)
			> Bea /op Alex
			Bea: §2Der Spieler §6Alex§c ist nicht Online!
			> Bea /op
			Bea: §2Der Spieler §6§c ist nicht Online!
			""");
	}

	@Test
	public void deopRefuses() throws Exception {
		assertTranscript("""
			> join Alex Command.deop
			> join Bea Command.owner
			> Alex /deop Bea
			Bea:\s
			Alex:  §4Du hast keinen Zugriff auf diesen Befehl§5 Alex
			Alex: /deop (Player)
			> Alex /deop Bea Dan
			Alex: Der Spieler ist nicht Online
			Alex: /deop (Player)
			> Bea /deop Alex
			Bea: §2Der Spieler §6Alex§c ist nicht Online!
			> Bea /deop
			Bea: §2Der Spieler §6§c ist nicht Online!
			""");
	}
}
