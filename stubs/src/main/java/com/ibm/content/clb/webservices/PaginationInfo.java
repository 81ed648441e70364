// Stand-in for the Quickr document service client type: paging of a list response.
package com.ibm.content.clb.webservices;

import java.io.Serializable;

public class PaginationInfo implements Serializable {
}
