/*
 * Migrates existing portal places (applications created from templates) according to a JDOM
 * migration document, and offers helpers that list templates and places and print place layouts.
 * The constructor parses the document once into four maps keyed by old portlet name or by template
 * name. migrateApplications then walks each selected place under domain-administrator rights and,
 * in order, replaces portlets, adds pages, adds portlets to existing pages and deletes pages, each
 * step with its own content-model controller and commit. The catalog and service homes are looked
 * up lazily by initTemplateAndAppServiceCatalog and shared by all public calls until close
 * disposes the catalogs. Methods taking a PortletRequest and PortletResponse use them to obtain
 * the content and portlet models, so they must run inside portlet request processing.
 */
package com.soldanex.quickr.admin;

import com.ibm.portal.ListModel;
import com.ibm.portal.MetaData;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.ObjectNotFoundException;
import com.ibm.portal.app.service.ApplicationCatalogService;
import com.ibm.portal.app.service.ApplicationCatalogServiceHome;
import com.ibm.portal.app.service.ApplicationService;
import com.ibm.portal.app.service.ApplicationServiceHome;
import com.ibm.portal.app.service.TemplateCatalogService;
import com.ibm.portal.app.service.TemplateCatalogServiceHome;
import com.ibm.portal.app.service.TemplateService;
import com.ibm.portal.app.service.TemplateServiceHome;
import com.ibm.portal.community.CommunityController;
import com.ibm.portal.community.CommunityHome;
import com.ibm.portal.community.CommunityRole;
import com.ibm.portal.content.ContentLabel;
import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentModelController;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.content.ContentNodeCreationContext;
import com.ibm.portal.content.ContentNodeType;
import com.ibm.portal.content.ContentPage;
import com.ibm.portal.content.ContentPageCreationContext;
import com.ibm.portal.content.LayoutContainer;
import com.ibm.portal.content.LayoutControl;
import com.ibm.portal.content.LayoutControlCreationContext;
import com.ibm.portal.content.LayoutModel;
import com.ibm.portal.content.LayoutModelController;
import com.ibm.portal.content.LayoutNode;
import com.ibm.portal.content.ModifiableContentPage;
import com.ibm.portal.content.ModifiableLayoutContainer;
import com.ibm.portal.content.Orientation;
import com.ibm.portal.model.controller.ContentModelControllerHome;
import com.ibm.portal.model.controller.CreationContextBuilderFactory;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.model.ContentModelProvider;
import com.ibm.portal.portlet.service.model.PortletModelProvider;
import com.ibm.portal.portletmodel.Portlet;
import com.ibm.portal.portletmodel.PortletDefinition;
import com.ibm.portal.portletmodel.PortletModel;
import com.ibm.portal.um.PumaHome;
import com.ibm.portal.um.User;
import com.ibm.wps.datastore.ApplicationDescriptor;
import com.ibm.wps.datastore.ApplicationDescriptorHome;
import com.ibm.wps.datastore.PortletDescriptor;
import com.ibm.wps.datastore.PortletDescriptorHome;
import com.ibm.wps.datastore.ResourceHomeFactory;
import com.ibm.wps.datastore.domains.DatabaseDomain;
import com.ibm.wps.services.authentication.Authentication;
import com.ibm.wps.services.registry.PortletRegistry;
import com.ibm.wps.util.DataBackendException;
import com.soldanex.util.UString;

import java.io.Serializable;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The parsed maps and the lazily set service fields are plain instance state with no
 * synchronization, shared by every call on the same instance.
 */
public class PlaceMigrator {

	/**
	 * Tried first for template and place titles and for the template search by name; English is
	 * the fallback in each of those lookups and also the value used when the constructor receives
	 * null.
	 */
	protected Locale locale;
	
    protected TemplateCatalogService templateCatalog;

    protected TemplateServiceHome templateServiceHome;

	protected ApplicationCatalogService appCatalog;

	protected ApplicationServiceHome appServiceHome;

	protected ContentModelControllerHome contentModelCtrlHome;

	/**
	 * Keyed by the name attribute of each oldPortlet element; a later portletChange with the same
	 * old name overwrites the earlier one. Matching is by portlet name only, so the application of
	 * the old portlet is never checked.
	 */
	protected HashMap<String, PortletInfo> portletsToReplaceByName = new HashMap<String, PortletInfo>();

	/**
	 * The three page maps share their keys: every template element's name attribute is put into
	 * all three, with a null value when that template lacks the matching section. A repeated
	 * template name overwrites the earlier entry.
	 */
	protected HashMap<String, PageInfo[]> pagesToAddByTemplateName = new HashMap<String, PageInfo[]>();

	protected HashMap<String, PageInfo[]> pagesToDeleteByTemplateName = new HashMap<String, PageInfo[]>();

	/**
	 * Its key set is also what getTemplatesNameToMigrate returns.
	 */
	protected HashMap<String, PageInfo[]> pagesToCustomizeByTemplateName = new HashMap<String, PageInfo[]>();

	public static class PortletInfo {
		public String portletName;
		public String appName;
	}

	/**
	 * The English entry of titleMapByLocale is the identity used to find existing pages;
	 * nextPageEnglishTitle, null when its element is absent, names the sibling a new page is
	 * inserted before.
	 */
	public static class PageInfo {
	    public HashMap titleMapByLocale = new HashMap();
	    public PortletInfo[] portlets = new PortletInfo[0];
	    public String nextPageEnglishTitle;
	}
	
	public static class AppInfo implements Serializable {
		public String title;
		public ObjectID objectId;
	}

	/**
	 * Parsing happens once here; a null or malformed document leaves all maps empty, so every
	 * later migration step finds nothing to do.
	 */
	public PlaceMigrator(Locale locale, Document migrationDoc) {
		this.locale = locale;
		if (locale == null) {
			this.locale = Locale.ENGLISH;
		}
		System.out.println("--- PlaceMigrator created with Locale " + this.locale);
		initMigrator(migrationDoc);
	}

