// Stand-in for the WebSphere Portal API type: the catalog of application templates.
package com.ibm.portal.app.service;

import com.ibm.portal.ObjectID;
import com.ibm.portal.app.model.Folder;
import com.ibm.portal.app.service.exceptions.TemplateCatalogServiceException;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public interface TemplateCatalogService {

	enum SearchPattern { COMPLETE_TITLE }

	ObjectID getRootFolderID() throws TemplateCatalogServiceException;

	Folder getRootFolder() throws TemplateCatalogServiceException;

	Folder getFolder(ObjectID folderId) throws TemplateCatalogServiceException;

	List<ObjectID> findTemplatesByTitleInFolder(String title, Locale locale, ObjectID folderId, SearchPattern pattern)
			throws TemplateCatalogServiceException;

	List<ObjectID> findTemplates() throws TemplateCatalogServiceException;

	List<ObjectID> findTemplatesInFolder(ObjectID folderId) throws TemplateCatalogServiceException;

	List<ObjectID> findChildFolders(ObjectID folderId) throws TemplateCatalogServiceException;

	ObjectID importTemplate(String title, InputStream archive, ObjectID folderId) throws TemplateCatalogServiceException;

	void updateTemplate(ObjectID templateId, InputStream archive) throws TemplateCatalogServiceException;

	void deleteTemplate(ObjectID templateId) throws TemplateCatalogServiceException;

	void dispose();
}
