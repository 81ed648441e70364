// Stand-in for the Quickr document service client type: a document of a library.
package com.ibm.content.clb.xsd.model;

import java.io.Serializable;

public class ClbDocument implements Serializable {

	private boolean locked;

	public boolean isLocked() {
		return locked;
	}
}
