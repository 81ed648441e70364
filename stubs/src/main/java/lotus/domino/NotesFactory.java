// Stand-in for the Domino Java API type: opens sessions on the in-memory Domino stand-in, whatever
// the host and credentials.
package lotus.domino;

public class NotesFactory {

	public static Session createSession(String host, String ltpaToken) {
		return new Session();
	}

	public static Session createSession(String host, String user, String password) {
		return new Session();
	}
}
