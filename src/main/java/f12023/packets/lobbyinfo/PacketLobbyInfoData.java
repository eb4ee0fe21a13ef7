/*
 * Parses a lobby packet: the header bytes go to Packet, and the byte right after the header holds
 * the player count. That many 54-byte entries follow, each copied out and decoded by LobbyInfoData
 * and added to lobbyPlayers in order.
 */
package f12023.packets.lobbyinfo;

import f12023.packets.Packet;
import f12023.util.DataTypeUtilities;

import java.util.ArrayList;
import java.util.Arrays;

public class PacketLobbyInfoData extends Packet {

	public static int LENGHT = 1218;
	
	public int numPlayers;
	public ArrayList<LobbyInfoData> lobbyPlayers;
	
	public PacketLobbyInfoData(byte[] content) {
		super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
		
		this.lenght = PacketLobbyInfoData.LENGHT;
		this.lobbyPlayers = new ArrayList<LobbyInfoData>();
		this.numPlayers = DataTypeUtilities.convert_uint8(content[Packet.HEADER_SIZE]);
		int from = Packet.HEADER_SIZE + 1;
		int to = 0;
		// Entry i covers HEADER_SIZE + 1 + 54*i up to 54 bytes later, so the second entry spans
		// HEADER_SIZE + 55 to HEADER_SIZE + 109.
		for (int count=0;count<this.numPlayers;count++) { //Use numPlayers, not 22
			to = from + LobbyInfoData.LENGHT;
			byte[] lobbyPlayer = Arrays.copyOfRange(content, from, to);
			LobbyInfoData pla = new LobbyInfoData(lobbyPlayer);
			this.lobbyPlayers.add(pla);
			from += LobbyInfoData.LENGHT;
		}
	}
	
	public String toString() {
		String ret = super.toString();
		ret += "numPlayers: " + this.numPlayers + "\n";
		for (LobbyInfoData pla : lobbyPlayers) {
			ret += "\n------------\n";
			ret += pla.toString();
		}
		return ret;
	}
	
}
