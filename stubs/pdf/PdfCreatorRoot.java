// Stand-in for the host's form base and its start: picks the layout class of the declaration's
// period from the form's version table and has it write the PDF.
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot {
	private String name;
	private String[] table;

	public void initialize(String name, String[] table) {
		this.name = name;
		this.table = table;
	}

	/**
	 * A negative value leaves the choice to the layout's own getZipOption.
	 */
	public int getZipOption() {
		return -1;
	}

	/**
	 * Returns "" when the PDF is written, otherwise an error message.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		try {
			String period = String.format("%s-%02d", info._an, Integer.parseInt(info._luna));
			String[] row = null;
			// Rows are "yyyy-mm version layout date", oldest first.
			for (String r : table) {
				String[] c = r.split(" ");
				if (c[0].compareTo(period) <= 0) row = c;
			}
			if (row == null) return "nu exista versiune a formularului "+name+" pentru perioada "+period;
			info._version = row[1];
			PdfRoot pdf = (PdfRoot) Class.forName(name+".Pdf_v"+row[2]).getDeclaredConstructor().newInstance();
			pdf.zipOption = getZipOption();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		} catch (Exception ex) {
			return "eroare formular "+name+": "+ex.toString();
		}
	}

	/**
	 * Arguments: declaration name, XML file, PDF file and an optional attachment.
	 */
	public static void main(String[] args) throws Exception {
		PdfCreatorRoot creator = (PdfCreatorRoot) Class.forName(args[0]+".PdfCreator").getDeclaredConstructor().newInstance();
		String txt = creator.createPdf(new Info(args[1]), args[2], args[1], args.length > 3 ? args[3] : null);
		System.out.println(txt.equals("") ? args[2] : txt);
	}
}
