/*
 * Turns the game's numeric codes into display text. Codes that run densely from 0 go through
 * decode, which indexes a list of meanings by the value. Sparse codes use switch expressions
 * instead. Both paths give UNKNOWN for any code they lack, so a caller can print any raw byte
 * without checking it first. decodeTla builds on decodeDriver's text.
 */
package f12023.util;

/**
 * Maps the game's id values to their meanings. A value that a table lacks gives UNKNOWN.
 */
public class DataValueUtilities {

	/**
	 * Shared fallback text. decodeSessionType also lists it as the meaning of code 0, and
	 * decodeTla turns it into "UNK".
	 */
	public static final String UNKNOWN = "Unknown";

	/**
	 * The position in meanings is the code itself. A negative value, a value past the end and a
	 * null slot each give UNKNOWN. For example, with two meanings, 1 gives the second, while 2 and
	 * -1 give UNKNOWN. A null slot lets a table skip a code while later codes keep their
	 * positions.
	 */
	private static String decode(short value, String... meanings) {
		return value >= 0 && value < meanings.length && meanings[value] != null ? meanings[value] : UNKNOWN;
	}

	/**
	 * Only 0 and 1 are defined. decodeDRS reuses this table.
	 */
	public static String decodeDefault(short value) {
		return decode(value, "Off", "On");
	}

	/**
	 * Same result as decodeDefault: 0 gives Off, 1 gives On, anything else UNKNOWN.
	 */
	public static String decodeDRS(short value) {
		return decodeDefault(value);
	}

	/**
	 * The session test expects 0 to print as "No".
	 */
	public static String decodeSpectating(short value) {
		return decode(value, "No", "Yes");
	}

	/**
	 * 0 gives Human and 1 gives AI, as in the participant test.
	 */
	public static String decodeAIControlled(short value) {
		return decode(value, "Human", "AI");
	}

	/**
	 * The participant test expects 1 to give "Public" for both its telemetry and its online-names
	 * bytes.
	 */
	public static String decodeTelemetry(short value) {
		return decode(value, "Restricted", "Public");
	}

	/**
	 * A switch because the codes are sparse: 2, 5 and anything above 6 give UNKNOWN.
	 */
	public static String decodePlatform(short value) {
		return switch (value) {
			case 1 -> "Steam";
			case 3 -> "PlayStation";
			case 4 -> "Xbox";
			case 6 -> "Origin";
			default -> UNKNOWN;
		};
	}

	/**
	 * Three states, so 3 and above give UNKNOWN. The lobby test expects 1 to give "Ready".
	 */
	public static String decodeReadyStatus(short value) {
		return decode(value, "Not ready", "Ready", "Spectating");
	}

	/**
	 * Six codes, 0 to 5. The session test expects 3 to give "Light rain".
	 */
	public static String decodeWeather(short value) {
		return decode(value, "Clear", "Light cloud", "Overcast", "Light rain", "Heavy rain", "Storm");
	}

	/**
	 * 0 gives Up, 1 Down and 2 No change.
	 */
	public static String decodeAirChange(short value) {
		return decode(value, "Up", "Down", "No change");
	}

	/**
	 * Slot 0 holds UNKNOWN, so code 0 and unlisted codes read alike. 10 gives "R", as the session
	 * test expects, 13 gives "Time Trial", and 14 and above give UNKNOWN.
	 */
	public static String decodeSessionType(short value) {
		return decode(value, UNKNOWN, "P1", "P2", "P3", "Short P", "Q1", "Q2", "Q3", "Short Q", "OSQ", "R", "R2", "R3", "Time Trial");
	}

	/**
	 * Eight codes, so 7 gives "F2 2021" and 8 gives UNKNOWN.
	 */
	public static String decodeFormula(short value) {
		return decode(value, "F1 Modern", "F1 Classic", "F2", "F1 Generic", "Beta", "Supercars", "Esports", "F2 2021");
	}

	public static String decodeSlyProSupport(short value) {
		return decode(value, "Inactive", "Active");
	}

	/**
	 * The session test expects 2 to give "Virtual safety car".
	 */
	public static String decodeSafetyCarStatus(short value) {
		return decode(value, "No safety car", "Full safety car", "Virtual safety car", "Formation lap");
	}

