/*
 * Supplies the values that report formulas ask for about a scheduling and timesheet project:
 * actual dates, planned and actual progress, planned, actual and remaining work, task counts by
 * status, per-resource hours, user names and comment threads. Several helpers load every entry of
 * a filtered view as one JDOM document and cache it in context.scriptVar under
 * "viewDoc_<view>_<siteId>_<projectId>", so later formula calls with the same context, site and
 * project reuse it instead of reopening the database. Most public methods take the site from
 * context.site.id. Hour totals are turned into milliseconds and passed to
 * ScheduleComputation.getDurationInDurationFormat with the argument 7. A separate path, main then
 * generateNlsFiles, appends missing label keys to the French and English label documents.
 */
package com.soldanex.pe.reporting.def;

import com.norrivex.FlowBuilder;
import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBDocumentCollection;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.lib.Application;
import com.norrivex.lib.I18n;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.soldanex.pe.reporting.PEReportFormulaContext;
import com.soldanex.pe.schedule.ScheduleComputation;
import com.soldanex.pe.schedule.ScheduleUtil;
import com.soldanex.pe.timesheet.TimeSheetUtil;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Date;

import org.jdom.Document;
import org.jdom.Element;

public class DataSourceDefUtil {
	
	public static final String ALLTASKSBYWBS_VIEW = "alltasksandwbsbysiteidprojectidwbssortedidandwbsid2";
	public static final String ALLTASKS_VIEW = "alltasksbywbsidwbssubidandid";
	public static final String ALLTASKSANDWBSFORGANTT_VIEW = "alltasksandwbsforgantt";
	public static final String ALLTIMESHEETS_VIEW = "alltimesheetsbysiteidprojectidandtaskid";
	/**
	 * Shared prefix of every scriptVar cache key; because site and project ids are part of the
	 * key, each site and project pair gets its own cached document.
	 */
	public static final String VIEWDOC_PREFIX ="viewDoc_";
	
	public static final String ALLTASKSESTIMATEDTIME_VIEW = "alltasksandestimatedhrsbywbssortedidwbsidandwbssubid";

	/**
	 * Returns the cached task document or loads it from tg_pe_schedule; the cache is written only
	 * after a successful load, so a failed load leaves no entry and the next call tries again.
	 */
	private static Document getAllTasksByWbsViewDoc(PEReportFormulaContext context, TDBSession docDBSession, String siteId, String projectId) throws Exception {		
		String key = VIEWDOC_PREFIX+ALLTASKSBYWBS_VIEW+"_"+siteId+"_"+projectId;
		Document viewDoc = (Document) context.scriptVar.get(key);
		
		if(viewDoc==null){
			TDBDatabase scheduleDb = null;
			TDBView allTasksView = null;
			try{			
				scheduleDb = docDBSession.openDatabase("tg_pe_schedule");
				// The filter is built by concatenation, e.g. projectId "P1" and siteId "S1" give
				// projectid='P1' AND siteid='S1'.
				allTasksView = scheduleDb.openView(ALLTASKSBYWBS_VIEW, new StringBuilder().append("projectid='").append(projectId).append("' AND siteid='").append(siteId).append("'").toString());
				viewDoc = allTasksView.getAllEntriesAsDocument();
				context.scriptVar.put(key, viewDoc);
			}finally{
				if(allTasksView!=null){
					allTasksView.close();
				}
				if(scheduleDb!=null){
					scheduleDb.close();
				}
			}
		}		
		
		return viewDoc;
	}
	
