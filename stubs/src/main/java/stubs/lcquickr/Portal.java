// Stand-in for the WebSphere Portal behind Quickr: its template catalog and its composite
// applications (the places), with the content model of one page per place, held in memory and
// seeded from the templates and places of the replacement server's data file. The services are
// the implementations behind the portal API stand-ins under com.ibm.portal.
package stubs.lcquickr;

import com.ibm.portal.ListModel;
import com.ibm.portal.Locator;
import com.ibm.portal.MetaData;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.ObjectNotFoundException;
import com.ibm.portal.app.model.Folder;
import com.ibm.portal.app.service.ApplicationCatalogService;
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
import com.ibm.portal.content.LayoutModel;
import com.ibm.portal.model.ContentModelHome;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.lcquickr.Store.Place;
import stubs.lcquickr.Store.Template;

public class Portal {

	/** The object ids of the stand-in are their unique names. */
	public static class Id implements ObjectID {
		private final String uniqueName;

		public Id(String uniqueName) {
			this.uniqueName = uniqueName;
		}

		public String getUniqueName() {
			return uniqueName;
		}

		public boolean equals(Object o) {
			return o instanceof Id && ((Id) o).uniqueName.equals(uniqueName);
		}

		public int hashCode() {
			return uniqueName.hashCode();
		}

		public String toString() {
			return uniqueName;
		}
	}

	/** A label or page of the content model; pages of places carry the place's application GUID. */
	private class Node implements ContentLabel, ContentPage, MetaDataProvider {
		final Id id;
		final String title;
		final String applicationGuid;

		Node(String id, String title, String applicationGuid) {
			this.id = new Id(id);
			this.title = title;
			this.applicationGuid = applicationGuid;
		}

		public ObjectID getObjectID() {
			return id;
		}

		public ContentNodeType getContentNodeType() {
			return applicationGuid == null ? ContentNodeType.LABEL : ContentNodeType.PAGE;
		}

		/**
		 * Every locale gets the same title here, whereas the portal returns the title kept for the
		 * given locale.
		 */
		public String getTitle(Locale locale) {
			return title;
		}

		public MetaData getMetaData() {
			return new MetaData() {
				public ListModel<String> getNames() {
					List<String> names = applicationGuid == null ? Collections.<String>emptyList()
							: Collections.singletonList("com.ibm.portal.applicationGuid");
					return names::iterator;
				}

				public Object getValue(String name) {
					return "com.ibm.portal.applicationGuid".equals(name) ? applicationGuid : null;
				}
			};
		}
	}

	private final Id rootFolderId = new Id("templates");
	private final Map<Id, Template> templates = new LinkedHashMap<Id, Template>();
	private final Map<Id, Place> applications = new LinkedHashMap<Id, Place>();
	private final Node root = new Node("content.root", "Content Root", null);

	public Portal(Store store) {
		for (Template t : store.templates.values())
			templates.put(new Id(t.id), t);
		for (Place p : store.places.values())
			applications.put(new Id(p.id), p);
	}

	/** The place pages of the content model, one per application. */
	private List<Node> pages() {
		return applications.values().stream().map(p -> new Node("page." + p.id, p.title, p.id)).collect(Collectors.toList());
	}

	private Template template(ObjectID id) throws TemplateCatalogServiceException {
		Template t = templates.get(id);
		if (t == null)
			throw new TemplateCatalogServiceException("No template " + id);
		return t;
	}

	private static byte[] read(InputStream archive) throws TemplateCatalogServiceException {
		try {
			return archive.readAllBytes();
		} catch (IOException e) {
			throw new TemplateCatalogServiceException("Cannot read the template archive: " + e.getMessage());
		}
	}

	// ------------------------------------------------------------------ services

