/*
 * Administers portal templates and places through the portal's JNDI-registered application and
 * template services. Template install, delete and dump, and the place listing, each wrap their
 * work in a PrivilegedExceptionAction run as administrator of the community database domain.
 * Install and delete follow one flow: look up the template catalog, use findTemplate to find an
 * existing template by exact English title in the root folder, try to unlock it, then update,
 * delete or import. Place details come back as a JDOM document whose places root holds one place
 * element per application, and the dump helpers print to standard output.
 */
package com.soldanex.quickr.admin;

import com.ibm.portal.ListModel;
import com.ibm.portal.MetaData;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ObjectID;
import com.ibm.portal.app.model.Folder;
import com.ibm.portal.app.service.ApplicationCatalogServiceHome;
import com.ibm.portal.app.service.ApplicationService;
import com.ibm.portal.app.service.ApplicationServiceHome;
import com.ibm.portal.app.service.TemplateCatalogService;
import com.ibm.portal.app.service.TemplateCatalogServiceHome;
import com.ibm.portal.app.service.TemplateService;
import com.ibm.portal.app.service.TemplateServiceHome;
import com.ibm.portal.app.service.exceptions.TemplateCatalogServiceException;
import com.ibm.portal.content.ContentLabel;
import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.content.ContentNodeType;
import com.ibm.portal.content.ContentPage;
import com.ibm.portal.model.ContentModelHome;
import com.ibm.wps.datastore.domains.DatabaseDomain;
import com.ibm.wps.services.authentication.Authentication;
import com.soldanex.quickr.ProviderQuickrUtilJSR168;

import java.io.File;
import java.io.FileInputStream;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;
import org.jdom.Element;

/*
 * Specific implementation for portal 6.1
 */
public class TGAdminPortal61 extends TGAdminPortalAbstract
{
	public TGAdminPortal61()
	{
	}

