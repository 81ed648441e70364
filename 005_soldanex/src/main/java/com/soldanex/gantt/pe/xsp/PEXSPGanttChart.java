package com.soldanex.gantt.pe.xsp;

import com.soldanex.gantt.GanttChartModel;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.xsp.XSPGanttChart;
import com.soldanex.gantt.xsp.XSPGanttChartModel;
import com.soldanex.util.NLSBundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PEXSPGanttChart extends XSPGanttChart {

	/**
	 * NLS bundles index by locale.
	 */
	private final static Map<Locale,NLSBundle> nlsBundlesCache = new HashMap<Locale,NLSBundle>();
	
	
	@Override
	protected XSPGanttChartModel createModel(String siteId, String mainProjectId) {
		return new PEXSPGanttChartModel(siteId, mainProjectId);
	}
	
	@Override
	protected NLSBundle createNLSBundle(Locale locale) {
		// This method could be called from multiple threads thus:
		// Get the cached bundle for the requested locale if any,
		// otherwise create a bundle and cache it.
		NLSBundle nlsBundle;
		synchronized (nlsBundlesCache) {
			nlsBundle = nlsBundlesCache.get(locale);
			if (nlsBundle == null) {
				// No bundle cached yet for this locale:
				nlsBundle = super.createNLSBundle(locale);
				nlsBundlesCache.put(locale, nlsBundle);
			}
		}
		return nlsBundle;
	}
	
	/**
	 * Overridden to return: /galnotro/schedule/pe_schedule_ganttnode_details.xsp?ganttProjectId=...&ganttSiteId={model.siteId}&...
	 */
	@Override
	protected String getDetailsURL(TGNode node) {
		return "/galnotro/schedule/pe_schedule_ganttnode_details.xsp?ganttProjectId=" + ((GanttNode) node).getProjectId() + "&ganttSiteId=" + ((GanttChartModel) model).getSiteId() + "&ganttChartType=" + getChartType() + "&ganttNodeId=" + node.getHierarchicalId() + "&ganttNodeIsTask=" + (node instanceof GanttTask ? "true" : "false") + "&docId=" + node.getDocId();
	}

}
