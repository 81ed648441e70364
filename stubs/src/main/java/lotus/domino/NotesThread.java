// Stand-in for the Domino Java API type: sets up and ends the Notes runtime of a thread. The
// in-memory stand-in needs no set-up, so both calls do nothing.
package lotus.domino;

public class NotesThread {

	public static void sinitThread() {
	}

	public static void stermThread() {
	}
}
