/*
 * Checks each packet parser against a byte array filled by hand. packet() writes a shared header.
 * Each test then writes a few chosen fields at computed offsets. The assertions check parsed
 * fields and the lines of toString, including decoded names and formatted times. Bytes that are
 * not written stay zero, so most fields parse as 0.
 */
package f12023;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import f12023.packets.Packet;
import f12023.packets.finalclassification.PacketFinalClassificationData;
import f12023.packets.lapdata.PacketLapData;
import f12023.packets.lobbyinfo.PacketLobbyInfoData;
import f12023.packets.motion.PacketMotionData;
import f12023.packets.partecipants.ParticipantData;
import f12023.packets.session.PacketSessionData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * One test a job: each packet is built byte by byte as the game lays it out.
 */
class PacketsTest {

	/** A packet of the given length whose 29-byte header is written, positioned after it. */
	static ByteBuffer packet(int length, int packetId) {
		// allocate zero-fills the array. Little-endian order matches the order the parsers read
		// in.
		ByteBuffer bb = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
		// 2 + 5 single bytes = 7 bytes: format 2023, year 23, version 1.18, packet version 1, then
		// the id.
		bb.putShort((short) 2023).put((byte) 23).put((byte) 1).put((byte) 18).put((byte) 1).put((byte) packetId);
		// 8+4+4+4+1+1 = 22 more bytes, so the buffer comes back positioned at HEADER_SIZE (29).
		// The values -2 and -1 exercise unsigned reads, and 255 marks the second player index.
		bb.putLong(-2L).putFloat(12.5f).putInt(-1).putInt(700).put((byte) 3).put((byte) 255);
		return bb;
	}

	@Test
	void headerIsReadAndStartsEveryPacketsText() {
		// The lobby length only sizes the array. Everything after the header is zero.
		byte[] content = packet(PacketLobbyInfoData.LENGHT, 9).array();
		Packet header = new Packet(content);
		assertEquals(2023, header.packetFormat);
		assertEquals(9, header.packetId);
		assertEquals(12.5f, header.sessionTime);
		// convert_uint32(-1) is 2^32 - 1.
		assertEquals(4294967295L, header.frameIdentifier);
		assertEquals(700, header.overallFrameIdentifier);
		assertEquals(255, header.secondaryPlayerCarIndex);
		String text = header.toString();
		assertTrue(text.startsWith("packetFormat: 2023\ngameYear: 23\ngameMajorVersion: 1\ngameMinorVersion: 18\n"), text);
		assertTrue(text.contains("sessionUID: 18446744073709551614\n"), text);
		assertTrue(text.endsWith("playerCarIndex: 3\nsecondaryPlayerCarIndex: 255\n"), text);
		// numPlayers is 0 here, so the lobby text must begin with the header text.
		assertTrue(new PacketLobbyInfoData(content).toString().startsWith(text));
	}

	@Test
	void motionPacketHoldsTwentyTwoCars() {
		ByteBuffer bb = packet(PacketMotionData.LENGHT, 0);
		// Car n starts at HEADER_SIZE + n * 60, so car 21 starts at 29 + 1260 = 1289.
		bb.putFloat(Packet.HEADER_SIZE + 21 * 60, 150.25f);      // last car's worldPositionX
		// Offset 24 follows the six floats. 32767 / 32767.0f is exactly 1.0, asserted below.
		bb.putShort(Packet.HEADER_SIZE + 24, (short) 32767);     // first car's worldForwardDirX
		bb.putFloat(Packet.HEADER_SIZE + 21 * 60 + 56, -0.5f);   // last car's roll
		PacketMotionData motion = new PacketMotionData(bb.array());
		assertEquals(22, motion.carMotionData.size());
		assertEquals(1.0f, motion.carMotionData.get(0).worldForwardDirX);
		assertEquals(150.25f, motion.carMotionData.get(21).worldPositionX);
		assertEquals(-0.5f, motion.carMotionData.get(21).roll);
		// Each car's text is preceded by a dashed separator line.
		assertTrue(motion.toString().contains("-----------------\nworldPositionX: 150.25\n"));
	}