	/**
	 * Same caching pattern as the task loader, with a status filter that depends on the site's
	 * setting for submitted hours. The cache key does not include that choice, so a cached
	 * document keeps whichever filter was in force when it was first loaded in this context.
	 */
	private static Document getAllTimesheetsViewDoc(PEReportFormulaContext context, TDBSession docDBSession, String siteId, String projectId) throws Exception {		
		String key = VIEWDOC_PREFIX+ALLTIMESHEETS_VIEW+"_"+siteId+"_"+projectId;
		Document viewDoc = (Document) context.scriptVar.get(key);
		if(viewDoc==null){
			TDBDatabase timesheetDb = null;
			TDBView allTimesheetsView = null;
			try{
				timesheetDb = docDBSession.openDatabase("tg_pe_timesheet");
				StringBuilder sb = new StringBuilder();
				sb.append("projectid='").append(projectId).append("' AND siteid='").append(siteId).append('\'');
				if(TimeSheetUtil.isComputeSubmittedHours(docDBSession, siteId)){
					// For projectId "P1" and siteId "S1" the whole filter becomes projectid='P1'
					// AND siteid='S1' and (status='Approved' or status='Submitted').
					sb.append(" and (status='Approved' or status='Submitted')");
				}else{
					sb.append(" and status='Approved'");
				} 
				
				allTimesheetsView = timesheetDb.openView(ALLTIMESHEETS_VIEW, sb.toString());
				viewDoc = allTimesheetsView.getAllEntriesAsDocument();
				context.scriptVar.put(key, viewDoc);
			}finally{
				if(allTimesheetsView!=null){
					allTimesheetsView.close();
				}
				if(timesheetDb!=null){
					timesheetDb.close();
				}
			}
		}		
		
		return viewDoc;
	}

	public static Date getProjectActualEndDate(PEReportFormulaContext context, TDBSession docDBSession, Document project) throws Exception {
		// The project id comes from the project document and is used both for the cache key and
		// for the schedule query.
		String projectId = JDom.getStringValue(project, "/project/id");
		return ScheduleUtil.getProjectActualEndDate(docDBSession, getAllTasksByWbsViewDoc(context, docDBSession, context.site.id, projectId), context.site.id, projectId);	
	}

	public static Date getProjectActualStartDate(PEReportFormulaContext context, TDBSession docDBSession, Document project) throws Exception {
		String projectId = JDom.getStringValue(project, "/project/id");
		return ScheduleUtil.getProjectActualStartDate(getAllTasksByWbsViewDoc(context, docDBSession, context.site.id, projectId));		
	}
	/**
	 * Unlike the date methods, the progress methods below do not go through the scriptVar cache
	 * here and pass the ids straight to ScheduleUtil.
	 */
	public static double getExpectedProgressForWBS(PEReportFormulaContext context,TDBSession docDBSession, String projectId, String wbsId) throws Exception {
		return ScheduleUtil.getPlannedPercentage(docDBSession, context.site.id, projectId, wbsId);	
	}

	public static double getActualProgressForWBS(PEReportFormulaContext context,TDBSession docDBSession, String projectId, String wbsId) throws Exception {
		return ScheduleUtil.getActualPercentage(docDBSession, context.site.id, projectId, wbsId);
	}
	
	public static double getExpectedProgressForTask(PEReportFormulaContext context, TDBSession docDBSession, String projectId, String wbsId, int taskId) throws Exception {
		return ScheduleUtil.getPlannedPercentage(docDBSession, context.site.id, projectId, wbsId, taskId);	
	}
	
	public static double getProjectPlannedWorkInDays(PEReportFormulaContext context,TDBSession docDBSession, String projectId) throws Exception {
		// WBS "1" is treated as the project root; its work field holds the total planned hours.
		Document wbs1 = getProjectWBSRoot(context, docDBSession, projectId) ;
		if(wbs1!=null){
			double workInHours = JDom.getDoubleValue(wbs1, "/wbs/work");
			ScheduleComputation sc = new ScheduleComputation(docDBSession, context.site.id, projectId, false);
			// Hours become milliseconds before formatting, e.g. 7.5 h gives 27,000,000 ms; the
			// long cast drops any fraction of a millisecond. Without a root WBS the method returns
			// 0.
			return sc.getDurationInDurationFormat((long)(workInHours * 3600000L), 7);	
		}
		return 0d;		
	}
	
	/**
	 * Looks up the root WBS by the key [siteId, projectId, "1"] and returns its DOM, or null when
	 * no document matches. Nothing is cached, so each call opens and closes the schedule database.
	 */
	public static Document getProjectWBSRoot(PEReportFormulaContext context, TDBSession docDBSession, String projectId) throws TDBException {
		TDBDatabase scheduleDb = null;
		
		try{
			scheduleDb = docDBSession.openDatabase("tg_pe_schedule");
			TDBDocument root = scheduleDb.getDocumentByKey("allwbsbysiteidprojectidandwbsid", new String[]{context.site.id, projectId, "1"});
			return root==null ? null : root.getDOM();
		}finally{
			if(scheduleDb!=null){
				scheduleDb.close();
			}
		}		
	}
	

