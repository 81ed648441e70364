package com.norrivex.docdb.sql;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import com.norrivex.docdb.TDBException;

/**
 * Stand-in for the document database of the platform: the documents of one database, held in
 * memory and kept in a folder with one XML file a document, named by the document id:
 * <pre>
 * &lt;document schema="pe_task" parent="id of the parent document (optional)"&gt;
 *   &lt;task&gt;...the document...&lt;/task&gt;
 *   &lt;WorkflowContext&gt;...its workflow, optional...&lt;/WorkflowContext&gt;
 * &lt;/document&gt;
 * </pre>
 * Locks on documents belong to the session that took them.
 */
public class DatabaseStore {

	/**
	 * A stored document. The DOMs are never handed out: readers get copies.
	 */
	public static final class StoredDocument {
		public final String id;
		public final String schema;
		public final String parentId;
		public final Document dom;
		public final Document workflow;

		public StoredDocument(String id, String schema, String parentId, Document dom, Document workflow) {
			this.id = id;
			this.schema = schema;
			this.parentId = parentId;
			this.dom = dom;
			this.workflow = workflow;
		}
	}

	private final DatabaseDef definition;
	private final File folder;
	private final Map<String, StoredDocument> documents = new LinkedHashMap<String, StoredDocument>();
	private final Map<String, Object> locks = new HashMap<String, Object>();

	/**
	 * @param folder - the folder of the documents, created when missing
	 */
	public DatabaseStore(DatabaseDef definition, File folder) {
		this.definition = definition;
		this.folder = folder;
		File[] files = folder.listFiles((dir, name) -> name.endsWith(".xml"));
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File file : files) {
			try {
				Element root = new SAXBuilder().build(file).getRootElement();
				List<?> children = new ArrayList<Object>(root.getChildren());
				Element dom = (Element) children.get(0);
				Element workflow = children.size() > 1 ? (Element) children.get(1) : null;
				String id = file.getName().substring(0, file.getName().length() - 4);
				documents.put(id, new StoredDocument(id, root.getAttributeValue("schema"), root.getAttributeValue("parent"),
					new Document(dom.detach()), workflow == null ? null : new Document(workflow.detach())));
			} catch (JDOMException | RuntimeException e) {
				throw new TDBException("Cannot read the document " + file, e);
			}
		}
	}

	public DatabaseDef getDefinition() {
		return definition;
	}

	public synchronized StoredDocument get(String id) {
		return documents.get(id);
	}

	/**
	 * @return the documents, in the order they were stored
	 */
	public synchronized List<StoredDocument> getAll() {
		return new ArrayList<StoredDocument>(documents.values());
	}

	/**
	 * Stores the document (the DOMs are kept as given) and writes its file.
	 * @return the document it replaces, null for a new one
	 */
	public synchronized StoredDocument put(StoredDocument document) {
		Element root = new Element("document");
		root.setAttribute("schema", document.schema);
		if (document.parentId != null) {
			root.setAttribute("parent", document.parentId);
		}
		root.addContent((Element) document.dom.getRootElement().clone());
		if (document.workflow != null) {
			root.addContent((Element) document.workflow.getRootElement().clone());
		}
		folder.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(folder, document.id + ".xml"))) {
			XMLOutputter outputter = new XMLOutputter("  ", true, "UTF-8");
			outputter.setTrimAllWhite(true);
			outputter.output(new Document(root), out);
		} catch (IOException e) {
			throw new TDBException("Cannot write the document " + document.id, e);
		}
		return documents.put(document.id, document);
	}

	/**
	 * Removes the document and its file.
	 * @return the removed document, null when there was none
	 */
	public synchronized StoredDocument remove(String id) {
		new File(folder, id + ".xml").delete();
		return documents.remove(id);
	}

	/**
	 * Locks the document for the owner, waiting until another owner's lock is released.
	 * @param delay - the longest wait, in seconds
	 */
	public synchronized void lock(String id, Object owner, int delay) {
		long end = System.currentTimeMillis() + delay * 1000L;
		while (locks.containsKey(id) && locks.get(id) != owner) {
			long wait = end - System.currentTimeMillis();
			if (wait <= 0) {
				throw new TDBException("The document " + id + " is locked");
			}
			try {
				wait(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new TDBException("Interrupted while waiting for the lock of " + id, e);
			}
		}
		locks.put(id, owner);
	}

	/**
	 * Releases the owner's lock on the document; another owner's lock stays.
	 */
	public synchronized void unlock(String id, Object owner) {
		if (locks.get(id) == owner) {
			locks.remove(id);
			notifyAll();
		}
	}
}
