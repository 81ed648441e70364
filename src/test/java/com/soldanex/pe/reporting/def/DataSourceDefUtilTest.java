package com.soldanex.pe.reporting.def;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;

import org.jdom.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.FlowBuilder;
import com.norrivex.docdb.TDBDatabase;
import com.norrivex.lib.Application;
import com.norrivex.lib.JDom;
import com.soldanex.SampleData;

/**
 * The NLS label files of the sample data sources (tg_reporting), which name 13 label keys; the
 * English file has 4 of them, the French one 2.
 */
class DataSourceDefUtilTest {

	@TempDir
	Path data;

	@Test
	void mainAddsTheMissingLabelsOfTheDataSourcesToTheLabelFiles() throws Exception {
		SampleData.start(data);
		System.setProperty(FlowBuilder.SETTINGS_PROPERTY, new File(data.toFile(), "platform.properties").getPath());
		try {
			DataSourceDefUtil.main(new String[0]);
		} finally {
			System.clearProperty(FlowBuilder.SETTINGS_PROPERTY);
		}

		TDBDatabase reporting = Application.getDBServer(null).createSession().openDatabase("tg_reporting");
		Document en = reporting.getDocumentByKey("allreportnls", "en").getDOM();
		Document fr = reporting.getDocumentByKey("allreportnls", "fr").getDOM();
		assertEquals(13, JDom.nodes(en, "/reportNls/label").length);
		assertEquals(13, JDom.nodes(fr, "/reportNls/label").length);
		// an English label is its key until it is translated, a French one is empty
		assertEquals("Task", JDom.getStringValue(en, "/reportNls/label[key='report.task.name']/value"));
		assertEquals("report.tasks.criteria.status", JDom.getStringValue(en, "/reportNls/label[key='report.tasks.criteria.status']/value"));
		assertArrayEquals(new String[] {"Tâche", "Début"}, JDom.getStringValues(fr, "/reportNls/label[value!='']/value"));
	}
}
