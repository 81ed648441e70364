package com.soldanex.lotus.atom.cmis;

import com.soldanex.lotus.UService;

import java.util.HashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The repository described by the first workspace of the CMIS service document: its id, root
 * folder, collections and URI templates.
 */
public class CmisRepository {

	public enum UriTemplateType {
		OBJECT_BY_ID("objectbyid"), OBJECT_BY_PATH("objectbypath"), QUERY("query");

		private final String cmisType;

		UriTemplateType(String cmisType) {
			this.cmisType = cmisType;
		}
	}

	/** URL of the root folder's children */
	public String rootUrl;

	private String id;
	private String rootFolderId;
	private String queryCollectionUrl;
	private HashMap<String, String> uriTemplates = new HashMap<String, String>();

	/**
	 * Reads the service document. Collections are told apart by their cmisra:collectionType, URI
	 * templates by their cmisra:type.
	 */
	public void init(CmisConnection connection) throws Exception {

		Document doc = connection.callService(connection.getCmisServiceDocUrl(), connection.getServiceConnector());
		if (doc == null) {
			throw new CmisException("No CMIS service document", 3, null);
		}// if

		Element workspace = doc.getRootElement().getChild("workspace", UService.appNs);
		if (workspace == null) {
			throw new CmisException("No repository in the CMIS service document", 3, null);
		}// if

		Element info = workspace.getChild("repositoryInfo", CmisConnection.CMISRA_NS);
		if (info != null) {
			this.id = UService.getChildText(info, "repositoryId", CmisConnection.CMIS_NS);
			this.rootFolderId = UService.getChildText(info, "rootFolderId", CmisConnection.CMIS_NS);
		}// if

		List<Element> collections = workspace.getChildren("collection", UService.appNs);
		for (Element collection : collections) {
			String type = UService.getChildText(collection, "collectionType", CmisConnection.CMISRA_NS);
			if ("root".equals(type)) {
				this.rootUrl = collection.getAttributeValue("href");
			} else if ("query".equals(type)) {
				this.queryCollectionUrl = collection.getAttributeValue("href");
			}// if
		}// for

		List<Element> templates = workspace.getChildren("uritemplate", CmisConnection.CMISRA_NS);
		for (Element template : templates) {
			this.uriTemplates.put(UService.getChildText(template, "type", CmisConnection.CMISRA_NS),
					UService.getChildText(template, "template", CmisConnection.CMISRA_NS));
		}// for

	}// init

	public String getId() {
		return this.id;
	}// getId

	public String getRootFolderId() {
		return this.rootFolderId;
	}// getRootFolderId

	public String getQueryCollectionUrl() {
		return this.queryCollectionUrl;
	}// getQueryCollectionUrl

	/**
	 * Null when the service document declares no template of that type.
	 */
	public String getUriTemplate(UriTemplateType type) {
		return this.uriTemplates.get(type.cmisType);
	}// getUriTemplate

}// CmisRepository
