/*
 * Splits a motion packet into 22 CarMotionData records, the first starting right after the header
 * and each next one CarMotionData.SIZE bytes further on. toString joins the records under the
 * header text, with separator lines between them.
 */
package f12023.packets.motion;

import f12023.packets.Packet;

import java.util.ArrayList;
import java.util.Arrays;

public class PacketMotionData extends Packet {

	public static int LENGHT = 1349;

	public ArrayList<CarMotionData> carMotionData;
	
	public PacketMotionData(byte[] content) {
		super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
		this.lenght = PacketMotionData.LENGHT;
		this.carMotionData = new ArrayList<CarMotionData>();
		int from = Packet.HEADER_SIZE;
		byte[] cmdc;
		CarMotionData cmd;
		for (int count=0; count<22; count++) {
			// Each slice runs from that car's offset to the packet length of 1349, so it always
			// begins at the car's own data.
			cmdc = Arrays.copyOfRange(content, from, PacketMotionData.LENGHT);
			cmd = new CarMotionData(cmdc);
			this.carMotionData.add(cmd);
			from += CarMotionData.SIZE;
		}
	}
	
	public String toString() {
		String ret = super.toString();
		for (CarMotionData cmd : carMotionData) {
			ret += "-----------------\n";
			ret += cmd.toString();
		}
		return ret;
	}
	

	
}
