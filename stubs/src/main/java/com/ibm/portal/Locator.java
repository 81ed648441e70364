// Stand-in for the WebSphere Portal API type: finds the nodes of a model by their id.
package com.ibm.portal;

public interface Locator {

	Object findByID(ObjectID id) throws ModelException;
}
