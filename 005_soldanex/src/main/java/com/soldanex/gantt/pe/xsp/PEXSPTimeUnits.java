/*
 * Keeps one PETimeUnits per NLS bundle in a shared map, so all callers passing the same bundle get
 * the same unit objects.
 */
package com.soldanex.gantt.pe.xsp;

import com.soldanex.gantt.pe.PETimeUnits;
import com.soldanex.util.NLSBundle;

import java.util.HashMap;

/**
 * PETimeUnits that caches instances per NLS bundle.
 *
 */
public class PEXSPTimeUnits extends PETimeUnits {
	
	public static final HashMap<NLSBundle,PETimeUnits> cache = new HashMap<NLSBundle,PETimeUnits>();
	
	public static PETimeUnits get(NLSBundle nlsBundle) {
		// Lookup and insertion share one lock, so concurrent callers never create two instances
		// for the same bundle.
		synchronized (cache) {
			PETimeUnits timeUnits = cache.get(nlsBundle);
			if (timeUnits == null) {
				timeUnits = new PEXSPTimeUnits(nlsBundle);
				cache.put(nlsBundle, timeUnits);
			}
			return timeUnits;
		}
	}
	
	protected PEXSPTimeUnits(NLSBundle nlsBundle) {
		super(nlsBundle);
	}

}
