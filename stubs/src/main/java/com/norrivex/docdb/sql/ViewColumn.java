package com.norrivex.docdb.sql;

import org.jdom.Element;

import com.norrivex.docdb.TDBItem;

/**
 * Stand-in for the document database of the platform: a column of a view, or a query field of a
 * database, as declared in the view definitions file:
 * <pre>
 * &lt;column name="startdate" type="date" key="true" path="/task/startdate" multiple="true"
 *         total="sum" lkdatabase="tg_pe_project" lkview="allprojectsdescbyid" lktarget="name"/&gt;
 * </pre>
 * Only the name is needed. The value is the XPath expression "path" on the document, by default
 * the query field of the same name of the database, else /*&#47;name (the root's child of that
 * name). "DocumentId" is the document id. A lookup column (lkview set) holds the lktarget column
 * of the first entry of lkdatabase/lkview whose key is the column's own value.
 */
public class ViewColumn {

	public static final String DOCUMENT_ID = "DocumentId";

	private final String name;
	private final String path;
	private final int type;
	private final boolean key;
	private final boolean multiple;
	private final boolean total;
	private final String lkDatabase;
	private final String lkView;
	private final String lkTargetField;

	ViewColumn(Element definition, ViewColumn field) {
		this.name = definition.getAttributeValue("name");
		String path = definition.getAttributeValue("path");
		this.path = path != null ? path : field != null ? field.path : "/*/" + name;
		String type = definition.getAttributeValue("type");
		this.type = type != null || field == null ? TDBItem.typeOf(type) : field.type;
		this.key = "true".equals(definition.getAttributeValue("key"));
		this.multiple = "true".equals(definition.getAttributeValue("multiple")) || field != null && field.multiple;
		this.total = "sum".equals(definition.getAttributeValue("total"));
		this.lkDatabase = definition.getAttributeValue("lkdatabase");
		this.lkView = definition.getAttributeValue("lkview");
		this.lkTargetField = definition.getAttributeValue("lktarget");
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the XPath expression of the value
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @return the query field of the value (the column name) for a value column
	 */
	public String getValue() {
		return name;
	}

	/**
	 * @return 0 for a value column, 1 for a lookup in another view
	 */
	public int getValueType() {
		return lkView == null ? 0 : 1;
	}

	public int getType() {
		return type;
	}

	public boolean isKey() {
		return key;
	}

	public boolean isMultiple() {
		return multiple;
	}

	public boolean isTotal() {
		return total;
	}

	public String getLkDatabase() {
		return lkDatabase;
	}

	public String getLkView() {
		return lkView;
	}

	public String getLkTargetField() {
		return lkTargetField;
	}
}
