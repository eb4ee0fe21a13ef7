/*
 * Decodes one 58-byte participant entry from offset 0 of the given slice. The layout is seven
 * single-byte fields, then the name, then the telemetry, online-names and platform bytes. toString
 * prints each numeric field beside its decoded label from DataValueUtilities, and both
 * yourTelemetry and showOnlineNames go through decodeTelemetry.
 */
package f12023.packets.partecipants;

import f12023.packets.Packet;
import f12023.util.DataTypeUtilities;
import f12023.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ParticipantData extends Packet {

	public static int LENGHT = 58;
	
	public short aiControlled;
	public short driverId;
	public short networkId;
	public short teamId;
	public short myTeam;
	public short raceNumber;
	public short nationality;
	public String name;
	public short yourTelemetry;
	public short showOnlineNames;
	public short platform;
	
	public ParticipantData(byte[] content) {
		super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
		this.lenght = ParticipantData.LENGHT;
		
		// Little-endian order has no effect on single-byte get() calls; the seven reads simply
		// advance through positions 0 to 6 in turn.
		ByteBuffer bb = ByteBuffer.wrap(content);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		
		this.aiControlled =  DataTypeUtilities.convert_uint8(bb.get());
		this.driverId = DataTypeUtilities.convert_uint8(bb.get());
		this.networkId = DataTypeUtilities.convert_uint8(bb.get());
		this.teamId = DataTypeUtilities.convert_uint8(bb.get());
		this.myTeam = DataTypeUtilities.convert_uint8(bb.get());
		this.raceNumber = DataTypeUtilities.convert_uint8(bb.get());
		this.nationality = DataTypeUtilities.convert_uint8(bb.get());	
		try {
			// The name is taken from byte 7 up to but not including byte 54, which is 47 bytes.
			// trim() drops the trailing zero padding, and a decoding exception leaves the fixed
			// placeholder text instead.
			this.name = new String(Arrays.copyOfRange(content, 7, 54), "UTF-8").trim();
		} catch (Exception e) {
			this.name = "** INVALID **";
		}
		// The last three flags come from absolute indices 55, 56 and 57, the final bytes of the
		// 58-byte entry, so they do not depend on the buffer position.
		this.yourTelemetry = DataTypeUtilities.convert_uint8(content[55]);
		this.showOnlineNames = DataTypeUtilities.convert_uint8(content[56]);
		this.platform = DataTypeUtilities.convert_uint8(content[57]);
	}
	
	public String toString() {
		return 	  "AIControlled: " + this.aiControlled + " (" + DataValueUtilities.decodeAIControlled(this.aiControlled) + ")\n" +
				  "DriverId: " + this.driverId + " (" + DataValueUtilities.decodeDriver(this.driverId) + " [" + DataValueUtilities.decodeTla(this.driverId) + "])\n" +
				  "NetworkId: " + this.networkId + "\n" +
				  "TeamId: " + this.teamId + " (" + DataValueUtilities.decodeTeam(this.teamId) + ")\n" +
				  "MyTeam: " + this.myTeam + "\n" +
				  "RaceNumber: " + this.raceNumber + "\n" +
				  "Nationality: " + this.nationality + " (" + DataValueUtilities.decodeNationality(this.nationality) + ")\n" + 
				  "Name: " + this.name + "\n" +
				  "Telemetry: " + this.yourTelemetry + " (" + DataValueUtilities.decodeTelemetry(this.yourTelemetry) + ")\n" +
				  "ShowOnlineNames: " + this.showOnlineNames + " (" + DataValueUtilities.decodeTelemetry(this.showOnlineNames) + ")\n" +
				  "Platform: " + this.platform + " (" + DataValueUtilities.decodePlatform(this.platform) + ")\n";
	}
	
}
