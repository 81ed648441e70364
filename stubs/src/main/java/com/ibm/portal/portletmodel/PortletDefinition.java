// Stand-in for the WebSphere Portal API type: the definition of a deployed portlet.
package com.ibm.portal.portletmodel;

public interface PortletDefinition {
}
