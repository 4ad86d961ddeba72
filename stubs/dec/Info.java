// Stand-in for the host's declaration data: the fields that Pdf_v1 reads, taken from the attributes
// of the root element of the declaration's XML file.
package dec;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class Info {
	public String _version, _an, _luna, _sumaControl, _denumire, _adresa, _cif;
	public String _numeDeclar, _prenumeDeclar, _functieDeclar;
	private Element root;

	public Info(String xmlFile) throws Exception {
		root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
		_an = getValue("an");
		_luna = getValue("luna");
		_sumaControl = getValue("totalPlata_A");
		_denumire = getValue("den");
		_adresa = getValue("adresa");
		_cif = getValue("cif");
		_numeDeclar = getValue("nume_declar");
		_prenumeDeclar = getValue("prenume_declar");
		_functieDeclar = getValue("functie_declar");
	}

	/**
	 * Returns the root element's attribute of that name, or null when it is absent.
	 */
	public String getValue(String name) {
		return root.hasAttribute(name) ? root.getAttribute(name) : null;
	}
}
