// Stand-in for the WebSphere Portal API type: an iterable list of model elements.
package com.ibm.portal;

public interface ListModel<E> extends Iterable<E> {
}
