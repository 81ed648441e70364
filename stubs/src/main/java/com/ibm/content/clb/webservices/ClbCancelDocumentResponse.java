// Stand-in for the Quickr document service client type: the response to a cancelled check-out.
package com.ibm.content.clb.webservices;

public class ClbCancelDocumentResponse extends ClbResponse {

	public ClbCancelDocumentResponse(ClbError error) {
		super(error);
	}
}
