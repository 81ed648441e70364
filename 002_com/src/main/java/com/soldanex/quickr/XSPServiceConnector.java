/*
 * Connector built from a Context: it wraps the context's servlet request and targets the REST base
 * URL that QuickrUtil derives from the same context.
 */
package com.soldanex.quickr;

import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServletServiceConnector;

public class XSPServiceConnector extends ServletServiceConnector implements IServiceConnector {
    public XSPServiceConnector(Context context) {
        super(QuickrUtil.getHttpServletRequest(context));
        super.setBaseUrl(computeTargetBaseUrl(context));
    }
    
    private String computeTargetBaseUrl(Context context) {
        return QuickrUtil.getQuickrServerBaseRestUrl(context);
    }
}
