/*
 * Decodes one car's 45-byte final-classification record into public fields and renders them as
 * readable text. The constructor hands the first HEADER_SIZE bytes of its input to the Packet
 * superclass. It then reads the same array again from offset 0 with a little-endian ByteBuffer,
 * filling every field in the fixed order the record lays them out. toString reads only those
 * fields, decoding status codes, tyre compounds and times through the DataValueUtilities and
 * DataTimeUtilities helpers.
 */
package f12023.packets.finalclassification;

import f12023.packets.Packet;
import f12023.util.DataTimeUtilities;
import f12023.util.DataTypeUtilities;
import f12023.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class FinalClassificationData extends Packet {
	/**
	 * Byte size of one record, summed from the reads below: six one-byte fields (6), a four-byte
	 * lap time (4), an eight-byte double (8), three one-byte fields (3) and three eight-byte stint
	 * arrays (24), giving 45. PacketFinalClassificationData steps through its buffer by this
	 * amount.
	 */
	public static int LENGHT = 45; 
	
	public short position; 	       // Finishing position
	public short numLaps; 	       // Number of laps completed
	public short gridPosition; 	   // Grid position of the car
	public short points; 	       // Number of points scored
	public short numPitStops;      // Number of pit stops made
	public short resultStatus; 	   // Result status - 0 = invalid, 1 = inactive, 2 = active, 3 = finished, 4 = didnotfinish, 5 = disqualified, 6 = not classified, 7 = retired
	public long bestLapTimeInMS;   // Best lap time of the session in milliseconds
	public double totalRaceTime;   // Total race time in seconds without penalties
	public short penaltiesTime;    // Total penalties accumulated in seconds
	public short numPenalties; 	   // Number of penalties applied to this driver
	public short numTyreStints; 	// Number of tyres stints up to maximum
	/**
	 * Each stint array has a fixed eight slots, and the constructor fills all eight whatever
	 * numTyreStints holds.
	 */
	public short[] tyreStintsActual = new short[8]; // Actual tyres used by this driver
	public short[] tyreStintsVisual = new short[8]; // Visual tyres used by this driver
	public short[] tyreStintsEndLaps = new short[8]; // The lap number stints end on
	
    public FinalClassificationData(byte[] content) {
    	// Packet receives a copy of the first HEADER_SIZE bytes of this array; Arrays.copyOfRange
    	// pads with zeros if the array is shorter than that.
    	super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
    	
        this.lenght = LENGHT;
        
        // Wrapping starts at index 0, so the first field is taken from content[0]. An array
        // shorter than 45 bytes makes a later get throw BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(content);
        // ByteBuffer defaults to big-endian; without this line the four-byte lap time and the
        // eight-byte race time would be read with their bytes reversed.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        
        // Each get() advances the buffer by one byte, so these reads must stay in the record's
        // layout order: position at offset 0, numLaps at 1, and so on up to resultStatus at 5.
        position = DataTypeUtilities.convert_uint8(bb.get());       
        numLaps = DataTypeUtilities.convert_uint8(bb.get());      
        gridPosition = DataTypeUtilities.convert_uint8(bb.get());  
        points = DataTypeUtilities.convert_uint8(bb.get());        
        numPitStops = DataTypeUtilities.convert_uint8(bb.get());   
        resultStatus = DataTypeUtilities.convert_uint8(bb.get()); 
        // Four bytes at offsets 6 to 9, passed through convert_uint32 into a long.
        bestLapTimeInMS = DataTypeUtilities.convert_uint32(bb.getInt());   
        // Eight bytes at offsets 10 to 17.
        totalRaceTime = DataTypeUtilities.convert_double(bb.getDouble());  
        // Offsets 18, 19 and 20 hold penaltiesTime, numPenalties and numTyreStints.
        penaltiesTime = DataTypeUtilities.convert_uint8(bb.get());   
        numPenalties = DataTypeUtilities.convert_uint8(bb.get()); 	
        numTyreStints = DataTypeUtilities.convert_uint8(bb.get());	
        
        // Actual compounds occupy offsets 21 to 28, visual compounds 29 to 36 and end laps 37 to
        // 44, the last byte of the 45-byte record.
        tyreStintsActual[0] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsActual[1] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsActual[2] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsActual[3] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsActual[4] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsActual[5] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsActual[6] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsActual[7] = DataTypeUtilities.convert_uint8(bb.get()); 
        
        tyreStintsVisual[0] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsVisual[1] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsVisual[2] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsVisual[3] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsVisual[4] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsVisual[5] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsVisual[6] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsVisual[7] = DataTypeUtilities.convert_uint8(bb.get());
        
        tyreStintsEndLaps[0] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsEndLaps[1] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsEndLaps[2] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsEndLaps[3] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsEndLaps[4] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsEndLaps[5] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsEndLaps[6] = DataTypeUtilities.convert_uint8(bb.get()); 
        tyreStintsEndLaps[7] = DataTypeUtilities.convert_uint8(bb.get()); 
    }
    
	@Override
	public String toString() {   
		// Builds one "name: value" line per field, with decoded text in parentheses where a helper
		// exists; result status shows both its decoded name and its code in brackets.
		String ret = "";
        ret += "position: " + position + "\n";
        ret += "numLaps: " + numLaps + "\n";
        ret += "gridPosition: " + gridPosition + "\n";
        ret += "points: " + points + "\n";
        ret += "numPitStops: " + numPitStops + "\n";
        ret += "resultStatus: " + resultStatus + " (" + DataValueUtilities.decodeResultStatus(resultStatus) + " [" + DataValueUtilities.decodeResultStatusCode(resultStatus) + "])" + "\n";
        ret += "bestLapTimeInMS: " + bestLapTimeInMS + " (" + DataTimeUtilities.convertLongTimeToString(bestLapTimeInMS, 1, 3) + ")" + "\n";
        ret += "totalRaceTime: " + totalRaceTime + " (" + DataTimeUtilities.convertDoubleTimeToString(totalRaceTime, 0, 3) + ")" + "\n";
        ret += "penaltiesTime: " + penaltiesTime + "\n";
        ret += "numPenalties: " + numPenalties + "\n";
        ret += "numTyreStints: " + numTyreStints + "\n";
        // All eight slots of each stint array are printed, labelled Stint 1 to 8, regardless of
        // numTyreStints, so slots past the last stint still appear with whatever byte value they
        // held.
        ret += "tyreStintsActual: " + "\n" + " - Stint 1: " + tyreStintsActual[0] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[0]) + ")\n"
        		 + " - Stint 2: " + tyreStintsActual[1] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[1]) + ")\n"
        		 + " - Stint 3: " + tyreStintsActual[2] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[2]) + ")\n"
        		 + " - Stint 4: " + tyreStintsActual[3] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[3]) + ")\n"
        		 + " - Stint 5: " + tyreStintsActual[4] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[4]) + ")\n"
        		 + " - Stint 6: " + tyreStintsActual[5] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[5]) + ")\n"
        		 + " - Stint 7: " + tyreStintsActual[6] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[6]) + ")\n"
        		 + " - Stint 8: " + tyreStintsActual[7] + " (" + DataValueUtilities.decodeActualTyreCompound(tyreStintsActual[7]) + ")\n";
        ret += "tyreStintsVisual: " + "\n" + " - Stint 1: " + tyreStintsVisual[0] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[0]) + ")\n"
        		 + " - Stint 2: " + tyreStintsVisual[1] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[1]) + ")\n"
        		 + " - Stint 3: " + tyreStintsVisual[2] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[2]) + ")\n"
        		 + " - Stint 4: " + tyreStintsVisual[3] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[3]) + ")\n"
        		 + " - Stint 5: " + tyreStintsVisual[4] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[4]) + ")\n"
        		 + " - Stint 6: " + tyreStintsVisual[5] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[5]) + ")\n"
        		 + " - Stint 7: " + tyreStintsVisual[6] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[6]) + ")\n"
        		 + " - Stint 8: " + tyreStintsVisual[7] + " (" + DataValueUtilities.decodeVisualTyreCompound(tyreStintsVisual[7]) + ")\n";
        // End laps are printed as raw numbers with no decoding.
        ret += "tyreStintsEndLaps: " + "\n" + " - Stint 1: " + tyreStintsEndLaps[0] + " \n"
        		 + " - Stint 2: " + tyreStintsEndLaps[1] + " \n"
        		 + " - Stint 3: " + tyreStintsEndLaps[2] + " \n"
        		 + " - Stint 4: " + tyreStintsEndLaps[3] + " \n"
        		 + " - Stint 5: " + tyreStintsEndLaps[4] + " \n"
        		 + " - Stint 6: " + tyreStintsEndLaps[5] + " \n"
        		 + " - Stint 7: " + tyreStintsEndLaps[6] + " \n"
        		 + " - Stint 8: " + tyreStintsEndLaps[7] + " \n";
        return ret;
    }
}