	/**
	 * The session test expects 1 to give "Online".
	 */
	public static String decodeNetworkGame(short value) {
		return decode(value, "Offline", "Online");
	}

	public static String decodeForecastAccuracy(short value) {
		return decode(value, "Perfect", "Approximate");
	}

	/**
	 * Four levels, 0 to 3.
	 */
	public static String decodeBrakingAssist(short value) {
		return decode(value, "Off", "Low", "Medium", "High");
	}

	/**
	 * The null first slot makes code 0 UNKNOWN while 1 to 3 keep their places: 1 Manual, 3 Auto.
	 */
	public static String decodeGearboxAssist(short value) {
		return decode(value, null, "Manual", "Manual & suggested gear", "Auto");
	}

	/**
	 * 0 Off, 1 Corners only, 2 Full.
	 */
	public static String decodeDynamicRacingLine(short value) {
		return decode(value, "Off", "Corners only", "Full");
	}

	public static String decodeDynamicRacingLineType(short value) {
		return decode(value, "2D", "3D");
	}

	/**
	 * The null at index 1 makes code 1 UNKNOWN. 0 is None, and 2 through 7 run from Very short to
	 * Full.
	 */
	public static String decodeSessionLength(short value) {
		return decode(value, "None", null, "Very short", "Short", "Medium", "Medium long", "Long", "Full");
	}

	/**
	 * Sparse codes, so values such as 1, 2, 9 or 16 give UNKNOWN. The session test expects 4 to
	 * give "Grand Prix '23".
	 */
	public static String decodeGameMode(short value) {
		return switch (value) {
			case 0 -> "Event Mode";
			case 3 -> "Grand Prix";
			case 4 -> "Grand Prix '23";
			case 5 -> "Time Trial";
			case 6 -> "Splitscreen";
			case 7 -> "Online Custom";
			case 8 -> "Online League";
			case 11 -> "Career Invitational";
			case 12 -> "Championship Invitational";
			case 13 -> "Championship";
			case 14 -> "Online Championship";
			case 15 -> "Online Weekly Event";
			case 17 -> "Story Mode";
			case 19 -> "Career '22";
			case 20 -> "Career '22 Online";
			case 21 -> "Career '23";
			case 22 -> "Career '23 Online";
			case 127 -> "Benchmark";
			default -> UNKNOWN;
		};
	}

	/**
	 * Sparse codes: 3, 5 and 7 fall between listed cases and give UNKNOWN.
	 */
	public static String decodeRuleSet(short value) {
		return switch (value) {
			case 0 -> "Practice & Qualifying";
			case 1 -> "Race";
			case 2 -> "Time Trial";
			case 4 -> "Time Attack";
			case 6 -> "Checkpoint Challenge";
			case 8 -> "Autocross";
			case 9 -> "Drift";
			case 10 -> "Average Speed Zone";
			case 11 -> "Rival Duel";
			default -> UNKNOWN;
		};
	}

	/**
	 * -1 reaches UNKNOWN through decode's range check, which gives the "zoneFlag: -1 (Unknown)"
	 * line the session test expects.
	 */
	public static String decodeZoneFlag(short value) {
		return decode(value, "None", "Green", "Blue", "Yellow"); // -1 is invalid/unknown
	}

	public static String decodePitStatus(short value) {
		return decode(value, "None", "Pitting", "In pit area");
	}

	/**
	 * The codes are zero-based, so 0 gives "Sector 1".
	 */
	public static String decodeSector(short value) {
		return decode(value, "Sector 1", "Sector 2", "Sector 3");
	}

	public static String decodeCurrentLapInvalid(short value) {
		return decode(value, "Valid", "Invalid");
	}

	public static String decodePitLaneTimer(short value) {
		return decode(value, "Inactive", "Active");
	}

	/**
	 * Five states, 0 to 4. Anything above 4 gives UNKNOWN.
	 */
	public static String decodeDriverStatus(short value) {
		return decode(value, "In garage", "Flying lap", "In lap", "Out lap", "On track");
	}

	/**
	 * Eight states, 0 to 7, in the same order as decodeResultStatusCode. The lap and
	 * classification tests expect the two joined, for example 4 as "Did not finish [DNF]".
	 */
	public static String decodeResultStatus(short value) {
		return decode(value, "Invalid", "Inactive", "Active", "Finished", "Did not finish", "Disqualified", "Not classified", "Retired");
	}