	public final TemplateCatalogServiceHome templateCatalogServiceHome = () -> new TemplateCatalogService() {
		public ObjectID getRootFolderID() {
			return rootFolderId;
		}

		public Folder getRootFolder() {
			return getFolder(rootFolderId);
		}

		public Folder getFolder(ObjectID folderId) {
			return new Folder() {
				public ObjectID getObjectID() {
					return folderId;
				}

				public String getTitle(Locale locale) {
					return "Templates";
				}

				public String getDescription(Locale locale) {
					return "Application templates";
				}
			};
		}

		// The locale, folder and search pattern are ignored here: every template in the catalog
		// whose title equals the given one exactly is returned. In the portal, the pattern decides
		// how titles match, within the given folder.
		public List<ObjectID> findTemplatesByTitleInFolder(String title, Locale locale, ObjectID folderId, SearchPattern pattern) {
			List<ObjectID> found = new ArrayList<ObjectID>();
			for (Map.Entry<Id, Template> e : templates.entrySet())
				if (e.getValue().title.equals(title))
					found.add(e.getKey());
			return found;
		}

		public List<ObjectID> findTemplates() {
			return new ArrayList<ObjectID>(templates.keySet());
		}

		// The folder id is ignored and the whole catalog is returned, because the catalog here is
		// one flat folder with no child folders. The portal returns only the templates of the
		// given folder.
		public List<ObjectID> findTemplatesInFolder(ObjectID folderId) {
			return findTemplates();
		}

		public List<ObjectID> findChildFolders(ObjectID folderId) {
			return Collections.emptyList();
		}

		public ObjectID importTemplate(String title, InputStream archive, ObjectID folderId) throws TemplateCatalogServiceException {
			Template t = new Template();
			t.id = Store.newId();
			t.title = title;
			t.description = title;
			t.createdBy = "wpsadmin";
			t.archive = read(archive);
			Id id = new Id(t.id);
			templates.put(id, t);
			return id;
		}

		public void updateTemplate(ObjectID templateId, InputStream archive) throws TemplateCatalogServiceException {
			Template t = template(templateId);
			t.archive = read(archive);
			t.created = new Date();
		}

		public void deleteTemplate(ObjectID templateId) throws TemplateCatalogServiceException {
			template(templateId);
			templates.remove(templateId);
		}

		public void dispose() {
		}
	};

	public final TemplateServiceHome templateServiceHome = id -> {
		Template t = template(id);
		return new TemplateService() {
			public String getTitle(Locale locale) {
				return t.title;
			}

			public String getDescription(Locale locale) {
				return t.description;
			}

			public String getCreatedBy() {
				return t.createdBy;
			}

			public Date getCreated() {
				return t.created;
			}

			/** Templates of the stand-in are never locked. */
			public void unlockTemplate() {
			}

			public void dispose() {
			}
		};
	};

	public final ApplicationCatalogServiceHome applicationCatalogServiceHome = () -> new ApplicationCatalogService() {
		public List<ObjectID> findAllApplications() {
			return new ArrayList<ObjectID>(applications.keySet());
		}

		public List<ObjectID> findAllApplicationsByTemplate(ObjectID templateId) throws TemplateCatalogServiceException {
			String title = template(templateId).title;
			List<ObjectID> found = new ArrayList<ObjectID>();
			for (Map.Entry<Id, Place> e : applications.entrySet())
				if (title.equals(e.getValue().template))
					found.add(e.getKey());
			return found;
		}

		public void dispose() {
		}
	};

	public final ApplicationServiceHome applicationServiceHome = id -> {
		Place p = applications.get(id);
		if (p == null)
			throw new ObjectNotFoundException("No application " + id);
		return new ApplicationService() {
			public ObjectID getObjectID() {
				return id;
			}

			public String getTitle(Locale locale) {
				return p.title;
			}

			public String getDescription(Locale locale) {
				return p.summary;
			}

			public List<Locale> getLocales() {
				return Collections.singletonList(Locale.ENGLISH);
			}

			/** The template the place was made from; a template no longer in the catalog keeps its title as id. */
			public ObjectID getTemplateID() {
				for (Map.Entry<Id, Template> e : templates.entrySet())
					if (e.getValue().title.equals(p.template))
						return e.getKey();
				return new Id(p.template);
			}

			public ObjectID getRootContentNodeID() {
				return new Id("page." + p.id);
			}

			public ObjectID getCommunityID() {
				return new Id("community." + p.id);
			}

			public void dispose() {
			}
		};
	};

	public final ContentModelHome contentModelHome = () -> (request, response) -> new ContentModel() {
		public Object getRoot() {
			return root;
		}

		public Iterator<?> getChildren(Object node) {
			return node == root ? pages().iterator() : Collections.emptyIterator();
		}

		public Object getParent(Object node) {
			return node == root ? null : root;
		}

		public Locator getLocator() {
			return id -> {
				if (root.id.equals(id))
					return root;
				for (Node page : pages())
					if (page.id.equals(id))
						return page;
				throw new ObjectNotFoundException("No content node " + id);
			};
		}

		public LayoutModel getLayoutModel(ContentPage page) throws ModelException {
			// Every page gets a ModelException here, while the portal returns the page's layout.
			throw new ModelException("The pages of the stand-in portal have no layout");
		}
	};

	/** The object id of an application by its unique name, or null. */
	public ObjectID findApplication(String uniqueName) {
		Id id = new Id(uniqueName);
		return applications.containsKey(id) ? id : null;
	}
}
