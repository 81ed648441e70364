/*
 * Drives the approval workflow for one document. getWorkflowStep picks a step element from the
 * document's metadata. approve and reject write a result code into the document's workflow context
 * and then process that context. fillHistory appends a history entry whose label comes from a
 * separate transition matrix document, and getNextStatus reads the same matrix to map a status and
 * an action to the following status. Both matrix lookups use the schema, the previous status and
 * the action name. approve and reject can run without a servlet context, but createHistoryNode
 * reads the current user from the context.
 */
package com.soldanex.pe.workflow;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBWorkflowContext;
import com.norrivex.lib.Application;
import com.norrivex.lib.JDom;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;
import com.norrivex.xsp.servlet.Context;

import java.util.Date;

import org.jdom.Document;
import org.jdom.Element;

public class WorkflowCycle {
	private Context context = null;
	private TDBDocument document = null;
	private TDBDocument transitionMatrix = null;
	
	public WorkflowCycle(Context context, TDBDocument document, TDBDocument transitionMatrix) {
		this.context = context;
		this.document = document;
		this.transitionMatrix = transitionMatrix;
	}
	
	public WorkflowStep getWorkflowStep() throws XMLException, TDBException {
		Document dom = document.getDOM();
		String schemaName = document.getSchema();
		Element stepNode = null;
		Object stepObj = null;
		
		// Change requests in status Estimated use the step whose id is
		// pe.changerequest.finalapproval, and every other case takes the first step. Indexing [0]
		// means a document without a matching step throws instead of returning a step.
		if("pe_changerequest".equals(schemaName)) {
			if("Estimated".equals(JDom.getStringValue(dom, "/changerequest/status"))) {
				stepObj = JDom.nodes(dom, "//metadata/workflow/step[id='pe.changerequest.finalapproval']")[0];
				stepNode = (Element)stepObj;
			}
			else{
				stepObj = JDom.nodes(dom, "//metadata/workflow/step")[0];
				stepNode = (Element)stepObj;
			}
		}
		else {
			stepObj = JDom.nodes(dom, "//metadata/workflow/step")[0];
			stepNode = (Element)stepObj;
		}
		
		return new WorkflowStep(stepNode);
	}
	
	public void approve() throws Exception {
		// Result code 1 marks approval, and WorkflowStep.isApprovalDone counts ActionItems whose
		// ResultCode is 1.
		processAction("1");
	}
	
	public void reject() throws Exception {
		// Result code 2 marks rejection.
		processAction("2");
	}
	
    private void processAction(String action) throws Exception {
    	boolean doReviewalAction = false;
    	
        try {
        	if(context == null) {
        		doReviewalAction = true;
        	}
        }
        catch(Exception e) {
        	doReviewalAction = true;
        }
    	
        TDBWorkflowContext workflowData = document.getWorkflowContext();

        // Without a servlet context, the action is recorded for the user of the document's own
        // session.
        if(doReviewalAction) {
        	// we do not have a context
            String sessionAsSigner = document.getSession().getDistinguishedUserName();
        	// The +1 turns the returned index into a one-based XPath position, so index 0
        	// addresses ActionItems[1].
        	int actionItemIndex = workflowData.getActionItemIndex(sessionAsSigner)+1;
			JDom.setStringValue(workflowData.getDOM(), "/WorkflowContext/ProcessStep/Activity/ActionItems[" + actionItemIndex + "]/ResultCode", action);
			// The workflow is flagged as modified so that the edited context is kept. The reviewer
			// is then looked up in the directory, and the context is processed on the reviewer's
			// behalf.
			document.setWorkflowModified();
			
       		DirectoryUser reviewer = Application.getDirectoryServer(null).getDirectory().getDirectoryUser(sessionAsSigner, true);
       		workflowData.processWorkflowContext(document, reviewer);
        }
        else {
        	// With a context, the action item of the logged-in user is updated, and the context
        	// object processes the workflow.
        	int actionItemIndex = workflowData.getActionItemIndex(context.getUser().getDistinguishedName())+1;
    		JDom.setStringValue(workflowData.getDOM(), "/WorkflowContext/ProcessStep/Activity/ActionItems[" + actionItemIndex + "]/ResultCode", action);
    		
    		document.setWorkflowModified();
    		context.processWorkflowContext(document, false);
        }
    }
    