	/**
	 * Short codes sharing decodeResultStatus's positions, so any value gives the matching pair or
	 * UNKNOWN for both.
	 */
	public static String decodeResultStatusCode(short value) {
		return decode(value, "INV", "INA", "ACT", "FIN", "DNF", "DSQ", "NC", "RET");
	}

	/**
	 * 16 through 21 give C5 down to C0. 8, 10 and 15 all give Wet. The classification test expects
	 * 18 to give "C3".
	 */
	public static String decodeActualTyreCompound(short value) {
		return switch (value) {
			case 16 -> "C5";
			case 17 -> "C4";
			case 18 -> "C3";
			case 19 -> "C2";
			case 20 -> "C1";
			case 21 -> "C0";
			case 7 -> "Inter";
			case 8, 10, 15 -> "Wet";
			case 9 -> "Dry";
			case 11 -> "Super soft";
			case 12 -> "Soft";
			case 13 -> "Medium";
			case 14 -> "Hard";
			default -> UNKNOWN;
		};
	}

	/**
	 * Several codes share a name: 16 and 20 both give Soft, 17 and 21 Medium, and 18 and 22 Hard.
	 * The classification test expects 16 to give "Soft".
	 */
	public static String decodeVisualTyreCompound(short value) {
		return switch (value) {
			case 16, 20 -> "Soft";
			case 17, 21 -> "Medium";
			case 18, 22 -> "Hard";
			case 7 -> "Inter";
			case 8, 10, 15 -> "Wet";
			case 9 -> "Dry";
			case 19 -> "Super soft";
			default -> UNKNOWN;
		};
	}

	// The driver's three-letter code: the first three letters of the surname, upper case.
	public static String decodeTla(short value) {
		String driver = decodeDriver(value);
		// lastIndexOf gives -1 when there is no space, so surname becomes 0 and the whole text is
		// used: UNKNOWN gives "UNK". With several spaces, only the last word counts.
		int surname = driver.lastIndexOf(' ') + 1;
		// Needs at least three characters from surname onward, or substring throws
		// StringIndexOutOfBoundsException. Every text decodeDriver returns, UNKNOWN included, has
		// that many after its last space. toUpperCase keeps accented letters.
		return driver.substring(surname, surname + 3).toUpperCase();
	}

	/**
	 * Codes 0 through 32 are all listed with no gaps. Any other value gives UNKNOWN.
	 */
	public static String decodeTrack(short value) {
		return switch (value) {
			case 0 -> "Melbourne";
			case 1 -> "Paul Ricard";
			case 2 -> "Shanghai";
			case 3 -> "Sakhir (Bahrain)";
			case 4 -> "Catalunya";
			case 5 -> "Monaco";
			case 6 -> "Montreal";
			case 7 -> "Silverstone";
			case 8 -> "Hockenheim";
			case 9 -> "Hungaroring";
			case 10 -> "Spa";
			case 11 -> "Monza";
			case 12 -> "Singapore";
			case 13 -> "Suzuka";
			case 14 -> "Abu Dhabi";
			case 15 -> "Texas";
			case 16 -> "Brazil";
			case 17 -> "Austria";
			case 18 -> "Sochi";
			case 19 -> "Mexico";
			case 20 -> "Baku (Azerbaijan)";
			case 21 -> "Sakhir Short";
			case 22 -> "Silverstone Short";
			case 23 -> "Texas Short";
			case 24 -> "Suzuka Short";
			case 25 -> "Hanoi";
			case 26 -> "Zandvoort";
			case 27 -> "Imola";
			case 28 -> "Portimão";
			case 29 -> "Jeddah";
			case 30 -> "Miami";
			case 31 -> "Las Vegas";
			case 32 -> "Losail";
			default -> UNKNOWN;
		};
	}

