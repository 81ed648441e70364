package com.norrivex.docdb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

import com.norrivex.docdb.sql.DatabaseStore;
import com.norrivex.docdb.sql.View;
import com.norrivex.docdb.sql.ViewColumn;
import com.norrivex.docdb.sql.ViewQuery;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.XMLException;

/**
 * Stand-in for the document database of the platform (not in the repository, no package serves
 * it): a view opened on a database, with the entries of its definition (see docdb.sql.View) that
 * the query of openView keeps, taken when the view is opened. An entry is made for each value of
 * a key column with several values, and the other columns of as many values give it theirs at
 * the same place. In a query, a name is a column of the view, DocumentId,
 * FB_ACTIONUSERS (the users the document's workflow waits for) or a query field of the database;
 * any other name is the root's child of that name.
 */
public class TDBView {

	private final TDBDatabase database;
	private final View definition;
	private final List<TDBViewEntry> entries = new ArrayList<TDBViewEntry>();
	private ITDBViewEntryProcessor viewEntryProcessor;
	private TDBViewEntryCollection.IFilter viewEntryCollectionFilter;

	TDBView(TDBDatabase database, View definition, String query) {
		this.database = database;
		this.definition = definition;
		ViewQuery condition = query == null ? null : new ViewQuery(query);
		List<ViewColumn> columns = definition.getColumns();
		String[] paths = new String[columns.size() + (definition.getSelect() == null ? 0 : 1)];
		for (int i = 0; i < columns.size(); i++) {
			paths[i] = columns.get(i).getName().equals(ViewColumn.DOCUMENT_ID) ? "/.." : columns.get(i).getPath();
		}
		if (definition.getSelect() != null) {
			paths[columns.size()] = "boolean(" + definition.getSelect() + ")";
		}
		try {
			for (DatabaseStore.StoredDocument document : database.getStore().getAll()) {
				if (!definition.selectsSchema(document.schema)) {
					continue;
				}
				String[][] values = JDom.getStringValues(document.dom, paths);
				if (definition.getSelect() != null && !values[columns.size()][0].equals("true")) {
					continue;
				}
				for (int i = 0; i < columns.size(); i++) {
					ViewColumn column = columns.get(i);
					if (column.getName().equals(ViewColumn.DOCUMENT_ID)) {
						values[i] = new String[] {document.id};
					} else if (column.getValueType() == 1) {
						values[i] = new String[] {values[i].length == 0 ? ""
							: database.getSession().getLookupValue(column.getLkDatabase(), column.getLkView(), values[i][0], column.getLkTargetField())};
					}
				}
				for (String[][] entryValues : expandKeys(Arrays.copyOf(values, columns.size()), 0)) {
					if (condition == null || condition.matches(name -> valuesOf(name, document, entryValues))) {
						entries.add(new TDBViewEntry(this, document.id, entryValues));
					}
				}
			}
		} catch (XMLException e) {
			throw new TDBException("Cannot read the entries of the view " + definition.getName(), e);
		}
		Collections.sort(entries, new Comparator<TDBViewEntry>() {
			public int compare(TDBViewEntry a, TDBViewEntry b) {
				for (int i = 0; i < columns.size(); i++) {
					if (columns.get(i).isKey()) {
						int result = compareValues(columns.get(i), a.getString(i), b.getString(i));
						if (result != 0) {
							return result;
						}
					}
				}
				return 0;
			}
		});
	}

	// One set of values for each value of each key column with several values; a column that is no
	// key and has as many values (the units of each resource) keeps the value of that entry.
	private List<String[][]> expandKeys(String[][] values, int from) {
		List<ViewColumn> columns = definition.getColumns();
		for (int i = from; i < columns.size(); i++) {
			if (columns.get(i).isKey() && values[i].length > 1) {
				List<String[][]> expanded = new ArrayList<String[][]>();
				for (int v = 0; v < values[i].length; v++) {
					String[][] copy = values.clone();
					for (int j = 0; j < columns.size(); j++) {
						if (j == i || !columns.get(j).isKey() && values[j].length == values[i].length) {
							copy[j] = new String[] {values[j][v]};
						}
					}
					expanded.addAll(expandKeys(copy, i + 1));
				}
				return expanded;
			}
		}
		return Collections.singletonList(values);
	}

