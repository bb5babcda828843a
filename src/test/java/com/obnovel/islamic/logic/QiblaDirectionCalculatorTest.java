package com.obnovel.islamic.logic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QiblaDirectionCalculatorTest {

    /** The great-circle bearing from the point to the Kaaba, in degrees from north. */
    private static double bearing(double latitude, double longitude) {
        // Great-circle bearing: atan2(sin Δλ, cos φ·tan φk − sin φ·cos Δλ), where φk and 39.8261
        // are the Kaaba's latitude and longitude.
        double lat = Math.toRadians(latitude);
        double dLon = Math.toRadians(39.8261 - longitude);
        return Math.toDegrees(Math.atan2(Math.sin(dLon),
                Math.cos(lat) * Math.tan(Math.toRadians(21.4225)) - Math.sin(lat) * Math.cos(dLon)));
    }

    private static void assertBearing(double latitude, double longitude) {
        // Both sides are brought into [0, 360): e.g. −61 % 360 = −61, +360 gives 299.
        double expected = (bearing(latitude, longitude) % 360 + 360) % 360;
        double actual = (QiblaDirectionCalculator.getQiblaDirectionFromNorth(latitude, longitude) % 360 + 360) % 360;
        // A tolerance of 1e-9 requires the same formula, not an approximation.
        assertEquals(latitude + "," + longitude, expected, actual, 1e-9);
    }

    @Test
    public void givesTheGreatCircleBearingInEveryBranch() {
        // At (0, 0): atan2(sin 39.83°, tan 21.42°) = atan2(0.6405, 0.3923) ≈ 58.5°.
        assertEquals(58.5, QiblaDirectionCalculator.getQiblaDirectionFromNorth(0, 0), 0.01);
        assertBearing(51.5074, -0.1278);  // north and west
        assertBearing(35.6762, 139.6503); // north and east
        assertBearing(-33.8688, 151.2093); // south and east
        assertBearing(-33.9249, 18.4241); // south and west
        assertBearing(40.7128, -74.0060); // north, past 180 degrees west of the Kaaba
        assertBearing(-36.8485, -174.7633); // south, past 180 degrees west of the Kaaba
    }
}
