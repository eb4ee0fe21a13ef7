/*
 * Tests pin down how the util classes format times, widen signed fields to unsigned values and
 * decode codes their tables lack, checking each call's exact string or number.
 */
package f12023;

import static org.junit.jupiter.api.Assertions.assertEquals;

import f12023.util.DataTimeUtilities;
import f12023.util.DataTypeUtilities;
import f12023.util.DataValueUtilities;

import org.junit.jupiter.api.Test;

/**
 * The rules that the packets' jobs rest on.
 */
class UtilitiesTest {

	@Test
	void timeFormatsShowTheirUnitRangeAndKeepTheSign() {
		assertEquals("01:23.456", DataTimeUtilities.convertLongTimeToString(83456, 1, 3));
		assertEquals("83.456", DataTimeUtilities.convertLongTimeToString(83456, 2, 3));
		// 93683456 ms is 26 h 1 min 23.456 s, so hours are not wrapped at 24.
		assertEquals("26:01:23", DataTimeUtilities.convertLongTimeToString(93683456L, 0, 2));
		// 5025 is read as seconds: 1 h 23 min 45 s.
		assertEquals("01:23:45", DataTimeUtilities.convertIntTimeToString(5025, 0, 2));
		assertEquals("90:00", DataTimeUtilities.convertShortTimeToString((short) 90, 1, 2));
		assertEquals("-01.500", DataTimeUtilities.convertFloatTimeToString(-1.5f, 2, 3));
		assertEquals("-01:05.250", DataTimeUtilities.convertDoubleTimeToString(-65.25, 1, 3));
	}

	@Test
	void unsignedReadsOfHighValuesStayPositive() {
		// (byte) 200 holds -56; the unsigned read gives 200 back.
		assertEquals(200, DataTypeUtilities.convert_uint8((byte) 200));
		assertEquals(65535, DataTypeUtilities.convert_uint16((short) -1));
		// The bits of -1 read as unsigned 32-bit are 2^32 - 1.
		assertEquals(4294967295L, DataTypeUtilities.convert_uint32(-1));
	}

	@Test
	void decodersGiveUnknownForValuesTheirTableLacks() {
		assertEquals("Unknown", DataValueUtilities.decodeTrack((short) 255));
		assertEquals("Unknown", DataValueUtilities.decodeTeam((short) 105));
		assertEquals("Unknown", DataValueUtilities.decodeWeather((short) 6));
		// Zero is also outside the gearbox assist table.
		assertEquals("Unknown", DataValueUtilities.decodeGearboxAssist((short) 0));
		assertEquals("UNK", DataValueUtilities.decodeTla((short) 5));
	}
}
