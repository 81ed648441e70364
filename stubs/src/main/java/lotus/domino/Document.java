// Stand-in for the Domino Java API type: a document held in memory with its creation time and the
// names of its attachments.
package lotus.domino;

import java.util.ArrayList;
import java.util.List;

public class Document {

	final DateTime created = new DateTime();
	final List<String> attachmentNames = new ArrayList<String>();

	public DateTime getCreated() {
		return created;
	}

	public void recycle() {
	}
}