	private List<String> valuesOf(String name, DatabaseStore.StoredDocument document, String[][] entryValues) {
		int index = definition.getColumnIndex(name);
		if (index >= 0) {
			return Arrays.asList(entryValues[index]);
		}
		if (name.equalsIgnoreCase(ViewColumn.DOCUMENT_ID)) {
			return Collections.singletonList(document.id);
		}
		if (name.equalsIgnoreCase("FB_ACTIONUSERS")) {
			return document.workflow == null ? Collections.<String>emptyList()
				: Arrays.asList(new TDBWorkflowContext(document.workflow).getActionUsers());
		}
		ViewColumn field = database.getStore().getDefinition().getField(name);
		try {
			return Arrays.asList(JDom.getStringValues(document.dom, field != null ? field.getPath() : "/*/" + name));
		} catch (XMLException e) {
			throw new TDBException("Invalid field " + name + " in a query of the view " + definition.getName(), e);
		}
	}

	private static int compareValues(ViewColumn column, String a, String b) {
		if (column.getType() == TDBItem.TYPE_NUMBER && a.length() > 0 && b.length() > 0) {
			return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
		}
		return a.compareTo(b);
	}

	static String[] splitKey(String key) {
		return key.split("\\|", -1);
	}

	public TDBDatabase getDatabase() {
		return database;
	}

	/**
	 * @return the index of the column (the name in any case), -1 when the view has none
	 */
	public int getColumnIndexByName(String name) {
		return definition.getColumnIndex(name);
	}

	/**
	 * @return the type of the column (TDBItem.TYPE_...)
	 */
	public int getColumnType(int column) {
		return definition.getColumns().get(column).getType();
	}

	public void setViewEntryProcessor(ITDBViewEntryProcessor processor) {
		this.viewEntryProcessor = processor;
	}

	/**
	 * Keeps only the entries that the filter accepts, in all the entries read afterwards.
	 */
	public void setViewEntryCollectionFilter(TDBViewEntryCollection.IFilter filter) {
		this.viewEntryCollectionFilter = filter;
	}

	private List<TDBViewEntry> getEntries() {
		if (viewEntryCollectionFilter == null) {
			return entries;
		}
		List<TDBViewEntry> accepted = new ArrayList<TDBViewEntry>();
		for (TDBViewEntry entry : entries) {
			if (viewEntryCollectionFilter.accept(entry)) {
				accepted.add(entry);
			}
		}
		return accepted;
	}

	/**
	 * @return the entries whose first key columns hold the values of the key, in order
	 */
	List<TDBViewEntry> getEntriesByKey(String[] key) {
		List<ViewColumn> columns = definition.getColumns();
		List<TDBViewEntry> found = new ArrayList<TDBViewEntry>();
		for (TDBViewEntry entry : getEntries()) {
			int k = 0;
			for (int i = 0; i < columns.size() && k < key.length; i++) {
				if (columns.get(i).isKey()) {
					if (!entry.getString(i).equals(key[k])) {
						break;
					}
					k++;
				}
			}
			if (k == key.length) {
				found.add(entry);
			}
		}
		return found;
	}

	public int getDocumentCount() {
		return getEntries().size();
	}

	public TDBViewEntryCollection getAllEntries() {
		return new TDBViewEntryCollection(getEntries());
	}

	public String[] getAllDocumentIds() {
		return documentIds(getEntries());
	}

	public String[] getAllDocumentIdsByKey(String[] key) {
		return documentIds(getEntriesByKey(key));
	}

	private static String[] documentIds(List<TDBViewEntry> entries) {
		Set<String> ids = new LinkedHashSet<String>();
		for (TDBViewEntry entry : entries) {
			ids.add(entry.getId());
		}
		return ids.toArray(new String[ids.size()]);
	}

	public TDBDocumentCollection getAllDocuments() {
		return new TDBDocumentCollection(database, Arrays.asList(getAllDocumentIds()));
	}

	public TDBDocumentCollection getAllDocumentsByKey(String[] key) {
		return new TDBDocumentCollection(database, Arrays.asList(getAllDocumentIdsByKey(key)));
	}

	/**
	 * @return the document of the first entry of the key, null when the view has none
	 */
	public TDBDocument getDocumentByKey(String[] key) {
		List<TDBViewEntry> found = getEntriesByKey(key);
		return found.isEmpty() ? null : database.getDocumentById(found.get(0).getId());
	}

