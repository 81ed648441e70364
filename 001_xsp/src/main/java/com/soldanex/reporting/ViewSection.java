package com.soldanex.reporting;

import com.soldanex.reporting.util.Format;
import com.soldanex.reporting.xml.ReportDataSrcDef;
import com.soldanex.reporting.xml.ReportDef;

import org.jdom.Document;

/**
 * A section whose data is the rows of a view (&lt;ViewContent&gt;&lt;Entry&gt;...).
 */
public class ViewSection extends DomSection {

    public ViewSection(Document document, ReportDataSrcDef dataSrcDef, ReportDef.Section sectionDef, Format formatter) {
        super(document, dataSrcDef, sectionDef, formatter);
    }
}
