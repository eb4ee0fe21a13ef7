package f12023.util;

/**
 * Reads of the game's unsigned values: Java has no unsigned types, so each is widened to the next
 * larger signed type.
 */
public class DataTypeUtilities {

	public static short convert_uint8(byte value) {
		return (short) (value & 0xFF);
	}

	public static int convert_uint16(short value) {
		return value & 0xFFFF;
	}

	public static long convert_uint32(int value) {
		return value & 0xFFFFFFFFL;
	}

	// The game's double is already an IEEE 754 value: nothing to widen.
	public static double convert_double(double value) {
		return value;
	}
}
