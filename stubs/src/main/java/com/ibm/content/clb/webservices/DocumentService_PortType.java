// Stand-in for the Quickr document service client type: the SOAP port of the document service.
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbDocument;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DocumentService_PortType extends Remote {

	ClbDocumentResponse getDocument(String id, String version, String propertyFilter, String options) throws RemoteException;

	ClbDocumentResponse checkoutDocument(String id, String version, String options) throws RemoteException;

	ClbCheckinResponse checkinDocument(ClbDocument document) throws RemoteException;

	ClbCancelDocumentResponse cancelDocument(String id, String options) throws RemoteException;
}
