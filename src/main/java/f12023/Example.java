/*
 * Listens for UDP datagrams on a port (the first argument, else 20777) and reads each datagram's
 * header to get its packet id. It prints the text of the matching packet class, or only the header
 * for ids it does not handle. Participant data (id 4) is built here entry by entry instead of by a
 * packet class. The loop never returns, so the socket closes only when an exception leaves it.
 */
package f12023;

import f12023.packets.Packet;
import f12023.packets.finalclassification.PacketFinalClassificationData;
import f12023.packets.lapdata.PacketLapData;
import f12023.packets.lobbyinfo.PacketLobbyInfoData;
import f12023.packets.motion.PacketMotionData;
import f12023.packets.partecipants.ParticipantData;
import f12023.packets.session.PacketSessionData;
import f12023.util.DataTypeUtilities;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Arrays;

/**
 * Receives the game's UDP telemetry packets on a port (20777, the game's default, when none is
 * given) on all interfaces and prints each one.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20777;
		try (DatagramSocket socket = new DatagramSocket(port)) {
			// DatagramSocket.receive truncates any datagram longer than this 2048-byte buffer,
			// which is reused for every receive.
			byte[] buffer = new byte[2048];
			while (true) {
				DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
				socket.receive(datagram);
				// Copies only the bytes received, so parsers get the datagram's real length and
				// not leftover bytes from an earlier, longer datagram.
				byte[] content = Arrays.copyOf(datagram.getData(), datagram.getLength());
				Packet header = new Packet(content);
				switch (header.packetId) {
					case 0 -> System.out.println(new PacketMotionData(content));
					case 1 -> System.out.println(new PacketSessionData(content));
					case 2 -> System.out.println(new PacketLapData(content));
					case 4 -> {
						String ret = header.toString();
						// The count is the byte right after the header, read unsigned. Entry n
						// starts at HEADER_SIZE + 1 + n * ParticipantData.LENGHT.
						short numActiveCars = DataTypeUtilities.convert_uint8(content[Packet.HEADER_SIZE]);
						ret += "numActiveCars: " + numActiveCars + "\n";
						int from = Packet.HEADER_SIZE + 1;
						for (int count = 0; count < numActiveCars; count++) {
							ret += "\n------------\n";
							ret += new ParticipantData(Arrays.copyOfRange(content, from, from + ParticipantData.LENGHT));
							from += ParticipantData.LENGHT;
						}
						System.out.println(ret);
					}
					case 8 -> System.out.println(new PacketFinalClassificationData(content));
					case 9 -> System.out.println(new PacketLobbyInfoData(content));
					default -> System.out.println(header);
				}
			}
		}
	}
}
