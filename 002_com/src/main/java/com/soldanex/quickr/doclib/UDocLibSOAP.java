/*
 * Calls the Quickr document SOAP service to check out, check in and cancel work on a library
 * document by id. Each public method first builds a fresh stub through getDocumentService, which
 * points it at dm/services/DocumentService under the connector's base URL and attaches credentials
 * by connector type: the request's LTPA cookies for a servlet connector, or basic-auth user and
 * password for a client connector. A ClbError in the response becomes a ServiceException whose
 * message depends on the error type, and a null response gives false.
 */
package com.soldanex.quickr.doclib;

import com.norrivex.util.TString;
import com.ibm.content.clb.webservices.ClbCancelDocumentResponse;
import com.ibm.content.clb.webservices.ClbCheckinResponse;
import com.ibm.content.clb.webservices.ClbDocumentResponse;
import com.ibm.content.clb.webservices.ClbError;
import com.ibm.content.clb.webservices.ClbErrorType;
import com.ibm.content.clb.webservices.DocumentService_PortType;
import com.ibm.content.clb.webservices.DocumentService_ServiceLocator;
import com.ibm.content.clb.xsd.model.ClbDocument;
import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServletServiceConnector;
import com.soldanex.lotus.ULTPA;

import java.io.IOException;
import java.util.Base64;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;

public class UDocLibSOAP {

	/**
	 * Protected, so instances come only from subclasses or from this package.
	 */
	protected UDocLibSOAP() {
		
	}
	
	protected DocumentService_PortType getDocumentService(IServiceConnector serviceConnector) throws IOException, ServiceException {
		String endpoint= serviceConnector.getBaseUrl() + "dm/services/DocumentService";
		DocumentService_ServiceLocator serviceLocator = new DocumentService_ServiceLocator();
		serviceLocator.setDocumentServiceEndpointAddress(endpoint);
		DocumentService_PortType documentService = serviceLocator.getDocumentService();
		// A connector of any other type gets a stub with no credentials set.
		if(serviceConnector instanceof ServletServiceConnector) {
			ServletServiceConnector servletServiceConnector = (ServletServiceConnector)serviceConnector;
			String cookies = ULTPA.getCookiesWithLtpaToken(servletServiceConnector.getHttpServletRequest());
			((Stub)documentService)._setProperty ("Cookie", cookies);
		}
		else if(serviceConnector instanceof ClientServiceConnector) {
			ClientServiceConnector clientServConnector = (ClientServiceConnector)serviceConnector;
			String quickrPersonPwdEncoded = clientServConnector.getUserPwdEncoded();
			// When the encoded value is empty, no credentials are attached and the call goes out
			// without authentication.
			if(!TString.isEmpty(quickrPersonPwdEncoded)) {
				// base64 encoded "user:password"
				byte[] decoded = Base64.getDecoder().decode(quickrPersonPwdEncoded);
				String quickrPersonPwd = new String(decoded);
				// Split at the first ':', so the password may itself contain colons; a decoded
				// value without ':' makes substring throw.
				int sepInd = quickrPersonPwd.indexOf(':');
				String quickrPerson = quickrPersonPwd.substring(0, sepInd);
				String quickrPersonPwdClear = quickrPersonPwd.substring(sepInd + 1);
				((Stub)documentService)._setProperty ("javax.xml.rpc.security.auth.username", quickrPerson);
				((Stub)documentService)._setProperty ("javax.xml.rpc.security.auth.password", quickrPersonPwdClear);
			}
		}
		return documentService;
	}

	/**
	 * Returns the lock flag of the document sent back, so true means the checkout took effect;
	 * DocumentAlreadyLocked and AccessDenied get their own messages, other errors a generic one.
	 */
	public boolean checkOutDoc(IServiceConnector serviceConnector, String docId) throws Exception {
		DocumentService_PortType documentService = getDocumentService(serviceConnector);
		ClbDocumentResponse clbDocResponse = documentService.checkoutDocument(docId, null, null);
		if(clbDocResponse != null) { 
			ClbError clbError = clbDocResponse.getError();
			if(clbError != null) {
				if(clbError.getType() == ClbErrorType.DocumentAlreadyLocked)
					throw new com.soldanex.lotus.ServiceException("Document Already locked : "+clbError.getMessage());
				else if(clbError.getType() == ClbErrorType.AccessDenied)
					throw new com.soldanex.lotus.ServiceException("Access Denied : "+clbError.getMessage());
				else
					throw new com.soldanex.lotus.ServiceException("Error to checkout document : "+clbError.getMessage());
			} else {
				ClbDocument clbDoc = clbDocResponse.getDocument();
				return clbDoc.isLocked();
			}
		} else 
			return false;
	}

	/**
	 * Fetches the document first because checkinDocument takes the full ClbDocument rather than an
	 * id; returns true only when the server echoes back the same id.
	 */
	public boolean checkInDoc(IServiceConnector serviceConnector, String docId) throws Exception {
		DocumentService_PortType docService = getDocumentService(serviceConnector);
		ClbDocument clbDoc = getDocument(docService, docId);
		ClbCheckinResponse clbCheckinRes = docService.checkinDocument(clbDoc);
		if(clbCheckinRes != null) { 
			ClbError clbError = clbCheckinRes.getError();
			if(clbError != null) {
				if(clbError.getType() == ClbErrorType.DocumentAlreadyLocked)
					throw new com.soldanex.lotus.ServiceException("Document Already locked : "+clbError.getMessage());
				else if(clbError.getType() == ClbErrorType.AccessDenied)
					throw new com.soldanex.lotus.ServiceException("Access Denied : "+clbError.getMessage());
				else
					throw new com.soldanex.lotus.ServiceException("Error to checkin document : "+clbError.getMessage());
			} else {
				return docId.equals(clbCheckinRes.getId());
			}
		} else 
			return false;
	}

	/**
	 * Only AccessDenied gets its own message; any other error maps to a generic ServiceException,
	 * and a response without error gives true.
	 */
	public boolean cancelDocCheck(IServiceConnector serviceConnector, String docId) throws Exception {
		DocumentService_PortType documentService = getDocumentService(serviceConnector);
		ClbCancelDocumentResponse clbCancelDocResonse = documentService.cancelDocument(docId, null);
		if(clbCancelDocResonse != null) { 
			ClbError clbError = clbCancelDocResonse.getError();
			if(clbError != null) {
				if(clbError.getType() == ClbErrorType.AccessDenied)
					throw new com.soldanex.lotus.ServiceException("Access Denied : "+clbError.getMessage());
				else 
					throw new com.soldanex.lotus.ServiceException("Error to cancelDocCheck document : "+clbError.getMessage());
			} else
				return true;
		} else 
			return false;
	}
	
	/**
	 * Returns null for a null response; an error in the response throws, which stops checkInDoc
	 * before it calls checkinDocument.
	 */
	protected ClbDocument getDocument(DocumentService_PortType documentService, String docId) throws Exception {
		ClbDocumentResponse clbDocResponse = documentService.getDocument(docId, null, null, null);
		if(clbDocResponse != null) {
			ClbError clbError = clbDocResponse.getError();
			if(clbError != null)
				throw new com.soldanex.lotus.ServiceException("Error to get document : "+clbError.getMessage());
			return clbDocResponse.getDocument();
		} else
			return null;
	}
	
}