	@Test
	void sessionPacketReadsFieldsZonesForecastsAndSettings() {
		ByteBuffer bb = packet(PacketSessionData.LENGHT, 1);
		bb.put((byte) 3).put((byte) 30).put((byte) 22).put((byte) 44).putShort((short) 7004);
		bb.put((byte) 10).put((byte) 10).put((byte) 0).putShort((short) 1800).putShort((short) 5025);
		bb.put((byte) 80).put((byte) 1).put((byte) 0).put((byte) 255).put((byte) 0).put((byte) 21);
		// Marshal zones are 5 bytes each from byte 48, so zone 20 starts at 148. A flag of -1
		// stays -1 because the byte is read signed.
		bb.putFloat(48 + 20 * 5, 0.75f).put(48 + 20 * 5 + 4, (byte) -1);   // last marshal zone
		bb.put(153, (byte) 2).put(154, (byte) 1).put(155, (byte) 56);
		// Forecast samples are 8 bytes each from byte 156. Sample 55 starts at 596, and its
		// timeOffset is the byte after that.
		bb.put(156 + 55 * 8 + 1, (byte) 30);                               // last forecast's timeOffset
		bb.put(604 + 26, (byte) 4).put(643, (byte) 2);                      // gameMode, numRedFlagPeriods
		PacketSessionData session = new PacketSessionData(bb.array());
		assertEquals(7004, session.trackLength);
		assertEquals(21, session.marshalZones.size());
		assertEquals(-1, session.marshalZones.get(20).zoneFlag);
		assertEquals(0.75f, session.marshalZones.get(20).zoneStart);
		assertEquals(56, session.weatherForecastSamples.size());
		assertEquals(2, session.numRedFlagPeriods);
		String text = session.toString();
		// 1800 seconds is 30:00, and 5025 seconds is 1 h 23 min 45 s, shown as 01:23:45.
		for (String line : new String[] {"weather: 3 (Light rain)\n", "trackId: 10 (Spa)\n", "sessionType: 10 (R)\n",
				"sessionTimeLeft: 1800 (30:00)\n", "sessionDuration: 5025 (01:23:45)\n", "gamePaused: 1 (Yes)\n",
				"isSpectating: 0 (No)\n", "zoneFlag: -1 (Unknown)\n", "safetyCarStatus: 2 (Virtual safety car)\n",
				"networkGame: 1 (Online)\n", "timeOffset: 30 (30:00)\n", "gameMode: 4 (Grand Prix '23)\n"}) {
			assertTrue(text.contains(line), line);
		}
	}

	@Test
	void lapDataPacketHoldsTwentyTwoCarsThenTheTimeTrialIndices() {
		ByteBuffer bb = packet(PacketLapData.LENGHT, 2);
		// Car n starts at HEADER_SIZE + n * 50, and lastLapTime is its first int. 83456 ms is 1
		// min 23.456 s, expected as 01:23.456.
		bb.putInt(Packet.HEADER_SIZE + 21 * 50, 83456);                     // last car's lastLapTime
		bb.put(Packet.HEADER_SIZE + 18 * 50 + 41, (byte) 19);               // 19th car's gridPosition
		bb.put(Packet.HEADER_SIZE + 18 * 50 + 43, (byte) 4);                // 19th car's resultStatus
		// The 22 cars end at 29 + 22 * 50 = 1129, so the two time-trial indices sit at 1129 and
		// 1130.
		bb.put(1129, (byte) 5).put(1130, (byte) 255);
		PacketLapData laps = new PacketLapData(bb.array());
		assertEquals(22, laps.lapData.size());
		assertEquals(5, laps.timeTrialPBCarIdx);
		assertEquals(255, laps.timeTrialRivalCarIdx);
		assertEquals(19, laps.lapData.get(18).gridPosition);
		String text = laps.toString();
		assertTrue(text.contains("lastLapTime: 83456 (01:23.456)\n"));
		assertTrue(text.contains("resultStatus: 4 (Did not finish [DNF])\n"));
	}

