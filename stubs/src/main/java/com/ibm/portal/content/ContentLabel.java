// Stand-in for the WebSphere Portal API type: a label node of the content model.
package com.ibm.portal.content;

public interface ContentLabel extends ContentNode {
}
