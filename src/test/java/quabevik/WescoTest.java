/*
 * Runs a five-round Robocode battle on an 800x600 field between robots matched by quabevik.Wesco*
 * and sample.SittingDuck. It collects the ranked results through a battle listener and checks that
 * the top entry is Wesco, which won all five rounds and dealt bullet damage.
 */
package quabevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class WescoTest {
	@Test
	public void winsEveryRoundAgainstSittingDuck() throws Exception {
		final File home = new File("target/robocode");
		new File(home, "config").mkdirs();
		// The engine home gets a config file whose robot path points at the compiled classes and a
		// system robots directory.
		Files.writeString(new File(home, "config/robocode.properties").toPath(), "robocode.options.development.path="
				+ new File("target/classes").getAbsolutePath() + ",/usr/share/games/robocode/robots\n");
		final RobocodeEngine engine = new RobocodeEngine(home);
		// A one-slot array lets the anonymous listener store its results. Passing true to
		// runBattle waits for the battle to finish, so the slot is filled before it is read.
		final BattleResults[][] results = new BattleResults[1][];
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				results[0] = e.getSortedResults();
			}
		});
		engine.runBattle(new BattleSpecification(5, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("quabevik.Wesco*,sample.SittingDuck")), true);
		engine.close();

		// Sorted results are in rank order, so index 0 is the overall winner.
		final BattleResults wesco = results[0][0];
		assertEquals("quabevik.Wesco*", wesco.getTeamLeaderName());
		assertEquals(5, wesco.getFirsts());
		assertTrue(wesco.getBulletDamage() > 0);
	}
}
