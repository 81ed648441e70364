// Stand-in for the Quickr document service client type: gives the SOAP port at an endpoint. The
// replacement Quickr server answers no SOAP, so every call on the port fails with a
// RemoteException naming the endpoint.
package com.ibm.content.clb.webservices;

import com.ibm.content.clb.xsd.model.ClbDocument;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;

public class DocumentService_ServiceLocator {

	private String endpoint;

	public void setDocumentServiceEndpointAddress(String endpoint) {
		this.endpoint = endpoint;
	}

	public DocumentService_PortType getDocumentService() throws ServiceException {
		return new Port();
	}

	private class Port extends Stub implements DocumentService_PortType {

		private RemoteException unavailable() {
			return new RemoteException("No document service at " + endpoint);
		}

		public ClbDocumentResponse getDocument(String id, String version, String propertyFilter, String options) throws RemoteException {
			throw unavailable();
		}

		public ClbDocumentResponse checkoutDocument(String id, String version, String options) throws RemoteException {
			throw unavailable();
		}

		public ClbCheckinResponse checkinDocument(ClbDocument document) throws RemoteException {
			throw unavailable();
		}

		public ClbCancelDocumentResponse cancelDocument(String id, String options) throws RemoteException {
			throw unavailable();
		}
	}
}
