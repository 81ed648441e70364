/*
 * Subclasses FilesConnection without adding behaviour; its constructor only hands the connector
 * upward.
 */
package com.soldanex.lc.test;

import com.soldanex.lc.FilesConnection;
import com.soldanex.lotus.IServiceConnector;

public class CCMFilesConnection extends FilesConnection {

  public CCMFilesConnection(IServiceConnector serviceConnector) throws Exception {
    super(serviceConnector);
  }

}