	public static double getProjectActualWorkInDays(PEReportFormulaContext context,TDBSession docDBSession, String projectId) throws Exception {
		String siteId = context.site.id;
		Document timesheetEntries = getAllTimesheetsViewDoc(context, docDBSession, siteId, projectId) ;
		
		// Sums the duration of every cached timesheet entry for the site and project; XPath sum
		// over no nodes gives 0, so a project without timesheets yields 0 days.
		double workInHours = JDom.getDoubleValue(timesheetEntries, "sum(//Entry[siteid=\""+siteId+"\" and " +
																		"projectid=\""+projectId+"\"]/duration)");
		ScheduleComputation sc = new ScheduleComputation(docDBSession, context.site.id, projectId, false);
		return sc.getDurationInDurationFormat((long)(workInHours * 3600000L), 7);
	}
	
	/**
	 * Joins user names with ", ", e.g. two DNs give "Name A, Name B"; a null array gives "". A
	 * separator is added only once the builder is non-empty, and a null element is appended as the
	 * text "null".
	 */
	public static String getCNsFromDNsAsString(PEReportFormulaContext context,String[] dns) throws Exception {
		if(dns == null) return "";
		StringBuilder sb = new StringBuilder();
		
		for(int i = 0; i < dns.length;i++){
			if(sb.length() > 0) sb.append(", ");
			sb.append(getUserCNFromDN(context,dns[i]));
		}
		
		return sb.toString();
	}
	
	/**
	 * Returns an array of the same length as the input, one name per DN in the same order; null
	 * input gives null and an empty array gives an empty array.
	 */
	public static String[] getCNFromDN(PEReportFormulaContext context,String[] dns) throws Exception {
		if(dns==null) return null;
		String[] cns = new String[dns.length];
		if(dns!=null && dns.length>0){
			for(int i=0;i<dns.length;i++){
				 cns[i]=context.util.getUserNameByDn(dns[i]);
			}
		}
		return cns;
	}
	
	public static String getUserCNFromDN(PEReportFormulaContext context,String dn) throws Exception {
		if(dn==null) return null;
		return context.util.getUserNameByDn(dn);		
	}

	/**
	 * Hours for one task, summed from the cached timesheet document; taskId is compared as a
	 * string in the XPath predicate, so it must match the stored text exactly.
	 */
	public static double getWorkedHours(PEReportFormulaContext context,TDBSession docDBSession, String projectId, String taskId) throws Exception {
		String siteId = context.site.id;
		Document allTimesheets = getAllTimesheetsViewDoc(context, docDBSession, siteId, projectId);
				
		return JDom.getDoubleValue(allTimesheets, "sum(//Entry[siteid=\""+siteId+"\" and " +
																		"projectid=\""+projectId+"\" and " +
																		"taskid=\""+taskId+"\"]/duration)");
	}
	
	public static double getActualWork(PEReportFormulaContext context,TDBSession docDBSession, String projectId, String wbsId, String taskId) throws Exception {
		return ScheduleUtil.getActualWork(docDBSession, context.site.id, projectId, wbsId, taskId, context.scriptVar);
	}

	public static double getEstimatedTimeToCompleteInDays(PEReportFormulaContext context,TDBSession docDBSession, String projectId) throws Exception {
		String siteId = context.site.id;
		// Remaining hours for root WBS "1" are converted to milliseconds, e.g. 16 h gives
		// 57,600,000 ms, before being formatted like the other day values.
		long estimatedStillTimeToCompleteProject = (long) (ScheduleUtil.getEstimatedHoursToCompleteWBS(docDBSession, siteId, projectId, "1") * 3600000L);
		ScheduleComputation sc = new ScheduleComputation(docDBSession, siteId, projectId, false);
		return sc.getDurationInDurationFormat(estimatedStillTimeToCompleteProject, 7);
	}
	
