/*
 * Base for connections that fetch Atom documents through the stored IServiceConnector and turn
 * them into Member or Entry arrays. doGetMembers calls the inherited callService with that
 * connector and hands the resulting document to readMembers. readEntries converts a document the
 * caller already holds. Both readers look for entry elements in the inherited atomNs namespace.
 */
package com.soldanex.lotus.atom;

import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServiceException;
import com.soldanex.lotus.UService;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public abstract class AbstractConnection extends UService{
	protected IServiceConnector serviceConnector;

	public AbstractConnection(IServiceConnector paramServiceConnector) {
		this.serviceConnector = paramServiceConnector;
	}
	
	public IServiceConnector getServiceConnector(){
		return this.serviceConnector;
	}
	
	/**
	 * Calls the service and reads the members of the returned document; {@code null} when the service answers 404.
	 */
	protected Member[] doGetMembers(String execPath) throws Exception{
		
		Document docMember = null;
		try{
		 docMember = callService(execPath, this.serviceConnector);
		}
		catch(ServiceException serviceException){
			// A 404 becomes a null result, so callers can tell a missing resource from other
			// failures; every other ServiceException is rethrown unchanged.
			if(serviceException.getErrorCode()==404){
				return null;
			}
			else
				throw serviceException;
		}
		return readMembers(docMember);
		
	}
	
	protected Member[] readMembers(Document doc) {
		if (doc == null)
			return new Member[0];
		
		Element root = doc.getRootElement();
		if(root==null)
			return new Member[0];

		Member[] members = null;
		// A document whose root is itself an entry yields a one-element array; otherwise each
		// Atom-namespace entry child of the root becomes one Member, in document order.
		if(root.getName().equals("entry")){
			members = new Member[1];
			members[0] = Member.readMember(root);
			
		}else{
			
			List elements = root.getChildren("entry", atomNs);
			if(elements!=null && elements.size()>0){
				members = new Member[elements.size()];
				for(int i=0; i< members.length;i++){
					members[i] = Member.readMember((Element)elements.get(i));
				}
			}
		}
		// This is still null when the root has no entry children, whereas a null document or null
		// root gives an empty array.
		return members;
	}
	
	protected Entry[] readEntries(Document doc) throws Exception{
		if (doc == null)
			return new Entry[0];
		
		Element root = doc.getRootElement();
		if(root==null)
			return new Entry[0];

		List elements = root.getChildren("entry", atomNs);
		if(elements==null || elements.size()==0)
			return new Entry[0];
		Entry[] vReturn = new Entry[elements.size()];
		for(int i=0;i<vReturn.length;i++){
			vReturn[i] =  Entry.readEntry((Element)elements.get(i));
		}
		return vReturn;
	}
}
