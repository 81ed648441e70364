// Stand-in for the Quickr document service client type: the response to a check-in.
package com.ibm.content.clb.webservices;

public class ClbCheckinResponse extends ClbResponse {

	private String id;

	public ClbCheckinResponse(ClbError error, String id) {
		super(error);
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
