package f12023.packets.session;

import f12023.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
 * One marshal zone of the session packet: zoneStart float and zoneFlag int8.
 * */
public class MarshalZone {
    public static int SIZE = 5;

    public float zoneStart;   // Fraction (0..1) of way through the lap the marshal zone starts
    public short zoneFlag;    // -1 = invalid/unknown, 0 = none, 1 = green, 2 = blue, 3 = yellow

    public MarshalZone(byte[] content) {
        ByteBuffer bb = ByteBuffer.wrap(content);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        zoneStart = bb.getFloat();
        zoneFlag = bb.get();
    }

    @Override
    public String toString() {
        String ret = "";

        ret += "zoneStart: " + zoneStart + "\n";
        ret += "zoneFlag: " + zoneFlag + " ("+DataValueUtilities.decodeZoneFlag(zoneFlag)+")\n";

        return ret;
    }
}
