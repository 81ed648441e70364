package com.norrivex.docdb.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom.Element;

/**
 * Stand-in for the document database of the platform: the definition of a view, as declared in
 * the view definitions file:
 * <pre>
 * &lt;view name="allprojectsdescbyid" schemas="pe_project" select="/project/istemplate!='true'"&gt;
 *   &lt;column .../&gt;...
 * &lt;/view&gt;
 * </pre>
 * The view holds the documents of the listed schemas ('|' between them; all documents when
 * absent) for which the XPath condition "select" holds. Its entries are sorted by the key
 * columns, in their order.
 */
public class View {

	private final String name;
	private final List<String> schemas;
	private final String select;
	private final List<ViewColumn> columns = new ArrayList<ViewColumn>();

	View(Element definition, DatabaseDef database) {
		this.name = definition.getAttributeValue("name");
		String schemas = definition.getAttributeValue("schemas");
		this.schemas = schemas == null ? null : Arrays.asList(schemas.split("\\|"));
		this.select = definition.getAttributeValue("select");
		for (Object c : definition.getChildren("column")) {
			Element column = (Element) c;
			columns.add(new ViewColumn(column, database.getField(column.getAttributeValue("name"))));
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * @return whether the view holds documents of that schema
	 */
	public boolean selectsSchema(String schema) {
		return schemas == null || schemas.contains(schema);
	}

	/**
	 * @return the XPath condition on the documents, null for none
	 */
	public String getSelect() {
		return select;
	}

	public List<ViewColumn> getColumns() {
		return columns;
	}

	/**
	 * @return the column of that name (in any case), null when the view has none
	 */
	public ViewColumn getColumnByName(String name) {
		int index = getColumnIndex(name);
		return index < 0 ? null : columns.get(index);
	}

	public int getColumnIndex(String name) {
		for (int i = 0; i < columns.size(); i++) {
			if (columns.get(i).getName().equalsIgnoreCase(name)) {
				return i;
			}
		}
		return -1;
	}
}
