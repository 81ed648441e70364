// Stand-in for the Domino Java API type: a Domino date and time.
package lotus.domino;

import java.util.Date;

public class DateTime {

	private final Date date = new Date();

	public Date toJavaDate() {
		return date;
	}
}
