/*
 * Declares the portal-specific admin operations that the servlet calls, and supplies a default
 * place listing. getAllPlacesInfo reads the request's content model as community domain
 * administrator and collects place IDs through the helper. It then asks the subclass hook
 * getPlaceInfoInElement to describe each one. Subclasses implement the template operations and may
 * replace the listing.
 */
package com.soldanex.quickr.admin;

import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.model.ContentModelHome;
import com.ibm.wps.datastore.domains.DatabaseDomain;
import com.ibm.wps.services.authentication.Authentication;
import com.soldanex.quickr.ProviderQuickrUtilJSR168;

import java.io.File;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;
import org.jdom.Element;

/*
 * Used to access all specifics class and methods of the portal server
 */
public abstract class TGAdminPortalAbstract
{
	public abstract void installTemplate(File templateFile,
				 			          String name,
				                      String category,	
				                      boolean update)
						throws Exception;
	public abstract void deleteTemplate(String name,
						                String category)
  					             throws Exception;
	public abstract String dumpAllTemplates()
 	         						 throws Exception;
	public abstract String dumpCdoInfo(String cdoGuid) 
			throws Exception;
	
	/**
	 * Builds a places document from the request's content model. Unlike the TGAdminPortal61
	 * override, it logs and rethrows failures instead of returning null.
	 */
	public Document getAllPlacesInfo(final HttpServletRequest request,
								   final HttpServletResponse response)
							throws Exception
	{
		// build the xml response
	    PrivilegedExceptionAction action = new PrivilegedExceptionAction()
	    {
	        public Object run()
	            throws Exception
	        {
				Context ctx = null;
				try
				{
					// create context to use
					ctx = new InitialContext();

			        // get content model
					ContentModel cm = ((ContentModelHome)ctx.lookup("portal:service/model/ContentModel")).getContentModelProvider()
					                       .getContentModel(request, response);

					// get root node
					ContentNode rootNode = (ContentNode)cm.getRoot();

					// getAllAppGuid receives the model, its root and an empty list. The loop below
					// reads the filled list as String place IDs, so an element of any other type
					// would fail the cast.
					ProviderQuickrUtilJSR168 helper = new ProviderQuickrUtilJSR168();
					ArrayList guids = new ArrayList();
					helper.getAllAppGuid(cm,rootNode,guids);
							    	
					// prepare xml send back
					Document xmlDoc = new Document();
					Element xmlPlaces = new Element("places");
					xmlDoc.setRootElement(xmlPlaces);

					System.out.println("nb places uid found = " + guids.size());
					for (int i=0; i< guids.size(); i++)
					{
						// add to the xml info for this place
						Element xmlPlace = getPlaceInfoInElement((String)guids.get(i),helper);
						// A null from the hook drops that place instead of failing the whole
						// document.
						if (xmlPlace != null)
							xmlPlaces.addContent(xmlPlace);
					}
					return xmlDoc;
				}
		        catch(Exception e)
		        {
		        	e.printStackTrace();
		           	throw e;
		        }
		        finally
		        {
		        	// The context is closed on success and on failure alike. A close error is only
		        	// logged, so it cannot replace the returned document or the original
		        	// exception.
		        	if (ctx != null)
		        	{
		        		try
		        		{
		        			ctx.close();
		        		}
		        		catch(Exception closeEx)
		        		{
		        			closeEx.printStackTrace();
		        		}
		        	}
		        }
	        }
	    };

		return (Document)Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}
	/**
	 * Returns a place element for one ID, or null to have that place left out of the document.
	 */
	protected abstract Element getPlaceInfoInElement(String placeUID,
				 				ProviderQuickrUtilJSR168 quickrUtil)
							throws Exception;
								
}
