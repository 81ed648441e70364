/*
 * execute first clears the last result, then sets exactly one of responseDom and faultDom, so
 * isError and the getters are read after it. setSoapAddressUrl and setRequestDom must come first,
 * because a missing address or request ends in the locally built Client fault.
 */
package com.norrivex.webservice;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Stand-in for the web service client of the platform (not in the repository): one SOAP 1.1
 * call. The request document's root goes in the body of the envelope, POSTed to the address;
 * the first child of the answer's body is the response, or the fault. A call that fails before
 * an answer gives a fault whose message says why.
 */
public class WebServiceInstance {

	private static final Namespace SOAP = Namespace.getNamespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");

	private final String name;
	private String soapAddressUrl;
	private Document requestDom;
	private Document responseDom;
	private Document faultDom;

	public WebServiceInstance(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setSoapAddressUrl(String soapAddressUrl) {
		this.soapAddressUrl = soapAddressUrl;
	}

	public void setRequestDom(Document requestDom) {
		this.requestDom = requestDom;
	}

	public void execute() {
		responseDom = null;
		faultDom = null;
		try {
			Element envelope = new Element("Envelope", SOAP);
			Element body = new Element("Body", SOAP);
			envelope.addContent(body);
			body.addContent((Element) requestDom.getRootElement().clone());
			HttpURLConnection connection = (HttpURLConnection) new URL(soapAddressUrl).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			connection.setRequestProperty("SOAPAction", "\"" + name + "\"");
			try (OutputStream out = connection.getOutputStream()) {
				new XMLOutputter().output(new Document(envelope), out);
			}
			int status = connection.getResponseCode();
			Element answer;
			try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
				if (in == null) {
					throw new java.io.IOException("HTTP status " + status + " without a body");
				}
				Element answerBody = new SAXBuilder().build(in).getRootElement().getChild("Body", SOAP);
				answer = answerBody == null || answerBody.getChildren().isEmpty() ? null : (Element) answerBody.getChildren().get(0);
			}
			if (answer == null) {
				throw new java.io.IOException("No SOAP body in the answer (HTTP status " + status + ")");
			}
			answer = (Element) answer.clone();
			if (answer.getName().equals("Fault")) {
				faultDom = new Document(answer);
			} else {
				responseDom = new Document(answer);
			}
		} catch (Exception e) {
			Element fault = new Element("Fault");
			fault.addContent(new Element("faultcode").setText("Client"));
			fault.addContent(new Element("faultstring").setText(String.valueOf(e)));
			fault.addContent(new Element("detail").addContent(new Element("message").setText("Call of " + name + " at " + soapAddressUrl + " failed: " + e)));
			faultDom = new Document(fault);
		}
	}

	public boolean isError() {
		return faultDom != null;
	}

	public Document getResponseDom() {
		return responseDom;
	}

	public Document getFaultDom() {
		return faultDom;
	}
}
