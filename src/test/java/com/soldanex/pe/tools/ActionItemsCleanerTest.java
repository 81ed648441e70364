/*
 * Runs the action-item reset tool on the sample data and checks the workflow stubs it leaves
 * behind. The tool clears every stub, then rebuilds them for issues, change requests and
 * timesheets, and on this data a single stub remains, for the submitted weekly timesheet.
 */
package com.soldanex.pe.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.jdom.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.lib.JDom;
import com.soldanex.SampleData;

class ActionItemsCleanerTest {

	@TempDir
	Path data;

	@Test
	void theStaleStubIsReplacedByOneOfTheUsersTheTimesheetWaitsFor() throws Exception {
		SampleData.start(data);
		// The returned text is the tool's log: one line per phase, in this order, ending with
		// Done.
		assertEquals("Resetting action items ...\nClearing all action items ... \nCreating action items for issues... \n"
			+ "Creating action items for change requests... \nCreating action items for time sheets... \nDone\n",
			new ActionItemsCleaner().execute(new String[0]));
		TDBDatabase stubs = SampleData.session().openDatabase("tg_pe_workflow");
		String[] ids = stubs.openView("allstubsidsbymaindocumentid").getAllDocumentIds();
		assertEquals(1, ids.length);
		Document stub = stubs.getDocumentById(ids[0]).getDOM();
		assertEquals("WTS1", JDom.getStringValue(stub, "/stub/maindocumentid"));
		assertEquals("Submitted", JDom.getStringValue(stub, "/stub/status"));
		// The rebuilt stub lists exactly one action user, the admin DN.
		assertArrayEquals(new String[] {"uid=admin,o=sample"}, JDom.getStringValues(stub, "/stub/actionuser"));
	}
}
