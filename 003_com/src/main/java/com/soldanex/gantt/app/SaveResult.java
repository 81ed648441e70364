/*
 * Collects the outcome of a save: a SUCCESS, PARTIAL or FAILURE status code, messages, an
 * integrity-error flag, the nodes that were not saved and the changes that were not reapplied. A
 * new result starts as SUCCESS with a fresh Messages object and no node or change lists. Callers
 * fill it in through the setters.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.app.change.Change;
import com.soldanex.project.components.IdentifiableObject;
import com.soldanex.util.Messages;

import java.util.List;

public class SaveResult {

	// no problem
	public static final int SUCCESS = 0;

	// partial save
	public static final int PARTIAL = 1;

	// no changes saved
	public static final int FAILURE = 2;

	private int status;
	private Messages messages = new Messages();
	private boolean integrityError = false;
	/**
	 * Null until setNotSavedNodes is called; changesNotReapplied likewise stays null until it is
	 * set.
	 */
	private List<IdentifiableObject> notSavedNodes;
	private List<Change> changesNotReapplied;

	public SaveResult() {
		status = SUCCESS;
	}

	/**
	 * @see #SUCCESS
	 * @see #PARTIAL
	 * @see #FAILURE
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Messages getMessages() {
		return messages;
	}

	public List<IdentifiableObject> getNotSavedNodes() {
		return notSavedNodes;
	}

	public void setNotSavedNodes(List<IdentifiableObject> notSavedNodes) {
		this.notSavedNodes = notSavedNodes;
	}

	public List<Change> getChangesNotReaplied() {
		return changesNotReapplied;
	}

	public void setChangesNotReaplied(List<Change> changesNotReapplied) {
		this.changesNotReapplied = changesNotReapplied;
	}

	public boolean isIntegrityError() {
		return integrityError;
	}

	public void setIntegrityError(boolean integrityError) {
		this.integrityError = integrityError;
	}

}
