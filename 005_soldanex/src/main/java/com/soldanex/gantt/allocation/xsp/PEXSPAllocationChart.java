/*
 * Serves an allocation chart on the server side, backed by a PEXSPAllocationChartModel that each
 * initData variant builds fresh and installs in place of the current model. initLocale must run
 * first, because the initData variants hand the NLS bundle it sets to the model's init.
 * applyCommand switches the display mode (0 single project, 1 cross project, 2 all projects, 3 all
 * projects without tasks). That mode then drives the chart type string, the detail-page URLs, the
 * table columns and the image tiling. NLS bundles are cached per locale in a static map that all
 * instances share.
 */
package com.soldanex.gantt.allocation.xsp;

import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.ProjectContext;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.allocation.AllocationChart;
import com.soldanex.gantt.allocation.AllocationsNode;
import com.soldanex.gantt.allocation.IAllocationGlobalContext;
import com.soldanex.gantt.allocation.ResourceAllocationsNode;
import com.soldanex.gantt.allocation.renderer.AllocationNodeRenderer;
import com.soldanex.gantt.treetable.TGTreeTableModel;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.gantt.xsp.IXSPGanttChart;
import com.soldanex.gantt.xsp.UXSPGanttChart;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.util.NLSBundle;

import java.awt.image.BufferedImage;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.jfree.chart.plot.CategoryPlot;

public class PEXSPAllocationChart extends AllocationChart implements IXSPGanttChart {
	
	/**
	 * Chart type keys returned by getChartType and sent as ganttChartType in detail URLs.
	 */
	public static final String CHART_TYPE_PROJECT_ALLOCATIONS = "project_allocation";
	public static final String CHART_TYPE_ALLOC_BY_RESOURCE = "resources_allocation";
	public static final String CHART_TYPE_SIMPLE_RESOURCE_ALLOC = "simple_resource_allocation";

	/**
	 * Cache of loaded NLS bundles
	 */
	private static final Map<Locale, NLSBundle> nlsBundlesCache = new HashMap<Locale, NLSBundle>();


	/**
	 * Plain copy of one ValueInterval, as returned by getAllocationIntervalsOfNode.
	 */
	public static class IntervalData {
		public long start;
		public long end;
		public int value;
	}
	
	/**
	 * The renderer's waveui mode is switched on only when the property parses to true, and a
	 * missing property parses to false. The double cast requires a CategoryPlot whose renderer is
	 * an AllocationNodeRenderer.
	 */
	protected void initChart() {
		super.initChart();
		if(Boolean.parseBoolean(PEUtil.galnotroProperties.getProperty("galnotro.gantt.allocations.waveui")))
		{
			((AllocationNodeRenderer)((CategoryPlot)chart.getPlot()).getRenderer()).setWaveui(true);	
		}
	}
	
	/**
	 * Null arguments fall back to JVM defaults, but formatLocale falls back to the resolved
	 * locale. For example, initLocale(null, null, tz) sets both locale and formatLocale to the
	 * default locale.
	 */
	public void initLocale(Locale locale, Locale formatLocale, TimeZone timeZone) {
		this.locale = (locale==null)?Locale.getDefault():locale;
		this.timeZone = (timeZone==null)?TimeZone.getDefault():timeZone;
		this.formatLocale = (formatLocale==null)?this.locale:formatLocale;
		
		// The bundle depends only on the resolved locale and is served from the shared cache.
		nlsBundle = createNLSBundle(this.locale);
	}

	/**
	 * Builds the model for explicit lists of projects and resources, and initializes it with the
	 * bundle from the last initLocale call.
	 */
	public void initData(String[] allProjectIds, String[] resourceDns,
			String reservProjects, Context ctx, TDBSession dbSession,Date serverDate) throws Exception{
			PEXSPAllocationChartModel ganttChartModel = new PEXSPAllocationChartModel(allProjectIds,resourceDns,reservProjects);
			ganttChartModel.init(ctx, dbSession,serverDate,nlsBundle);
			this.setModel(ganttChartModel);
	
	}

