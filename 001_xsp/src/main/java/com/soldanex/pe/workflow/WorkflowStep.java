/*
 * Wraps one workflow step element and answers questions about it: its mode and sign-off options,
 * whether approval is complete, and which serial approver comes next. Approvers are approver
 * children with cn and dn values. The cn|dn strings built here use the same format as the history
 * entries that WorkflowCycle writes.
 */
package com.soldanex.pe.workflow;

import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBWorkflowContext;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;

import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.Element;

public class WorkflowStep {
	private Element step = null;
	
	public WorkflowStep(Element step) {
		this.step = step;
	}
	
	public String getMode() throws XMLException {
		return JDom.getStringValue(step, "options/mode");
	}
	
	public String getSignOff() throws XMLException {
		return JDom.getStringValue(step, "options/signoff");
	}

	public boolean isApprovalDone(TDBWorkflowContext workflowContext, String currentUserName) throws XMLException, TDBException {
		boolean isApprovalDone = false;
		String mode = getMode();
		String signoff = getSignOff();

		// In serial mode, approval is done only when the current user's name equals the dn of the
		// last listed approver.
		if("serial".equals(mode)) {
			String[] approvers = JDom.getStringValues(step, "approver/dn");
			if(currentUserName.equals(approvers[approvers.length-1])){
				isApprovalDone = true;
			}
		}
		else if("parallel".equals(mode)) {
			// In parallel mode with anybody sign-off, the first approval completes the step.
			// Otherwise the approver count must equal the approved action items plus one, for
			// example 3 approvers and 2 items with ResultCode 1. Any other mode returns false.
			if("anybody".equals(signoff)) {
				isApprovalDone = true;
			}
			else if(JDom.nodes(step, "approver").length == JDom.nodes(workflowContext.getDOM(), "/WorkflowContext/ProcessStep/Activity/ActionItems[ResultCode='1']").length+1) {
				// add one to the length because the current user
				// may or may not be signed off yet (and result code set to approve)
				// depending on where this method is called
				isApprovalDone = true;
			}
		}
		return isApprovalDone;
	}
	
	public String getSerialApproverForHistory(Document history, boolean getCurrent) throws Exception {
		String stepId = JDom.getStringValue(step, "id");
		Object[] approvers = JDom.nodes(step, "approver");
		
		ArrayList workflowApprovers = new ArrayList();
		
		for(int i=0; i<approvers.length; i++) {
			workflowApprovers.add(JDom.getStringValue((Element)approvers[i], "cn") + "|" + JDom.getStringValue((Element)approvers[i], "dn"));
		}
		
		// When getCurrent is true, the first approver is returned without reading the history.
		if(getCurrent)
			return (String)workflowApprovers.get(0);
		
		// The last history element is taken as the latest action. Which action names count depends
		// on whether the step id is the change request final approval step, ends in approval, or
		// ends in reviewal.
		Object[] nodeHistories = JDom.nodes(history, "//metadata/workflow/history");
		Element lastHistory = (Element)nodeHistories[nodeHistories.length-1];
		String lastAction = JDom.getStringValue(lastHistory, "actionname");	
		
		String lastAuthor = "";
		if("pe.changerequest.finalapproval".equals(stepId)){
			if("approveestimates".equals(lastAction)){
				lastAuthor = JDom.getStringValue(lastHistory, "actionuser/cn") + "|" + JDom.getStringValue(lastHistory, "actionuser/dn");
			}
		}
		else if(stepId.endsWith("approval")){
			if("approve".equals(lastAction) || "submitestimates".equals(lastAction)){
				lastAuthor = JDom.getStringValue(lastHistory, "actionuser/cn") + "|" + JDom.getStringValue(lastHistory, "actionuser/dn");
			}
		}
		else if(stepId.endsWith("reviewal")){
			if("review".equals(lastAction)){
				lastAuthor = JDom.getStringValue(lastHistory, "actionuser/cn") + "|" + JDom.getStringValue(lastHistory, "actionuser/dn");
			}
		}
		
		// When the last action does not name an author for this step, the second approver entry is
		// returned.
		if(TString.isEmpty(lastAuthor)){
			return (String)workflowApprovers.get(1);
		}
		
		for(int i=0; i<workflowApprovers.size(); i++) {
			if(lastAuthor.equals((String)workflowApprovers.get(i))) {
				return (String)workflowApprovers.get(i+2);
			}
		}
		return "";
	}
}
