package com.norrivex.docdb;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

import com.norrivex.server.directory.DirectoryUser;

/**
 * Stand-in for the workflow engine of the platform's document database (not in the repository):
 * the workflow of a document, a DOM of this form, stored with the document:
 * <pre>
 * &lt;WorkflowContext&gt;
 *   &lt;ProcessStep&gt;&lt;Activity&gt;
 *     &lt;ActionItems&gt;&lt;ActionUser&gt;dn&lt;/ActionUser&gt;&lt;ResultCode&gt;&lt;/ResultCode&gt;&lt;/ActionItems&gt;...
 *   &lt;/Activity&gt;&lt;/ProcessStep&gt;
 * &lt;/WorkflowContext&gt;
 * </pre>
 * An action item waits for its user while its ResultCode is empty or 0 (1 approves, 2 rejects).
 */
public class TDBWorkflowContext {

	private final Document dom;

	TDBWorkflowContext(Document dom) {
		this.dom = dom;
	}

	public Document getDOM() {
		return dom;
	}

	private List<Element> getActionItems() {
		List<Element> items = new ArrayList<Element>();
		Element step = dom.getRootElement().getChild("ProcessStep");
		Element activity = step == null ? null : step.getChild("Activity");
		if (activity != null) {
			for (Object item : activity.getChildren("ActionItems")) {
				items.add((Element) item);
			}
		}
		return items;
	}

	/**
	 * @return the position (from 0) of the user's action item, -1 when the user has none
	 */
	public int getActionItemIndex(String userDn) {
		List<Element> items = getActionItems();
		for (int i = 0; i < items.size(); i++) {
			if (userDn.equalsIgnoreCase(items.get(i).getChildTextTrim("ActionUser"))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @return the users whose action items still wait for them
	 */
	public String[] getActionUsers() {
		List<String> users = new ArrayList<String>();
		for (Element item : getActionItems()) {
			String result = item.getChildTextTrim("ResultCode");
			if (result == null || result.length() == 0 || result.equals("0")) {
				users.add(item.getChildTextTrim("ActionUser"));
			}
		}
		return users.toArray(new String[users.size()]);
	}

	/**
	 * Records the user's action on the workflow: the document is saved with its workflow.
	 * @throws TDBException when the user has no action item in the workflow
	 */
	public void processWorkflowContext(TDBDocument document, DirectoryUser user) {
		if (user == null || getActionItemIndex(user.getDistinguishedName()) < 0) {
			throw new TDBException("No action of " + (user == null ? null : user.getDistinguishedName())
				+ " in the workflow of " + document.getId());
		}
		document.save();
	}
}
