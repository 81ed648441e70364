package com.soldanex.pe.webservices.gantt;

/**
 * The server's answer to one change of applyChanges: the changed object (id, target type,
 * project), a result code and an optional message.
 */
public class ChangeResult {

	protected String id;
	protected int resultCode;
	protected String targetType;
	protected String projectId;
	protected String message;

	public ChangeResult() {
	}

	public ChangeResult(String id, int resultCode, String targetType, String projectId) {
		this.id = id;
		this.resultCode = resultCode;
		this.targetType = targetType;
		this.projectId = projectId;
	}

	public String getId() {
		return id;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getTargetType() {
		return targetType;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
