package com.soldanex.reporting.xml;

import com.norrivex.docdb.TDBSession;
import com.soldanex.reporting.util.NLSLoader;
import com.soldanex.util.UString;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * A data source of reports (a document of tg_reporting/alldatasrcdef): a document, or the rows of a
 * view, of a database.
 * <pre>
 * &lt;reportDataSrcDef&gt;&lt;id/&gt;&lt;type&gt;document|view&lt;/type&gt;
 *   &lt;getter&gt;&lt;dbName/&gt;&lt;viewName/&gt;&lt;subQuery/&gt;&lt;domUpdater/&gt;&lt;viewEntryProcessor/&gt;&lt;viewEntryFilter/&gt;
 *     &lt;viewKey&gt;&lt;id/&gt;&lt;type/&gt;&lt;valueFromKeyId/&gt;&lt;/viewKey&gt;...&lt;/getter&gt;
 *   &lt;field&gt;&lt;id/&gt;&lt;labelKey/&gt;&lt;xpath/&gt;&lt;type/&gt;&lt;multiple/&gt;&lt;formula/&gt;&lt;/field&gt;...
 *   &lt;column&gt;&lt;id/&gt;&lt;labelKey/&gt;&lt;criteriaLabelKey/&gt;&lt;type/&gt;&lt;multiple/&gt;&lt;programmaticCriteria/&gt;&lt;criteriaQueryGenerator/&gt;&lt;/column&gt;...
 * &lt;/reportDataSrcDef&gt;
 * </pre>
 * A document source has fields read by an XPath or computed by a formula; a view source has the
 * columns of its view. Labels are the labels of the keys in the report's language.
 */
public class ReportDataSrcDef {

	private final String id;
	private final String type;
	private final Getter getter = new Getter();
	private final LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
	private final List<Column> columns = new ArrayList<Column>();

	public ReportDataSrcDef(InputStream in, NLSLoader nlsLoader, String siteId, TDBSession session) throws Exception {
		this(new SAXBuilder().build(in), nlsLoader, siteId, session);
	}

	public ReportDataSrcDef(Document definition, NLSLoader nlsLoader, String siteId, TDBSession session) {
		Element root = definition.getRootElement();
		id = root.getChildText("id");
		type = root.getChildText("type");
		Element g = root.getChild("getter");
		if (g != null) {
			getter.dbName = g.getChildText("dbName");
			getter.viewName = g.getChildText("viewName");
			getter.subQuery = g.getChildText("subQuery");
			getter.domUpdaterClassName = g.getChildText("domUpdater");
			getter.viewEntryProcessor = g.getChildText("viewEntryProcessor");
			getter.viewEntryFilter = g.getChildText("viewEntryFilter");
			for (Object o : g.getChildren("viewKey")) {
				Element k = (Element) o;
				ViewKey key = new ViewKey();
				key.id = k.getChildText("id");
				key.type = intValue(k, "type");
				key.valueFromKeyId = k.getChildText("valueFromKeyId");
				getter.viewKeys.add(key);
			}
		}
		for (Object o : root.getChildren("field")) {
			Element f = (Element) o;
			Field field = new Field();
			field.id = f.getChildText("id");
			field.label = nlsLoader.getLabel(f.getChildText("labelKey"));
			field.xpath = f.getChildText("xpath");
			field.type = intValue(f, "type");
			field.multiple = "true".equals(f.getChildText("multiple"));
			field.formula = f.getChildText("formula");
			addField(field);
		}
		for (Object o : root.getChildren("column")) {
			Element c = (Element) o;
			Column column = new Column();
			column.id = c.getChildText("id");
			column.type = intValue(c, "type");
			column.multiple = "true".equals(c.getChildText("multiple"));
			column.programmaticCriteria = "true".equals(c.getChildText("programmaticCriteria"));
			column.criteriaQueryGenerator = c.getChildText("criteriaQueryGenerator");
			columns.add(column);
		}
	}

	private static int intValue(Element e, String name) {
		String value = e.getChildText(name);
		return UString.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
	}

	public String getId() {
		return id;
	}

	public boolean isDocumentSrcDef() {
		return "document".equals(type);
	}

	public boolean isViewSrcDef() {
		return "view".equals(type);
	}

	public Getter getDataSourceGetter() {
		return getter;
	}

	public List getColumnList() {
		return columns;
	}

	public Column getColumnById(String columnId) {
		for (Column column : columns) {
			if (column.id.equals(columnId))
				return column;
		}
		return null;
	}

	public Field getFieldById(String fieldId) {
		return fields.get(fieldId);
	}

	public void addField(Field field) {
		fields.put(field.id, field);
	}

	/**
	 * Where the data is read: the database and view, the view's condition, the keys of a
	 * document source (each a query parameter of the report's section), and classes that
	 * complete the data.
	 */
	public static class Getter {
		public String dbName;
		public String viewName;
		public String subQuery;
		public String domUpdaterClassName;
		public String viewEntryProcessor;
		public String viewEntryFilter;
		public List<ViewKey> viewKeys = new ArrayList<ViewKey>();
	}

	/**
	 * A key column of a document source's view; its value is the query parameter of the same id,
	 * or of valueFromKeyId.
	 */
	public static class ViewKey {
		public String id;
		public int type;
		public String valueFromKeyId;
	}

	public static class Field {
		public String id;
		public String label;
		public String xpath;
		public String formula;
		/** the data type, 0 when it comes from the schema */
		public int type;
		public boolean multiple;
	}

	public static class Column {
		public String id;
		/** the data type, 0 when it comes from the view */
		public int type;
		public boolean multiple;
		/** a criteria that the report filters itself, not the view's query */
		public boolean programmaticCriteria;
		/** the class (DataSourceCriteriaQueryGenerator) that writes the criteria in the query */
		public String criteriaQueryGenerator;
	}
}
