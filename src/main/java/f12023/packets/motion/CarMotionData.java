/*
 * Reads one car's 60-byte motion block from the start of the array it is given, in little-endian
 * order. The block holds six floats for position and velocity, then six int16 direction components
 * scaled to floats, then six floats for g-forces and angles. The caller must slice the packet so
 * that the car's block starts at index 0. The test places car n at HEADER_SIZE + n * SIZE.
 */
package f12023.packets.motion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One car's motion of 60 bytes, read from the start of the slice it gets.
 */
public class CarMotionData {

	/**
	 * 6 floats * 4 + 6 shorts * 2 + 6 floats * 4 = 24 + 12 + 24 = 60 bytes, so roll, the last
	 * float, sits at offset 56.
	 */
	public static int SIZE = 60;

	public float worldPositionX;       // World space X position - metres
	public float worldPositionY;
	public float worldPositionZ;
	public float worldVelocityX;       // Velocity in world space - metres/s
	public float worldVelocityY;
	public float worldVelocityZ;
	public float worldForwardDirX;     // World space forward direction (normalised)
	public float worldForwardDirY;
	public float worldForwardDirZ;
	public float worldRightDirX;       // World space right direction (normalised)
	public float worldRightDirY;
	public float worldRightDirZ;
	public float gForceLateral;
	public float gForceLongitudinal;
	public float gForceVertical;
	public float yaw;                  // Radians
	public float pitch;                // Radians
	public float roll;                 // Radians

	/**
	 * Fewer than 60 bytes makes a getter throw BufferUnderflowException. Bytes past 60 are
	 * ignored.
	 */
	public CarMotionData(byte[] content) {
		ByteBuffer bb = ByteBuffer.wrap(content);
		bb.order(ByteOrder.LITTLE_ENDIAN);

		this.worldPositionX = bb.getFloat();
		this.worldPositionY = bb.getFloat();
		this.worldPositionZ = bb.getFloat();
		this.worldVelocityX = bb.getFloat();
		this.worldVelocityY = bb.getFloat();
		this.worldVelocityZ = bb.getFloat();
		// int16 directions, normalised by 32767
		this.worldForwardDirX = bb.getShort() / 32767.0f;
		this.worldForwardDirY = bb.getShort() / 32767.0f;
		this.worldForwardDirZ = bb.getShort() / 32767.0f;
		this.worldRightDirX = bb.getShort() / 32767.0f;
		this.worldRightDirY = bb.getShort() / 32767.0f;
		this.worldRightDirZ = bb.getShort() / 32767.0f;
		// The g-forces begin at offset 36, after 24 bytes of floats and 12 bytes of shorts.
		this.gForceLateral = bb.getFloat();
		this.gForceLongitudinal = bb.getFloat();
		this.gForceVertical = bb.getFloat();
		this.yaw = bb.getFloat();
		this.pitch = bb.getFloat();
		this.roll = bb.getFloat();
	}

	/**
	 * Fields appear in read order as "name: value" lines, with float text from Java's default
	 * conversion, for example 150.25.
	 */
	public String toString() {
		return "worldPositionX: " + this.worldPositionX + "\n" +
				"worldPositionY: " + this.worldPositionY + "\n" +
				"worldPositionZ: " + this.worldPositionZ + "\n" +
				"worldVelocityX: " + this.worldVelocityX + "\n" +
				"worldVelocityY: " + this.worldVelocityY + "\n" +
				"worldVelocityZ: " + this.worldVelocityZ + "\n" +
				"worldForwardDirX: " + this.worldForwardDirX + "\n" +
				"worldForwardDirY: " + this.worldForwardDirY + "\n" +
				"worldForwardDirZ: " + this.worldForwardDirZ + "\n" +
				"worldRightDirX: " + this.worldRightDirX + "\n" +
				"worldRightDirY: " + this.worldRightDirY + "\n" +
				"worldRightDirZ: " + this.worldRightDirZ + "\n" +
				"gForceLateral: " + this.gForceLateral + "\n" +
				"gForceLongitudinal: " + this.gForceLongitudinal + "\n" +
				"gForceVertical: " + this.gForceVertical + "\n" +
				"yaw: " + this.yaw + "\n" +
				"pitch: " + this.pitch + "\n" +
				"roll: " + this.roll + "\n";
	}
}