	/**
	 * Listed ranges are 0–9, 85–104, 106–140, 143–153 and 255. Codes in the gaps, such as 105 or
	 * 141, give UNKNOWN. The lobby test expects 255 to give "No team selected".
	 */
	public static String decodeTeam(short value) {
		return switch (value) {
			case 0 -> "Mercedes";
			case 1 -> "Ferrari";
			case 2 -> "Red Bull Racing";
			case 3 -> "Williams";
			case 4 -> "Aston Martin";
			case 5 -> "Alpine";
			case 6 -> "Alpha Tauri";
			case 7 -> "Haas";
			case 8 -> "McLaren";
			case 9 -> "Alfa Romeo";
			case 85 -> "Mercedes 2020";
			case 86 -> "Ferrari 2020";
			case 87 -> "Red Bull 2020";
			case 88 -> "Williams 2020";
			case 89 -> "Racing Point 2020";
			case 90 -> "Renault 2020";
			case 91 -> "Alpha Tauri 2020";
			case 92 -> "Haas 2020";
			case 93 -> "McLaren 2020";
			case 94 -> "Alfa Romeo 2020";
			case 95 -> "Aston Martin DB11 V12";
			case 96 -> "Aston Martin Vantage F1 Edition";
			case 97 -> "Aston Martin Vantage Safety Car";
			case 98 -> "Ferrari F8 Tributo";
			case 99 -> "Ferrari Roma";
			case 100 -> "McLaren 720S";
			case 101 -> "McLaren Artura";
			case 102 -> "Mercedes AMG GT Black Series Safety Car";
			case 103 -> "Mercedes AMG GTR Pro";
			case 104 -> "F1 Custom Team";
			case 106 -> "Prema '21";
			case 107 -> "Uni-Virtuosi '21";
			case 108 -> "Carlin '21";
			case 109 -> "Hitech '21";
			case 110 -> "Art GP '21";
			case 111 -> "MP Motorsport '21";
			case 112 -> "Charouz '21";
			case 113 -> "Dams '21";
			case 114 -> "Campos '21";
			case 115 -> "BWT '21";
			case 116 -> "Trident '21";
			case 117 -> "Mercedes AMG GT Black Series";
			case 118 -> "Mercedes '22";
			case 119 -> "Ferrari '22";
			case 120 -> "Red Bull Racing '22";
			case 121 -> "Williams '22";
			case 122 -> "Aston Martin '22";
			case 123 -> "Alpine '22";
			case 124 -> "Alpha Tauri '22";
			case 125 -> "Haas '22";
			case 126 -> "McLaren '22";
			case 127 -> "Alfa Romeo '22";
			case 128 -> "Konnersport '22";
			case 129 -> "Konnersport";
			case 130 -> "Prema '22";
			case 131 -> "Virtuosi '22";
			case 132 -> "Carlin '22";
			case 133 -> "MP Motorsport '22";
			case 134 -> "Charouz '22";
			case 135 -> "Dams '22";
			case 136 -> "Campos '22";
			case 137 -> "Van Amersfoort Racing '22";
			case 138 -> "Trident '22";
			case 139 -> "Hitech '22";
			case 140 -> "Art GP '22";
			case 143 -> "Art GP '23";
			case 144 -> "Campos '23";
			case 145 -> "Carlin '23";
			case 146 -> "PHM '23";
			case 147 -> "Dams '23";
			case 148 -> "Hitech '23";
			case 149 -> "MP Motorsport '23";
			case 150 -> "Prema '23";
			case 151 -> "Trident '23";
			case 152 -> "Van Amersfoort Racing '23";
			case 153 -> "Virtuosi '23";
			case 255 -> "No team selected";
			default -> UNKNOWN;
		};
	}

