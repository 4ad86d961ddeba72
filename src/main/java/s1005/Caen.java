// A plain stand-in for the CAEN Rev.2 list, whose 600-odd classes would outgrow all its callers:
// it gives the code with its CAEN Rev.2 section, found from the code's first two digits.
package s1005;

/**
 * Maps a four-digit code to its section by scanning the division ranges in order and turning the
 * matching row's index into a letter; it keeps no state, only the two static tables.
 */
public class Caen {
	// The first and last division of each section, A to U.
	private static final int[][] DIVIZIUNI = {
		{1, 3}, {5, 9}, {10, 33}, {35, 35}, {36, 39}, {41, 43}, {45, 47}, {49, 53}, {55, 56}, {58, 63}, {64, 66},
		{68, 68}, {69, 75}, {77, 82}, {84, 84}, {85, 85}, {86, 88}, {90, 93}, {94, 96}, {97, 98}, {99, 99},
	};
	/**
	 * Entry i names the section of range row i, whose letter is 'A' + i, so both tables must keep
	 * the same 21 rows in the same order.
	 */
	private static final String[] SECTIUNI = {
		"Agricultura, silvicultura si pescuit",
		"Industria extractiva",
		"Industria prelucratoare",
		"Productia si furnizarea de energie electrica si termica, gaze, apa calda si aer conditionat",
		"Distributia apei; salubritate, gestionarea deseurilor, activitati de decontaminare",
		"Constructii",
		"Comert cu ridicata si cu amanuntul; repararea autovehiculelor si motocicletelor",
		"Transport si depozitare",
		"Hoteluri si restaurante",
		"Informatii si comunicatii",
		"Intermedieri financiare si asigurari",
		"Tranzactii imobiliare",
		"Activitati profesionale, stiintifice si tehnice",
		"Activitati de servicii administrative si activitati de servicii suport",
		"Administratie publica si aparare; asigurari sociale din sistemul public",
		"Invatamant",
		"Sanatate si asistenta sociala",
		"Activitati de spectacole, culturale si recreative",
		"Alte activitati de servicii",
		"Activitati ale gospodariilor private in calitate de angajator de personal casnic",
		"Activitati ale organizatiilor si organismelor extrateritoriale",
	};

	/**
	 * Returns the code with its section, or "" for a missing or malformed code.
	 */
	public static String cautaCaen(String code) {
		// The whole string must be exactly four ASCII digits, so "123", "12345" or " 0111" give ""
		// before any parsing.
		if (code == null || !code.matches("\\d{4}")) return "";
		// The division is the first two digits, leading zero included: "0111" gives 1.
		int div = Integer.parseInt(code.substring(0, 2));
		// For example, "4120" gives division 41, which falls in row 5 {41, 43}, so the letter is
		// 'A' + 5 = 'F' and the result is "4120 - sectiunea F: Constructii".
		for (int i = 0; i < DIVIZIUNI.length; i++)
			if (div >= DIVIZIUNI[i][0] && div <= DIVIZIUNI[i][1])
				return code+" - sectiunea "+(char) ('A' + i)+": "+SECTIUNI[i];
		// This is reached for divisions that fall in no range, such as 00, 04, 34, 40 or 89.
		return "";
	}
}
