package com.norrivex.util.mail;

/**
 * Stand-in for the mail client of the platform (not in the repository): a message to send.
 */
public class TMessage {

	private final String address;
	private final String subject;
	private final String content;
	private String returnAddress;
	private String contentType = "text/plain";

	/**
	 * @param address - the recipients, separated by commas
	 */
	public TMessage(String address, String subject, String content) {
		this.address = address;
		this.subject = subject;
		this.content = content;
	}

	public String getAddress() {
		return address;
	}

	public String getSubject() {
		return subject;
	}

	public String getContent() {
		return content;
	}

	public String getReturnAddress() {
		return returnAddress;
	}

	public void setReturnAddress(String returnAddress) {
		this.returnAddress = returnAddress;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentToHTML() {
		contentType = "text/html";
	}
}