    public void fillHistory(String action, String previousStatus, String nextStatus, String[] targets, String actionName) throws Exception {
    	// The label is resolved before the node is built. For example, schema pe_changerequest,
    	// status Estimated and action approveestimates yield the label element of that action in
    	// the matrix.
    	String actionLabel = getActionLabel(previousStatus, action);
    	createHistoryNode(action, actionLabel, previousStatus, nextStatus, targets, actionName);
    }
    
    private String getActionLabel(String previousStatus, String action) throws Exception {
    	String schemaName = document.getSchema();
		String strXPath = "/transitionmatrix/schema[name='"
				+ schemaName + "']/status[name='"
				+ previousStatus + "']/action[name='"
				+ action + "']/label";;
		Document dom = transitionMatrix.getDOM();
		return JDom.getStringValue(dom, strXPath);
    }
    
    private void createHistoryNode(String action, String actionLabel, String previousStatus, String nextStatus, String[] targets, String actionName) throws Exception {
    	DirectoryUser user = context.getUser();
    	String currentUserName = user.getCommonName();
    	String currentUserDN = user.getDistinguishedName();
    	
    	Document dom = document.getDOM();
    	
    	Object[] workflowNode = JDom.nodes(dom, "//metadata/workflow");
		// Documents without a metadata/workflow element get no history entry.
		if(workflowNode == null || JDom.nodes(dom, "//metadata/workflow").length <= 0) {
			return;
		}
		
		Element workflow = (Element)workflowNode[0];
		
		Element history = new Element("history");
		
		JDom.setStringValue(history, "actionname", action);
		JDom.setStringValue(history, "actionlabel", actionLabel);
		JDom.setStringValue(history, "previousstatus", previousStatus);
		JDom.setStringValue(history, "newstatus", nextStatus);	
		JDom.setStringValue(history, "approvaltype", actionName);
		JDom.setDateValue(history, "date", new Date());
		
		Element actionUser = new Element("actionuser");
		JDom.setStringValue(actionUser, "cn", currentUserName);
		JDom.setStringValue(actionUser, "dn", currentUserDN);
		
		history.addContent(actionUser);
		
		// Each target is a cn|dn string such as Reviewer|CN=Reviewer,O=Example, and each one
		// becomes a notifieduser child holding both parts.
		for(int i=0; i < targets.length; i++) {
			String[] userInfo = TString.splitString(targets[i], '|');
			
			Element target = new Element("notifieduser");
			JDom.setStringValue(target, "cn", userInfo[0]);
			JDom.setStringValue(target, "dn", userInfo[1]);
			
			history.addContent(target);
		}
		
		// The entry is appended after the existing children, so the last history element is the
		// newest one, which getSerialApproverForHistory relies on.
		workflow.addContent(history);
    }
    
    public String getNextStatus(String previousStatus, String action) {
    	try {
			String schemaName = document.getSchema();
			String strXPath = "/transitionmatrix/schema[name='"
					+ schemaName + "']/status[name='"
					+ previousStatus + "']/action[name='"
					+ action + "']/nextstatus";
			Document dom = transitionMatrix.getDOM();
			String nextStatus = JDom.getStringValue(dom, strXPath);

			// An empty or missing nextstatus and any lookup error all give null, so callers must
			// handle null.
			if (!TString.isEmpty(nextStatus))
				return nextStatus;
		} catch (Exception e) {
			System.out.println("Error in getNextStatus: " + e.toString());
			e.printStackTrace();
		} 
    	return null;
    }
}