	/**
	 * Expected shape: root placesMigration, an optional portletsToReplace with portletChange
	 * entries holding oldPortlet and portlet, and template elements with optional pagesToAdd,
	 * pagesToRemove and pagesToCustomize lists of page elements. The maps are cleared only after
	 * the root check passes, so a second call with a valid document replaces the earlier rules
	 * while an invalid one leaves them.
	 */
	protected void initMigrator(Document doc) {
		if (doc == null) {
			return;
		}
		
		Element rootElement = doc.getRootElement();
		if (rootElement == null || ! "placesMigration".equals(rootElement.getName())) {
			System.out.println("Error: Wrong Place Migration document structure");
			return;
		}

		PortletInfo portletInfo;
		List elements;
		Element aElement;
		portletsToReplaceByName.clear();
		aElement = rootElement.getChild("portletsToReplace");
		if (aElement != null) {
			elements = aElement.getChildren("portletChange");
			if (elements != null) {
				for(int i=0; i<elements.size(); i++) {
					Element pcElement = (Element)elements.get(i);
					Element oldPortletElement = pcElement.getChild("oldPortlet");
					Element newPortletElement = pcElement.getChild("portlet");
					// A portletChange missing either child is skipped without a message.
					if (oldPortletElement != null && newPortletElement != null ) {
						String oldPortletName = oldPortletElement.getAttributeValue("name");
						portletInfo = createPortletInfoFromElement(newPortletElement);
						portletsToReplaceByName.put(oldPortletName, portletInfo);
					}
				}
			}
		}
		
		PageInfo[] pageInfos;
		PageInfo pageInfo;
		pagesToAddByTemplateName.clear();
		pagesToDeleteByTemplateName.clear();
		pagesToCustomizeByTemplateName.clear();

		elements = rootElement.getChildren("template");
		if (elements != null) {
			for(int i=0; i<elements.size(); i++) {
				Element tElement = (Element)elements.get(i);
				String templateName = tElement.getAttributeValue("name");

				pageInfos = null;
				aElement = tElement.getChild("pagesToAdd");
				if (aElement != null) {
					List pagesElements = aElement.getChildren("page");
					if (pagesElements != null) {
						// A section present but holding no page children gives an empty array,
						// which the migration steps treat the same as null.
						pageInfos = new PageInfo[pagesElements.size()];
						for(int j=0; j<pagesElements.size(); j++) {							
							pageInfo = createPageInfoFromElement((Element)pagesElements.get(j));
							pageInfos[j] = pageInfo;
						}
					}
				}
				// This put runs even when the section is absent, storing null under the template
				// name.
				pagesToAddByTemplateName.put(templateName, pageInfos);

				pageInfos = null;
				aElement = tElement.getChild("pagesToRemove");
				if (aElement != null) {
					List pagesElements = aElement.getChildren("page");
					if (pagesElements != null) {
						pageInfos = new PageInfo[pagesElements.size()];
						for(int j=0; j<pagesElements.size(); j++) {							
							pageInfo = createPageInfoFromElement((Element)pagesElements.get(j));
							pageInfos[j] = pageInfo;
						}
					}
				}
				pagesToDeleteByTemplateName.put(templateName, pageInfos);

				pageInfos = null;
				aElement = tElement.getChild("pagesToCustomize");
				if (aElement != null) {
					List pagesElements = aElement.getChildren("page");
					if (pagesElements != null) {
						pageInfos = new PageInfo[pagesElements.size()];
						for(int j=0; j<pagesElements.size(); j++) {							
							pageInfo = createPageInfoFromElement((Element)pagesElements.get(j));
							pageInfos[j] = pageInfo;
						}
					}
				}
				pagesToCustomizeByTemplateName.put(templateName, pageInfos);
			}
		}	
		
	}

	/**
	 * Either attribute is null when missing; searchPortlet uses appName to pick the portlet
	 * application and name to pick the portlet inside it.
	 */
	protected PortletInfo createPortletInfoFromElement(Element pElement) {
		PortletInfo pInfo = new PortletInfo();
		pInfo.appName = pElement.getAttributeValue("appName");
		pInfo.portletName = pElement.getAttributeValue("name");
		return pInfo;
	}

	protected PageInfo createPageInfoFromElement(Element pageElement) {
		PageInfo pageInfo = new PageInfo();
		pageInfo.titleMapByLocale = new HashMap();
		Element aElement = pageElement.getChild("titles");
		if (aElement != null) {
			List elements = aElement.getChildren("title");
			for(int j=0; j<elements.size(); j++) {
				Element elt = (Element)elements.get(j);
				// The whole attribute becomes the language code, so only locale="en" yields a key
				// equal to Locale.ENGLISH, which every page lookup by English title depends on; a
				// value such as en_US would not match.
				Locale locale = new Locale(elt.getAttributeValue("locale"));
				pageInfo.titleMapByLocale.put(locale, elt.getText());
			}
		}
		aElement = pageElement.getChild("portlets");
		if (aElement != null) {
			List elements = aElement.getChildren("portlet");
			// Without a portlets child the array keeps its empty default, so callers do not get
			// null from this parser.
			pageInfo.portlets = new PortletInfo[elements.size()];
			for(int j=0; j<elements.size(); j++) {
				pageInfo.portlets[j] = createPortletInfoFromElement((Element)elements.get(j));
			}
		}
		pageInfo.nextPageEnglishTitle = pageElement.getChildText("nextPageEnglishTitle");
		
		return pageInfo;
	}

	/**
	 * Order follows HashMap iteration, not document order. Example: a document with templates A
	 * and B returns both names even when only A has a pagesToCustomize section.
	 */
	public String[] getTemplatesNameToMigrate() {
		String[] tplNames = new String[pagesToCustomizeByTemplateName.size()];
		int i=0;
		for (Iterator iter = pagesToCustomizeByTemplateName.keySet().iterator(); iter.hasNext();) {
			tplNames[i] = (String)iter.next();
			i++;
		}
		return tplNames;
	}

	/**
	 * List all templates of the Quickr Catalog
	 * 
	 * @return Names of all templates
	 * @throws Exception
	 */
	public String[] getAllTemplatesName() throws Exception {
		System.out.println("-------- getAllTemplatesName--------");

		// The action body runs as administrator of the community domain; its return value is
		// handed back by runAsDomainAdministrator and cast by the caller.
		PrivilegedExceptionAction action = new PrivilegedExceptionAction(){
			public Object run() throws Exception {
				initTemplateAndAppServiceCatalog();

				ObjectID templateRootFolderId = templateCatalog.getRootFolderID();

				List templateIds = templateCatalog.findTemplates();
				
				String[] names;				
				
				if ((templateIds == null) || (templateIds.size() < 0)){
					System.out.println("... no template found");
					names = new String[0];
				} else {
					System.out.println("... " + templateIds.size() + " templates found");
					names = new String[templateIds.size()];
					
					// Each TemplateService is disposed in finally even if reading the title
					// throws; the title falls back from the session locale to English.
					for (int i=0; i < names.length; i++) {
						TemplateService template = templateServiceHome.getTemplateService((ObjectID)templateIds.get(i));
						try {
							names[i] = getTemplateTitle(template);
						} finally {
							template.dispose();
						}
						System.out.println("....... " + names[i]);
					}
				}

				return names;
			}		
		};

		return (String[])Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}

