/*
 * Parses one fixed-size session packet from a raw byte array into public fields and renders them
 * as labelled text. The constructor hands the header bytes to Packet, then reads the body in three
 * stages that share a running offset: a little-endian ByteBuffer for the leading fields, then
 * loops that slice fixed-size MarshalZone and WeatherForecastSample records straight out of the
 * input with three single bytes between them, then a second buffer over whatever remains up to
 * LENGHT. toString reads the filled fields back and calls the DataValueUtilities and
 * DataTimeUtilities helpers to add readable labels.
 */
package f12023.packets.session;

import f12023.packets.Packet;
import f12023.util.DataTimeUtilities;
import f12023.util.DataTypeUtilities;
import f12023.util.DataValueUtilities;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

/*
 * Session packet: header, then the session fields, 21 marshal zones,
 * 56 weather forecast samples and the trailing session settings, all little-endian.
 * */
public class PacketSessionData extends Packet {
    /**
     * Total packet size in bytes, header included. It bounds both buffer slices and is copied into
     * the inherited lenght field by the constructor. Because it is public and not final, a change
     * to it affects every later parse.
     */
    public static int LENGHT = 644;

    public short weather;
    public short trackTemperature;
    public short airTemperature;
    public short totalLaps;
    /**
     * trackLength, sessionTimeLeft and sessionDuration come from 2-byte reads and are kept in int,
     * which is wide enough for the unsigned 16-bit range up to 65535.
     */
    public int trackLength;
    public short sessionType;
    public short trackId;
    public short formula;
    public int sessionTimeLeft;
    public int sessionDuration;
    public short pitSpeedLimit;
    public short gamePaused;
    public short isSpectating;
    public short spectatorCarIndex;
    public short sliProNativeSupport;
    public short numMarshalZones;
    /**
     * Holds 21 entries after construction whatever numMarshalZones says, because the constructor
     * loop count is fixed.
     */
    public ArrayList<MarshalZone> marshalZones;
    public short safetyCarStatus;
    public short networkGame;
    public short numWeatherForecastSamples;
    /**
     * Holds 56 entries after construction, independent of numWeatherForecastSamples.
     */
    public ArrayList<WeatherForecastSample> weatherForecastSamples;

    public short forecastAccuracy;
    public short aiDifficulty;
    /**
     * The three link identifiers and timeOfDay come from 4-byte reads and are stored in long,
     * which has room for the full unsigned 32-bit range that an int could not hold.
     */
    public long seasonLinkIdentifier;
    public long weekendLinkIdentifier;
    public long sessionLinkIdentifier;
    public short pitStopWindowIdealLap;
    public short pitStopWindowLatestLap;
    public short pitStopRejoinPosition;
    public short steeringAssist;
    public short brakingAssist;
    public short gearboxAssist;
    public short pitAssist;
    public short pitReleaseAssist;
    public short ERSAssist;
    public short DRSAssist;
    public short dynamicRacingLine;
    public short dynamicRacingLineType;
    public short gameMode;
    public short ruleSet;
    public long timeOfDay;
    public short sessionLength;
    public short speedUnitsLeadPlayer;
    public short temperatureUnitsLeadPlayer;
    public short speedUnitsSecondaryPlayer;
    public short temperatureUnitsSecondaryPlayer;
    public short numSafetyCarPeriods;
    public short numVirtualSafetyCarPeriods;
    public short numRedFlagPeriods;

    /**
     * content is expected to start at the header and span LENGHT bytes. Arrays.copyOfRange pads
     * with zero bytes past the end of the source, so a short array gives zeroed fields as long as
     * each slice start stays inside it. The direct content[from] reads throw
     * ArrayIndexOutOfBoundsException if they fall off the end.
     */
    public PacketSessionData(byte[] content){
        // The header slice is a separate copy, so Packet receives only the header bytes.
        super(Arrays.copyOfRange(content, 0, Packet.HEADER_SIZE));
        this.lenght = LENGHT;
        marshalZones = new ArrayList<>();
        weatherForecastSamples = new ArrayList<>();

        // This buffer covers HEADER_SIZE up to LENGHT, so its index zero is the first body byte.
        // Only the 19 bytes up to numMarshalZones are read through it, and the rest of the packet
        // is addressed through from.
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(content, Packet.HEADER_SIZE , LENGHT));
        // Byte order matters here only for the getShort calls, because a single-byte get is
        // unaffected by it.
        bb.order(ByteOrder.LITTLE_ENDIAN);