	public void initData(String projectId, String userDN, boolean singleProject,
			Context ctx, TDBSession dbSession, Date serverDate) throws Exception{
		
		PEXSPAllocationChartModel ganttChartModel = new PEXSPAllocationChartModel(projectId,userDN,singleProject) ;
		ganttChartModel.init(ctx, dbSession,serverDate,nlsBundle);
		this.setModel(ganttChartModel);
	}
	
	/**
	 * Resource-centred variant that builds the model without a project list.
	 */
	public void initDataByResource(String[] resourcesDns,
			String reservProjects, Context ctx, TDBSession dbSession,Date serverDate) throws Exception{
		PEXSPAllocationChartModel ganttChartModel = new PEXSPAllocationChartModel(resourcesDns,reservProjects);
		ganttChartModel.init(ctx, dbSession,serverDate,nlsBundle);
		this.setModel(ganttChartModel);
	}

	/**
	 * Lookup and insert both happen under one lock on the shared map, so concurrent charts for the
	 * same locale create the bundle only once. The code here never removes entries.
	 */
	protected NLSBundle createNLSBundle(Locale locale) {
		synchronized (nlsBundlesCache) {
			NLSBundle bundle = nlsBundlesCache.get(locale);
			
			if (bundle == null) {
				bundle = super.createNLSBundle(locale);
				nlsBundlesCache.put(locale, bundle);
			}
			
			return bundle;
		}
	}
	
