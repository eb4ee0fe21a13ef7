/*
 * Decodes one 8-byte weather forecast record into public fields and prints them as labelled lines.
 * PacketSessionData slices each record out of the session packet and passes it to the constructor,
 * which reads the bytes in field order. toString then renders them with DataValueUtilities and
 * DataTimeUtilities labels.
 */
package f12023.packets.session;

import f12023.util.DataTimeUtilities;
import f12023.util.DataTypeUtilities;
import f12023.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
 * One weather forecast entry of the session packet: eight single-byte fields.
 * */
public class WeatherForecastSample {
    /**
     * PacketSessionData steps through its 56 samples by this width, so it must equal the number of
     * bytes the constructor reads.
     */
    public static int SIZE = 8;

    public short sessionType;
    public short timeOffset;
    public short weather;
    public short trackTemperature;
    public short trackTemperatureChange;
    public short airTemperature;
    public short airTemperatureChange;
    public short rainPercentage;

    /**
     * Reads the first eight bytes of content. Fewer bytes throw BufferUnderflowException, and any
     * extra bytes are ignored. Little-endian order has no effect because only single bytes are
     * read.
     */
    public WeatherForecastSample(byte[] content) {
        ByteBuffer bb = ByteBuffer.wrap(content);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        sessionType = DataTypeUtilities.convert_uint8(bb.get());
        timeOffset = DataTypeUtilities.convert_uint8(bb.get());
        weather = DataTypeUtilities.convert_uint8(bb.get());
        trackTemperature = DataTypeUtilities.convert_uint8(bb.get());
        trackTemperatureChange = DataTypeUtilities.convert_uint8(bb.get());
        airTemperature = DataTypeUtilities.convert_uint8(bb.get());
        airTemperatureChange = DataTypeUtilities.convert_uint8(bb.get());
        rainPercentage = DataTypeUtilities.convert_uint8(bb.get());
    }

    @Override
    public String toString() {
        // No header or separator text is added here, and the enclosing packet's toString supplies
        // the separators between samples.
        String ret ="";

        ret += "sessionType: " + sessionType + " ("+ DataValueUtilities.decodeSessionType(sessionType)+")\n";
        ret += "timeOffset: " + timeOffset + " ("+DataTimeUtilities.convertShortTimeToString(timeOffset,1,2)+")\n";
        ret += "weather: " + weather + " ("+DataValueUtilities.decodeWeather(weather)+")\n";
        ret += "trackTemperature: " + trackTemperature + " " + "°C" + "\n";
        ret += "trackTemperatureChange: " + trackTemperatureChange + " ("+DataValueUtilities.decodeAirChange(trackTemperatureChange)+")\n";
        ret += "airTemperature: " + airTemperature + " " + "°C" + "\n";
        ret += "airTemperatureChange: " + airTemperatureChange + " ("+DataValueUtilities.decodeAirChange(airTemperatureChange)+")\n";
        ret += "rainPercentage: " + rainPercentage + " " + "%" + "\n";

        return ret;
    }
}