        weather = DataTypeUtilities.convert_uint8(bb.get());
        trackTemperature = DataTypeUtilities.convert_uint8(bb.get());
        airTemperature = DataTypeUtilities.convert_uint8(bb.get());
        totalLaps = DataTypeUtilities.convert_uint8(bb.get());
        // Two bytes, low byte first: bytes 0x10 0x27 give 10000.
        trackLength = DataTypeUtilities.convert_uint16(bb.getShort());
        sessionType = DataTypeUtilities.convert_uint8(bb.get());
        trackId = DataTypeUtilities.convert_uint8(bb.get());
        formula = DataTypeUtilities.convert_uint8(bb.get());
        sessionTimeLeft = DataTypeUtilities.convert_uint16(bb.getShort());
        sessionDuration = DataTypeUtilities.convert_uint16(bb.getShort());
        pitSpeedLimit = DataTypeUtilities.convert_uint8(bb.get());
        gamePaused = DataTypeUtilities.convert_uint8(bb.get());
        isSpectating = DataTypeUtilities.convert_uint8(bb.get());
        spectatorCarIndex = DataTypeUtilities.convert_uint8(bb.get());
        sliProNativeSupport = DataTypeUtilities.convert_uint8(bb.get());
        numMarshalZones = DataTypeUtilities.convert_uint8(bb.get());

        // Absolute offset into content, so the header is added back: the 19 body bytes read above
        // are weather to numMarshalZones (4 single bytes, trackLength 2, 3 single bytes, two
        // 2-byte times, 5 single bytes, the count byte). Adding or removing a field above must
        // change this 19.
        int from = 19 + HEADER_SIZE;
        // to is recomputed on each pass as the exclusive end of the current record slice.
        int to = 0;
        MarshalZone mz;
        byte[] mzc;

        // Exactly 21 records are sliced regardless of numMarshalZones. After the loop, from has
        // advanced by 21 * MarshalZone.SIZE and points at safetyCarStatus.
        for(int count = 0; count < 21; count += 1){
            to = from + MarshalZone.SIZE;

            // Each MarshalZone gets its own copy of exactly MarshalZone.SIZE bytes, so it parses
            // from index 0 without knowing its position in the packet.
            mzc = Arrays.copyOfRange(content, from, to);
            mz = new MarshalZone(mzc);

            marshalZones.add(mz);

            from += MarshalZone.SIZE;
        }

        // These three bytes are read by direct index on content, bypassing both buffers, so from
        // must not move until all three are read.
        safetyCarStatus = DataTypeUtilities.convert_uint8(content[from]);
        networkGame = DataTypeUtilities.convert_uint8(content[from+1]);
        numWeatherForecastSamples = DataTypeUtilities.convert_uint8(content[from+2]);

        // Steps past the three bytes just read, so the first forecast sample starts right after
        // numWeatherForecastSamples.
        from += 3;
        // The 56 samples of WeatherForecastSample.SIZE bytes each, 8 apiece, take 448 bytes
        // independent of numWeatherForecastSamples. Samples beyond that count are still parsed.
        for(int count = 0; count < 56; count += 1){
            to = from + WeatherForecastSample.SIZE;

            byte[] wfc = Arrays.copyOfRange(content, from, to);
            WeatherForecastSample fore = new WeatherForecastSample(wfc);

            weatherForecastSamples.add(fore);

            from += WeatherForecastSample.SIZE;
        }

        // The tail buffer runs from the end of the last sample to LENGHT. The reads below take 40
        // bytes: two single bytes, three 4-byte ids, 14 single bytes, the 4-byte timeOfDay, then
        // eight single bytes. So from must end at least 40 bytes before LENGHT or a get throws
        // BufferUnderflowException, and any bytes beyond those 40 are ignored.
        ByteBuffer bb2 = ByteBuffer.wrap(Arrays.copyOfRange(content, from, LENGHT));
        bb2.order(ByteOrder.LITTLE_ENDIAN);

