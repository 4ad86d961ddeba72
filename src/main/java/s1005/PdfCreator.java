/*
 * Registers the declaration name and its date-version table with the base class on construction,
 * and reports a zip option of -2.
 */
package s1005;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
	public static final String DECLARATION_name = "s1005";
	private static String[] _dateVersionTable = new String[] {
		"2011-01 P1.1.1 0 2011-12-28",
		"2015-01 P2.0.3 1 2024-03-18",
	};
	
	public PdfCreator() {
		initialize(DECLARATION_name, _dateVersionTable);
	}

	public int getZipOption() {
		return -2;
	}

}
