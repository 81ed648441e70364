package com.soldanex.gantt.xsp;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBServer;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.lib.Application;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.util.TDiag;
import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPException;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttChartModel;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.gantt.loading.ProjectData;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.util.Date;
import java.util.HashMap;

/**
 * Model that loads project nodes from the document database through XSPProjectDataLoader.
 * Subclasses supply initNodeContext.
 */
public abstract class XSPGanttChartModel extends GanttChartModel {
	/**
	 * Subqueries are cached per project id for the whole life of the model and are never cleared
	 * here.
	 */
	protected HashMap<String,String> viewSubQueryByProjectId = new HashMap<String,String>();		

	public XSPGanttChartModel(String siteId, String projectId) {
		super(projectId, siteId);
	}
	
	@Override
	protected XSPProjectModel createProjectModel (String projectId) {
		return new XSPProjectModel(globalContext, projectId);
	}

	/**
	 * Inits the model. This should be the one and only method that will do all the initialization of the Model
	 *
	 * @param The context to use
	 * @param The current DB session
	 * @param The data date
	 * @param The NLS bundle
	 */
	public void init (Context ctx, TDBSession db, Date dataDate, NLSBundle nlsBundle)
	throws TDBException, XSPException, GanttChartException 
	{
		//first init the node context
		initNodeContext(db, dataDate, nlsBundle);

		//then do specific intitalization here
		String projectId = getMainProjectModel().getProjectId();
		// Runs after initNodeContext. The loader uses the bundle held by globalContext, not the
		// nlsBundle parameter.
		String viewSubQuery = getViewSubQuery(ctx, projectId);
		XSPProjectDataLoader loader = new XSPProjectDataLoader(db, getSiteId());
		ProjectData loadInfo = loader.loadAllNodes(projectId, viewSubQuery, globalContext.getNLSBundle());
		initData(loadInfo);
		// Percent complete is always shown for the main project unless a subclass overrides this.
		initShowPercentComplete(ctx);
	}
	
	/**
	 * Task series are reset before the data is loaded, so a re-init starts empty.
	 */
	protected void initData (ProjectData loadInfo)
	{
		//reset the tasks series for the init
		resetTaskSeriesForInit();
		((XSPProjectModel)nodeSetModel).initData (loadInfo);
	}
	
	public TGNode loadSubproject (Context ctx, GanttWBS node)
	throws GanttChartException 
	{
		try {
			// ctx must not be null, since its DB session is used for loading.
			String projectId = node.getSubProject().getId();
			String viewSubQuery = getViewSubQuery(ctx, projectId);
			XSPProjectDataLoader loader = new XSPProjectDataLoader(ctx.getDBSession(), getSiteId());
			ProjectData loadInfo = loader.loadAllNodes(projectId, viewSubQuery, globalContext.getNLSBundle());
			XSPProjectModel model = createProjectModel(projectId);
			model.initData(loadInfo);
			// Registered under its project id, replacing any earlier model for the same id.
			projectModels.put(projectId, model);
			TGNode subprojectRoot = model.getRootNode();
			// The subproject root is attached under the WBS and both are expanded. The root is
			// returned so the expand command can select it.
			node.addSubtask(subprojectRoot);
			expandNode(node);
			expandNode(subprojectRoot);
			return subprojectRoot;
		} catch (GanttChartException ex) {
			ex.printStackTrace();
			throw ex;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new GanttChartException("Error loading subproject", ex);
		}
	}

