package f12023.util;

/**
 * Formats a time between two units: 0 hours, 1 minutes, 2 seconds, 3 milliseconds. The first unit
 * shown (from) takes in all larger ones; hours, minutes and seconds are two digits joined by ":",
 * milliseconds three digits after ".". A negative time keeps its minus sign in front.
 */
public class DataTimeUtilities {

	private static final long[] UNIT_MILLISECONDS = {3600000L, 60000L, 1000L, 1L};

	// value in milliseconds
	public static String convertLongTimeToString(long value, int from, int to) {
		long milliseconds = Math.abs(value);
		String ret = value < 0 ? "-" : "";
		for (int unit = from; unit <= to; unit++) {
			long amount = milliseconds / UNIT_MILLISECONDS[unit];
			if (unit > from) {
				amount %= UNIT_MILLISECONDS[unit - 1] / UNIT_MILLISECONDS[unit];
				ret += unit == 3 ? "." : ":";
			}
			ret += String.format(unit == 3 ? "%03d" : "%02d", amount);
		}
		return ret;
	}

	// value in seconds
	public static String convertIntTimeToString(int value, int from, int to) {
		return convertLongTimeToString(value * 1000L, from, to);
	}

	// value in minutes
	public static String convertShortTimeToString(short value, int from, int to) {
		return convertLongTimeToString(value * 60000L, from, to);
	}

	// value in seconds, its fraction kept as milliseconds
	public static String convertFloatTimeToString(float value, int from, int to) {
		return convertDoubleTimeToString(value, from, to);
	}

	// value in seconds, its fraction kept as milliseconds
	public static String convertDoubleTimeToString(double value, int from, int to) {
		return convertLongTimeToString(Math.round(value * 1000), from, to);
	}
}