	public static double getEstimatedTimeToCompleteWBSInHours(PEReportFormulaContext context,TDBSession docDBSession, String projectId, String wbsId) throws Exception {
		return ScheduleUtil.getEstimatedHoursToCompleteWBS(docDBSession, context.site.id, projectId, wbsId);
	}
	
	/**
	 * Counts tasks with one status from a cached view document. The view is loaded and cached
	 * before the status code is checked, so even an unknown code causes that load.
	 */
	private static long getNumberOfTasksByStatus(PEReportFormulaContext context,TDBSession docDBSession, String projectId, int taskStatus) throws Exception {
		String siteId = context.site.id;
		
		String key = VIEWDOC_PREFIX+ALLTASKS_VIEW+"_"+siteId+"_"+projectId;
		Document tasks = (Document) context.scriptVar.get(key);
		if(tasks==null){
			TDBDatabase docDB = null;
			TDBView scheduleTasksView = null;
			try{
				docDB = docDBSession.openDatabase("tg_pe_schedule");
				scheduleTasksView = docDB.openView(ALLTASKS_VIEW, new StringBuilder().append("projectid='").append(projectId).append("' AND siteid='").append(siteId).append("'").toString());
				tasks = scheduleTasksView.getAllEntriesAsDocument();
				// The key is rebuilt here with the same parts as the lookup key above, so later
				// calls find the cached document.
				context.scriptVar.put(VIEWDOC_PREFIX+ALLTASKS_VIEW+"_"+siteId+"_"+projectId, tasks);
			}finally{
				if(scheduleTasksView !=null) 
					scheduleTasksView.close();
				if(docDB!=null)
					docDB.close();
			}
			
		} 			
		 		
		String status = "";
		// Maps the STATUS_ constants to stored status text, e.g. 1 gives "In Progress"; any other
		// code leaves status empty and the method returns 0.
		switch(taskStatus){	
			case 0: status = "Pending";break;
			case 1: status = "In Progress";break;
			case 2: status = "Done";break;		
		}
		
		if(!TString.isEmpty(status)){			
			// The count is the number of id values of matching entries, so an entry without an id
			// is not counted.
			return JDom.getStringValues(tasks, "//Entry[status='"+status+"']/id").length;
		}else{
			return 0;
		}		
	}
	
	/**
	 * The three wrappers pass the STATUS_ constants declared further down, which match the switch
	 * cases above.
	 */
	public static long getNumberOfPendingTasks(PEReportFormulaContext context,TDBSession docDBSession, String projectId) throws Exception {
		return getNumberOfTasksByStatus(context,docDBSession, projectId, STATUS_PENDING);
	}
	public static long getNumberOfInProgressTasks(PEReportFormulaContext context,TDBSession docDBSession, String projectId) throws Exception {
		return getNumberOfTasksByStatus(context,docDBSession, projectId, STATUS_INPROGRESS);
	}	
	public static long getNumberOfDoneTasks(PEReportFormulaContext context,TDBSession docDBSession, String projectId) throws Exception {
		return getNumberOfTasksByStatus(context,docDBSession, projectId, STATUS_DONE);
	}
	
	public static double getResourceWorkInHours(PEReportFormulaContext context,TDBSession docDBSession, String projectId, String taskId, String resDN) throws Exception {
		String siteId = context.site.id;
		/*
		 * Retrieve tasks and resources for each task. 
		 */
		String[] tasks = docDBSession.getLookupValues("tg_pe_schedule", "alltasksandwbsbysiteidprojectididandresourcedn", 
				siteId+'|'+projectId+'|'+taskId, "resourcedn|work");
		
		double dur = 0d;
		
		if(tasks != null){
			for(int i=0; i < tasks.length;i++){
				String [] detail = TString.splitString(tasks[i], '|');				
				// The first entry whose DN matches and whose work parses wins, e.g. "cn=a|8.0"
				// with resDN "cn=a" gives 8.0; an unparseable work value moves on to the next
				// entry, and a null result array gives 0.
				if(TString.equals(detail[0],resDN)){
					//value is already in hours
					try{
						dur+=Double.parseDouble(detail[1]);
						// Stopping here means duplicate entries for the same resource are not
						// added together.
						break;
					}catch (NumberFormatException nfe) {
						continue;						
					}
				}
			}
		}
		
		return dur;		
	}
	
