/*
 * Decodes a lap-data packet: after the header it cuts 22 consecutive 50-byte slices, one LapData
 * each, then reads the two one-byte car indices that follow them. toString prints the header,
 * those indices, then each car's block.
 */
package f12023.packets.lapdata;

import f12023.packets.Packet;
import f12023.util.DataTypeUtilities;

import java.util.ArrayList;
import java.util.Arrays;

public class PacketLapData extends Packet {
	public static int LENGHT = 1131; 
	
    public ArrayList<LapData> lapData = new ArrayList<LapData>();	
	public short timeTrialPBCarIdx; 	                     // Index of Personal Best car in time trial (255 if invalid)
	public short timeTrialRivalCarIdx; 	                     // Index of Rival car in time trial (255 if invalid)
	
    public PacketLapData(byte[] content) {
    	super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
    	
        this.lenght = LENGHT;
        
        int from = Packet.HEADER_SIZE;
        int to = 0;
        
        // The bound is HEADER_SIZE + 22 * 50 = HEADER_SIZE + 1100, so the record count is fixed at
        // 22 rather than taken from the packet.
        for(; from < Packet.HEADER_SIZE + 22 * LapData.SIZE; ) {
        	to = from + LapData.SIZE;
        	byte[] lapcontent = Arrays.copyOfRange(content, from, to);
        	LapData lap = new LapData(lapcontent);
            lapData.add(lap);
        	from+=LapData.SIZE;
        }
        
        // After the loop, from equals HEADER_SIZE + 1100, the first byte past the last record.
        this.timeTrialPBCarIdx = DataTypeUtilities.convert_uint8(content[from]);    
        this.timeTrialRivalCarIdx = DataTypeUtilities.convert_uint8(content[from + 1]);       
    }
    
	@Override
	public String toString() {   
		String ret = super.toString();        
       
        ret += "timeTrialPBCarIdx: " + timeTrialPBCarIdx + "\n";
        ret += "timeTrialRivalCarIdx: " + timeTrialRivalCarIdx + "\n";
        ret += "\n------------\n";
      
        for(LapData lap : lapData) {        	
        	ret += "\n------------\n";
        	ret += lap.toString();
        }
        return ret;
    }
}
