/*
 * Exception whose message falls back step by step: its own message, then the cause's message, then
 * the key unexpected_error. getLocalizedMessage treats a given message as a bundle key. With no
 * message, it looks up unexpected_error with the cause's message, or an empty string, as argument.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.app.change.ChangeException;

@SuppressWarnings("serial")
public class UnexpectedChangeException extends ChangeException {

	public final static String DEFAULT_MESSAGE = "unexpected_error";
	public UnexpectedChangeException(Throwable cause) {
		// A null message sends getMessage and getLocalizedMessage to their cause-based fallbacks.
		this(null, cause);
	}
	
	public UnexpectedChangeException(String message) {
		super(message);
	}
	
	public UnexpectedChangeException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public String getMessage() {
		String nlsMessage = super.getMessage();
		if (nlsMessage == null) {
			if (getCause() != null) nlsMessage = getCause().getMessage();
			else nlsMessage = DEFAULT_MESSAGE;
		}
		return nlsMessage;
	}
	
	public String getLocalizedMessage() {
		if (AppGanttChart.NLS_BUNDLE != null) {
			if (super.getMessage() == null) {
				if (getCause() != null) return AppGanttChart.NLS_BUNDLE.getString(DEFAULT_MESSAGE, getCause().getMessage());
				else return AppGanttChart.NLS_BUNDLE.getString(DEFAULT_MESSAGE, "");
			} 
			else return AppGanttChart.NLS_BUNDLE.getString(getMessage());
		} 
		else {
			return getMessage();
		}
	}
}
