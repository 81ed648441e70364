/*
 * Gives the extension framework one execution context for every thread, built at start-up from the
 * running application and its server user. Each settings read, write or removal looks up the
 * user's preferences node again, and creates the user's root node when there is none yet.
 * Attributes and session data sit in two maps that all threads share, guarded by this object's
 * lock.
 */
package com.norrivex;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import com.galnotro.context.ExecutionContext;
import com.galnotro.context.ExecutionContextFactory;
import com.galnotro.context.objects.Project;
import com.galnotro.context.objects.User;
import com.galnotro.context.settings.AbstractSettings;
import com.galnotro.context.settings.GlobalSettings;
import com.galnotro.context.settings.ProjectSettings;
import com.galnotro.context.settings.SiteSettings;
import com.norrivex.server.directory.DirectoryUser;
import com.norrivex.server.preferences.PreferencesNode;
import com.norrivex.util.TDiag;

/**
 * Stand-in for the platform's binding of the extension framework (com.galnotro.context), which
 * the application server hands to the extensions: the execution context of the platform's own
 * user on the site and project of the settings execution.siteid and execution.projectid. The
 * settings of each scope are kept in the preferences of that user, under
 * /settings/global, /settings/site/SITE and /settings/project/SITE/PROJECT (custom ones, whose
 * names hold ':', in the child node custom).
 */
public class PlatformExecutionContext implements ExecutionContext {

	/**
	 * The platform's own user.
	 */
	public static class PlatformUser extends User {
		private final DirectoryUser user;

		PlatformUser(DirectoryUser user) {
			this.user = user;
		}

		public DirectoryUser getDirectoryUser() {
			return user;
		}
	}

	/**
	 * A project of a site.
	 */
	public static class PlatformProject extends Project {
		private final String siteId;
		private final String projectId;

		PlatformProject(String siteId, String projectId) {
			this.siteId = siteId;
			this.projectId = projectId;
		}

		public String getSiteId() {
			return siteId;
		}

		public String getProjectId() {
			return projectId;
		}
	}

	private final Application application;
	private final PlatformUser user;
	private final String siteId;
	private final String projectId;
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	private final Map<String, Object> sessionData = new HashMap<String, Object>();

	PlatformExecutionContext(Application application, DirectoryUser user) {
		this.application = application;
		this.user = new PlatformUser(user);
		this.siteId = application.getSettings().getProperty("execution.siteid");
		this.projectId = application.getSettings().getProperty("execution.projectid");
	}

	/**
	 * Makes this context the one that ExecutionContextFactory gives on every thread.
	 */
	void install() {
		ExecutionContextFactory.__factory = new ExecutionContextFactory.ContextFactory() {
			protected ExecutionContext find() {
				return PlatformExecutionContext.this;
			}
		};
	}

	public Platform getPlatform() {
		return Platform.WEB;
	}

	public String getCurrentSiteId() {
		return siteId;
	}

	public String getCurrentProjectId() {
		return projectId;
	}

	public User getUser() {
		return user;
	}

	public Project getProject() {
		// Each call returns a new project object, holding the site and project ids that the
		// constructor read once from the settings.
		return new PlatformProject(siteId, projectId);
	}

	private AbstractSettings.PropertyAccessor accessor(final String path) {
		return new AbstractSettings.PropertyAccessor() {
			private PreferencesNode node() {
				DirectoryUser owner = user.getDirectoryUser();
				PreferencesNode root = application.getPreferencesServer(null).getRootNode(owner);
				if (root == null) {
					root = application.getPreferencesServer(null).createRootNodeForUser(owner, null);
				}
				return root.node(path);
			}

			public String get(String name) {
				return node().get(name, null);
			}

			public void put(String name, String value) {
				node().put(name, value);
			}

			public void remove(String name) {
				node().remove(name);
			}
		};
	}

	public GlobalSettings getGlobalSettings() {
		return new GlobalSettings() {
			protected PropertyAccessor getDefaultAccessor() {
				return accessor("/settings/global");
			}

			protected PropertyAccessor getCustomAccessor() {
				return accessor("/settings/global/custom");
			}
		};
	}

	public SiteSettings getSiteSettings() {
		return new SiteSettings() {
			public String getSiteId() {
				return siteId;
			}

			protected PropertyAccessor getDefaultAccessor() {
				return accessor("/settings/site/" + siteId);
			}

			protected PropertyAccessor getCustomAccessor() {
				return accessor("/settings/site/" + siteId + "/custom");
			}
		};
	}

	public ProjectSettings getProjectSettings() {
		return new ProjectSettings() {
			public String getSiteId() {
				return siteId;
			}

			public String getProjectId() {
				return projectId;
			}

			protected PropertyAccessor getDefaultAccessor() {
				return accessor("/settings/project/" + siteId + "/" + projectId);
			}

			protected PropertyAccessor getCustomAccessor() {
				return accessor("/settings/project/" + siteId + "/" + projectId + "/custom");
			}
		};
	}

	public void log(String pattern, Object... parameters) {
		TDiag.println(MessageFormat.format(pattern, parameters));
	}

	/**
	 * @return the application setting of that name, null when it is not set
	 */
	public Object getProperty(String name) {
		return application.getSettings().getProperty(name);
	}

	public synchronized Object getAttribute(String key) {
		return attributes.get(key);
	}

	public synchronized void putAttribute(String key, Object value) {
		attributes.put(key, value);
	}

	public synchronized Object getSessionDataValue(String key) {
		return sessionData.get(key);
	}

	public synchronized void setSessionDataValue(String key, Object value) {
		sessionData.put(key, value);
	}
}
