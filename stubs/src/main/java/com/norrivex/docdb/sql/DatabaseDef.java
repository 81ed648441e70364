package com.norrivex.docdb.sql;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSchema;

/**
 * Stand-in for the document database of the platform: the definition of one database, read from
 * the view definitions file, which holds all databases:
 * <pre>
 * &lt;databases&gt;
 *   &lt;database name="tg_pe_schedule"&gt;
 *     &lt;schema name="pe_task" root="task"/&gt;
 *     &lt;field name="startdate" type="date"/&gt;
 *     &lt;view name="..."&gt;...&lt;/view&gt;
 *   &lt;/database&gt;
 * &lt;/databases&gt;
 * </pre>
 * A schema names the root element of its documents. A field is a query field of the database
 * (declared like a column, see ViewColumn): view columns and queries use it by name.
 */
public class DatabaseDef {

	private final String name;
	private final Map<String, TDBSchema> schemas = new LinkedHashMap<String, TDBSchema>();
	private final List<ViewColumn> fields = new ArrayList<ViewColumn>();
	private final Map<String, View> views = new LinkedHashMap<String, View>();

	private DatabaseDef(Element definition) {
		this.name = definition.getAttributeValue("name");
		for (Object s : definition.getChildren("schema")) {
			Element schema = (Element) s;
			schemas.put(schema.getAttributeValue("name"), new TDBSchema(schema.getAttributeValue("name"), schema.getAttributeValue("root")));
		}
		for (Object f : definition.getChildren("field")) {
			fields.add(new ViewColumn((Element) f, null));
		}
		for (Object v : definition.getChildren("view")) {
			View view = new View((Element) v, this);
			views.put(view.getName().toLowerCase(), view);
		}
	}

	/**
	 * @return the definitions of the file, by database name
	 */
	public static Map<String, DatabaseDef> load(File file) {
		Document document;
		try {
			document = new SAXBuilder().build(file);
		} catch (JDOMException e) {
			throw new TDBException("Cannot read the view definitions " + file, e);
		}
		Map<String, DatabaseDef> databases = new LinkedHashMap<String, DatabaseDef>();
		for (Object d : document.getRootElement().getChildren("database")) {
			DatabaseDef database = new DatabaseDef((Element) d);
			databases.put(database.name, database);
		}
		return databases;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the schema of that name, null when the database declares none
	 */
	public TDBSchema getSchema(String name) {
		return schemas.get(name);
	}

	/**
	 * @return the view of that name (in any case), null when the database has none
	 */
	public View getView(String name) {
		return views.get(name.toLowerCase());
	}

	public List<ViewColumn> getFields() {
		return fields;
	}

	/**
	 * @return the query field of that name (in any case), null when the database has none
	 */
	public ViewColumn getField(String name) {
		for (ViewColumn field : fields) {
			if (field.getName().equalsIgnoreCase(name)) {
				return field;
			}
		}
		return null;
	}
}
