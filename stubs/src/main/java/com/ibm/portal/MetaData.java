// Stand-in for the WebSphere Portal API type: name/value metadata of a resource.
package com.ibm.portal;

public interface MetaData {

	ListModel<String> getNames();

	Object getValue(String name);
}
