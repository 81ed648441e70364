/*
 * Starts the sample data in a temporary directory and creates the site's configuration of
 * additional fields for pe_document. It checks that no field is given while none is enabled. It
 * then edits the stored configuration XML directly: it enables a cost centre field with one value,
 * enables a second field, and saves the document. Finally it reads the fields, their labels and
 * their values back through the utility.
 */
package com.soldanex.pe.itemfield;

import static com.soldanex.SampleData.session;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Locale;

import org.jdom.Element;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.lib.JDom;
import com.soldanex.SampleData;

class ItemFieldUtilTest {

	@TempDir
	Path data;

	@Test
	void theEnabledFieldsOfTheSiteAreGivenWithTheirLabels() throws Exception {
		SampleData.start(data);
		// Creates the configuration document that the lookups read; while every field is disabled,
		// the list is empty.
		ItemFieldUtil.createAdditionalFieldsConfigDocument(session(), "pe_document", "s1");
		assertEquals(0, ItemFieldUtil.getAdditionalFields(session(), "pe_document", "s1", Locale.ENGLISH).length);

		TDBDatabase db = session().openDatabase("tg_pe_galnotro");
		// The configuration is keyed by site first, then item type.
		TDBDocument config = db.getDocumentByKey("alladditionalfieldsconfigbysiteid", new String[] {"s1", "pe_document"});
		// The XPath picks the field by its id child; index 0 throws if no such field exists.
		Element costCenter = (Element) JDom.nodes(config.getDOM(), "/additionalfieldsconfig/field[id='costcenter']")[0];
		JDom.setBooleanValue(costCenter, "enabled", true);
		// The value and the label are stored apart and are read back joined by a bar.
		JDom.setStringValue(costCenter, "content/value", "cc1");
		JDom.setStringValue(costCenter, "content/label", "Research");
		// the plug-in's field, labelled through the plug-in
		JDom.setBooleanValue((Element) JDom.nodes(config.getDOM(), "/additionalfieldsconfig/field[id='budgetline']")[0], "enabled", true);
		// The edits to the DOM are saved before the utility reads the configuration again.
		config.save();

		ItemField[] fields = ItemFieldUtil.getAdditionalFields(session(), "pe_document", "s1", Locale.ENGLISH);
		// Two fields are enabled, so two are given, in the order checked below.
		assertEquals(2, fields.length);
		assertEquals("Cost center", fields[0].getLabel());
		assertEquals("budgetline", fields[1].getLabel());
		assertEquals("cc1|Research", fields[0].getValues()[0]);
		// The values of one field can also be asked for by its id alone.
		assertEquals("cc1|Research", ItemFieldUtil.getAdditionalFieldValues(session(), "pe_document", "s1", "costcenter")[0]);
	}
}
