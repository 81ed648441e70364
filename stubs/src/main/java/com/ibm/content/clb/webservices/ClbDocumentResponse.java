// Stand-in for the Quickr document service client type: a response carrying a document.
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbDocument;

public class ClbDocumentResponse extends ClbResponse {

	private ClbDocument document;

	public ClbDocumentResponse(ClbError error, ClbDocument document) {
		super(error);
		this.document = document;
	}

	public ClbDocument getDocument() {
		return document;
	}
}
