// Stand-in for the WebSphere Portal API type: the settable metrics of a layout container.
package com.ibm.portal.content;

public interface ModifiableLayoutMetrics {

	void setValue(String name, Object value);
}
