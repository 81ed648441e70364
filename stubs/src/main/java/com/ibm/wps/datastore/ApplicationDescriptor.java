// Stand-in for the WebSphere Portal datastore type: a deployed portlet application.
package com.ibm.wps.datastore;

public interface ApplicationDescriptor {
}
