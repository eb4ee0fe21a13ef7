package f12023.packets.lapdata;

import f12023.util.DataTimeUtilities;
import f12023.util.DataTypeUtilities;
import f12023.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LapData {
	public static int SIZE = 50; 
	
	public Long lastLapTime;        // Last lap time in milliseconds
	public Long currentLapTime;	    // Current time around the lap in milliseconds
	public int sector1Time;        // Sector 1 time in milliseconds
	public int sector1TimeMinutes;	// Sector 1 whole minute part
	public int sector2Time;	       // Sector 2 time in milliseconds
	public int sector2TimeMinutes; 	// Sector 2 whole minute part
	public int deltaToCarInFrontInMS; 	    // Time delta to car directly in front in milliseconds
	public int deltaToRaceLeaderInMS; 	    // Time delta to race leader in milliseconds
	public float lapDistance; 	  	        // Distance vehicle is around current lap in meters – could be negative if line hasn’t been crossed yet
	public float totalDistance; 	        // Total distance travelled in session in meters – could be negative if line hasn’t been crossed yet
	public float safetyCarDelta; 	        // Delta in seconds for safety car
	public short carPosition; 	    // Car race position 
	public short currentLapNum; 	// Current lap number
	public short pitStatus; 	    // Pit status
	public short numPitStops; 	    // Number of pit stops taken in this race
	public short sector; 	        // 0 = sector1, 1 = sector2, 2 = sector3
	public short currentLapInvalid; 	// Current lap invalid - 0 = valid, 1 = invalid
	public short penalties; 	        // Accumulated time penalties in seconds to be added
	public short totalWarnings; 	    // Accumulated number of warnings issued
	public short cornerCuttingWarnings; 	// Accumulated number of corner cutting warnings issued
	public short numUnservedDriveThroughPens; 	// Num drive through pen left to serve
	public short numUnservedStopGoPens; 	    // Num stop go pen left to serve
	public short gridPosition; 	                // Grid position the vehicle started the race in
	public short driverStatus; 	                // Status of driver - 0 = in garage, 1 = flying lap, 2 = in lap, 3 = out lap, 4 = on track
	public short resultStatus; 	                // Result status - 0 = invalid, 1 = inactive, 2 = active, 3 = finished, 
                                                // 4 = didnotfinish, 5 = disqualified, 6 = not classified, 7 = retired
	public short pitLaneTimerActive; 	        // Pit lane timing, 0 = inactive, 1 = active
	public int pitLaneTimeInLane; 	            // If active, the current time spent in the pit lane in ms
	public int pitStopTimer; 	                // Time of the actual pit stop in ms
	public short pitStopShouldServePen; 	    // Whether the car should serve a penalty at this stop
		
    public LapData(byte[] content) {
    
        ByteBuffer bb = ByteBuffer.wrap(content);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        
        lastLapTime = DataTypeUtilities.convert_uint32(bb.getInt());
        currentLapTime = DataTypeUtilities.convert_uint32(bb.getInt());
        sector1Time = DataTypeUtilities.convert_uint16(bb.getShort());
        sector1TimeMinutes = DataTypeUtilities.convert_uint8(bb.get());	
        sector2Time = DataTypeUtilities.convert_uint16(bb.getShort());	       
        sector2TimeMinutes = DataTypeUtilities.convert_uint8(bb.get()); 
        deltaToCarInFrontInMS = DataTypeUtilities.convert_uint16(bb.getShort());
        deltaToRaceLeaderInMS = DataTypeUtilities.convert_uint16(bb.getShort());
        lapDistance = bb.getFloat(); 	  	        
        totalDistance = bb.getFloat(); 	        
        safetyCarDelta = bb.getFloat(); 	        
        carPosition = DataTypeUtilities.convert_uint8(bb.get());	    
        currentLapNum = DataTypeUtilities.convert_uint8(bb.get());
        pitStatus = DataTypeUtilities.convert_uint8(bb.get());
        numPitStops = DataTypeUtilities.convert_uint8(bb.get());		
        sector = DataTypeUtilities.convert_uint8(bb.get());	
        currentLapInvalid = DataTypeUtilities.convert_uint8(bb.get());
        penalties = DataTypeUtilities.convert_uint8(bb.get());		
        totalWarnings = DataTypeUtilities.convert_uint8(bb.get());
        cornerCuttingWarnings = DataTypeUtilities.convert_uint8(bb.get());
        numUnservedDriveThroughPens = DataTypeUtilities.convert_uint8(bb.get());
        numUnservedStopGoPens = DataTypeUtilities.convert_uint8(bb.get());
        gridPosition = DataTypeUtilities.convert_uint8(bb.get());			
        driverStatus = DataTypeUtilities.convert_uint8(bb.get());			
        resultStatus = DataTypeUtilities.convert_uint8(bb.get());			
        pitLaneTimerActive = DataTypeUtilities.convert_uint8(bb.get());			        
        pitLaneTimeInLane = DataTypeUtilities.convert_uint16(bb.getShort());
        pitStopTimer = DataTypeUtilities.convert_uint16(bb.getShort());			
        pitStopShouldServePen = DataTypeUtilities.convert_uint8(bb.get());		
    }
    
	@Override
	public String toString() {   
		String ret = "";

        ret += "lastLapTime: " + lastLapTime + " (" + DataTimeUtilities.convertLongTimeToString(lastLapTime, 1, 3) + ")" + "\n";
        ret += "currentLapTime: " + currentLapTime + " (" + DataTimeUtilities.convertLongTimeToString(currentLapTime, 1, 3) + ")" + "\n";
        ret += "sector1Time: " + sector1Time + " (" + DataTimeUtilities.convertLongTimeToString(sector1Time, 2, 3) + ")" + "\n";
        ret += "sector1TimeMinutes: " + sector1TimeMinutes + "\n";
        ret += "sector2Time: " + sector2Time + " (" + DataTimeUtilities.convertLongTimeToString(sector2Time, 2, 3) + ")" + "\n";
        ret += "sector2TimeMinutes: " + sector2TimeMinutes + "\n";
        ret += "deltaToCarInFrontInMS: " + deltaToCarInFrontInMS + "\n";        
        ret += "deltaToRaceLeaderInMS: " + deltaToRaceLeaderInMS + "\n";        
        ret += "lapDistance: " + lapDistance + "\n";        
        ret += "totalDistance: " + totalDistance + "\n";        
        ret += "safetyCarDelta: " + safetyCarDelta + " (" + DataTimeUtilities.convertFloatTimeToString(safetyCarDelta, 2, 3) + ")" + "\n";        
        ret += "carPosition: " + carPosition + "\n";        
        ret += "currentLapNum: " + currentLapNum + "\n";        
        ret += "pitStatus: " + pitStatus + " (" + DataValueUtilities.decodePitStatus(pitStatus) + ")" + "\n";        
        ret += "numPitStops: " + numPitStops + "\n";        
        ret += "sector: " + sector + " (" + DataValueUtilities.decodeSector(sector) + ")" + "\n";        
        ret += "currentLapInvalid: " + currentLapInvalid + " (" + DataValueUtilities.decodeCurrentLapInvalid(currentLapInvalid) + ")" + "\n";        
        ret += "penalties: " + penalties + "\n"; 
        ret += "totalWarnings: " + totalWarnings + "\n"; 
        ret += "cornerCuttingWarnings: " + cornerCuttingWarnings + "\n"; 
        ret += "numUnservedDriveThroughPens: " + numUnservedDriveThroughPens + "\n"; 
        ret += "numUnservedStopGoPens: " + numUnservedStopGoPens + "\n"; 
        ret += "gridPosition: " + gridPosition + "\n"; 
        ret += "driverStatus: " + driverStatus + " (" + DataValueUtilities.decodeDriverStatus(driverStatus) + ")" + "\n"; 
        ret += "resultStatus: " + resultStatus + " (" + DataValueUtilities.decodeResultStatus(resultStatus) + " [" + DataValueUtilities.decodeResultStatusCode(resultStatus) + "])" + "\n";
        ret += "pitLaneTimerActive: " + pitLaneTimerActive + " (" + DataValueUtilities.decodePitLaneTimer(pitLaneTimerActive) + ")" + "\n"; 
        ret += "pitLaneTimeInLane: " + pitLaneTimeInLane + " (" + DataTimeUtilities.convertLongTimeToString(pitLaneTimeInLane, 2, 3) + ")" + "\n"; 
        ret += "pitStopTimer: " + pitStopTimer + " (" + DataTimeUtilities.convertLongTimeToString(pitStopTimer, 2, 3) + ")" + "\n"; 
        ret += "pitStopShouldServePen: " + pitStopShouldServePen + "\n"; 
        
        return ret;
    }
}
