/*
 * Reads the tasks and WBS rows of a project schedule from a document database view and turns each
 * view entry into a NodeData, which it collects in a ProjectData. loadAllNodes opens the database,
 * then the view, then the entry collection. It loads the column indexes and walks the entries in
 * view order, calling loadNodeData for each one. Available memory is checked before anything opens
 * and again after each batch of entries, and the finally block closes whatever was opened. The
 * forAllocations flag must be set before loading, because loadNodeData reads it for every entry.
 */
package com.soldanex.gantt.xsp;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.util.TString;
import com.soldanex.gantt.ChartModelUtil;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.gantt.loading.ProjectData;
import com.soldanex.pe.project.ProjectInfo;
import com.soldanex.pe.schedule.GanttViewUtil;
import com.soldanex.project.NameId;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.galnotro.cache.CacheUtil;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.util.ArrayList;

public  class
     XSPProjectDataLoader
{
	/**
	 * Sets the batch size for memory checks. The check fires once the counter exceeds this value,
	 * so it runs after every 1001 entries, not every 1000.
	 */
	protected static final int NB_LOOP_CHECK_MEMORY = 1000;
	private String siteId;

	private TDBSession dbSession;	
	/**
	 * When true, loadNodeData never reads the predecessor columns. The node's predecessors then
	 * stay at NodeData's default.
	 */
	private boolean forAllocations;
	
	public 
		XSPProjectDataLoader
	(
		TDBSession pDbSession,
		String pSiteId
	)
	{
		super();
		dbSession = pDbSession;
		siteId = pSiteId;
	}
	
	public boolean isForAllocations() {
		return forAllocations;
	}

	public void setForAllocations(boolean forAllocations) {
		this.forAllocations = forAllocations;
	}

	public ProjectData
			loadAllNodes
		(
			final String pProjectId, 
			final String pUserDn, 
			final NLSBundle nlsBundle
		)
		throws 	TDBException, GanttChartException
	{
		// Runs before the try block, so if it throws, nothing has been opened that would need
		// closing.
		ChartModelUtil.checkEnoughAvailableMemory(nlsBundle);		
        TDBDatabase db = null ;
        TDBView vue = null ;
        TDBViewEntryCollection ec = null;
        try {
    		db = dbSession.openDatabase("tg_pe_schedule") ;
    		// An empty user DN opens the view with no key argument. Otherwise the DN is passed as
    		// an extra argument to openView.
    		if( TString.isEmpty(pUserDn) )
        		vue = db.openView("alltasksandwbsforgantt");
    		else // list of task where pUserDn is a resource
        		vue = db.openView("alltasksandwbsforgantt", pUserDn);
        	
        	
        	ProjectData projectData = new ProjectData();
        	projectData.siteId=siteId;
        	projectData.projectId=pProjectId;
        	projectData.nodes = new ArrayList<>();
        	// Load column position
        	GanttViewUtil.loadColumnIndexes(vue);
        	final 	int NB_ENTRIES_FOR_MEMORY = NB_LOOP_CHECK_MEMORY;
        	int nbXMl = 0;        
            ec = vue.getAllEntries() ;
            if (ec != null) {
                TDBViewEntry entry = ec.getFirstEntry() ;
                while (entry != null){
                	NodeData nodeD = loadNodeData(entry);
        			projectData.nodes.add(nodeD) ;        		 			
        			nbXMl++;
                    entry = ec.getNextEntry() ;
            		// Worked count: nbXMl reaches 1001 after entry 1001, the check runs, and the
            		// counter resets to 0. A view with 1000 or fewer entries gets only the check
            		// made at the start of the method.
            		if( NB_ENTRIES_FOR_MEMORY < nbXMl ){
            			ChartModelUtil.checkEnoughAvailableMemory(nlsBundle);
            			nbXMl = 0;
            		}
                }
            }        
    		return projectData;
        } finally {
        	if( ec != null )
        	{
        		ec.close();
        	}
        	if( vue != null )
        	{
        		vue.close();
        	}
        	if( db != null )
        	{
        		db.close() ;	
        	}
        }
	}

	public NodeData
			loadNodeData( TDBViewEntry entry )
		throws
			TDBException
	{
		NodeData nodeData  = new NodeData();
		
		nodeData.docId = entry.getId();
		nodeData.hierarchicalId = entry.getString(GanttViewUtil.HIERARCHICAL_ID_COL_INDEX);
		nodeData.uid = entry.getString( GanttViewUtil.UID_COL_INDEX );
		nodeData.name = entry.getString(GanttViewUtil.NAME_COL_INDEX);
		nodeData.startDate = entry.getDate(GanttViewUtil.STARTDATE_COL_INDEX);
		nodeData.endDate = entry.getDate(GanttViewUtil.ENDDATE_COL_INDEX);
		nodeData.resourceDns = entry.getStrings(GanttViewUtil.RESOURCE_DN_COL_INDEX);
		nodeData.resourceUnits = entry.getIntegers(GanttViewUtil.RESOURCE_UNITS_COL_INDEX);
		if( !forAllocations )
		{
			// The predecessor columns are parallel arrays: the i-th uid pairs with the i-th type,
			// lag and lag format. The other three arrays must hold at least as many elements as
			// predUids, or indexing throws.
			String[] predUids = entry.getStrings(GanttViewUtil.PREDECESSOR_ID_COL_INDEX);
			if (predUids != null && predUids.length > 0) {
				String[] predTypes = entry.getStrings(GanttViewUtil.PREDECESSOR_TYPE_COL_INDEX);
				int[] lags = entry.getIntegers(GanttViewUtil.PREDECESSOR_LAG_COL_INDEX);
				int[] lagFormats = entry.getIntegers(GanttViewUtil.PREDECESSOR_LAGFORMAT_COL_INDEX);
				ArrayList<Predecessor> predecessors = new ArrayList<Predecessor>();
				for (int i = 0; i < predUids.length; i++) {
					String type = predTypes[i];
					// The type text from the view is converted to Predecessor's integer type code
					// before the Predecessor is built.
					int t = Predecessor.predecessorTypeAsInt(type);
					Predecessor p = new Predecessor(predUids[i], t, lags[i], lagFormats[i]);
					predecessors.add(p);
				}
				nodeData.predecessors = predecessors;
			}
		}
		nodeData.percentComplete = entry.getDouble( GanttViewUtil.PERCENT_COMPLETE_COL_INDEX );
		nodeData.status = entry.getString( GanttViewUtil.STATUS_COL_INDEX );
		// A non-empty subproject id makes this node a link to another project. Its display name
		// comes from the ProjectInfo cache; when no ProjectInfo is found, the NameId holds a null
		// name together with the id.
		String subprojectId = entry.getString( GanttViewUtil.SUBPROJECT_ID_COL_INDEX );
		if( !UString.isEmpty( subprojectId) )
		{
			ProjectInfo subprojectInfo = CacheUtil.getProjectInfo( dbSession, siteId, subprojectId);
			nodeData.subProject = new NameId( subprojectInfo == null ? null : subprojectInfo.getName(), subprojectId);
			nodeData.subprojectOptions = entry.getString( GanttViewUtil.SUBPROJECT_OPTIONS_COL_INDEX );		
		}
		return nodeData;
	}
	

	
	/**
	 * Dump the current memory info on STDOUT
	 * @param msg prefix of the printed line
	 * @param gc run the garbage collector first
	 */
	static public void
			dumpMemoryInfo(final String msg, boolean gc  )
	{

		// Run GC to get correct results
		if( gc )
		{
			System.gc();
			try {
				Thread.sleep(20);
			} catch (Throwable e) {			}
			System.gc();
		}
		long max  = Runtime.getRuntime().maxMemory();
		long count  = Runtime.getRuntime().totalMemory();
		
		// Free heap is the part never allocated (max minus total) plus the free part of the
		// allocated heap. For example, max 512 MB, total 200 MB and free 50 MB give 362 MB.
		long available = max - count + Runtime.getRuntime().freeMemory();
		System.out.println( msg+"xxxxxxx available Memory = "+available);
	}
	
}
