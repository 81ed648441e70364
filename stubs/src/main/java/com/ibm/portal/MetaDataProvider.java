// Stand-in for the WebSphere Portal API type: a resource that carries metadata.
package com.ibm.portal;

public interface MetaDataProvider {

	MetaData getMetaData();
}
