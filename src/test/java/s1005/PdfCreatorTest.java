/*
 * Tests the s1005 form from end to end in four cases: writing it through the command-line entry
 * and reading the PDF back with OpenPDF's PdfReader, a period with no layout, an unlisted or
 * non-numeric codPP, and a PDF path that cannot be written. Each test works in its own
 * TemporaryFolder.
 */
package s1005;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;
import pdf.PdfCreatorRoot;

public class PdfCreatorTest {
	static final String XML = "example/s1005.xml";
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesTheFormWithItsValuesAndEmbeddedFiles() throws Exception {
		String pdf = tmp.getRoot()+"/s1005.pdf";
		File att = tmp.newFile("anexa.txt");
		Files.writeString(att.toPath(), "anexa");
		// Arguments are the form name, the XML, the PDF and the attachment; the form's creator
		// class is looked up by reflection from the name.
		PdfCreatorRoot.main(new String[] {"s1005", XML, pdf, att.getPath()});
		PdfReader reader = new PdfReader(pdf);
		assertEquals("S1005_P2.0.3", reader.getAcroFields().getField("universalCode"));
		assertEquals("2023", reader.getAcroFields().getField("an_r"));
		assertEquals("12345678", reader.getAcroFields().getField("cif"));
		assertEquals("35-SC cu raspundere limitata", reader.getAcroFields().getField("codPP"));
		// The name tree holds name and file specification in turn: the XML, then the attachment.
		PdfArray files = reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES).getAsArray(PdfName.NAMES);
		assertEquals(4, files.size());
		// Index 1 is the XML's file specification. Its EF entry's F value is a reference that
		// getPdfObject resolves to the stream.
		PRStream xml = (PRStream) PdfReader.getPdfObject(files.getAsDict(1).getAsDict(PdfName.EF).get(PdfName.F));
		// getStreamBytes decodes the stream's filters, so the comparison holds whether or not the
		// file was embedded compressed.
		assertArrayEquals(Files.readAllBytes(Path.of(XML)), PdfReader.getStreamBytes(xml));
	}

	@Test
	public void aPeriodWithoutLayoutGivesBackAMessage() throws Exception {
		String pdf = tmp.getRoot()+"/s1005.pdf";
		Info info = new Info(XML);
		info._an = "2010";
		// The message names the period built from the year and the XML's two-digit month, so this
		// check relies on the example's month being 12.
		assertTrue(new PdfCreator().createPdf(info, pdf, XML, null).contains("2010-12"));
		info._an = "2012";
		// For 2012 a table row is found, but its layout class cannot be loaded, so the caught
		// exception's text names the class.
		assertTrue(new PdfCreator().createPdf(info, pdf, XML, null).contains("s1005.Pdf_v0"));
		// Both failures happen before the document is opened, so no PDF file is left behind.
		assertFalse(new File(pdf).exists());
	}

	@Test
	public void anUnlistedOrNonNumericCodPPLeavesTheFieldBlank() throws Exception {
		String text = Files.readString(Path.of(XML));
		for (String cod : new String[] {"99", "x"}) {
			File xml = tmp.newFile();
			// This relies on the example XML holding exactly codPP="35".
			Files.writeString(xml.toPath(), text.replace("codPP=\"35\"", "codPP=\""+cod+"\""));
			String pdf = xml+".pdf";
			assertEquals("", new PdfCreator().createPdf(new Info(xml.getPath()), pdf, xml.getPath(), null));
			assertEquals("", new PdfReader(pdf).getAcroFields().getField("codPP"));
		}
	}

	@Test
	public void anUnwritablePdfPathGivesBackCreateDocsMessage() throws Exception {
		// The lipsa subfolder is never created, so opening the output stream fails.
		String txt = new PdfCreator().createPdf(new Info(XML), tmp.getRoot()+"/lipsa/s1005.pdf", XML, null);
		// Passing txt as the message shows the actual text if the check fails.
		assertTrue(txt, txt.startsWith("eroare creare PDF"));
	}
}
