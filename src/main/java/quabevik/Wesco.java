/*
 * Robocode robot that, on each scan, strafes roughly sideways to the enemy, steers back when a
 * 20-tick projection of its position leaves the field inset by 23, aims straight at the enemy and
 * flips the radar sweep to keep it scanned.
 */
package quabevik;

import java.awt.geom.Rectangle2D;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Wesco extends AdvancedRobot {
    public void run() {
		setAdjustGunForRobotTurn(true);

		setTurnRadarRight(Double.POSITIVE_INFINITY);
    }

	public void onScannedRobot(ScannedRobotEvent e) {
		final double distance = e.getDistance();
		final double ourVelocity = getVelocity();
		double movement;

		if (Math.abs(getDistanceRemaining()) < 10) {
			// Closer than 75, drive ahead without limit; otherwise pick a random distance up to
			// half the range, forward or back.
			setAhead(distance < 75 ? Double.POSITIVE_INFINITY : distance * (Math.random() - 0.5));
		}

		final Rectangle2D field =
				new Rectangle2D.Double(23, 23, getBattleFieldWidth() - 46, getBattleFieldHeight() - 46);

		// Project our position ahead and turn away if it would leave the field
		final double heading = getHeadingRadians();
		final double lookAhead = ourVelocity * 20;
		final double ourFutureX = getX() + lookAhead * Math.sin(heading);
		final double ourFutureY = getY() + lookAhead * Math.cos(heading);

		final boolean keepMoving = (field.contains(ourFutureX, ourFutureY));
		movement =
				keepMoving ? (distance < 400 ? ourVelocity * 4 : 0) : (-ourVelocity * 11);
		setTurnRight(Utils.normalRelativeAngleDegrees(e.getBearing() + 90 + movement));

		// Adjust Gun, Fire
		setTurnGunRightRadians(Utils.normalRelativeAngle(e.getBearingRadians() + heading - getGunHeadingRadians()));
		// With 100 and 50 energy, power is (50 - 2) / 4 = 12.
		setFire((Math.min(e.getEnergy(), getEnergy()) - 2) / 4);

		// Adjust Radar
		setTurnRadarRight(-getRadarTurnRemaining());
	}

}