        forecastAccuracy = DataTypeUtilities.convert_uint8(bb2.get());
        aiDifficulty = DataTypeUtilities.convert_uint8(bb2.get());
        seasonLinkIdentifier = DataTypeUtilities.convert_uint32(bb2.getInt());
        weekendLinkIdentifier = DataTypeUtilities.convert_uint32(bb2.getInt());
        sessionLinkIdentifier = DataTypeUtilities.convert_uint32(bb2.getInt());
        pitStopWindowIdealLap = DataTypeUtilities.convert_uint8(bb2.get());
        pitStopWindowLatestLap = DataTypeUtilities.convert_uint8(bb2.get());
        pitStopRejoinPosition = DataTypeUtilities.convert_uint8(bb2.get());
        steeringAssist = DataTypeUtilities.convert_uint8(bb2.get());
        brakingAssist = DataTypeUtilities.convert_uint8(bb2.get());
        gearboxAssist = DataTypeUtilities.convert_uint8(bb2.get());
        pitAssist = DataTypeUtilities.convert_uint8(bb2.get());
        pitReleaseAssist = DataTypeUtilities.convert_uint8(bb2.get());
        ERSAssist = DataTypeUtilities.convert_uint8(bb2.get());
        DRSAssist = DataTypeUtilities.convert_uint8(bb2.get());
        dynamicRacingLine = DataTypeUtilities.convert_uint8(bb2.get());
        dynamicRacingLineType = DataTypeUtilities.convert_uint8(bb2.get());
        gameMode = DataTypeUtilities.convert_uint8(bb2.get());
        ruleSet = DataTypeUtilities.convert_uint8(bb2.get());
        timeOfDay = DataTypeUtilities.convert_uint32(bb2.getInt());
        sessionLength = DataTypeUtilities.convert_uint8(bb2.get());

