/*
 * Splits a final-classification packet into per-car records. The header goes to Packet, the byte
 * right after it gives numCars, and that many 45-byte slices follow. Each slice is decoded by
 * FinalClassificationData into the classifications list, which toString prints after the header
 * text.
 */
package f12023.packets.finalclassification;

import f12023.packets.Packet;
import f12023.util.DataTypeUtilities;

import java.util.ArrayList;
import java.util.Arrays;

public class PacketFinalClassificationData extends Packet {
	public static int LENGHT = 1020; 
	
	public short numCars; 		     
    public ArrayList<FinalClassificationData> classifications = new ArrayList<FinalClassificationData>();
	
    public PacketFinalClassificationData(byte[] content) {
    	super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
    	
        this.lenght = LENGHT;
        
        this.numCars = DataTypeUtilities.convert_uint8(content[Packet.HEADER_SIZE]);  
        
        int from = Packet.HEADER_SIZE + 1;
        int to = 0;
        
        // Car i starts at HEADER_SIZE + 1 + 45 * i, so the third car (i = 2) begins 91 bytes past
        // the header; a numCars of 0 leaves the list empty.
        for(int count = 0; count<numCars; count++) {
        	to = from + FinalClassificationData.LENGHT;
        	byte[] classification = Arrays.copyOfRange(content, from, to);
        	
        	FinalClassificationData classificationData = new FinalClassificationData(classification);
        	classifications.add(classificationData);
        	
        	from+=FinalClassificationData.LENGHT;
        }
    }
    
	@Override
	public String toString() {   
		String ret = super.toString(); 
		
		ret += "numCars: " + numCars + "\n";
		
		for(FinalClassificationData cla : classifications) {
			ret += "\n------------\n";
			ret += cla.toString();
		}
		return ret;
    }
}
