/*
 * Extends the allocation node-set model so that resource DNs are resolved to Resource objects.
 * getResources opens its own database session, reads each user's common name through UserCache,
 * and closes the session when it is done.
 */
package com.soldanex.gantt.allocation.xsp;

import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.Application;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.allocation.AllocationNodeSetModel;
import com.soldanex.pe.user.UserCache;

public class PEXSPAllocationNodeSetModel  extends AllocationNodeSetModel {


	public PEXSPAllocationNodeSetModel(GlobalContext globalContext,
			String[] projectIds, String[] resourceDns) {
		super(globalContext,projectIds,resourceDns);
	}
	
	public PEXSPAllocationNodeSetModel(GlobalContext globalContext,
			String projectId) {
		super(globalContext,projectId);
	}
	
	public Resource[] getResources(String resourcesDns[]) {
		// The result has one slot per DN, in input order.
		Resource[] resources = new Resource[resourcesDns.length];
		TDBSession session = null;
		try {
			session = Application.getDBServer(null).createSession();
			for (int i = 0; i < resourcesDns.length; i++) {
				String resourceCn = UserCache.getUserCn(session, resourcesDns[i]) ;
				resources[i] = new Resource(resourceCn, resourcesDns[i]);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			// The session is closed even when a lookup throws, and it is skipped only if creating
			// it failed.
			if ( session != null ) {
				session.close();
			}
		}
		return resources;
	}

	
}
