package com.soldanex.reporting;

import com.soldanex.reporting.xml.ReportDataSrcDef;
import com.soldanex.reporting.xml.ReportDef;

import org.jdom.Document;

/**
 * Completes the data of a data source before a section reads it (the class that a data source
 * names in its getter).
 */
public interface IDomUpdater {

    Document updateDom(Document doc, ReportDataSrcDef dataSrcDef, ReportDef.Section sectionDef, DataLoader dataLoader) throws Exception;
}
