/*
 * Decodes one 54-byte lobby player entry from offset 0 of the given slice. The layout is four
 * single-byte fields, a 48-byte name, then the car number and the ready status. toString renders
 * each numeric field next to a readable label from DataValueUtilities.
 */
package f12023.packets.lobbyinfo;

import f12023.packets.Packet;
import f12023.util.DataTypeUtilities;
import f12023.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class LobbyInfoData extends Packet {
	
	public static int LENGHT = 54;

	public short aiControlled;
	public short teamId;
	public short nationality;
	public short platform;
	public String name;
	public short carNumber;
	public short readyStatus;
	
	public LobbyInfoData(byte[] content) {
		super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
		this.lenght = LobbyInfoData.LENGHT;
		
		// The buffer starts at position 0 and each get() advances it one byte, so the four reads
		// take bytes 0 to 3 in order; the fields after the name use absolute indices instead.
		ByteBuffer bb = ByteBuffer.wrap(content);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		
		this.aiControlled = DataTypeUtilities.convert_uint8(bb.get());
		this.teamId = DataTypeUtilities.convert_uint8(bb.get());
		this.nationality = DataTypeUtilities.convert_uint8(bb.get());
		this.platform = DataTypeUtilities.convert_uint8(bb.get());
		try {
			// trim() strips the zero padding after the name as well as spaces, and any exception
			// during decoding leaves the fixed placeholder text.
			this.name = new String(Arrays.copyOfRange(content, 4, 52), "UTF-8").trim(); //48 bytes
		} catch (Exception e) {
			this.name = "** INVALID **";
		}
		this.carNumber = DataTypeUtilities.convert_uint8(content[52]);
		this.readyStatus = DataTypeUtilities.convert_uint8(content[53]);
	}
	
	public String toString() {
		return 	  "aiControlled: " + this.aiControlled + " (" +DataValueUtilities.decodeAIControlled(this.aiControlled) + ")\n" +
				  "teamId: " + this.teamId + " (" +  DataValueUtilities.decodeTeam(this.teamId) + ")\n" +
				  "nationality: " + this.nationality +  " (" + DataValueUtilities.decodeNationality(this.nationality) + ")\n" +
				  "name: " + this.name + "\n" +
				  "carNumber: " + this.carNumber + "\n" +
				  "readyStatus: " + this.readyStatus + " (" + DataValueUtilities.decodeReadyStatus(this.readyStatus) + ")\n";
	}
	
}