	/**
	 * Unlisted codes, such as 5, 8 or 145 to 254, give UNKNOWN, which decodeTla still turns into
	 * "UNK". 255 is the code for a human on the network.
	 */
	public static String decodeDriver(short value) {
		return switch (value) {
			case 0 -> "Carlos Sainz";
			case 1 -> "Daniil Kvyat";
			case 2 -> "Daniel Ricciardo";
			case 3 -> "Fernando Alonso";
			case 4 -> "Felipe Massa";
			case 6 -> "Kimi Räikkönen";
			case 7 -> "Lewis Hamilton";
			case 9 -> "Max Verstappen";
			case 10 -> "Nico Hulkenburg";
			case 11 -> "Kevin Magnussen";
			case 12 -> "Romain Grosjean";
			case 13 -> "Sebastian Vettel";
			case 14 -> "Sergio Perez";
			case 15 -> "Valtteri Bottas";
			case 17 -> "Esteban Ocon";
			case 19 -> "Lance Stroll";
			case 20 -> "Arron Barnes";
			case 21 -> "Martin Giles";
			case 22 -> "Alex Murray";
			case 23 -> "Lucas Roth";
			case 24 -> "Igor Correia";
			case 25 -> "Sophie Levasseur";
			case 26 -> "Jonas Schiffer";
			case 27 -> "Alain Forest";
			case 28 -> "Jay Letourneau";
			case 29 -> "Esto Saari";
			case 30 -> "Yasar Atiyeh";
			case 31 -> "Callisto Calabresi";
			case 32 -> "Naota Izum";
			case 33 -> "Howard Clarke";
			case 34 -> "Wilheim Kaufmann";
			case 35 -> "Marie Laursen";
			case 36 -> "Flavio Nieves";
			case 37 -> "Peter Belousov";
			case 38 -> "Klimek Michalski";
			case 39 -> "Santiago Moreno";
			case 40 -> "Benjamin Coppens";
			case 41 -> "Noah Visser";
			case 42 -> "Gert Waldmuller";
			case 43 -> "Julian Quesada";
			case 44 -> "Daniel Jones";
			case 45 -> "Artem Markelov";
			case 46 -> "Tadasuke Makino";
			case 47 -> "Sean Gelael";
			case 48 -> "Nyck De Vries";
			case 49 -> "Jack Aitken";
			case 50 -> "George Russell";
			case 51 -> "Maximilian Günther";
			case 52 -> "Nirei Fukuzumi";
			case 53 -> "Luca Ghiotto";
			case 54 -> "Lando Norris";
			case 55 -> "Sérgio Sette Câmara";
			case 56 -> "Louis Delétraz";
			case 57 -> "Antonio Fuoco";
			case 58 -> "Charles Leclerc";
			case 59 -> "Pierre Gasly";
			case 62 -> "Alexander Albon";
			case 63 -> "Nicholas Latifi";
			case 64 -> "Dorian Boccolacci";
			case 65 -> "Niko Kari";
			case 66 -> "Roberto Merhi";
			case 67 -> "Arjun Maini";
			case 68 -> "Alessio Lorandi";
			case 69 -> "Ruben Meijer";
			case 70 -> "Rashid Nair";
			case 71 -> "Jack Tremblay";
			case 72 -> "Devon Butler";
			case 73 -> "Lukas Weber";
			case 74 -> "Antonio Giovinazzi";
			case 75 -> "Robert Kubica";
			case 76 -> "Alain Prost";
			case 77 -> "Ayrton Senna";
			case 78 -> "Nobuharu Matsushita";
			case 79 -> "Nikita Mazepin";
			case 80 -> "Guanya Zhou";
			case 81 -> "Mick Schumacher";
			case 82 -> "Callum Ilott";
			case 83 -> "Juan Manuel Correa";
			case 84 -> "Jordan King";
			case 85 -> "Mahaveer Raghunathan";
			case 86 -> "Tatiana Calderon";
			case 87 -> "Anthoine Hubert";
			case 88 -> "Guiliano Alesi";
			case 89 -> "Ralph Boschung";
			case 90 -> "Michael Schumacher";
			case 91 -> "Dan Ticktum";
			case 92 -> "Marcus Armstrong";
			case 93 -> "Christian Lundgaard";
			case 94 -> "Yuki Tsunoda";
			case 95 -> "Jehan Daruvala";
			case 96 -> "Gulherme Samaia";
			case 97 -> "Pedro Piquet";
			case 98 -> "Felipe Drugovich";
			case 99 -> "Robert Schwartzman";
			case 100 -> "Roy Nissany";
			case 101 -> "Marino Sato";
			case 102 -> "Aidan Jackson";
			case 103 -> "Casper Akkerman";
			case 109 -> "Jenson Button";
			case 110 -> "David Coulthard";
			case 111 -> "Nico Rosberg";
			case 112 -> "Oscar Piastri";
			case 113 -> "Liam Lawson";
			case 114 -> "Juri Vips";
			case 115 -> "Theo Pourchaire";
			case 116 -> "Richard Verschoor";
			case 117 -> "Lirim Zendeli";
			case 118 -> "David Beckmann";
			case 121 -> "Alessio Deledda";
			case 122 -> "Bent Viscaal";
			case 123 -> "Enzo Fittipaldi";
			case 125 -> "Mark Webber";
			case 126 -> "Jacques Villeneuve";
			case 127 -> "Callie Mayer";
			case 128 -> "Noah Bell";
			case 129 -> "Jake Hughes";
			case 130 -> "Frederik Vesti";
			case 131 -> "Olli Caldwell";
			case 132 -> "Logan Sargeant";
			case 133 -> "Cem Bolukbasi";
			case 134 -> "Ayumu Iwasa";
			case 135 -> "Clement Novalak";
			case 136 -> "Jack Doohan";
			case 137 -> "Amaury Cordeel";
			case 138 -> "Dennis Hauger";
			case 139 -> "Calan Williams";
			case 140 -> "Jamie Chadwick";
			case 141 -> "Kamui Kobayashi";
			case 142 -> "Pastor Maldonado";
			case 143 -> "Mika Hakkinen";
			case 144 -> "Nigel Mansell";
			case 255 -> "Network human";
			default -> UNKNOWN;
		};
	}