	public static double getResourceActualWorkInHours(PEReportFormulaContext context,TDBSession docDBSession, String projectId, String wbsId, String taskId, String resDN) throws Exception {
		return ScheduleUtil.getActualWorkForResource(docDBSession, context.site.id, projectId, wbsId, taskId, resDN, context.scriptVar);
	}
	
	/**
	 * Sets up the application environment and a database session, then runs the label generation
	 * against it.
	 */
	public static void main(String[] args) throws Exception {
		FlowBuilder.initFromApplication("C:\\FlowBuilder7222\\workspace\\projexec", "GalnoTro");
		TDBSession session = Application.getDBServer(null).createSession();
		generateNlsFiles(session);
	}

	
	/**
	 * Runs in two passes: first it gathers the distinct labelKey and criteriaLabelKey values from
	 * every data source definition, keeping the order they are first seen, then it adds a label
	 * entry for each key missing from the French and English label documents.
	 */
	public static void generateNlsFiles(TDBSession docDBSession) throws Exception {
		ArrayList<String> lbls  = new ArrayList<String>();		
		TDBDatabase repDb=null;
		TDBView allDataSrc=null;
		try{
			repDb=docDBSession.openDatabase("tg_reporting");
			allDataSrc=repDb.openView("alldatasrcdef");
			TDBDocumentCollection docColl=allDataSrc.getAllDocuments();
			TDBDocument tmpDoc=docColl.getFirstDocument();
			while(tmpDoc!=null){
				String[] keys=JDom.getStringValues(tmpDoc.getDOM(), "//labelKey");
				for (int i = 0; i < keys.length; i++) {
					// List.contains keeps each key once but scans the whole list each time, so the
					// cost grows with the square of the number of keys.
					if(!lbls.contains(keys[i])){
						lbls.add(keys[i]);
					}
				}
				
				keys=JDom.getStringValues(tmpDoc.getDOM(), "//criteriaLabelKey");
				for (int i = 0; i < keys.length; i++) {
					if(!lbls.contains(keys[i])){
						lbls.add(keys[i]);
					}
				}
				tmpDoc=docColl.getNextDocument();
			}
			
		}finally{
			if(allDataSrc!=null){
				allDataSrc.close();
			}
			
			if(repDb!=null){
				repDb.close();
			}
		}
		
		//add missing
		try{
			// The database was closed by the first finally block, so it is reopened for the
			// writing pass and the variable is reused.
			repDb=docDBSession.openDatabase("tg_reporting");
			
			TDBDocument frDoc=repDb.getDocumentByKey("allreportnls", "fr");
			TDBDocument enDoc=repDb.getDocumentByKey("allreportnls", "en");
			Document frDOM=frDoc.getDOM();
			Document enDOM=enDoc.getDOM();
			
			int nbAddedFr=0;
			int nbAddedEn=0;
			
			String lbl="";
			Element labelEl=null,keyEl=null,valEl=null;
			
			Element rootEl=frDOM.getRootElement();
			
			for (int i = 0; i < lbls.size(); i++) {
				lbl=lbls.get(i);
				// French entries get an empty value element for later translation, while English
				// entries below use the key itself as the value.
				if(UString.isEmpty(JDom.getStringValue(frDOM, "/reportNls/label/key[.='"+lbl+"']"))){
					labelEl=new Element("label");
					keyEl=new Element("key");
					keyEl.setText(lbl);
					valEl=new Element("value");
					labelEl.addContent(keyEl);
					labelEl.addContent(valEl);
					rootEl.addContent(labelEl);
					nbAddedFr++;
				}
			}
			
			rootEl=enDOM.getRootElement();
			for (int i = 0; i < lbls.size(); i++) {
				lbl=lbls.get(i);
				if(UString.isEmpty(JDom.getStringValue(enDOM, "/reportNls/label/key[.='"+lbl+"']"))){
					labelEl=new Element("label");
					keyEl=new Element("key");
					keyEl.setText(lbl);
					valEl=new Element("value");
					valEl.setText(lbl);
					labelEl.addContent(keyEl);
					labelEl.addContent(valEl);
					rootEl.addContent(labelEl);
					nbAddedEn++;
				}
			}
			
			// Each document is saved only when at least one label was added to it, so unchanged
			// documents are not rewritten.
			if(nbAddedFr>0){
				frDoc.save();
			}
			if(nbAddedEn>0){
				enDoc.save();
			}
			
			System.out.println("Fr added: "+nbAddedFr);
			System.out.println("En added: "+nbAddedEn);
		}finally{
			if(repDb!=null){
				repDb.close();
			}
			
		}
	}
	
