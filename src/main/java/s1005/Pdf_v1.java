/*
 * Lays out one PDF form from an Info record. After setting file parameters and opening the
 * document, it moves a shared cursor down the page, held in the inherited defX, defY, defH, defW,
 * defFontS and defOptions fields. It draws headings with drawParag and data fields with drawField,
 * reusing the returned y so labels and fields share a row. It ends with finalizeDoc, or returns an
 * error message.
 */
package s1005;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v1 extends PdfRoot {
	/**
	 * Holds createDoc's result; as a field it keeps that value between calls.
	 */
	String txt = "";

	/**
	 * Returns a message string on failure, otherwise whatever finalizeDoc returns.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		setParams(pdfFile, xmlFile, attFile);

		txt = createDoc(false);
		// A non-empty string from createDoc is treated as an error and returned unchanged; null or
		// empty lets drawing proceed.
		if (txt != null && !txt.equals("")) return txt;

		try {
			drawParag(" ");
			// These inherited defaults apply to later draw calls until changed, so font size and
			// cursor changes below carry forward in call order.
			defX = 40;
			defY = 820;
			defH = 13;
			defW = 100;
			defFontS = 12;
			defOptions = 16;
			// The code field text joins "S1005_" and info._version, so version 2 gives "S1005_2".
			// The returned y puts the statement-type line on the same row at x 350.
			double y = drawField("universalCode", "S1005_"+info._version, (double) 30, null, (double) 100, null, 256);
			
			String s = "Tip situatie financiara: "+info.getValue("tip_bilant");
			drawParag(s, (double) 350, y, null, null, 128);
			// Lowering defY before the next drawParag adds vertical space between rows; the other
			// defY decrements do the same.
			defY -= 20;
			y = drawParag("Anul");
			drawField("an_r", info._an, (double) 70, y, (double) 50, null, 143);
			drawParag("Luna", (double) 130, y, null, null);
			drawField("luna_r", info._luna, (double) 170, y, (double) 20, null, 143);
			drawParag("Suma de control: ", (double) 320, y, null, null, 128);
			drawField("totalPlata_A", info._sumaControl, (double) 420, y, (double) 130, null, 15);
			defY -= 80;
			defFontS = 10;
			y = drawParag("Entitatea");
			drawField("d_rec", " ", null, null, (double) 20, 0., 1024);
			defY -= 10;
			drawField("den", info._denumire, (double) 80, y, (double) 480, null, 15);
			defY -= 10;
			y = drawParag("Adresa");
			drawField("adresa", info._adresa, (double) 80, y, (double) 480, null, 15);
			defY -= 10;
			y = drawParag("Numar din registrul comertului");
			drawField("regCom", info.getValue("regCom"), (double) 180, y, (double) 100, null, 15);
			drawParag("Cod unic de inregistrare", (double) 320, y);
			drawField("cif", info._cif, (double) 440, y, (double) 120, null, 15);
			defY -= 10;
			y = drawParag("Forma de proprietate");
			int val;
			// A missing or non-numeric codPP makes parseInt throw (null included), and the catch
			// sets 0, which falls to the default case.
			try { val = Integer.parseInt(info.getValue("codPP")); } catch (Throwable ex) { val = 0; }
			// Maps the ownership code to its label, e.g. 35 gives "35-SC cu raspundere limitata".
			// Any unlisted code, such as 0 or 17, yields an empty string, so the field is drawn
			// blank.
			switch (val) {
			case 11: s = "11-Regii autonome"; break;
			case 12: s = "12-Societati cu capital integral de stat"; break;
			case 13: s = "13-Institute nationale de cercetare-dezvoltare"; break;
			case 14: s = "14-Companii si societati nationale"; break;
			case 15: s = "15-Filiale ale unor societati cu capital integral de stat..."; break;
			case 16: s = "16-Alte unitati economice de stat netransformate in societati sau regii autonome"; break;
			case 21: s = "21-Societati cu capital de stat autohton si de stat strain (capital de stat sub 50%)"; break;
			case 22: s = "22-SC cu capital de stat si privat autohton si strain (capital de stat sub 50%)"; break;
			case 23: s = "23-SC cu capital de stat si privat autohton (capital de stat sub 50%)"; break;
			case 24: s = "24-SC cu capital de stat si privat strain (capital de stat sub 50%)"; break;
			case 25: s = "25-SC cu capital de stat autohton si de stat strain (capital de stat >= 50 %)"; break;
			case 26: s = "26-SC cu capital de stat si privat autohton si strain (capital de stat >= 50 %)"; break;
			case 27: s = "27-SC cu capital de stat si privat autohton (capital de stat >= 50 %)"; break;
			case 28: s = "28-SC cu capital de stat si privat strain (capital de stat >= 50 %)"; break;
			case 29: s = "29-Filiale ale unor soc. cu capital de stat de peste 50%..."; break;
			case 31: s = "31-Societati in nume colectiv"; break;
			case 32: s = "32-Societati in comandita simpla"; break;
			case 33: s = "33-Societati in comandita pe actiuni"; break;
			case 34: s = "34-Societati pe actiuni"; break;
			case 35: s = "35-SC cu raspundere limitata"; break;
			case 36: s = "36-Societati agricole"; break;
			case 37: s = "37-Societati cu capital de stat, privatizate \u00een cursul anului de raportare"; break;
			case 41: s = "41-Cooperative de consum"; break;
			case 42: s = "42-Cooperative mestesugaresti"; break;
			case 43: s = "43-Cooperative si asociatii agricole netransformate"; break;
			case 44: s = "44-Cooperative de credit"; break;
			case 50: s = "50-Societati apartinand organizatiilor si institutiilor politice si obstesti"; break;
			default: s = ""; break;
			}
			defFontS = 10;
			drawField("codPP", s, 180., y, 380., null, 15);
				// Restores size 12 after the 10-point ownership field, so the CAEN label uses the
				// larger font.
				defFontS = 12;
			defY -= 10;
			y = drawParag("CAEN");
			
			String caen = Caen.cautaCaen( info.getValue("CAEN") );
			// Unlike the single-line fields, this one gets a height of 40.
			drawField("caen", caen, 80., y, 480., 40., 15);
			defY -= 70;
			defFontS = 16;

			// The year is appended to the title, so _an 2023 reads "...incheiate la
			// 31.12.2023...".
			drawParag("Situatii financiare anuale simplificate incheiate la 31.12."+info._an+" de catre entitatile", (double) 40, null, null, null, 128);
			drawParag("prevazute la pct.9 alin.(2) din Reglementarile contabile, aprobate prin ", (double) 40, null, null, null, 128);
			drawParag("OMFP nr.1.802/2014, cu modificarile si completarile ulterioare, al caror ", (double) 40, null, null, null, 128);
			drawParag("exercitiu financiar corespunde cu anul calendaristic", (double) 40, null, null, null, 128);
			
			defY -= 20;
			defFontS = 16;
			drawParag("F10 - BILANT SIMPLIFICAT", (double) 40, null, null, null, 128);
			drawParag("F20 - CONTUL DE PROFIT SI PIERDERE SIMPLIFICAT", (double) 40, null, null, null, 128);
			drawParag("F30 - DATE INFORMATIVE", (double) 40, null, null, null, 128);
			drawParag("F40 - SITUATIA ACTIVELOR IMOBILIZATE", (double) 40, null, null, null, 128);
			
			defY -= 50;
			drawParag("Indicatori", (double) 40, null, null, null, 128);
			defFontS = 14;
			// Each indicator pairs a 14-point label at x 140 with a 10-point field at x 300 on the
			// label's row.
			y = drawParag("1. Capitaluri, total", (double) 140);
			defFontS = 10;
			drawField("capitaluri_total", info.getValue("capitaluri_total"), (double) 300, y, 100., null, 15);
			defFontS = 14;
			y = drawParag("2. Capitaluri proprii", (double) 140);
			defFontS = 10;
			drawField("capitaluri_proprii", info.getValue("capitaluri_proprii"), (double) 300, y, 100., null, 15);
			defFontS = 14;
			y = drawParag("4. Profit / pierdere", (double) 140);
			defFontS = 10;
			drawField("profit", info.getValue("profit"), (double) 300, y, 100., null, 15);

			defY -= 70;
			defFontS = 16;
			y = drawParag("ADMINISTRATOR,", (double) 40, null, null, null, 128);
			y = drawParag("INTOCMIT,", (double) 300, y, null, null, 128);
			defY -= 15;
			defFontS = 10;
			y = drawParag("Numele si prenumele");
			drawParag("Numele si prenumele", (double) 300, y);
			// The y from the first name field aligns the second name field at x 300 on the same
			// row.
			y = drawField("nume_admin", info._numeDeclar, null, null, (double) 240, null, 15);
			drawField("nume_intocmit", info._prenumeDeclar, (double) 300, y, (double) 260, null, 15);
			defY -= 10;
			drawParag("Calitatea", (double) 300);
			drawField("calitatea", info._functieDeclar, (double) 300, null, (double) 260, 30., 15);
			defY -= 10;
			drawParag("Nr. de inregistrare in organismul profesional", (double) 300);
			drawField("nri", info.getValue("nri_intocmit"), (double) 300, null, (double) 260, null, 15);
			defY -= 100;
		} catch (Throwable ex) {
			return "eroare scriere PDF: "+ex.toString();
		}
		return finalizeDoc();
	}

	/**
	 * Differs from the -2 returned by PdfCreator.
	 */
	public int getZipOption() {
		return 1;
	}

}
