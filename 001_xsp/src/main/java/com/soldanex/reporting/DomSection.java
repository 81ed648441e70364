/*
 * Holds the XML document, data source definition, section definition and formatter that a section
 * works from. The id comes from the section definition, and the section iterates when that
 * definition names an iterate variable. release drops only the document; the definitions and the
 * formatter remain.
 */
package com.soldanex.reporting;

import com.soldanex.reporting.util.Format;
import com.soldanex.reporting.xml.ReportDataSrcDef;
import com.soldanex.reporting.xml.ReportDef;
import com.soldanex.util.UString;

import org.jdom.Document;

/**
 * A section whose data is an XML document.
 */
public abstract class DomSection extends Section {

    protected Document document;
    protected ReportDataSrcDef dataSrcDef;
    protected ReportDef.Section sectionDef;
    protected Format formatter;

    public DomSection(Document document, ReportDataSrcDef dataSrcDef, ReportDef.Section sectionDef, Format formatter) {
        this.document = document;
        this.dataSrcDef = dataSrcDef;
        this.sectionDef = sectionDef;
        this.formatter = formatter;
    }

    public String getId() {
        return sectionDef.id;
    }

    public boolean isIterate() {
        return !UString.isEmpty(sectionDef.iterateVarId);
    }

    public void release() {
        document = null;
    }
}