	/**
	 * Returns the relative details-page URL for a row, or null when the row has none. Task rows
	 * always get a URL built from their project, site and doc id. Allocation rows get one only
	 * when they carry intervals.
	 */
	protected String getDetailsURL(TGNode node) {
		if (node instanceof GanttTask) {
			// Task nodes must carry a ProjectContext, or this cast throws.
			String id = ((ProjectContext) node.getNodeContext()).getProjectId();
			return "/galnotro/schedule/pe_schedule_ganttnode_details.xsp?ganttProjectId="+id
					+"&ganttSiteId="
					+(((ProjectContext) node.getNodeContext()).getGlobalContext() .getSiteId())
					+"&ganttChartType="+getChartType()
					+"&ganttNodeIsTask=true"
					+"&docId="+node.getDocId();
					 
		}else if (node instanceof AllocationsNode){
			// display mode 0: single project
			boolean crossProjects =  (0 != ((IAllocationGlobalContext)node.getGlobalContext()).getDisplayMode());
			// In mode 0 a resource-level row links to nothing. In modes 1 to 3 it goes on to the
			// interval check.
			if ( !crossProjects && node instanceof ResourceAllocationsNode )
				return null;
			ValueIntervals intervals = ((AllocationsNode) node).getIntervals();
			// Absent or empty intervals leave nothing to detail, so control falls through to the
			// final null.
			if (intervals != null && !intervals.isEmpty()) {
				StringBuilder sb = new StringBuilder("/galnotro/schedule/pe_schedule_allocation_details.xsp?");
				String resID = node.getDescription();
				// The node description serves as the node id and is URL-encoded. The site id and
				// chart type are appended without encoding.
				sb.append("ganttNodeId=").append(encodeUrlParameter(resID));
				sb.append("&ganttSiteId=").append(model.getSiteId());
				sb.append("&ganttChartType=").append(getChartType());
				// With a single project, only its id is sent. Otherwise all initial project ids
				// and then all resource DNs are joined with '|' and encoded. For example, ids A
				// and B give ganttProjectId=A%7CB.
				if ( getModel().getNodeSetModel().getSingleProjectId() != null )
					sb.append("&ganttProjectId=").append(getModel().getNodeSetModel().getSingleProjectId());
				else {
					String projectsIds[] = getModel().getNodeSetModel().getInitialProjectIds();
					StringBuilder ids = new StringBuilder();
					for (int i = 0; i < projectsIds.length; i++) {
						if ( ids.length() > 0 )
							ids.append('|');
						ids.append(projectsIds[i]);
					}
					sb.append("&ganttProjectId=").append(encodeUrlParameter(ids.toString()));
					projectsIds = getModel().getNodeSetModel().getResourceDns();
					ids = new StringBuilder();
					for (int i = 0; i < projectsIds.length; i++) {
						if ( ids.length() > 0 )
							ids.append('|');
						ids.append(projectsIds[i]);
					}
					sb.append("&ganttResourceDns=").append(encodeUrlParameter(ids.toString()));
					
					// Only nodes with a project context add their own project id, and it is not
					// encoded.
					if (node.getNodeContext() instanceof ProjectContext) {
						sb.append("&ganttNodeProjectId=");
						String projId = ((ProjectContext)node.getNodeContext()).getProjectId();
						sb.append(projId);
					} 
				} 
				if (node instanceof ResourceAllocationsNode) {
					sb.append("&ganttAllocAllPrjs=true");
				} 
				sb.append("&ganttNodeResourceDn=");
				// The parent resource DN is appended for every allocation row, so
				// getParentResource must not return null here.
				sb.append(encodeUrlParameter(((AllocationsNode) node).getParentResource().getDn()));
				return sb.toString();
			} 
		}
   		return null;
	}
	/**
	 * UTF-8 is a charset every JVM must support, so the fallback to the platform-default encoder
	 * is not normally reached.
	 */
	private String encodeUrlParameter(String src) {
		String result = src;
		
		try {
			result = URLEncoder.encode(src,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			result = URLEncoder.encode(src);
		}
		
		return result;
	}
	
	public static final String DISPLAY_MODE_CMD = "displaymode";
	public static final String MODE_PARAM = "modeName";
	
	/**
	 * Handles the displaymode command itself and delegates any other non-empty command to
	 * UXSPGanttChart.applyCommand. An empty command returns an empty string. A missing or unknown
	 * mode name maps to mode 0.
	 */
	public String applyCommand(Context ctx, String cmd,Map<String, String[]> map) throws Exception {
		if (!TString.isEmpty(cmd)){ 
			if (cmd.equalsIgnoreCase(DISPLAY_MODE_CMD)) {
				try {
						String modeS = UXSPGanttChart.getParameter(map, MODE_PARAM);
						// 0: single project, 1: cross project, 2: all projects, 3: all projects without tasks
						int mode = 0;
						if (TString.equals(modeS, "crossproject")) { 
							mode = 1;  
						} else if (TString.equals(modeS, "all")) {
							mode = 2;  
						} else if (TString.equals(modeS, "allwithouttask")) {
							mode = 3;  
						}
						// The old mode is captured before switching, because it decides below
						// whether the user's saved columns must be restored.
						int oldMode = getModel().getDisplayMode();
						getModel().setDisplayMode(mode, ctx);

						((PEXSPAllocationChartModel)model).reapplyCurrentFilter();
						// Modes 1 and 3 force the fixed column set. Leaving mode 1 for mode 0 or 2
						// restores the column keys from the user's preferences for this chart
						// type.
						if ( mode == 1 || mode == 3) {
							updateTableColumnOption(TGTreeTableModel.getColumnKeyNames(true,false,false,false));
						} else if ( oldMode == 1){
							updateTableColumnOption(UXSPGanttChart.getUserPreferenceTableColumnKeyNames(ctx, getChartType()));	
						}
					return "ok";
				} catch (Exception e) {
					// Failures are logged and reported to the caller as "error" instead of being
					// thrown.
					TDiag.exception(e, "Error to show All projects allocations");
					return "error";
				}
			} else
				return UXSPGanttChart.applyCommand(this, ctx, cmd, map);
		}
		return "";
	}
	
	/**
	 * A single-project model reports project_allocation whatever the display mode. Otherwise mode
	 * 3 gives simple_resource_allocation, and modes 0 to 2 give resources_allocation.
	 */
	public String getChartType() {
		if ( getModel().getNodeSetModel().isSingleProject())
			return CHART_TYPE_PROJECT_ALLOCATIONS;
		else if ( 3 ==getModel().getDisplayMode()) {
			// all projects without tasks
			return CHART_TYPE_SIMPLE_RESOURCE_ALLOC;
		}		
			
		return CHART_TYPE_ALLOC_BY_RESOURCE;
	}
	
	public void rebuildAllFromDatabase(Context ctx) throws XMLException, TDBException, XSPException,
			GanttChartException {
		// The rebuilt tree is expanded from the root without events before the filter is
		// reapplied, and the width is recomputed only when a tree table exists.
		getModel().rebuildAllFromDatabase(ctx, nlsBundle);
		expandNodeToLevelNoEvent(getModel().getRootNode(), -1);
		((PEXSPAllocationChartModel)model).reapplyCurrentFilter();
		if ( treeTable != null )
			treeTable.computePreferredWidth();
	}

	public void refreshNodeFromDatabase(Context ctx, String uid)
			throws Exception {
		// A null context is rejected before the model is touched.
		if (ctx == null) {
			throw new Exception("Cannot update Gantt node with null context");
		}
		getModel().refreshNodeFromDatabase(ctx,uid,nlsBundle);
		if ( treeTable != null )
			treeTable.computePreferredWidth();
	}
	

	public Object[] getTasksInfoInTimeFrame(Context ctx, String userDn,
			String projectId, Date rangeStart, Date rangeEnd, boolean singleProject) {
		return getModel().getTasksInfoInTimeFrame(ctx, userDn, projectId, rangeStart, rangeEnd, singleProject);
	}

	public Object[] getTasksInfoOfAllConflict(Context ctx, String userDn,
			String projectId, boolean singleProject) {
		return getModel().getTasksInfoOfAllConflict(ctx, userDn, projectId, singleProject);
	}

	/**
	 * Copies the node's intervals in order. It returns null, never an empty array, for a null id,
	 * an unknown uid, a node that is not an allocation node, or a node with no intervals.
	 */
	public IntervalData[] getAllocationIntervalsOfNode(String nodeId) {
		if ( nodeId != null ) {
			TGNode node = getModel().getNodeSetModel().getNodeByUid(nodeId);
			if ( node != null && node instanceof AllocationsNode) {
				ValueIntervals intervals = ((AllocationsNode) node).getIntervals();
				if (intervals != null && !intervals.isEmpty()) {
					IntervalData[] result = new IntervalData[intervals.size()];
					
					for( int i = 0; i < intervals.size(); i++) {
						ValueInterval itv = intervals.get(i);
						result[i] = new IntervalData();
						result[i].start = itv.start;
						result[i].end = itv.end;
						result[i].value = itv.value;
					}
					
					return result;
				}
			}
		}
		return null;
	}

	protected BufferedImage imgCreateBufferedImage(int width, int height,
			int imageType) {
		// The requested image type is ignored, and the image always uses 16-bit 565 RGB pixels.
		return new BufferedImage(width, height, BufferedImage.TYPE_USHORT_565_RGB);
	}
	
	protected int imgGetMinVisibleRows() {
		// In mode 3 the minimum number of visible rows drops to 1.
		return (getModel().getDisplayMode() == 3)?1:super.imgGetMinVisibleRows();
	}

	public int imgGetRowCountPerTile() {
		
		// In mode 3 every row fits into a single tile.
		return (getModel().getDisplayMode() == 3)?Integer.MAX_VALUE:super.imgGetRowCountPerTile();
	}

	/**
	 * Narrows the inherited model field. The shown initData paths always install a
	 * PEXSPAllocationChartModel.
	 */
	public PEXSPAllocationChartModel getModel() {
		return (PEXSPAllocationChartModel )model;
	}
}
