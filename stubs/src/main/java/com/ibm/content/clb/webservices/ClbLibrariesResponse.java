// Stand-in for the Quickr document service client type: a response listing libraries.
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbLibrary;

public class ClbLibrariesResponse extends ClbResponse {

	public ClbLibrariesResponse() {
	}

	public ClbLibrariesResponse(ClbError error, ClbLibrary[] libraries) {
		super(error);
	}
}