	/**
	 * Get all application by template
	 * 
	 * @param templateName The name of the template of interest
	 * @return The application info array related the template name
	 * 			In case of name not found, returns null
	 * @throws Exception
	 */
	public AppInfo[] getAllApplicationByTemplateName(final String templateName) throws Exception {
		// An empty or null name lists every place; otherwise the name is resolved with
		// searchTemplateByName. When no template matches or the template has no places the result
		// is null rather than an empty array, which callers such as dumpAllPlacesLayoutOfTemplate
		// test for.
		System.out.println("-------- getAllApplicationByTemplateName : " + templateName);

		PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
			public Object run() throws Exception {
				AppInfo[] apps = null;
				
				initTemplateAndAppServiceCatalog();
				List places = null;
				
				if (UString.isEmpty(templateName)) {
					System.out.println("... no template specified, return all application");
					places = appCatalog.findAllApplications();
				} else {	
					ObjectID templateId = searchTemplateByName(templateCatalog, templateName);
					if (templateId != null) {
						System.out.println("... template Id found");
						TemplateService temps = templateServiceHome.getTemplateService(templateId);
						temps.dispose();
						places = appCatalog.findAllApplicationsByTemplate(templateId);
					} else {
						System.out.println(" No Template found by Name '" + templateName + "'");
					}
				}

				if (places == null || places.size() <= 0) {
					System.out.println(" No Application found for template '" + templateName + "'");
				} else {
					System.out.println("... " + places.size() + " places found");
					apps = new AppInfo[places.size()];
					for(int i=0; i < apps.length; i++) {
						ObjectID oi = (ObjectID)places.get(i);
						ApplicationService app = appServiceHome.getApplicationService(oi);
						try {
							apps[i] = new AppInfo();
							apps[i].title = getApplicationTitle(app);
							// The ObjectID is kept after the service is disposed and is the input
							// later taken by migrateApplications and dumpPlacesLayout.
							apps[i].objectId = oi;
							System.out.println("....... " + apps[i].title);
						} finally {
							app.dispose();
						}
					}
				}
				return apps;
			}			
		};
		