	public void installTemplate(final File templateFile,
							final String name,
							final String category,
							final boolean update)
						throws Exception
	{
		// The anonymous action captures the final parameters. Its run method executes only when
		// runAsDomainAdministrator invokes it, and then with the domain administrator's rights.
		PrivilegedExceptionAction action = new PrivilegedExceptionAction()
		{
			// Installs or replaces the catalog template titled name from templateFile. With update
			// true and a match found, the existing template is updated in place and keeps its ID.
			// Otherwise a match is deleted and the file is imported as a new template in the root
			// folder.
			public Object run() throws Exception
			{
				System.out.println("-- Install template " + name + " --");

				// create context to use
				Context ctx = new InitialContext();

				// get the TemplateCatalogService home
				TemplateCatalogServiceHome templateCatalogServiceHome =
				    (TemplateCatalogServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateCatalogServiceHome/com.ibm.wps.ai.io.impl.service.TemplateCatalogServiceHomeImpl");

				// get the TemplateCatalogService
				TemplateCatalogService templateCatalogService = templateCatalogServiceHome.getTemplateCatalogService();
				// Both the search for an existing template and the import are anchored at the
				// catalog's root folder.
				ObjectID rootFolderID = templateCatalogService.getRootFolderID();

				// Create a stream for import to the catalog
				FileInputStream fis = new FileInputStream(templateFile);
				try
				{

				// Check to see if the template already exists
				ObjectID existingTemplateID = findTemplate(templateCatalogService,rootFolderID,name);

				// An existing template is unlocked first. A failed unlock is only logged, so the
				// update or delete below is still attempted and reports its own error if it fails.
				if (existingTemplateID != null)
				{
					System.out.println("Template " + name + " found with ID " + existingTemplateID);

					try
					{
						TemplateServiceHome templateServiceHome =
							    (TemplateServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateServiceHome/com.ibm.wps.ai.io.impl.service.TemplateServiceHomeImpl");
						TemplateService templateService = templateServiceHome.getTemplateService(existingTemplateID);
						if (templateService != null )
						{
							// unlock the template
							templateService.unlockTemplate();
							System.out.println("-- Template unlocked --");
						}
					}
					catch(Throwable e)
					{
						System.out.println("Error when try to unlock template ");
						e.printStackTrace();

					}
				}
				else
				{
					System.out.println("Template " + name + " not found - Import it" );

				}
				// The choice works out as follows. With update true and a match found,
				// updateTemplate runs. With update false and a match found, the template is
				// deleted and then imported. With no match, the file is imported whatever update
				// is. In each case the stream is read by exactly one of updateTemplate or
				// importTemplate.
				if (update && existingTemplateID != null )
				{
					templateCatalogService.updateTemplate(existingTemplateID,fis);
					System.out.println("-- Template updated --");
				}
				else
				{
					if (existingTemplateID != null )
					{
						// The old template is removed before the import, so the new one is not
						// added beside it under the same title.
						templateCatalogService.deleteTemplate(existingTemplateID);
						System.out.println("-- Template removed --");
					}
					// Import the template
					templateCatalogService.importTemplate(name,fis,rootFolderID);
					System.out.println("-- Template installed --");
				}
				}
				finally
				{
					fis.close();
				}
				return "OK";
			}
	    };

		// The value returned by run is discarded. Success is signalled only by this call returning
		// without an exception, which reaches the servlet because nothing here catches it.
		Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}
	public void deleteTemplate(final String name,
			final String category)
		throws Exception
	{
		PrivilegedExceptionAction action = new PrivilegedExceptionAction()
		{
			// Removes the catalog template whose English title exactly matches name, running as
			// community domain administrator. When findTemplate finds nothing, the action returns
			// without error, so deleting an absent template succeeds silently.
			public Object run() throws Exception
			{
				System.out.println("-- delete template " + name + " --");
				// create context to use
				Context ctx = new InitialContext();

				// get the TemplateCatalogService home
				TemplateCatalogServiceHome templateCatalogServiceHome =
				    (TemplateCatalogServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateCatalogServiceHome/com.ibm.wps.ai.io.impl.service.TemplateCatalogServiceHomeImpl");

				// get the TemplateCatalogService
				TemplateCatalogService templateCatalogService = templateCatalogServiceHome.getTemplateCatalogService();
				ObjectID rootFolderID = templateCatalogService.getRootFolderID();

				// Check to see if the template already exists
				ObjectID existingTemplateID = findTemplate(templateCatalogService,rootFolderID,name);

				if (existingTemplateID != null)
				{
					// As in installTemplate, unlock failures are logged and swallowed so that the
					// deletion is still tried.
					try
					{
						TemplateServiceHome templateServiceHome =
							    (TemplateServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateServiceHome/com.ibm.wps.ai.io.impl.service.TemplateServiceHomeImpl");
						TemplateService templateService = templateServiceHome.getTemplateService(existingTemplateID);
						if (templateService != null )
						{
							// unlock the template
							templateService.unlockTemplate();
							System.out.println("-- Template unlocked --");
						}
					}
					catch(Throwable e)
					{
						System.out.println("Error when try to unlock template ");
						e.printStackTrace();

					}
					templateCatalogService.deleteTemplate(existingTemplateID);
					System.out.println("-- Template removed --");
				}
				return "OK";
			}
	    };

			Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}

	/**
	 * Find the ObjectID of a template.
	 * @param templateCatalogService TemplateCatalogService to search
	 * @param rootFolderObjectID the root folder from the catalog
	 * @param templateTitle the exact title to search for
	 * @return the ObjectID of the template or null of not found.
	 */
	protected ObjectID findTemplate(TemplateCatalogService templateCatalogService,
			                        ObjectID rootFolderObjectID,
			                        String templateTitle)
			                 throws TemplateCatalogServiceException
	{
	    // The search covers only the given folder and only a complete-title match in the English
	    // locale. A partial title, or a title set only under another locale, is not found.
	    List templateIDs = templateCatalogService.findTemplatesByTitleInFolder(templateTitle,
	                                                                           Locale.ENGLISH,
	                                                                           rootFolderObjectID,
	                                                                           TemplateCatalogService.SearchPattern.COMPLETE_TITLE);
	    // When several templates share the title, only the first one in the returned list is used.
	    // A null result and an empty result both mean not found.
	    if (templateIDs == null || templateIDs.size() == 0) return null;
	    else                                                return (ObjectID)templateIDs.get(0);
	}

	public String dumpAllTemplates()
							throws Exception
	{
		PrivilegedExceptionAction action = new PrivilegedExceptionAction()
		{
			// Prints the whole template catalog tree to standard output. This run method catches
			// every Throwable and only logs it, so dumpAllTemplates returns "OK" whether or not
			// the dump completed.
			public Object run() throws Exception
			{
				try
				{
					// create context to use
					Context ctx = new InitialContext();

					// get the TemplateCatalogService home
					TemplateCatalogServiceHome templateCatalogServiceHome =
					     (TemplateCatalogServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateCatalogServiceHome/com.ibm.wps.ai.io.impl.service.TemplateCatalogServiceHomeImpl");

					// get the TemplateCatalogService
					TemplateCatalogService templateCatalogService = templateCatalogServiceHome.getTemplateCatalogService();

					Folder rootFolder = templateCatalogService.getRootFolder();

					TemplateServiceHome templateServiceHome =
					     (TemplateServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateServiceHome/com.ibm.wps.ai.io.impl.service.TemplateServiceHomeImpl");

					// The dump starts from the root folder's ID and descends through every
					// subfolder from there.
					dumpReccursively(templateCatalogService,rootFolder.getObjectID(),templateServiceHome);
		        }
		        catch(Throwable e)
		        {
		        	e.printStackTrace();
		        }
		        return null;
			}
	    };

		Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
		return "OK";
	}

	/**
	 * Walks the tree depth first: it prints the folder, then each of its templates, then recurses
	 * into each child folder. So a folder's templates appear before any output for its subfolders.
	 * A null list prints a "No" marker, while an empty list prints only the section header.
	 */
	private void dumpReccursively(TemplateCatalogService templateCatalogService,
			                      ObjectID folderID,
			                      TemplateServiceHome templateServiceHome)
			              throws Exception
	{
		Folder folder = templateCatalogService.getFolder(folderID);
		dumpFolder(folder);

		List templates = templateCatalogService.findTemplatesInFolder(folderID);
		if (templates != null)
		{
			System.out.println("-------- templates of the folder --------");
			for (int i=0; i< templates.size(); i++)
				dumpTemplate(templateServiceHome,(ObjectID)templates.get(i));
		}
		else
			System.out.println("-------- No template --------");

		List folders = templateCatalogService.findChildFolders(folderID);
		if (folders != null)
		{
			System.out.println("-------- sub folders --------");
			for (int i=0; i< folders.size(); i++)
				dumpReccursively(templateCatalogService,(ObjectID)folders.get(i),templateServiceHome);
		}
		else
			System.out.println("-------- No sub folders --------");
	}

	private void dumpFolder(Folder folder)
	{
		System.out.println("------- dumpFolder : " + folder.getObjectID());
		System.out.println("...title en: " + folder.getTitle(Locale.ENGLISH));
		System.out.println("...description en: " + folder.getDescription(Locale.ENGLISH));
	}

	private void dumpTemplate(TemplateServiceHome templateServiceHome, ObjectID objectID)
							throws Exception
	{
		System.out.println("------- dumpTemplate : " +objectID);
		TemplateService templateService = templateServiceHome.getTemplateService(objectID);
		if (templateService != null)
		{
			System.out.println("...title en: " + templateService.getTitle(Locale.ENGLISH));
			System.out.println("...description en: " + templateService.getDescription(Locale.ENGLISH));
			System.out.println("...created by: " + templateService.getCreatedBy());
			System.out.println("...created the: " + templateService.getCreated());
			// dispose releases the template service obtained above, and is reached only when a
			// service was actually returned.
			templateService.dispose();
		}
		else
			System.out.println("...Template is null");
	}

	public Document getAllPlacesInfo(final HttpServletRequest request,
								   final HttpServletResponse response)
							throws Exception
	{
		PrivilegedExceptionAction action = new PrivilegedExceptionAction()
		{
			// Overrides the base class version: places come from the application catalog's list of
			// all applications, not from the content tree. Any exception is logged and the action
			// returns null, which the servlet turns into an HTTP 500 response.
			public Object run() throws Exception
			{
				try
				{
					// create context to use
					Context ctx = new InitialContext();

			        // get content model
					ContentModel cm = ((ContentModelHome)ctx.lookup("portal:service/model/ContentModel")).getContentModelProvider()
					                       .getContentModel(request, response);

					// get root node
					ContentNode rootNode = (ContentNode)cm.getRoot();

					// get the ApplicationCatalogServiceHome
					ApplicationCatalogServiceHome applicationCatalogServiceHome =
					        (ApplicationCatalogServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.ApplicationCatalogServiceHome/com.ibm.wps.ai.base.impl.service.ApplicationCatalogServiceHomeImpl");

					// To Get an Array of Application IDs
					List placesUIDs = applicationCatalogServiceHome.getApplicationCatalogService().findAllApplications();

					ApplicationServiceHome applicationServiceHome =
					    (ApplicationServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.ApplicationServiceHome/com.ibm.wps.ai.base.impl.service.ApplicationServiceHomeImpl");

					// prepare xml send back
					Document xmlDoc = new Document();
					// The places root stays empty when no application IDs are returned, and is
					// still a non-null result.
					Element xmlPlaces = new Element("places");
					xmlDoc.setRootElement(xmlPlaces);

					System.out.println("nb places uid found = " + placesUIDs.size());
					ApplicationService application;
					// Each application ID is resolved to its ApplicationService. A place whose
					// details cannot be read gives null and is left out rather than stopping the
					// loop, so the document can hold fewer places than the count logged above.
					for (int i=0; i< placesUIDs.size(); i++)
					{
						System.out.println(" place ObjectID = " + placesUIDs.get(i));
						// get the place
						application = applicationServiceHome.getApplicationService((ObjectID)placesUIDs.get(i));

						// add to the xml info for this place
						Element xmlPlace = getPlaceInfoInElement(application);
						if (xmlPlace != null)
							xmlPlaces.addContent(xmlPlace);
					}
					return xmlDoc;
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				return null;
			}
		};

		return (Document)Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}

	/*
	 * dump all portal into portal server logs
	 */
	protected void dumpAllApp(ContentModel cm, ContentNode node)
	{
		// Prints a content node and then, recursively, its descendants in pre-order. For each node
		// it prints the ID, the English title for labels and pages, and each metadata name with
		// its value.
		System.out.println("-- node=" + node);
		System.out.println("-- node.objectId=" + node.getObjectID()   );

		ContentNodeType cnt = node.getContentNodeType() ;
		if ( cnt == ContentNodeType.LABEL)
			System.out.println("....label title= " + ((ContentLabel) node).getTitle(Locale.ENGLISH));
		else
			if ( cnt == ContentNodeType.PAGE)
				System.out.println("....page title= " + ((ContentPage)node).getTitle(Locale.ENGLISH));

		if ( node instanceof MetaDataProvider)
		{
			MetaData md = ((MetaDataProvider)node).getMetaData();
			ListModel lm = md.getNames();
			System.out.println("------ MetaData");
			// Metadata errors are logged and skipped, so the children of this node are still
			// printed.
			try
			{
				for (Object o : lm)
					System.out.println("              " + o + " = " + md.getValue((String)o));
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		// A failure while listing or printing children stops only this subtree. The exception is
		// caught here, so the caller's loop over siblings continues.
		try
		{
			Iterator i = cm.getChildren(node);
			while ( i.hasNext())
				dumpAllApp(cm,(ContentNode) i.next());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	protected Element getPlaceInfoInElement(ApplicationService application)
						throws Exception
	{
		// Builds a place element with id, title, summary and template children from an application
		// that is already resolved. The id and template children hold unique names. Any exception
		// is logged and turned into null, so the caller skips that place.
		try
		{
			Element xmlPlace = new Element("place");

			// get uid
			Element xmlElement = new Element("id");
	    	xmlElement.setText(application.getObjectID().getUniqueName());
	    	xmlPlace.addContent(xmlElement);

			// get title
			xmlElement = new Element("title");
	    	xmlElement.setText(application.getTitle(Locale.ENGLISH));
	    	xmlPlace.addContent(xmlElement);

	    	// summary
			xmlElement = new Element("summary");
	    	xmlElement.setText(application.getDescription(Locale.ENGLISH));
	    	xmlPlace.addContent(xmlElement);

	    	//template
			xmlElement = new Element("template");
	    	xmlElement.setText(application.getTemplateID().getUniqueName());
	    	xmlPlace.addContent(xmlElement);

	    	return xmlPlace;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	protected Element getPlaceInfoInElement(String placeUID,
			 								ProviderQuickrUtilJSR168 helper)
						throws Exception
	{
		// Implements the base-class hook. The place is located by unique name through a JNDI
		// lookup, then described as in the overload above, except that id repeats the given
		// placeUID. Errors are logged and give null.
		try
		{
			// create context to use
			Context ctx = new InitialContext();

			ApplicationServiceHome applicationServiceHome =
			    (ApplicationServiceHome)ctx.lookup("portal:extensions/com.ibm.portal.ai.api.service.ApplicationServiceHome/com.ibm.wps.ai.base.impl.service.ApplicationServiceHomeImpl");

			// resolve the place from its unique name
			Name uniqueName = new CompositeName("portal:uniquename");
			uniqueName.add(placeUID);
			ApplicationService application = applicationServiceHome.getApplicationService((ObjectID)ctx.lookup(uniqueName));

			Element xmlPlace = new Element("place");

			// get uid
			Element xmlElement = new Element("id");
	    	xmlElement.setText(placeUID);
	    	xmlPlace.addContent(xmlElement);

			// get title
			xmlElement = new Element("title");
	    	xmlElement.setText(application.getTitle(Locale.ENGLISH));
	    	xmlPlace.addContent(xmlElement);

	    	// summary
			xmlElement = new Element("summary");
	    	xmlElement.setText(application.getDescription(Locale.ENGLISH));
	    	xmlPlace.addContent(xmlElement);

	    	//template
	    	xmlElement = new Element("template");
	    	xmlElement.setText(application.getTemplateID().getUniqueName());
	    	xmlPlace.addContent(xmlElement);

		    return xmlPlace;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public String dumpCdoInfo(String cdoGuid)
		throws Exception
    {
        return "Error: DumpCdo not implemented";
    }


}