        // The unit and period-count bytes follow sessionLength directly, and this read order alone
        // positions them, so it must match the packet layout.
        speedUnitsLeadPlayer = DataTypeUtilities.convert_uint8(bb2.get());
        temperatureUnitsLeadPlayer = DataTypeUtilities.convert_uint8(bb2.get());
        speedUnitsSecondaryPlayer = DataTypeUtilities.convert_uint8(bb2.get());
        temperatureUnitsSecondaryPlayer = DataTypeUtilities.convert_uint8(bb2.get());
        numSafetyCarPeriods = DataTypeUtilities.convert_uint8(bb2.get());
        numVirtualSafetyCarPeriods = DataTypeUtilities.convert_uint8(bb2.get());
        numRedFlagPeriods = DataTypeUtilities.convert_uint8(bb2.get());
    }

    @Override
    public String toString() {
        // Starts from the header text produced by Packet, then appends one name: value line per
        // field in parse order.
        String ret = super.toString();

        // Coded fields show the raw number followed by a DataValueUtilities label in parentheses.
        // Plain measurements get a literal unit string instead, which is fixed text and is not
        // taken from the units fields.
        ret += "weather: " + weather + " ("+DataValueUtilities.decodeWeather(weather)+")\n";
        ret += "trackTemperature: " + trackTemperature + " " + "°C" + "\n";
        ret += "airTemperature: " + airTemperature + " " + "°C" + "\n";
        ret += "totalLaps: " + totalLaps + "\n";
        ret += "trackLength: " + trackLength + " " + "meter" + "\n";
        ret += "sessionType: " + sessionType + " ("+DataValueUtilities.decodeSessionType(sessionType)+")\n";
        ret += "trackId: " + trackId + " ("+DataValueUtilities.decodeTrack(trackId)+")\n";
        ret += "formula: " + formula + " ("+DataValueUtilities.decodeFormula(formula)+")\n";
        // The raw value is printed first, followed by the form DataTimeUtilities produces from it.
        ret += "sessionTimeLeft: " + sessionTimeLeft + " ("+DataTimeUtilities.convertIntTimeToString(sessionTimeLeft,1,2)+")\n";
        ret += "sessionDuration: " + sessionDuration + " ("+DataTimeUtilities.convertIntTimeToString(sessionDuration,0,2)+")\n";
        ret += "pitSpeedLimit: " + pitSpeedLimit + " " + "kmh" + "\n";
        ret += "gamePaused: " + gamePaused + " ("+DataValueUtilities.decodeSpectating(gamePaused)+")\n";
        ret += "isSpectating: " + isSpectating + " ("+DataValueUtilities.decodeSpectating(isSpectating)+")\n";
        ret += "spectatorCarIndex: " + spectatorCarIndex + "\n";
        ret += "sliProNativeSupport: " + sliProNativeSupport + " ("+DataValueUtilities.decodeSlyProSupport(sliProNativeSupport)+")\n";
        ret += "numMarshalZones: " + numMarshalZones + "\n";

        // All 21 zones are printed, including any past numMarshalZones. A separator line precedes
        // each zone, and one more separator closes the block.
        for(MarshalZone mz : marshalZones){
            ret += "\n------------\n";
            ret += mz.toString();
        }
        ret += "\n------------\n";

        ret += "safetyCarStatus: " + safetyCarStatus + " ("+DataValueUtilities.decodeSafetyCarStatus(safetyCarStatus)+")\n";
        ret += "networkGame: " + networkGame + " ("+DataValueUtilities.decodeNetworkGame(networkGame)+")\n";
        ret += "numWeatherForecastSamples: " + numWeatherForecastSamples + "\n";

        // All 56 samples are printed, with the same separator layout as the zones above.
        for(WeatherForecastSample fore : weatherForecastSamples){
            ret += "\n------------\n";
            ret += fore.toString();
        }
        ret += "\n------------\n";
        ret += "forecastAccuracy: " + forecastAccuracy + " ("+DataValueUtilities.decodeForecastAccuracy(forecastAccuracy)+")\n";
        ret += "aiDifficulty: " + aiDifficulty + "\n";
        ret += "seasonLinkIdentifier: " + seasonLinkIdentifier + "\n";
        ret += "weekendLinkIdentifier: " + weekendLinkIdentifier + "\n";
        ret += "sessionLinkIdentifier: " + sessionLinkIdentifier + "\n";
        ret += "pitStopWindowIdealLap: " + pitStopWindowIdealLap + "\n";
        ret += "pitStopWindowLatestLap: " + pitStopWindowLatestLap + "\n";
        ret += "pitStopRejoinPosition: " + pitStopRejoinPosition + "\n";
        ret += "steeringAssist: " + steeringAssist + " ("+DataValueUtilities.decodeDefault(steeringAssist)+")\n";
        ret += "brakingAssist: " + brakingAssist + " ("+DataValueUtilities.decodeBrakingAssist(brakingAssist)+")\n";
        ret += "gearboxAssist: " + gearboxAssist + " ("+DataValueUtilities.decodeGearboxAssist(gearboxAssist)+")\n";
        ret += "pitAssist: " + pitAssist + " ("+DataValueUtilities.decodeDefault(pitAssist)+")\n";
        ret += "pitReleaseAssist: " + pitReleaseAssist + " ("+DataValueUtilities.decodeDefault(pitReleaseAssist)+")\n";
        ret += "ERSAssist: " + ERSAssist + " ("+DataValueUtilities.decodeDefault(ERSAssist)+")\n";
        ret += "DRSAssist: " + DRSAssist + " ("+DataValueUtilities.decodeDRS(DRSAssist)+")\n";
        ret += "dynamicRacingLine: " + dynamicRacingLine + " ("+DataValueUtilities.decodeDynamicRacingLine(dynamicRacingLine)+")\n";
        ret += "dynamicRacingLineType: " + dynamicRacingLineType + " ("+DataValueUtilities.decodeDynamicRacingLineType(dynamicRacingLineType)+")\n";
        ret += "gameMode: " + gameMode + " ("+DataValueUtilities.decodeGameMode(gameMode)+")\n";
        ret += "ruleSet: " + ruleSet + " ("+DataValueUtilities.decodeRuleSet(ruleSet)+")\n";
        // timeOfDay and the unit and period fields are printed raw, with no decoded label.
        ret += "timeOfDay: " + timeOfDay + " " + "\n";
        ret += "sessionLength: " + sessionLength + " ("+DataValueUtilities.decodeSessionLength(sessionLength)+")\n";
        ret += "speedUnitsLeadPlayer: " + speedUnitsLeadPlayer + " " + "\n";
        ret += "temperatureUnitsLeadPlayer: " + temperatureUnitsLeadPlayer + " " + "\n";
        ret += "speedUnitsSecondaryPlayer: " + speedUnitsSecondaryPlayer + " " + "\n";
        ret += "temperatureUnitsSecondaryPlayer: " + temperatureUnitsSecondaryPlayer + " " + "\n";
        ret += "numSafetyCarPeriods: " + numSafetyCarPeriods + " " + "\n";
        ret += "numVirtualSafetyCarPeriods: " + numVirtualSafetyCarPeriods + " " + "\n";
        ret += "numRedFlagPeriods: " + numRedFlagPeriods + " " + "\n";

        return ret;
    }
}
