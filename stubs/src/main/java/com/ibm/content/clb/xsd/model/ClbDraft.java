// Stand-in for the Quickr document service client type: a draft of a document.
package com.ibm.content.clb.xsd.model;

import java.io.Serializable;

public class ClbDraft implements Serializable {
}