	public TDBDocument getDocumentByKey(String key) {
		return getDocumentByKey(splitKey(key));
	}

	/**
	 * @return the document of the first entry of the item's value, of the view's first entry for
	 *         an empty item
	 */
	public TDBDocument getDocumentByKey(TDBItem key) {
		if (key.getValue() == null) {
			List<TDBViewEntry> all = getEntries();
			return all.isEmpty() ? null : database.getDocumentById(all.get(0).getId());
		}
		return getDocumentByKey(new String[] {key.getValue()});
	}

	/**
	 * @param columns - names of columns joined by '|'
	 * @return for each entry, its values of the columns joined by '|' (the values of a column
	 *         with several joined by ';')
	 */
	public String[] getColumnsValues(String columns) {
		return getColumnsValues(getEntries(), columns, false);
	}

	/**
	 * @param unique - true to give each distinct result once
	 */
	public String[] getColumnsValues(String columns, boolean unique) {
		return getColumnsValues(getEntries(), columns, unique);
	}

	String[] getColumnsValues(List<TDBViewEntry> entries, String columns, boolean unique) {
		String[] names = columns.split("\\|");
		int[] indexes = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			indexes[i] = getColumnIndexByName(names[i]);
			if (indexes[i] < 0) {
				throw new TDBException("Unknown column " + names[i] + " in the view " + definition.getName());
			}
		}
		List<String> results = new ArrayList<String>();
		for (TDBViewEntry entry : entries) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < indexes.length; i++) {
				if (i > 0) {
					sb.append('|');
				}
				sb.append(String.join(";", entry.getStrings(indexes[i])));
			}
			if (!unique || !results.contains(sb.toString())) {
				results.add(sb.toString());
			}
		}
		return results.toArray(new String[results.size()]);
	}

	/**
	 * @return &lt;ViewContent&gt; with an &lt;Entry&gt; an entry, holding its DocumentId and an
	 *         element a value of each column
	 */
	public Document getAllEntriesAsDocument() {
		Element content = new Element("ViewContent");
		for (TDBViewEntry entry : getEntries()) {
			content.addContent(toElement(entry));
		}
		return new Document(content);
	}

	/**
	 * The stand-in's views have one category, which holds all entries.
	 * @param start - the position (from 0) of the first entry written
	 * @param count - the number of entries written
	 * @param categoryLevel - the first category level written; one level here
	 * @param levels - the number of category levels written; one level here
	 * @param options - options of the category rows; none here
	 * @param totals - true to write the totals of the category: an element a column of total
	 *        "sum", whose attribute sum is the sum of the column over all entries
	 * @return &lt;ViewContent&gt;&lt;Category&gt;, with the entries and &lt;Totals&gt;
	 */
	public Document getEntriesAsDocument(int start, int count, int categoryLevel, int levels, int options, boolean totals) {
		Element category = new Element("Category");
		List<TDBViewEntry> all = getEntries();
		for (int i = start; i < Math.min(all.size(), start + count); i++) {
			category.addContent(toElement(all.get(i)));
		}
		if (totals) {
			Element totalsElement = new Element("Totals");
			List<ViewColumn> columns = definition.getColumns();
			for (int c = 0; c < columns.size(); c++) {
				if (columns.get(c).isTotal()) {
					double sum = 0;
					for (TDBViewEntry entry : all) {
						sum += entry.getDouble(c);
					}
					Element total = new Element(columns.get(c).getName());
					total.setAttribute("sum", Double.toString(sum));
					totalsElement.addContent(total);
				}
			}
			category.addContent(totalsElement);
		}
		Element content = new Element("ViewContent");
		content.addContent(category);
		return new Document(content);
	}

	private Element toElement(TDBViewEntry entry) {
		Element element = new Element("Entry");
		element.addContent(new Element(ViewColumn.DOCUMENT_ID).setText(entry.getId()));
		List<ViewColumn> columns = definition.getColumns();
		for (int i = 0; i < columns.size(); i++) {
			if (!columns.get(i).getName().equals(ViewColumn.DOCUMENT_ID)) {
				for (String value : entry.getStrings(i)) {
					element.addContent(new Element(columns.get(i).getName()).setText(value));
				}
			}
		}
		if (viewEntryProcessor != null) {
			viewEntryProcessor.processEntry(entry, element);
		}
		return element;
	}

	public void close() {
	}
}
