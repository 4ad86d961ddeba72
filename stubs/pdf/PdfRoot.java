// Stand-in for the host's layout base: draws labels and named form fields on an A4 page with
// OpenPDF and embeds the declaration's files.
package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot {
	protected double defX = 40, defY = 820, defH = 13, defW = 100, defFontS = 12;
	protected int defOptions = 0;
	protected String pdfFile, xmlFile, attFile;
	int zipOption = -1;
	private Document doc;
	private PdfWriter writer;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public int getZipOption() {
		return 0;
	}

	public void setParams(String pdfFile, String xmlFile, String attFile) {
		this.pdfFile = pdfFile;
		this.xmlFile = xmlFile;
		this.attFile = attFile;
	}

	/**
	 * Opens an A4 page on pdfFile; returns "" or an error message.
	 */
	public String createDoc(boolean landscape) {
		try {
			doc = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
			writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
			doc.open();
			return "";
		} catch (Exception ex) {
			return "eroare creare PDF: "+ex.toString();
		}
	}

	public double drawParag(String text) throws Exception {
		return drawParag(text, null, null, null, null, defOptions);
	}

	public double drawParag(String text, Double x) throws Exception {
		return drawParag(text, x, null, null, null, defOptions);
	}

	public double drawParag(String text, Double x, Double y) throws Exception {
		return drawParag(text, x, y, null, null, defOptions);
	}

	public double drawParag(String text, Double x, Double y, Double w, Double h) throws Exception {
		return drawParag(text, x, y, w, h, defOptions);
	}

	/**
	 * y is the top of the row; returns the y used.
	 */
	public double drawParag(String text, Double x, Double y, Double w, Double h, int options) throws Exception {
		double[] r = place(x, y, w, h);
		Phrase p = new Phrase(text, new Font(font(options), (float) defFontS));
		ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_LEFT, p, (float) r[0], (float) (r[1] - defFontS), 0);
		return r[1];
	}

	public double drawField(String name, String value, Double x, Double y, Double w, Double h, int options) throws Exception {
		double[] r = place(x, y, w, h);
		TextField f = new TextField(writer, new Rectangle((float) r[0], (float) (r[1] - r[3]), (float) (r[0] + r[2]), (float) r[1]), name);
		f.setText(value == null ? "" : value);
		f.setFont(font(options));
		f.setFontSize((float) defFontS);
		if ((options & 15) != 0) f.setBorderColor(Color.BLACK);
		if (r[3] >= 2 * defFontS) f.setOptions(TextField.MULTILINE);
		writer.addAnnotation(f.getTextField());
		return r[1];
	}

	/**
	 * Embeds xmlFile and attFile, closes the document; returns "" or an error message.
	 */
	public String finalizeDoc() {
		try {
			boolean zip = (zipOption < 0 ? getZipOption() : zipOption) > 0;
			for (String f : new String[] {xmlFile, attFile})
				if (f != null) writer.addFileAttachment(PdfFileSpecification.fileEmbedded(writer, f, new File(f).getName(), null, zip));
			doc.close();
			return "";
		} catch (Exception ex) {
			return "eroare scriere PDF: "+ex.toString();
		}
	}

	// Takes the defaults for what is null; a null y also moves defY below the item.
	private double[] place(Double x, Double y, Double w, Double h) {
		double height = Math.max(h == null ? defH : h, defFontS);
		double top = y == null ? defY : y;
		if (y == null) defY -= height;
		return new double[] {x == null ? defX : x, top, w == null ? defW : w, height};
	}

	private BaseFont font(int options) throws Exception {
		return BaseFont.createFont((options & 128) != 0 ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA, BaseFont.CP1252, false);
	}
}
