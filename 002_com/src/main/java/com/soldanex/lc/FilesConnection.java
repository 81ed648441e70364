/*
 * Reads the Files service introspection document once and builds a map from each workspace title
 * to its views (collection titles with their hrefs), then serves file lists by fetching the Atom
 * feed behind a chosen view. The constructor fills the workspaces map through initFilesUrls, and
 * every view lookup depends on that map, so no lookup can run before construction ends. Each fetch
 * goes through doGetEntries, which calls the service, turns a 404 into null, and hands the
 * document to readFileEntries to build FileEntry objects. The dump methods walk the same map and
 * print it to standard output.
 */
package com.soldanex.lc;

import com.norrivex.lib.JDom;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.ServiceException;
import com.soldanex.lotus.atom.AbstractConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class FilesConnection extends AbstractConnection {
	/**
	 * These titles are used as keys into the workspaces map, so they only match because
	 * initFilesUrls asks for the introspection document with Accept-Language set to en.
	 */
	public static final String WORKSPACE_LIBRAIRIES_TITLE = "Libraries";
	public static final String WORKSPACE_FILES_TITLE = "Files";
	public static final String WORKSPACE_FOLDERS_TITLE = "Folders";
	public static final String WORKSPACE_RECYCLE_BIN_TITLE = "Recycle Bin";

	public static final String VIEW_MY_FILES_TITLE = "My Files";
	public static final String VIEW_SHARED_WITH_ME_TITLE = "Shared with me";
	public static final String VIEW_SHARED_BY_ME_TITLE = "Shared by me";
	public static final String VIEW_DOCUMENTS_FEED_TITLE = "Documents Feed";
	public static final String VIEW_REMOVED_FILES_TITLE = "Removed Files";

	/**
	 * Keyed by workspace title as read from the introspection document; if two workspaces share a
	 * title, the later one replaces the earlier. Stays null until initFilesUrls runs.
	 */
	protected HashMap<String, Workspace> workspaces;
	protected HashMap<String, View> views;

	/**
	 * Create connection to LC
	 */
	public FilesConnection(IServiceConnector serviceConnector) throws Exception {
		super(serviceConnector);
		// Must run before any get...ViewUrl call, since those read the workspaces map without
		// checking that it is loaded.
		initFilesUrls();
	}

	/**
	 * Print files in workspaces into System.out
	 */
	public void dumpWorkspacesContent() {
		try {
			// HashMap iteration order is unspecified, so workspaces print in no fixed order.
			for (String workspaceTitle : workspaces.keySet()) {
				System.out.println("---------- " + workspaceTitle + " --------------");
				Workspace workspace = workspaces.get(workspaceTitle);
				for (int i = 0; i < workspace.collection.size(); i++) {
					View view = workspace.collection.get(i);
					System.out.println("\t---------- " + view.title + " --------------");
					// doGetEntries returns null when the view URL answers 404, which is why the
					// result is checked before use.
					FileEntry[] entrys = doGetEntries(view.href);
					if (entrys != null && entrys.length > 0) {
						for (int j = 0; j < entrys.length; j++) {
							entrys[j].dump("\t\t");
							System.out.println("\t\t -------------------");
						}
					}

				}
			}
		} catch (Exception ex) {
			// The first exception from any view ends the whole dump; it is printed and not
			// rethrown.
			ex.printStackTrace();
		}
	}

	/**
	 * Print workspaces infomation into System.out
	 */
	public void dumpWorkspacesInfo() {
		try {
			Iterator<String> it = workspaces.keySet().iterator();
			while (it.hasNext()) {
				System.out.println("------------------------");
				Workspace workspace = workspaces.get(it.next());

				System.out.println(workspace);
				System.out.println("\t---------- views --------------");

				for (int i = 0; i < workspace.collection.size(); i++) {
					View view = workspace.collection.get(i);
					System.out.println("\t" + view);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public FileEntry[] getAllCommunityFiles(String communityId) throws Exception {
		return doGetEntries(getCommunityFilesUrl(communityId));
	}

	protected String getCommunityFilesUrl(String communityId) {
		String baseUrl = this.serviceConnector.getBaseUrl();
		// Adds a missing trailing slash so the path is never glued onto the last segment of the
		// base URL, e.g. "root" becomes "root/files/basic/api/...".
		if (!baseUrl.endsWith("/")) {
			baseUrl = baseUrl + '/';
		}
		return baseUrl + "files/basic/api/communitycollection/" + communityId + "/feed?acls=true";
	}

	public FileEntry[] getAllFilesOfCurrentUser() throws Exception {
		return doGetEntries(getFilesViewUrl(VIEW_MY_FILES_TITLE));
	}

	public FileEntry[] getAllFilesSharedWithCurrentUser() throws Exception {
		return doGetEntries(getFilesViewUrl(VIEW_SHARED_WITH_ME_TITLE));
	}

	public FileEntry[] getAllFilesSharedByCurrentUser() throws Exception {
		return doGetEntries(getFilesViewUrl(VIEW_SHARED_BY_ME_TITLE));
	}

	/**
	 * Exact, case-sensitive title match over the Files workspace views in document order; the
	 * first match wins. If the Files workspace was not in the introspection document, files is
	 * null and the loop throws NullPointerException.
	 */
	protected String getFilesViewUrl(String viewTitle) throws Exception {
		Workspace files = workspaces.get(WORKSPACE_FILES_TITLE);
		for (View view : files.collection) {
			if (viewTitle.equals(view.title)) {
				return view.href;
			}
		}
		throw new Exception("Cannot find URL of " + viewTitle + " view");
	}

	/**
	 * Same lookup as getFilesViewUrl, over the Folders workspace.
	 */
	protected String getFoldersViewUrl(String viewTitle) throws Exception {
		Workspace folders = workspaces.get(WORKSPACE_FOLDERS_TITLE);
		for (View view : folders.collection) {
			if (viewTitle.equals(view.title)) {
				return view.href;
			}
		}
		throw new Exception("Cannot find URL of " + viewTitle + " view");
	}

	public FileEntry[] getUserFolders() throws Exception {
		// "My Folders" is matched literally; it is not one of the title constants.
		return doGetEntries(getFoldersViewUrl("My Folders"));
	}

	/**
	 * Same lookup as getFilesViewUrl, over the Libraries workspace.
	 */
	protected String getLibrariesViewUrl(String viewTitle) throws Exception {
		Workspace libraries = workspaces.get(WORKSPACE_LIBRAIRIES_TITLE);
		for (View view : libraries.collection) {
			if (viewTitle.equals(view.title)) {
				return view.href;
			}
		}
		throw new Exception("Cannot find URL of " + viewTitle + " view");
	}

	public FileEntry[] getUserLibraries() throws Exception {
		return doGetEntries(getLibrariesViewUrl("Libraries Feed"));
	}

	public FileEntry[] getEntriesFromUrl(String url) throws Exception {
		return doGetEntries(url);
	}

	/**
	 * Call service and read the file entries; returns null when the service answers 404
	 */
	protected FileEntry[] doGetEntries(String urlStr) throws Exception {
		Document document = null;
		try {
			document = callService(urlStr, this.serviceConnector);
		} catch (ServiceException ex) {
			// Only 404 is treated as "nothing there"; any other service error reaches the caller.
			if (ex.getErrorCode() == 404) {
				return null;
			} else {
				throw ex;
			}
		}

		return readFileEntries(document);
	}

	/**
	 * Three result shapes: a null document or root gives an empty array; a root named entry gives
	 * a one-element array; a feed gives one FileEntry per atom entry child in document order, e.g.
	 * 3 entries give length 3, but a feed with no entry children gives null.
	 */
	protected FileEntry[] readFileEntries(Document document) throws Exception {
		if (document != null) {
			// Prints the whole XML response to standard output on every call.
			System.out.println(JDom.getXMLString(document));
			Element root = document.getRootElement();
			if (root != null) {
				FileEntry[] entrys = null;

				if (root.getName().equals("entry")) {
					entrys = new FileEntry[1];
					entrys[0] = FileEntry.readFileEntry(root);
				} else {
					// Only direct entry children in the Atom namespace are read; nested or
					// other-namespace elements are skipped.
					List<Element> elements = root.getChildren("entry", atomNs);

					if (elements != null && elements.size() > 0) {
						entrys = new FileEntry[elements.size()];
						for (int i = 0; i < entrys.length; i++) {
							entrys[i] = FileEntry.readFileEntry(elements.get(i));
						}
					}
				}
				return entrys;
			}
		}
		return new FileEntry[0];
	}

	protected String getFilesServiceDocumentUrl() {
		String baseUrl = this.serviceConnector.getBaseUrl();
		if (!baseUrl.endsWith("/")) {
			baseUrl = baseUrl + '/';
		}
		return baseUrl + "files/basic/api/introspection";
	}

	protected void initFilesUrls() throws Exception {
		/*
		 * If workspace list is already loaded don't do anything
		 */
		if (workspaces != null) {
			return;
		}
		workspaces = new HashMap<>();
		// Header pairs as {name, value}; English titles are requested so they equal the title
		// constants used as keys.
		String[][] headers = new String[1][2];
		headers[0][0] = "Accept-Language";
		headers[0][1] = "en";

		Document document = callService(getFilesServiceDocumentUrl(), this.serviceConnector, null, headers);

		// A null document leaves workspaces as an empty map rather than null, so the early return
		// above still fires next time.
		if (document != null) {
			System.out.println(JDom.getXMLString(document));
			Element root = document.getRootElement();
			// Workspaces and their collections are app-namespace elements, while their titles are
			// read from atom-namespace title children.
			List<Element> elements = root.getChildren("workspace", appNs);
			if (elements != null && elements.size() > 0) {
				for (int i = 0; i < elements.size(); i++) {
					Element workspaceEl = elements.get(i);
					Workspace workspace = new Workspace(workspaceEl.getChildText("title", atomNs));
					workspaces.put(workspace.title, workspace);

					List<Element> viewElements = workspaceEl.getChildren("collection", appNs);
					for (int j = 0; j < viewElements.size(); j++) {
						Element viewEl = viewElements.get(j);

						View view = new View(viewEl.getChildText("title", atomNs));
						// The href attribute is stored as given; doGetEntries later calls it
						// unchanged.
						view.href = viewEl.getAttributeValue("href");

						workspace.collection.add(view);
					}
				}
			}
		}
	}

	/**
	 * One workspace from the introspection document, with its views kept in document order.
	 */
	private class Workspace {
		String title;
		ArrayList<View> collection = new ArrayList<>();

		Workspace(String title) {
			this.title = title;
		}

		@Override
		public String toString() {
			StringBuilder str = new StringBuilder("Workspace: ").append(title);

			str.append("  - views: ");
			// Each title is followed by ", ", so the text ends with a trailing separator.
			if (collection.size() > 0) {
				for (View v : collection) {
					str.append(v.title).append(", ");
				}
			}
			return str.toString();
		}
	}

	/**
	 * One collection of a workspace: its title and the URL of its feed.
	 */
	private class View {
		String title;
		String href;

		View(String title) {
			this.title = title;
		}

		@Override
		public String toString() {
			StringBuilder str = new StringBuilder("View: ").append(title);
			str.append("  - href: ").append(href);
			return str.toString();
		}
	}
}
