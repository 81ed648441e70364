// Stand-in for the WebSphere Portal API type: identifier of a portal resource.
package com.ibm.portal;

public interface ObjectID {

	String getUniqueName();
}