	/**
	 * These codes are the only ones getNumberOfTasksByStatus turns into a status; anything else
	 * counts as 0.
	 */
	public static final int STATUS_PENDING    = 0;

	public static final int STATUS_INPROGRESS = 1;

	public static final int STATUS_DONE       = 2;
	
	/**
	 * Builds a plain-text thread of the top-level comments (level=1) whose feedbackparentid
	 * matches, each followed by all its responses. Each entry reads "[Name -  date]" then the body
	 * on the next line; without a date the header is "[Name - ]".
	 */
	public static String getFeedbacks(PEReportFormulaContext context, TDBSession docDBSession, String parentId, String siteId) throws Exception {
		//retrieve comments
		
		TDBDatabase scheduleDb = null;
		TDBView commentsView = null;
		TDBDocumentCollection allComments = null;
		final StringBuilder comments = new StringBuilder();
		TDBDocument doc = null;
		Document commentDoc =null;
		try{
			scheduleDb = docDBSession.openDatabase("tg_pe_schedule");
			commentsView = scheduleDb.openView("allcomments", new StringBuilder().append("feedbackparentid='")
					.append(parentId).append("' AND level=1").toString());
			allComments = commentsView.getAllDocuments();
			
			doc = allComments.getFirstDocument();
			while(doc !=null){
				commentDoc=doc.getDOM();
				comments.append("["+JDom.getStringValue(commentDoc, "/feedback/user/commonname"));
				comments.append(" - ");
				Date date=JDom.getDateValue(commentDoc, "/feedback/date");
				if(date!=null){
					// The date is formatted for the report's locale; the extra leading space gives
					// two spaces after the dash.
					comments.append(" "+I18n.toString(date, context.locale));
				}				
				comments.append("]\n");
				comments.append(JDom.getStringValue(commentDoc, "/feedback/body")+"\n");
				// Responses are written straight after their parent and before the next top-level
				// comment, so the text follows thread order.
				conpleteFeedbackWithResponses(context, doc, comments);
				doc = allComments.getNextDocument();
			}
		}finally{
			// The collection, view and database are closed in reverse order of opening.
			if(allComments != null) allComments.close();
			if(commentsView!=null) commentsView.close();
			if(scheduleDb!=null) scheduleDb.close();
		}
		return comments.toString();
	}
	
	/**
	 * Appends every response of a feedback document depth-first, recursing into each response's
	 * own responses before the next sibling. Recursion depth equals reply depth, and each level
	 * closes its own response collection. The output is not indented, so nesting cannot be seen in
	 * the text.
	 */
	private static void conpleteFeedbackWithResponses(PEReportFormulaContext context, TDBDocument feedback, StringBuilder comments) throws Exception{
		TDBDocumentCollection responseColl = feedback.getResponseDocuments();
		TDBDocument respDoc = null;
		Document commentDoc =null;
		try{
			respDoc = responseColl.getFirstDocument();
			while(respDoc != null){
				commentDoc = respDoc.getDOM();
				comments.append("["+JDom.getStringValue(commentDoc, "/feedback/user/commonname"));
				comments.append(" - ");
				Date date=JDom.getDateValue(commentDoc, "/feedback/date");
				if(date!=null){
					comments.append(" "+I18n.toString(date, context.locale));
				}
				comments.append("]\n");
				comments.append(JDom.getStringValue(commentDoc, "/feedback/body")+"\n");
				conpleteFeedbackWithResponses(context, respDoc, comments);
				respDoc = responseColl.getNextDocument();
			}
		}finally{
			if(responseColl != null) responseColl.close();
		}
		
	}

    
}