	/**
	 * Reloads all project data queried from the DB and inits any needed structures
	 *
	 * @param the context to use. Could be null...
	 * @param The NLS bundle
	 */
	public void rebuildAllFromDatabase (Context context, NLSBundle nlsBundle)
	throws TDBException, XSPException, GanttChartException
	{
		// With a context, the caller's session is used and not closed here. Without one, a session
		// and server are opened and both closed. Errors on that path are logged and thrown again.
		// fireStructureChanged runs in both cases.
		if (context != null) {
			TDBSession dbSession = context.getDBSession();
			init(context, dbSession, globalContext.getCurrentDate(), nlsBundle);
		}
		else {        
			TDBSession dbSession = null; 
			TDBServer server = null;
			try {
				server = Application.getDBServer(null);
				dbSession = server.createSession(new DirectoryUser(System.getProperty("gantt.db.user", "USERNAME_PLACEHOLDER"), System.getProperty("gantt.db.password")) );        
				init(context, dbSession, globalContext.getCurrentDate(), nlsBundle);
			} catch (Exception ex) {
				TDiag.exception(ex, "Could not rebuild all the graph with data from database");				
				throw ex;
			} finally {
				if(dbSession != null) dbSession.close();
				if(server != null) server.close();
			}        	
		}
		fireStructureChanged();
	}
					
	/**
	 * Gets the node from the database with the given node id and refills the node with fresh data
	 * 
	 * @param the Context to use
	 * @param The nodeId to relead
	 * @throws Exception
	 */
	protected GanttNode refreshNodeFromDatabase(Context context, String nodeDocId) throws Exception{
		if(context == null) throw new Exception("Cannot update Gantt node with null context");
		
		// The node must already be in the model and have a project id.
		GanttNode node = (GanttNode)getNodeByDocId(nodeDocId);
		String projectId = node.getProjectContext().getProjectId();
		if (UString.isEmpty(projectId)) {
			throw new Exception("Cannot access project infor of the node");
		}

		ProjectModel projectModel = getProjectModel(projectId);
		TDBSession dbSession = context.getDBSession();
		TDBDatabase dbHandle = dbSession.openDatabase("tg_pe_schedule");		
		TDBView view = null;
		TDBViewEntryCollection nodeDataCollection = null;
		try{
            String subQuery = getViewSubQuery(context, projectId);
            //quotes in the id are doubled so it stays inside the string literal
            String quotedDocId = nodeDocId.replace("'", "''");
            // Narrows the project's subquery to one document, e.g. an id a'b becomes "... AND
            // fbdocid = 'a''b'".
            if (UString.isEmpty(subQuery)) 
                subQuery = "fbdocid = '" + quotedDocId + "'";
            else 
    			subQuery += " AND fbdocid = '" + quotedDocId + "'";

			view = dbHandle.openView("alltasksandwbsforgantt", subQuery);
			nodeDataCollection = view.getAllEntries();
			if (nodeDataCollection.getFirstEntry() == null) {
				throw new Exception("Cannot find the node data in the database");
			}
			XSPProjectDataLoader loader = new XSPProjectDataLoader(dbSession, getSiteId());
			// Only the first matching entry is loaded.
			NodeData nodeData = loader.loadNodeData(nodeDataCollection.getFirstEntry());
			return ((XSPProjectModel)projectModel).refreshNodeFromDatabase(nodeData, nodeDocId);
		} finally {
			// Resources are closed in reverse order of opening, including the database handle.
			if (nodeDataCollection != null) nodeDataCollection.close();
			if (view != null) view.close();
			if (dbHandle != null) dbHandle.close();	
		}
	}

	/**
	 * Builds the view sub query of a project, cached by project id
	 */
	protected String getViewSubQuery (Context ctx, String projectId)	
	throws XSPException 
	{
		// Built once per project id, e.g. "projectid = 'P1' AND siteid = 'S1'".
		String subQuery = viewSubQueryByProjectId.get(projectId);
		if (subQuery == null) {
			subQuery = "projectid = '" + projectId + "' AND siteid = '" + getSiteId() + "'";
			viewSubQueryByProjectId.put(projectId, subQuery);
		}
		return subQuery;
	}
	
	protected void initShowPercentComplete(Context context) {
		getMainProjectModel().getProjectContext().setShowPercentComplete(true);
	}
	
	/** 
	 * Init the project information and user infos... 
	 *
	 * @param The current DB session
	 * @param The data date
	 * @param The NLS bundle
	 * @exception Exception thrown while creating the XSPProject from the dbdatabase
	 */
	protected abstract void initNodeContext(TDBSession db, Date dataDate, NLSBundle nlsBundle)
	throws TDBException, GanttChartException;

}