		return (AppInfo[])Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}

	/**
	 * Prints each place's English title with the English title of its source template, or Unknown
	 * when the place has no template ID or that lookup fails; it uses appCatalog directly, so
	 * initTemplateAndAppServiceCatalog must already have run.
	 */
	private void dumpAllApplication() {
		System.out.println("------ Dump All Application ------");
		try {
			List places = appCatalog.findAllApplications();
			if (places == null || places.size() <= 0) {
				System.out.println("... NO places found!!");
			} else {
				System.out.println("... " + places.size() + " places found");
				for(int i=0; i < places.size(); i++) {
					ObjectID oi = (ObjectID)places.get(i);
					ApplicationService app = appServiceHome.getApplicationService(oi);
					try {
						String title = app.getTitle(Locale.ENGLISH);
						String refTpLTitle = "Unknown";
						ObjectID tmplId = app.getTemplateID();
						if (tmplId != null) {
							try {
								TemplateService tmpl = templateServiceHome.getTemplateService(tmplId);
								refTpLTitle = tmpl.getTitle(Locale.ENGLISH);
								tmpl.dispose();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						System.out.println("..." + title + " created from template " + refTpLTitle);
					} finally {
						app.dispose();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Migrate all places of a quickr portal to the PlaceMigrator migration document
	 * 
	 * @param refTemplateName The reference template
	 * @param appObjectIds The ObjectIDs of the places to migrate
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void migrateApplications(final String refTemplateName, final List appObjectIds, final PortletRequest request, final PortletResponse response)  throws Exception {
		System.out.println("-------- migrateApplications with reference  template " + refTemplateName);

		PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
			public Object run() throws Exception {

				//For each place of the template, make the migration according the migration document changes.			
				if (appObjectIds == null) {
					System.out.println("... no place to migrate");
				} else {
					// The catalogs are initialized only when there is work; a null list returns
					// before any lookup.
					initTemplateAndAppServiceCatalog();
					
					// Both models come from portlet services bound to the current request and
					// response, and one pair of models serves every place in the loop.
					Context namingContext = new InitialContext();
					ContentModelProvider ctntModelProvider = (ContentModelProvider)((PortletServiceHome)namingContext
		                    .lookup("portletservice/com.ibm.portal.portlet.service.model.ContentModelProvider")).getPortletService(ContentModelProvider.class);
		            ContentModel contentModel = ctntModelProvider.getContentModel(request, response);

		            PortletModelProvider portletModelProvider = (PortletModelProvider)((PortletServiceHome)namingContext
		                    .lookup("portletservice/com.ibm.portal.portlet.service.model.PortletModelProvider")).getPortletService(PortletModelProvider.class);
		            PortletModel portletModel = portletModelProvider.getPortletModel(request, response);
		            
					// The list must hold ObjectID instances, for example the objectId values of
					// AppInfo entries from getAllApplicationByTemplateName.
					for(int i=0; i < appObjectIds.size(); i++) {
						ApplicationService app = appServiceHome.getApplicationService((ObjectID)appObjectIds.get(i));
						if (app != null) {
							System.out.println("... start migration of place " + getApplicationTitle(app));
							try {
								// Before any content change, the current user is put into the
								// place community's manager role if not already a member.
								addUserToApplicationCommunityIfNotMember(app);
								           
								ObjectID rootNodeId = app.getRootContentNodeID();
								// This root node is handed to all four steps; addNewPages requires
								// it to be a label, and every page lookup inspects only its direct
								// children.
								ContentNode appRootNode = (ContentNode)contentModel.getLocator().findByID((ObjectID)rootNodeId);

								//Replace portlets which have a new one
								replacePortlets(contentModel, portletModel, appRootNode);

								//Add new pages (with their default portlets)
								addNewPages(refTemplateName, contentModel, appRootNode);

								//Customize pages (add portlet if page does not have)
								customizePages(refTemplateName, contentModel, portletModel, appRootNode);

								//Delete deprecated pages
								deletePages(refTemplateName, contentModel, appRootNode);
							} finally {
								// Each step catches and prints its own exceptions and commits its
								// own controller, so a failed step stops neither the following
								// steps nor the next place; the place service is released here in
								// every case.
								app.dispose();
							}
							System.out.println("... migration done");
						} else {
							System.out.println("... could not find place service to migrate");
						}
					}
				}			
				return null;
			}			
		};
		
		Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}

	/**
	 * Dump layout of all places created by a template 
	 * 
	 * @param refTemplateName The reference template
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void dumpAllPlacesLayoutOfTemplate(String refTemplateName, PortletRequest request, PortletResponse response) throws Exception {
		
		System.out.println("\n---- dump All Places from template" + refTemplateName);
		
		// getAllApplicationByTemplateName performs its own privileged run, and dumpPlacesLayout
		// runs another for the collected IDs.
		AppInfo[] allAppInfo = getAllApplicationByTemplateName(refTemplateName);
		if ((allAppInfo == null) || (allAppInfo.length <= 0)) {
			System.out.println("No place from template " + refTemplateName + " found");
		} else {
			List appIds = new ArrayList(allAppInfo.length);
			for (int i=0; i < allAppInfo.length; i++) {
				appIds.add(allAppInfo[i].objectId);
			}
			dumpPlacesLayout(appIds, request, response);
		}
	} 

	/**
	 * Dump layout of all specified places
	 * 
	 * @param appObjectIds The Static Place ObjectID
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void dumpPlacesLayout(final List appObjectIds, final PortletRequest request, final PortletResponse response)  throws Exception {
					
		PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
			public Object run() throws Exception {

				//For each place, dump the layout.			
				if (appObjectIds != null) {
					initTemplateAndAppServiceCatalog();

					Context namingContext = new InitialContext();
					ContentModelProvider ctntModelProvider = (ContentModelProvider)((PortletServiceHome)namingContext
		                    .lookup("portletservice/com.ibm.portal.portlet.service.model.ContentModelProvider")).getPortletService(ContentModelProvider.class);
		            ContentModel contentModel = ctntModelProvider.getContentModel(request, response);
		            
		            ContentModelController contentModelController = ((ContentModelControllerHome)namingContext
		                    .lookup("portal:service/model/controller/ContentModelController")).getContentModelControllerProvider().createContentModelController(contentModel);
		            contentModelController.dispose();

		            PortletModelProvider portletModelProvider = (PortletModelProvider)((PortletServiceHome)namingContext
		                    .lookup("portletservice/com.ibm.portal.portlet.service.model.PortletModelProvider")).getPortletService(PortletModelProvider.class);
		            PortletModel portletModel = portletModelProvider.getPortletModel(request, response);
		            
		            for(int i=0; i < appObjectIds.size(); i++) {
						ApplicationService app = appServiceHome.getApplicationService((ObjectID)appObjectIds.get(i));
						if (app != null) {
							try {
								System.out.println("\n------- dump Place " + app.getTitle(Locale.ENGLISH));
	
								ObjectID rootNodeId = app.getRootContentNodeID();
								ContentNode appRootNode = (ContentNode)contentModel.getLocator().findByID((ObjectID)rootNodeId);
	
								// An empty offset prints the root unindented; each deeper level
								// adds one tab.
								dumpPlaceLayout(contentModel, portletModel, appRootNode, "");			
								System.out.println("--------------------------------------------------\n");
							} finally {
								app.dispose();
							}
						}
		            }
				}			
				return null;
			}			
		};
		
		Authentication.getService().runAsDomainAdministrator(DatabaseDomain.DOMAIN_COMMUNITY, action);
	}

	
	/**
	 * Close connections of home services
	 */
	public void close() {
		// The fields keep their references, so a later initTemplateAndAppServiceCatalog sees
		// templateCatalog set and does not look the services up again.
		if (appCatalog != null) {
			appCatalog.dispose();
		}
		if (templateCatalog != null) {
			templateCatalog.dispose();
		}
	}

	protected void initTemplateAndAppServiceCatalog() throws Exception {
		// Only templateCatalog guards the setup; the other four fields are filled during the same
		// first call and reused by later calls.
		if (templateCatalog != null) return;
		
		Context context = new InitialContext();
		TemplateCatalogServiceHome templateCatalogSerHome = (TemplateCatalogServiceHome) context
				.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateCatalogServiceHome/com.ibm.wps.ai.io.impl.service.TemplateCatalogServiceHomeImpl");
		this.templateCatalog = templateCatalogSerHome.getTemplateCatalogService();
		
		this.templateServiceHome = (TemplateServiceHome) context.lookup("portal:extensions/com.ibm.portal.ai.api.service.TemplateServiceHome/com.ibm.wps.ai.io.impl.service.TemplateServiceHomeImpl");
				
		ApplicationCatalogServiceHome appCatalogSerHome = 
			(ApplicationCatalogServiceHome) context.lookup("portal:extensions/com.ibm.portal.ai.api.service.ApplicationCatalogServiceHome/com.ibm.wps.ai.base.impl.service.ApplicationCatalogServiceHomeImpl");
		this.appCatalog = appCatalogSerHome.getApplicationCatalogService(); 

		this.appServiceHome = (ApplicationServiceHome) context.lookup("portal:extensions/com.ibm.portal.ai.api.service.ApplicationServiceHome/com.ibm.wps.ai.base.impl.service.ApplicationServiceHomeImpl"); 

		this.contentModelCtrlHome = (ContentModelControllerHome)context.lookup("portal:service/model/controller/ContentModelController");
        
	}

	/**
	 * Search an template by its name
	 * 
	 * @param tCatalog The template Catalog
	 * @param templateName Template name to search
	 * @return ObjectID of the template 
	 * 		(If two or more templates have the same name, return only the first in the list)
	 * 		Return null, if not found
	 * @throws Exception
	 */
	protected ObjectID searchTemplateByName(TemplateCatalogService tCatalog, String templateName) throws Exception {
	    // Titles must match completely, and only templates in the catalog root folder are
	    // searched.
	    ObjectID templateRootFolderId = tCatalog.getRootFolderID();
	    
	    //search localized template name, then the english one
		List tlist = tCatalog.findTemplatesByTitleInFolder(templateName, locale, templateRootFolderId, TemplateCatalogService.SearchPattern.COMPLETE_TITLE);
		// Fallback example: with the session locale French and a template titled only in English,
		// the French search returns nothing and the English search finds it.
		if (tlist == null || tlist.size() == 0) {
		    tlist = tCatalog.findTemplatesByTitleInFolder(templateName, Locale.ENGLISH, templateRootFolderId, TemplateCatalogService.SearchPattern.COMPLETE_TITLE);
			if (tlist == null || tlist.size() == 0) {
				return null;
			}
		}

		//Consider the first result
		return (ObjectID)tlist.get(0);
	}

	/**
	 * For each portlet in place, replace it if it matches portlet name of migration document
	 * 
	 * @param contentModel
	 * @param portletModel
	 * @param cNode either the content page to analyse or the root label of page to analyse
	 */
	protected void replacePortlets(ContentModel contentModel, PortletModel portletModel, ContentNode cNode) {
		// One controller covers the whole place tree and is committed once after the recursion; an
		// exception escaping the recursion or the commit is printed and skips the commit, and
		// dispose runs in every case.
		ContentModelController ctntModelCtrl = null;
		try {
			ctntModelCtrl = contentModelCtrlHome.getContentModelControllerProvider().
					createContentModelController(contentModel);
			replacePortletsRecursively(contentModel, ctntModelCtrl, portletModel, cNode);

			ctntModelCtrl.commit();
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (ctntModelCtrl != null) {
				ctntModelCtrl.dispose();
			}
		}
	}

	protected void replacePortletsRecursively(ContentModel contentModel, ContentModelController ctntModelCtrl, PortletModel portletModel, ContentNode cNode) throws Exception {
		// Pages are processed here, and the child walk below runs for every node type, so labels
		// and nested pages are both visited.
		if (cNode.getContentNodeType() == ContentNodeType.PAGE) {

			//Study if page contains portlet to replace

			//Get contained modifiable portlets (LayoutControl) of the page
			LayoutModel pageLayoutModel = contentModel.getLayoutModel((ContentPage)cNode);
			// A failure on one page is printed and the walk still continues into its children and
			// siblings.
			try {
				LayoutModelController pageLayoutModelCtrl = ctntModelCtrl.getLayoutModelController((ContentPage)cNode);
				replacePortletsInPage((ContentPage)cNode, pageLayoutModel, portletModel, pageLayoutModelCtrl);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		//Recursive visit for pages or for labels children
		try {
			Iterator iter = contentModel.getChildren(cNode);
			while (iter.hasNext()) {
				ContentNode childNode = (ContentNode)iter.next();
				
				replacePortletsRecursively(contentModel, ctntModelCtrl, portletModel, childNode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void replacePortletsInPage(ContentPage page, LayoutModel pageLayoutModel, PortletModel portletModel, LayoutModelController pageLayoutModelCtrl) throws Exception {
		//Get local portlet (LayoutControl) of the current page
		Set pageLayoutControls = findLayoutControls((LayoutNode)pageLayoutModel.getRoot(), pageLayoutModel);
		
		//For each portlet, check if its name corresponds to a portlet to replace
		for (Iterator iter = pageLayoutControls.iterator(); iter.hasNext();){
			LayoutControl lCurrentPortlet = (LayoutControl)iter.next();
			// A control resolves through window, entity and definition to the Portlet whose name
			// is the key into portletsToReplaceByName.
			PortletDefinition portletDef = portletModel.getPortletDefinition(portletModel.getPortletEntity(portletModel.getPortletWindow(lCurrentPortlet)));
			Portlet p = portletModel.getPortlet(portletDef);
			String portletName = p.getPortletName();
			
			PortletInfo pInfo = portletsToReplaceByName.get(portletName);
			
			if (pInfo != null) {
				replacePortlet(pInfo, p, pageLayoutModel, lCurrentPortlet, pageLayoutModelCtrl);
			}
		}	
	}
	
	protected void replacePortlet(PortletInfo pInfo, Portlet oldPortlet, LayoutModel pageLayoutModel, LayoutControl lCurrentPortlet, LayoutModelController pageLayoutModelCtrl) throws Exception {
		
		//Search the new portlet
		ObjectID pObjectId = searchPortlet(pInfo);
		if (pObjectId == null) {
			System.out.println("portlet " + pInfo.portletName + " not found !!!!!");
			return;
		}
		
		//Replace the portlet
		System.out.println("replacing " + oldPortlet.getPortletName() + " / " + pInfo.portletName);
		CreationContextBuilderFactory builderfac = CreationContextBuilderFactory.getInstance();
        LayoutContainer lCont = (LayoutContainer)pageLayoutModel.getParent(lCurrentPortlet);

		// getPortletDefinition repeats the same descriptor search that produced pObjectId above.
		LayoutControlCreationContext lccc = builderfac.newLayoutControlCreationContext(getPortletDefinition(pInfo), null);
        // The new control goes into the container that held the old one, and only after that
        // insert is the old control deleted.
        pageLayoutModelCtrl.insert(pageLayoutModelCtrl.create((Class<? extends LayoutControl>) LayoutControl.class, lccc), lCont, null);
        pageLayoutModelCtrl.delete(lCurrentPortlet);			
	}
	
	protected void addNewPages(String refTemplateName, ContentModel contentModel, ContentNode appRootContainer)  {

		// New pages are inserted as children of this node, so it must be a label; any other root
		// skips the whole step for this place.
		if (appRootContainer.getContentNodeType() != ContentNodeType.LABEL) {
			System.out.println("Cannot add new pages because cannot found root label of pages");
			return;
		}
		String refTemplateTitle = refTemplateName;
		
		// refTemplateName must equal a template name attribute from the document exactly; a
		// localized title finds no entry.
		PageInfo[] addedPages = pagesToAddByTemplateName.get(refTemplateTitle);
		if (addedPages != null && addedPages.length > 0) {
			ContentModelController ctntModelCtrl = null;
			try {
				// A controller is created only when at least one page is listed for this template.
				ctntModelCtrl = contentModelCtrlHome.getContentModelControllerProvider().
						createContentModelController(contentModel);
				for(int i=0; i < addedPages.length; i++) {
					String pageEnglishName = (String)addedPages[i].titleMapByLocale.get(Locale.ENGLISH); 
					// The duplicate check is by English title among the root's direct children, so
					// rerunning the migration does not add the same page again.
					ContentPage foundPage = searchPageByEnglishName(pageEnglishName, contentModel, appRootContainer);
					if (foundPage != null) {
						System.out.println("Page to add " + pageEnglishName +" already exist");
					} else {
						ContentNode nextPageToInsert = null;
						if (!UString.isEmpty(addedPages[i].nextPageEnglishTitle)) {
							nextPageToInsert = searchPageByEnglishName(addedPages[i].nextPageEnglishTitle, contentModel, appRootContainer);
						}
						addNewPage(addedPages[i], ctntModelCtrl, appRootContainer, nextPageToInsert);
					}
				}
				// One commit covers every page added to this place.
				ctntModelCtrl.commit();
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				if (ctntModelCtrl != null) {
					ctntModelCtrl.dispose();
				}
			}
		}

	}

	protected void addNewPage(PageInfo lNewPageofTplt, ContentModelController ctnModCtrl, ContentNode aRootContainer, ContentNode nextPageToInsert) {
		System.out.println("--- add New Page " + lNewPageofTplt.titleMapByLocale.get(Locale.ENGLISH) + " before " + lNewPageofTplt.nextPageEnglishTitle);
		
		// When the named next page is missing, the page is still inserted with null as the
		// sibling, the same as when no next page is given.
		if ((! UString.isEmpty(lNewPageofTplt.nextPageEnglishTitle)) && (nextPageToInsert == null)) {
			System.out.println("... next page not found");			
		}
		
		try {
			CreationContextBuilderFactory builderfac = CreationContextBuilderFactory.getInstance();
			
		    //Create the page
            ContentPageCreationContext contentPageCcontext = builderfac.newContentPageCreationContext(false);
            ModifiableContentPage createdPage = (ModifiableContentPage)ctnModCtrl.create(ContentPage.class, contentPageCcontext);

            // Titles are set for every locale the document lists for this page.
            for (Iterator iter = lNewPageofTplt.titleMapByLocale.keySet().iterator(); iter.hasNext();) {
            	Locale loc = (Locale)iter.next();
				String title = (String)lNewPageofTplt.titleMapByLocale.get(loc);
				createdPage.setTitle(loc, title);
			}
			ctnModCtrl.insert(createdPage, aRootContainer, nextPageToInsert);
			
			//add new portlets of the new page
			if (lNewPageofTplt.portlets != null) {
				LayoutModelController layoutModelController = ctnModCtrl.getLayoutModelController(createdPage);
				LayoutModel layoutModel = ctnModCtrl.getLayoutModel(createdPage);
				for(int i=0; i< lNewPageofTplt.portlets.length; i++) {
					System.out.println("------- add portlet " + lNewPageofTplt.portlets[i].portletName);
					PortletDefinition portletDefinition = getPortletDefinition(lNewPageofTplt.portlets[i]);
					if (portletDefinition == null) {
						System.out.println("portlet " + lNewPageofTplt.portlets[i].portletName + " not found");
					} else {
						// Each portlet gets its own new vertical container under the layout root,
						// holding only that portlet; a page listing three portlets ends with three
						// new containers.
						LayoutNode cNode = (LayoutNode)layoutModelController.getRoot();

						ContentNodeCreationContext contentNodeCreationContext = builderfac.newContentNodeCreationContext(false);
				        ModifiableLayoutContainer firstModifiableLayoutContainer = (ModifiableLayoutContainer)layoutModelController.
				        	create(LayoutContainer.class, contentNodeCreationContext);
				        firstModifiableLayoutContainer.getModifiableLayoutMetrics().setValue("ORIENTATION", Orientation.VERTICAL);
				        layoutModelController.insert(firstModifiableLayoutContainer, cNode, null);

				        LayoutControlCreationContext lccc = builderfac.newLayoutControlCreationContext(portletDefinition, null);
				        layoutModelController.insert(layoutModelController.create((Class<? extends LayoutControl>) LayoutControl.class, lccc), 
				        		firstModifiableLayoutContainer, null);
					}
				}
			}
		} catch (Exception e) {
			// A failure stops the remaining portlets of this page, but the page already inserted
			// stays in the controller and is part of the commit in addNewPages.
			System.out.println("Error to create The new page with portlet: " + lNewPageofTplt.titleMapByLocale.get(Locale.ENGLISH));
			e.printStackTrace();
		}

	}

	/**
	 * Unlike addNewPages there is no label check; pages are still looked up among the root's
	 * direct children by English title, and one controller and commit serve all listed pages.
	 */
	protected void customizePages(String refTemplateName, ContentModel contentModel, PortletModel portletModel, ContentNode appRootContainer)  {

		String refTemplateTitle = refTemplateName;
		
		PageInfo[] customizedPages = pagesToCustomizeByTemplateName.get(refTemplateTitle);
		if (customizedPages != null && customizedPages.length > 0) {
			ContentModelController ctntModelCtrl = null;
			try {
				ctntModelCtrl = contentModelCtrlHome.getContentModelControllerProvider().
						createContentModelController(contentModel);
				System.out.println("--- customizes Pages of the place");
				for(int i=0; i < customizedPages.length; i++) {
					String pageEnglishName = (String)customizedPages[i].titleMapByLocale.get(Locale.ENGLISH); 
					System.out.println("...Search page " + pageEnglishName);
					ContentPage foundPage = searchPageByEnglishName(pageEnglishName, contentModel, appRootContainer);
					if (foundPage == null) {
						System.out.println("...Page to customize " + pageEnglishName + " not found");
					} else {
						// Both the read model and the shared controller are passed, because
						// presence checks read the model while insertions go through the
						// controller.
						customizePage(customizedPages[i], foundPage, contentModel, ctntModelCtrl, portletModel);
					}
				}
				ctntModelCtrl.commit();
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				if (ctntModelCtrl != null) {
					ctntModelCtrl.dispose();
				}
			}
		}

	}

	protected void customizePage(PageInfo pi, ContentPage contentPage, ContentModel contentModel, ContentModelController mc, PortletModel portletModel) { 
		
		System.out.println("--- customize Page " + pi.titleMapByLocale.get(Locale.ENGLISH));
		
		try {
			if (pi.portlets != null) {
				for(int i=0; i < pi.portlets.length; i++) {
					PortletDefinition portletDef = getPortletDefinition(pi.portlets[i]);
					if (portletDef == null) {
						System.out.println("...portlet " + pi.portlets[i].portletName + " not found");
					} else {
						
						// The layout model and its controller are fetched again for each portlet
						// listed for the page.
						LayoutModel pageLayoutModel = contentModel.getLayoutModel((ContentPage)contentPage);
						LayoutModelController pageLayoutModelCtrl = mc.getLayoutModelController((ContentPage)contentPage);

						LayoutNode pageNode = (LayoutNode)pageLayoutModel.getRoot();
						// Presence is tested by portlet name anywhere in the page's layout tree,
						// so a portlet the page already shows is skipped.
						if (isPortletInPage(pi.portlets[i].portletName, pageNode, pageLayoutModel, portletModel)) {
							System.out.println("...portlet " + pi.portlets[i].portletName + " is already in page " + pi.titleMapByLocale.get(Locale.ENGLISH));
						} else {
							System.out.println("...add portlet " + pi.portlets[i].portletName + " to the page");
							addPortletToPage(contentPage, portletDef, pageLayoutModel, pageLayoutModelCtrl);
						}
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Error to customize page: " + pi.titleMapByLocale.get(Locale.ENGLISH));
			e.printStackTrace();
		}
		
	}

	
	/**
	 * Appends the portlet to the first container without container children, as found by
	 * getFirstLayoutContainer, instead of creating a new container as addNewPage does.
	 */
	protected void addPortletToPage(ContentPage contentPage, PortletDefinition portletDef, LayoutModel plm, LayoutModelController plmCtrl)
			throws Exception {
		CreationContextBuilderFactory builderfac = CreationContextBuilderFactory.getInstance();

		LayoutNode pageNode = (LayoutNode)plm.getRoot();
		LayoutContainer firstContainer = getFirstLayoutContainer(pageNode, plm);
		LayoutControlCreationContext lccc = builderfac.newLayoutControlCreationContext(portletDef, null);
        plmCtrl.insert(plmCtrl.create((Class<? extends LayoutControl>) LayoutControl.class, lccc), firstContainer, null);
	}

	/**
	 * Runs last in migrateApplications, so a page listed both for customization and for removal is
	 * customized and then removed; a listed page that is not found is reported and skipped.
	 */
	protected void deletePages(String refTemplateName, ContentModel contentModel, ContentNode appRootContainer)  {
		String refTemplateTitle = refTemplateName;
		
		PageInfo[] deletedPages = pagesToDeleteByTemplateName.get(refTemplateTitle);
		if (deletedPages != null && deletedPages.length > 0) {
			System.out.println("--- delete Pages ");
			ContentModelController ctntModelCtrl = null;
			try {
				ctntModelCtrl = contentModelCtrlHome.getContentModelControllerProvider().
						createContentModelController(contentModel);
				for(int i=0; i < deletedPages.length; i++) {
					String pageEnglishName = (String)deletedPages[i].titleMapByLocale.get(Locale.ENGLISH); 
					ContentPage foundPage = searchPageByEnglishName(pageEnglishName, contentModel, appRootContainer);
					if (foundPage == null) {
						System.out.println("Page to delete " + pageEnglishName +" does not exist");
					} else {
						System.out.println("...... delete Page " + pageEnglishName);
						deletePage(foundPage, ctntModelCtrl);
					}
				}
				ctntModelCtrl.commit();
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				if (ctntModelCtrl != null) {
					ctntModelCtrl.dispose();
				}
			}
		}

	}

	protected void deletePage(ContentNode page, ContentModelController ctnModCtrl) {
		try {
			// The page comes from the read model; it is looked up again by ObjectID through the
			// controller's locator, and that instance is the one deleted.
			ctnModCtrl.delete((ContentPage)ctnModCtrl.getLocator().findByID(page.getObjectID()));
		} catch (Exception e) {
			System.out.println("Error to delete the page " + page.getTitle(Locale.ENGLISH));
			e.printStackTrace();
		}
	}

	
	/**
	 * Prints the node, for a page also its portlets, then any metadata, before recursing. Example
	 * indentation: the root label prints with no offset, a child page at one tab, and that page's
	 * portlets at one tab followed by three dots.
	 */
	protected void dumpPlaceLayout(ContentModel contentModel, PortletModel portletModel, ContentNode cNode, String tabOffset) throws Exception {
		if (cNode.getContentNodeType() == ContentNodeType.LABEL) {
			System.out.println( tabOffset + "LABEL title= " + ((ContentLabel)cNode).getTitle(Locale.ENGLISH));
		} else if (cNode.getContentNodeType() == ContentNodeType.PAGE) {
			ContentPage page = (ContentPage)cNode;
			String pageTtitle = page.getTitle(Locale.ENGLISH);
			System.out.println(tabOffset + "PAGE title= " + ((ContentPage)cNode).getTitle(Locale.ENGLISH));
			
			//Get contained portlets (LayoutControl) of the page
			LayoutModel pageLayoutModel = contentModel.getLayoutModel((ContentPage)cNode);
			try {
				dumpPortletsOfPage((ContentPage)cNode, pageLayoutModel, portletModel, tabOffset + "...");
			} catch (Exception e) {
				e.printStackTrace();
			}

		} 
		
		// Metadata is printed for any node that provides it, label or page; a failure while
		// reading values ends only this listing.
		if (cNode instanceof MetaDataProvider){
			MetaData mData = ((MetaDataProvider)cNode).getMetaData();
			ListModel namesList = mData.getNames();
			System.out.println(tabOffset + "... MetaData:");
			try {
				for (Iterator iter=namesList.iterator(); iter.hasNext();) {
					String mdName = (String)iter.next();
					System.out.println(tabOffset + "          " + mdName + " = " + mData.getValue(mdName));
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}

		//Recursive visit for pages or for labels children
		try {
			Iterator iter = contentModel.getChildren(cNode);
			while (iter.hasNext()) {
				ContentNode childNode = (ContentNode)iter.next();
				
				dumpPlaceLayout(contentModel, portletModel, childNode, tabOffset + "\t");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void dumpPortletsOfPage(ContentPage page, LayoutModel pageLayoutModel, PortletModel portletModel, String tabOffset) throws Exception {
		
		//Get local portlet (LayoutControl) of the current page
		Set pageLayoutControls = findLayoutControls((LayoutNode)pageLayoutModel.getRoot(), pageLayoutModel);
		
		//For each portlet, print its name and objectid
		for (Iterator iter = pageLayoutControls.iterator(); iter.hasNext();){
			LayoutControl lCurrentPortlet = (LayoutControl)iter.next();
			PortletDefinition pd = portletModel.getPortletDefinition(portletModel.getPortletEntity(portletModel.getPortletWindow(lCurrentPortlet)));
			Portlet p = portletModel.getPortlet(pd);
			System.out.println(tabOffset + "portlet name: " + p.getPortletName());
			System.out.println(tabOffset + "portlet id  : " + p.getObjectID());
		}	
	}

	/**
	 * Depth-first collection of every LayoutControl under cNode, cNode included; a null node gives
	 * an empty set. Being a HashSet, its iteration order is unspecified, so replacements and dumps
	 * do not follow layout order.
	 */
	protected Set findLayoutControls(LayoutNode cNode, LayoutModel layoutModel) throws ObjectNotFoundException,
			ModelException {
		Set controls = new HashSet();
		if (cNode == null) return controls;
		
		if (cNode instanceof LayoutControl) {
			controls.add(cNode);
		}
		Iterator cIter = layoutModel.getChildren(cNode);
		while (cIter.hasNext()) {
			controls.addAll(findLayoutControls((LayoutNode)cIter.next(), layoutModel));
		}
		return controls;
	}
	
	/**
	 * Depth-first search that stops at the first control whose portlet name equals portletName; a
	 * null Portlet counts as no match. portletName must not be null, since equals is called on it.
	 */
	protected boolean isPortletInPage(String portletName, LayoutNode cNode, LayoutModel layoutModel, PortletModel portletModel) throws Exception {
		if (cNode instanceof LayoutControl) {
			PortletDefinition pd = portletModel.getPortletDefinition(portletModel.getPortletEntity(portletModel.getPortletWindow((LayoutControl)cNode)));
			Portlet p = portletModel.getPortlet(pd);
			if ((p != null) && portletName.equals(p.getPortletName())) {
				return true;
			}
		}
		Iterator cIter = layoutModel.getChildren(cNode);
		while (cIter.hasNext()) {
			if (isPortletInPage(portletName, (LayoutNode)cIter.next(), layoutModel, portletModel)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first container in depth-first order that has no container children, or null if
	 * none. Example: root container A holding containers B and D, with B holding container C; A
	 * and B both have container children, so the walk descends to C and returns it without
	 * reaching D.
	 */
	protected LayoutContainer getFirstLayoutContainer(LayoutNode cNode, LayoutModel layoutModel) throws Exception {
		if (cNode instanceof LayoutContainer) {
			if (layoutModel.hasContainerChild(cNode)) {
				//go computing first children container
			} else {
				return (LayoutContainer)cNode;
			}
		}
		Iterator cIter = layoutModel.getChildren(cNode);
		while (cIter.hasNext()) {
			LayoutContainer childContainer = getFirstLayoutContainer((LayoutNode)cIter.next(), layoutModel);
			if (childContainer != null) {
				return childContainer;				
			}
			//get next children
		}
		
		return null;
	}

	/**
	 * Returns the ObjectID of the first portlet descriptor whose name equals portletName exactly,
	 * within the applications named appName, or null when none matches.
	 */
	protected ObjectID searchPortlet(PortletInfo pInfo) throws DataBackendException {
		ApplicationDescriptorHome appDescriptorHome = (ApplicationDescriptorHome) ResourceHomeFactory.getResourceHome(
                ApplicationDescriptorHome.class, null);
		PortletDescriptorHome portletDescriptorHome = (PortletDescriptorHome) ResourceHomeFactory.getResourceHome(
                PortletDescriptorHome.class, null);

		List appList = appDescriptorHome.findByName(pInfo.appName);
        // Several applications may share a name; they are searched in the order findByName returns
        // them.
        for (Iterator i = appList.iterator(); i.hasNext(); ) {
	        ApplicationDescriptor appDescriptor = (ApplicationDescriptor)i.next();
            List portletDescriptors = portletDescriptorHome.findByApplicationDescriptor(appDescriptor);
            for (Iterator j = portletDescriptors.iterator(); j.hasNext(); ) {
                PortletDescriptor portletDescriptor = (PortletDescriptor)j.next();
                String portletName = portletDescriptor.getPortletName();
                if (portletName.equals(pInfo.portletName)) {
                	return portletDescriptor.getObjectID();
                }
            }
        }
        return null;
	}

	/**
	 * Only direct children of appRootContainer are examined, and a match needs both an equal
	 * English title and the page type, so a label with the same title is skipped. Errors are
	 * printed and give null.
	 */
	protected ContentPage searchPageByEnglishName(String pageEnglishName, ContentModel contentModel, ContentNode appRootContainer) {
		try {
			Iterator iter = contentModel.getChildren(appRootContainer);
			while (iter.hasNext()) {
				ContentNode n = (ContentNode)iter.next();
				if (UString.equals(pageEnglishName, n.getTitle(Locale.ENGLISH)) && n.getContentNodeType() == ContentNodeType.PAGE) {
					return (ContentPage)n;
				}
			}
		} catch (Exception e) {
			System.out.println("Error to find page " + pageEnglishName);
			e.printStackTrace();
		}
		
		//not found
		return null;
	}

	/**
	 * Null when the portlet cannot be found; callers report that and skip the portlet.
	 */
	protected PortletDefinition getPortletDefinition(PortletInfo portletInfo) throws Exception {		
		ObjectID pObjectId = searchPortlet(portletInfo);
		if (pObjectId != null) {
			return getPortletDefinition(pObjectId);
		}
		return null;
	}

	protected PortletDefinition getPortletDefinition(ObjectID oPortlet) {
		PortletRegistry pr = PortletRegistry.getInstance();
		return pr.getPortletDefinition(oPortlet);
	}

	/**
	 * Falls back to English when the title in the session locale is empty.
	 */
	protected String getTemplateTitle(TemplateService t) {
		String tTitle = t.getTitle(locale);
		if (UString.isEmpty(tTitle)) {
			tTitle = t.getTitle(Locale.ENGLISH);
		}
		return tTitle;
	}
	
	/**
	 * Tries the session locale, then English, then each locale the place lists, stopping at the
	 * first non-empty title; if all are empty, the last value tried is returned, which may be
	 * empty or null.
	 */
	protected String getApplicationTitle(ApplicationService app) throws Exception {
		String tTitle = app.getTitle(locale);
		if (UString.isEmpty(tTitle)) {
			tTitle = app.getTitle(Locale.ENGLISH);
		}
		if (UString.isEmpty(tTitle)) {
			for (Iterator iter=app.getLocales().iterator(); iter.hasNext();) {
				tTitle = app.getTitle((Locale)iter.next());
				if (!UString.isEmpty(tTitle)) {
					break;
				}
			}
		}
		return tTitle;
	}

	protected void addUserToApplicationCommunityIfNotMember(ApplicationService app)  {
		System.out.println("-- Add user to application community");
		
		try {
			ObjectID communityId = app.getCommunityID();
			Context ctx = new InitialContext();
			CommunityController communityController = ((CommunityHome)ctx.lookup("portal:service/community/home")).getController();
			
			// Only when the check reports no membership is the current user fetched from the user
			// management service.
			if (! communityController.isUserMemberOfCommunity(communityId)){
				User user = ((PumaHome)ctx.lookup("portal:service/usermanagement/Puma")).getProfile().getCurrentUser();
				for (Iterator iter=communityController.getCommunityRolesForCommunity(communityId).iterator(); iter.hasNext();) {
					CommunityRole role = (CommunityRole)iter.next();
					// The user joins the first role named exactly manager and the loop stops; with
					// no such role nothing is added, and any failure is printed without stopping
					// the migration.
					if ("manager".equals(role.getRoleName())) {
						System.out.println("..... add user as application manager");
						communityController.addMemberToCommunityRole(role, Collections.singleton(user));						
						break;
					}
				}
			} else {
				System.out.println("...User is already member of the community");
			}
		} catch (Exception e) {
			System.out.println("Error to add user to application " + app.getTitle(locale));
			e.printStackTrace();
		}
	}

}
