// Stand-in for the WebSphere Portal API type: a portal user.
package com.ibm.portal.um;

public interface User {
}
