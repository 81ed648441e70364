// Stand-in for the Quickr document service client type: a folder of a library.
package com.ibm.content.clb.xsd.model;

import java.io.Serializable;

public class ClbFolder implements Serializable {
}
