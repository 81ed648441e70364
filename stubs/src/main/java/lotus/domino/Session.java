// Stand-in for the Domino Java API type: a session on the Domino stand-in, whose databases are
// held in memory and shared by all sessions of the JVM.
package lotus.domino;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class Session {

	private static final Map<String, Database> DATABASES = new HashMap<String, Database>();

	public Database getDatabase(String server, String name) {
		synchronized (DATABASES) {
			return DATABASES.computeIfAbsent(name, Database::new);
		}
	}

	/**
	 * Only the @AttachmentNames formula is known: it gives the attachment names of the document.
	 */
	public Vector<String> evaluate(String formula, Document document) {
		if (!"@AttachmentNames".equals(formula)) {
			throw new IllegalArgumentException("Formula not supported: " + formula);
		}
		return new Vector<String>(document.attachmentNames);
	}

	public void recycle() {
	}
}