	/**
	 * Starts at 1, so 0 gives UNKNOWN. 1 through 87 are all listed. The participant test expects
	 * 22 to give "Dutch".
	 */
	public static String decodeNationality(short value) {
		return switch (value) {
			case 1 -> "American";
			case 2 -> "Argentinean";
			case 3 -> "Australian";
			case 4 -> "Austrian";
			case 5 -> "Azerbaijani";
			case 6 -> "Bahraini";
			case 7 -> "Belgian";
			case 8 -> "Bolivian";
			case 9 -> "Brazilian";
			case 10 -> "British";
			case 11 -> "Bulgarian";
			case 12 -> "Cameroonian";
			case 13 -> "Canadian";
			case 14 -> "Chilean";
			case 15 -> "Chinese";
			case 16 -> "Colombian";
			case 17 -> "Costa Rican";
			case 18 -> "Croatian";
			case 19 -> "Cypriot";
			case 20 -> "Czech";
			case 21 -> "Danish";
			case 22 -> "Dutch";
			case 23 -> "Ecuadorian";
			case 24 -> "English";
			case 25 -> "Emirian";
			case 26 -> "Estonian";
			case 27 -> "Finnish";
			case 28 -> "French";
			case 29 -> "German";
			case 30 -> "Ghanaian";
			case 31 -> "Greek";
			case 32 -> "Guatemalan";
			case 33 -> "Honduran";
			case 34 -> "Hong Konger";
			case 35 -> "Hungarian";
			case 36 -> "Icelander";
			case 37 -> "Indian";
			case 38 -> "Indonesian";
			case 39 -> "Irish";
			case 40 -> "Israeli";
			case 41 -> "Italian";
			case 42 -> "Jamaican";
			case 43 -> "Japanese";
			case 44 -> "Jordanian";
			case 45 -> "Kuwaiti";
			case 46 -> "Latvian";
			case 47 -> "Lebanese";
			case 48 -> "Lithuanian";
			case 49 -> "Luxembourger";
			case 50 -> "Malaysian";
			case 51 -> "Maltese";
			case 52 -> "Mexican";
			case 53 -> "Monegasque";
			case 54 -> "New Zealander";
			case 55 -> "Nicaraguan";
			case 56 -> "Northern Irish";
			case 57 -> "Norwegian";
			case 58 -> "Omani";
			case 59 -> "Pakistani";
			case 60 -> "Panamanian";
			case 61 -> "Paraguayan";
			case 62 -> "Peruvian";
			case 63 -> "Polish";
			case 64 -> "Portuguese";
			case 65 -> "Qatari";
			case 66 -> "Romanian";
			case 67 -> "Russian";
			case 68 -> "Salvadoran";
			case 69 -> "Saudi";
			case 70 -> "Scottish";
			case 71 -> "Serbian";
			case 72 -> "Singaporean";
			case 73 -> "Slovakian";
			case 74 -> "Slovenian";
			case 75 -> "South Korean";
			case 76 -> "South African";
			case 77 -> "Spanish";
			case 78 -> "Swedish";
			case 79 -> "Swiss";
			case 80 -> "Thai";
			case 81 -> "Turkish";
			case 82 -> "Uruguayan";
			case 83 -> "Ukrainian";
			case 84 -> "Venezuelan";
			case 85 -> "Barbadian";
			case 86 -> "Welsh";
			case 87 -> "Vietnamese";
			default -> UNKNOWN;
		};
	}
}
