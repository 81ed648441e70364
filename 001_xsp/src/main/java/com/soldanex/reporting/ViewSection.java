package com.soldanex.reporting;

import com.norrivex.util.TString;
import com.soldanex.reporting.util.Format;
import com.soldanex.reporting.xml.ReportDataSrcDef;
import com.soldanex.reporting.xml.ReportDef;
import com.soldanex.util.UString;

import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * A section whose data is the rows of a view (&lt;ViewContent&gt;&lt;Entry&gt;...).
 */
public class ViewSection extends DomSection {

    /** the entry whose formulas are being computed, null outside evaluateSectionFormulas */
    Element entry;

    public ViewSection(Document document, ReportDataSrcDef dataSrcDef, ReportDef.Section sectionDef, Format formatter) {
        super(document, dataSrcDef, sectionDef, formatter);
    }

    /**
     * Computes each field that a formula gives (the report's, else the data source's) for each
     * entry, and writes its value in the entry as an element named by the field, one a value.
     */
    public void evaluateSectionFormulas(DataLoader dataLoader) {
        if (document == null || !document.hasRootElement()) return;
        for (Map.Entry<String, ReportDef.Field> field : sectionDef.fields.entrySet()) {
            String formula = field.getValue().formula;
            ReportDataSrcDef.Field dataSrcField = dataSrcDef.getFieldById(field.getKey());
            if (TString.isEmpty(formula) && dataSrcField != null) formula = dataSrcField.formula;
            if (TString.isEmpty(formula)) continue;

            formula = UString.replaceAll(formula, "report.section.this.", "report.section." + sectionDef.id + ".");
            Token token = Token.decode(formula.trim());
            for (Object o : document.getRootElement().getChildren("Entry")) {
                entry = (Element) o;
                FormulaEvaluator evaluator = new FormulaEvaluator(token, dataLoader);
                evaluator.evaluate();
                Object value = evaluator.getResult();
                Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] {value};
                for (int i = 0; i < values.length; i++) {
                    if (values[i] != null) entry.addContent(new Element(field.getKey()).setText(values[i].toString()));
                }
            }
            entry = null;
        }
    }
}
