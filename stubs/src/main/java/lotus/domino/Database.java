// Stand-in for the Domino Java API type: a database held in memory, its documents by UNID.
package lotus.domino;

import java.util.HashMap;
import java.util.Map;

public class Database {

	private final String name;
	private final Map<String, Document> documents = new HashMap<String, Document>();

	Database(String name) {
		this.name = name;
	}

	public Document getDocumentByUNID(String unid) {
		return documents.get(unid);
	}

	public void recycle() {
	}

	public String toString() {
		return name;
	}
}
