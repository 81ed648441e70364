/*
 * Resolves resource DNs to Resource objects by looking up each user's common name through a newly
 * opened database session, which is closed before returning.
 */
package com.soldanex.gantt.pe.xsp;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.xsp.XSPProjectModel;
import com.soldanex.pe.user.UserCache;

/**
 * Overrides method which gets resources informations from database.
 */
public class PEXSPProjectModel extends XSPProjectModel {

	public PEXSPProjectModel(GlobalContext globalContext, String projectId) {
		super(globalContext, projectId);
	}

	@Override
	public Resource[] getResources(String[] resDNs) {
		// Each resource DN is resolved one by one.
		Resource[] ret = new Resource[resDNs.length];
		TDBSession session = null;
		try {
			session = Application.getDBServer(null).createSession();
			// The output keeps the input order; if a lookup throws, that entry and all later ones
			// stay null and the partly filled array is still returned.
			for (int i = 0 ; i < resDNs.length ; i++) {
				String resCN = UserCache.getUserCn(session, resDNs[i]);
				ret[i] = new Resource(resCN, resDNs[i]);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (session != null) {
				try {
					session.close();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}
	
}
