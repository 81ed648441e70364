package com.soldanex.reporting.xml;

import com.soldanex.lwpbeans.datatype.DataSerializer;
import com.soldanex.lwpbeans.datatype.Site;
import com.soldanex.util.UString;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The definition of a report run on a site, in its reader's locale and time zone:
 * <pre>
 * &lt;reportDef&gt;
 *   &lt;var&gt;&lt;id/&gt;&lt;type/&gt;&lt;multiple/&gt;&lt;value&gt;text or &lt;list&gt;&lt;text/&gt;...&lt;/list&gt;&lt;/value&gt;&lt;/var&gt;...
 *   &lt;section&gt;&lt;id/&gt;&lt;dataDefSrc/&gt;&lt;iterateVarId/&gt;
 *     &lt;subQueryDef&gt;&lt;queryParam&gt;&lt;id/&gt;&lt;operator/&gt;&lt;value/&gt;&lt;/queryParam&gt;&lt;andOr/&gt;...&lt;/subQueryDef&gt;
 *     &lt;field&gt;&lt;id/&gt;&lt;label/&gt;&lt;format/&gt;&lt;type/&gt;&lt;formula/&gt;&lt;/field&gt;...
 *   &lt;/section&gt;...
 * &lt;/reportDef&gt;
 * </pre>
 * A section takes its data from a data source (ReportDataSrcDef) and is repeated for each value of
 * its iteration variable, when it has one. Types are the data types of DataSerializer.
 */
public class ReportDef {

	private final HashMap<String, Section> sections = new HashMap<String, Section>();
	private final HashMap<String, Var> vars = new HashMap<String, Var>();
	private final Site site;
	private final Locale locale;
	private final TimeZone timeZone;

	public ReportDef(Document definition, Site site, Locale locale, TimeZone timeZone) {
		this.site = site;
		this.locale = locale;
		this.timeZone = timeZone;
		Element root = definition.getRootElement();
		for (Object o : root.getChildren("var")) {
			Element e = (Element) o;
			Var var = new Var();
			var.type = type(e);
			var.multiple = "true".equals(e.getChildText("multiple"));
			var.value = DataSerializer.createValueObject(e, var.type, var.multiple);
			vars.put(e.getChildText("id"), var);
		}
		for (Object o : root.getChildren("section")) {
			Element e = (Element) o;
			Section section = new Section();
			section.id = e.getChildText("id");
			section.dataDefSrc = e.getChildText("dataDefSrc");
			section.iterateVarId = e.getChildText("iterateVarId");
			section.subQueryDef = e.getChild("subQueryDef");
			for (Object f : e.getChildren("field")) {
				Element fe = (Element) f;
				Field field = new Field();
				field.label = fe.getChildText("label");
				field.format = fe.getChildText("format");
				field.formula = fe.getChildText("formula");
				field.type = type(fe);
				section.fields.put(fe.getChildText("id"), field);
			}
			sections.put(section.id, section);
		}
	}

	private static int type(Element e) {
		String type = e.getChildText("type");
		return UString.isEmpty(type) ? 0 : Integer.parseInt(type.trim());
	}

	public Site getSite() {
		return site;
	}

	public Locale getLocale() {
		return locale;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public Section getSectionById(String id) {
		return sections.get(id);
	}

	public Var getVarById(String id) {
		return vars.get(id);
	}

	public static class Section {
		public String id;
		public String dataDefSrc;
		public String iterateVarId;
		public Element subQueryDef;
		/** the fields shown, by id, in their order */
		public LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
	}

	public static class Field {
		public String label;
		public String format;
		public String formula;
		/** the data type, 0 for the data source's */
		public int type;
	}

	/**
	 * A variable of the report: its value, a List when it is multiple, whose current element is at
	 * currentIndex while a section iterates on it (-1 outside).
	 */
	public static class Var {
		public int type;
		public boolean multiple;
		public Object value;
		public int currentIndex = -1;
	}
}
