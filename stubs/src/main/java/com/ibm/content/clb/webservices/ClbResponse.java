// Stand-in for the Quickr document service client type: base of the responses, carrying an error.
package com.ibm.content.clb.webservices;

import java.io.Serializable;

public class ClbResponse implements Serializable {

	private ClbError error;

	public ClbResponse() {
	}

	public ClbResponse(ClbError error) {
		this.error = error;
	}

	public ClbError getError() {
		return error;
	}
}
