// Stand-in for the WebSphere Portal API type: a page node of the content model.
package com.ibm.portal.content;

public interface ContentPage extends ContentNode {
}
