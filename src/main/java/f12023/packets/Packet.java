/*
 * Parses the fixed header that every packet starts with. Its fields are read in wire order from
 * byte 0 in little-endian. Unsigned fields are widened through DataTypeUtilities so that values
 * above the signed range stay positive. Example and the tests read a datagram's packetId through
 * this class before choosing a packet parser.
 */
package f12023.packets;

import f12023.util.DataTypeUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The 29-byte header that starts every packet of the game; every packet and entry class extends it.
 */
public class Packet {

	/**
	 * Sum of the field sizes read below: 2+1+1+1+1+1+8+4+4+4+1+1 = 29 bytes.
	 */
	public static int HEADER_SIZE = 29;

	public int lenght;

	public int packetFormat;             // 2023
	public short gameYear;               // Last two digits e.g. 23
	public short gameMajorVersion;
	public short gameMinorVersion;
	public short packetVersion;
	public short packetId;
	/**
	 * Stored as a signed long. toString prints it with Long.toUnsignedString, so -2 is shown as
	 * 18446744073709551614.
	 */
	public long sessionUID;              // Unsigned 64-bit
	public float sessionTime;
	public long frameIdentifier;
	public long overallFrameIdentifier;
	public short playerCarIndex;
	public short secondaryPlayerCarIndex; // 255 if no second player

	/**
	 * Always reads from index 0. The array must hold at least 29 bytes, or ByteBuffer throws
	 * BufferUnderflowException.
	 */
	public Packet(byte[] content) {
		ByteBuffer bb = ByteBuffer.wrap(content);
		bb.order(ByteOrder.LITTLE_ENDIAN);

		this.packetFormat = DataTypeUtilities.convert_uint16(bb.getShort());
		this.gameYear = DataTypeUtilities.convert_uint8(bb.get());
		this.gameMajorVersion = DataTypeUtilities.convert_uint8(bb.get());
		this.gameMinorVersion = DataTypeUtilities.convert_uint8(bb.get());
		this.packetVersion = DataTypeUtilities.convert_uint8(bb.get());
		this.packetId = DataTypeUtilities.convert_uint8(bb.get());
		this.sessionUID = bb.getLong();
		this.sessionTime = bb.getFloat();
		// The int is widened without sign, so -1 becomes 4294967295, as the header test expects.
		this.frameIdentifier = DataTypeUtilities.convert_uint32(bb.getInt());
		this.overallFrameIdentifier = DataTypeUtilities.convert_uint32(bb.getInt());
		this.playerCarIndex = DataTypeUtilities.convert_uint8(bb.get());
		this.secondaryPlayerCarIndex = DataTypeUtilities.convert_uint8(bb.get());
	}

	/**
	 * One "name: value" line per field, in read order. The test expects the lobby packet's text to
	 * begin with exactly this text.
	 */
	public String toString() {
		return "packetFormat: " + this.packetFormat + "\n" +
				"gameYear: " + this.gameYear + "\n" +
				"gameMajorVersion: " + this.gameMajorVersion + "\n" +
				"gameMinorVersion: " + this.gameMinorVersion + "\n" +
				"packetVersion: " + this.packetVersion + "\n" +
				"packetId: " + this.packetId + "\n" +
				"sessionUID: " + Long.toUnsignedString(this.sessionUID) + "\n" +
				"sessionTime: " + this.sessionTime + "\n" +
				"frameIdentifier: " + this.frameIdentifier + "\n" +
				"overallFrameIdentifier: " + this.overallFrameIdentifier + "\n" +
				"playerCarIndex: " + this.playerCarIndex + "\n" +
				"secondaryPlayerCarIndex: " + this.secondaryPlayerCarIndex + "\n";
	}
}
