package com.soldanex.reporting;

import com.soldanex.lwpbeans.datatype.Site;
import com.soldanex.reporting.xml.ReportDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jdom.Element;

/**
 * What the formulas of a report read, as variables of the script engine: session, and report with
 * site (id, name), var (the current value of each variable) and section (for each section loaded,
 * its dom and the values of its fields, read by report.section.&lt;id&gt;.&lt;field&gt;; of a view
 * section, the first value of each column of the entry whose formulas are being computed).
 */
public class ReportFormulaContext {

    protected DataLoader dataLoader;

    public ReportFormulaContext(DataLoader dataLoader) {
        this.dataLoader = dataLoader;
    }

    Map<String, Object> getVariables() {
        ReportDef reportDef = dataLoader.getReportDef();
        Map<String, Object> site = new HashMap<String, Object>();
        Site reportSite = reportDef.getSite();
        site.put("id", reportSite.id);
        site.put("name", reportSite.name);
        Map<String, Object> vars = new HashMap<String, Object>();
        Map<String, Object> sections = new HashMap<String, Object>();
        for (Iterator it = dataLoader.sectionMap.values().iterator(); it.hasNext();) {
            Section section = (Section) it.next();
            Map<String, Object> values = new HashMap<String, Object>();
            if (section instanceof DomSection)
                values.put("dom", ((DomSection) section).document);
            if (section instanceof DocSection) {
                DocSection docSection = (DocSection) section;
                String[] fieldIds = docSection.getFieldIds();
                for (int i = 0; i < fieldIds.length; i++) {
                    try {
                        values.put(fieldIds[i], docSection.getValue(fieldIds[i]));
                    } catch (RuntimeException e) {
                        // a field whose value is not computed yet
                    }
                }
            }
            if (section instanceof ViewSection && ((ViewSection) section).entry != null) {
                for (Object o : ((ViewSection) section).entry.getChildren()) {
                    Element column = (Element) o;
                    values.putIfAbsent(column.getName(), column.getText());
                }
            }
            sections.put(section.getId(), values);
        }
        Map<String, Object> report = new HashMap<String, Object>();
        report.put("site", site);
        report.put("var", new VarMap());
        report.put("section", sections);
        Map<String, Object> variables = new HashMap<String, Object>();
        variables.put("report", report);
        variables.put("session", dataLoader.getTdbSession());
        return variables;
    }

    /**
     * The current values of the variables, read when a formula reads them.
     */
    private class VarMap extends HashMap<String, Object> {
        private static final long serialVersionUID = 1L;

        public Object get(Object varId) {
            return dataLoader.getVariableValue((String) varId);
        }
    }
}
