// Stand-in for the Quickr document service client type: a document library.
package com.ibm.content.clb.xsd.model;

import java.io.Serializable;

public class ClbLibrary implements Serializable {
}
