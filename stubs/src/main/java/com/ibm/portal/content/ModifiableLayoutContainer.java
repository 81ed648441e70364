// Stand-in for the WebSphere Portal API type: a layout container being created or changed.
package com.ibm.portal.content;

public interface ModifiableLayoutContainer extends LayoutContainer {

	ModifiableLayoutMetrics getModifiableLayoutMetrics();
}
