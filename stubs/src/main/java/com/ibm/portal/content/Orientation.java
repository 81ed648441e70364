// Stand-in for the WebSphere Portal API type: orientation of a layout container.
package com.ibm.portal.content;

public final class Orientation {

	public static final Orientation VERTICAL = new Orientation();

	private Orientation() {
	}
}