	@Test
	void participantEntryIsReadAndDecoded() {
		// The entry has no header. Only single bytes are written, so byte order does not matter.
		ByteBuffer bb = ByteBuffer.allocate(ParticipantData.LENGHT);
		// Seven code bytes, then the name starting at offset 7. The rest of the name field stays
		// zero.
		bb.put(new byte[] {1, 9, 0, 2, 0, 1, 22}).put("Max Verstappen".getBytes(StandardCharsets.UTF_8));
		// Offsets 55 to 57 hold the telemetry, online-names and platform bytes, which decode to
		// Public, Public and PlayStation.
		bb.put(55, (byte) 1).put(56, (byte) 1).put(57, (byte) 3);
		String text = new ParticipantData(bb.array()).toString();
		// The driver line appends decodeTla's three letters in brackets after the decoded name.
		assertEquals("AIControlled: 1 (AI)\nDriverId: 9 (Max Verstappen [VER])\nNetworkId: 0\nTeamId: 2 (Red Bull Racing)\n"
				+ "MyTeam: 0\nRaceNumber: 1\nNationality: 22 (Dutch)\nName: Max Verstappen\nTelemetry: 1 (Public)\n"
				+ "ShowOnlineNames: 1 (Public)\nPlatform: 3 (PlayStation)\n", text);
	}

	@Test
	void finalClassificationHoldsNumCarsEntriesWithTimesFormatted() {
		ByteBuffer bb = packet(PacketFinalClassificationData.LENGHT, 8);
		// numCars = 2, the byte right after the header.
		bb.put((byte) 2);
		// The first entry is six single bytes, then 83456 as an int and 5025.5 as a double. These
		// are expected as 01:23.456 and 01:23:45.500.
		bb.put(new byte[] {1, 44, 3, 25, 1, 3}).putInt(83456).putDouble(5025.5);
		// The test expects stint values 18 and 16 decoded as C3 and Soft, and 44 printed with no
		// decoded text.
		bb.put(new byte[] {0, 0, 2, 18, 16, 0, 0, 0, 0, 0, 0, 17, 16, 0, 0, 0, 0, 0, 0, 20, 44});
		// Entries are 45 bytes each from HEADER_SIZE + 1, so this writes the second entry's first
		// byte, its position.
		bb.position(Packet.HEADER_SIZE + 1 + 45).put((byte) 2);
		PacketFinalClassificationData result = new PacketFinalClassificationData(bb.array());
		assertEquals(2, result.classifications.size());
		assertEquals(2, result.classifications.get(1).position);
		String text = result.toString();
		for (String line : new String[] {"numCars: 2\n", "resultStatus: 3 (Finished [FIN])\n",
				"bestLapTimeInMS: 83456 (01:23.456)\n", "totalRaceTime: 5025.5 (01:23:45.500)\n",
				" - Stint 1: 18 (C3)\n", " - Stint 2: 16 (Soft)\n", " - Stint 2: 44 \n"}) {
			assertTrue(text.contains(line), line);
		}
	}

	@Test
	void lobbyInfoHoldsNumPlayersEntries() {
		ByteBuffer bb = packet(PacketLobbyInfoData.LENGHT, 9);
		// With numPlayers still zero, the list is empty rather than holding zero-filled entries.
		assertEquals(0, new PacketLobbyInfoData(bb.array()).lobbyPlayers.size());
		bb.put((byte) 2);
		// Entries are 54 bytes each, so this writes the second one: Human, team 255, nationality
		// 10 (British), race 1, then the name.
		bb.position(Packet.HEADER_SIZE + 1 + 54).put(new byte[] {0, (byte) 255, 10, 1}).put("Player".getBytes(StandardCharsets.UTF_8));
		// Offsets 52 and 53 in the entry hold carNumber 7 and readyStatus 1 (Ready).
		bb.put(Packet.HEADER_SIZE + 1 + 54 + 52, (byte) 7).put(Packet.HEADER_SIZE + 1 + 54 + 53, (byte) 1);
		PacketLobbyInfoData lobby = new PacketLobbyInfoData(bb.array());
		assertEquals(2, lobby.lobbyPlayers.size());
		// The zero-filled first entry is not checked. The text must end with the second entry's
		// lines.
		assertTrue(lobby.toString().endsWith("------------\naiControlled: 0 (Human)\nteamId: 255 (No team selected)\n"
				+ "nationality: 10 (British)\nname: Player\ncarNumber: 7\nreadyStatus: 1 (Ready)\n"));
	}
}
