/*
 * Packs document libraries into zip archives and reads them back. On export, each document's bytes
 * are fetched over HTTP through the caller's IServiceConnector and stored as a zip entry of their
 * own. One XML index entry is also written: LIB_STRUCT_ENTRY for a Quickr folder tree built from
 * Node and Leaf, or COMMUNITY_STRUCT_ENTRY for a flat list of Community CmisEntry records. On
 * import, the code checks which index entry is present and parses it with JDOMUtil into
 * UDocumentLibrary.Entry or CmisEntry objects, so either archive can be read as the other format.
 * Element names written by the serialize methods must match the names the deserialize methods
 * read.
 */
package com.soldanex.lotus;

import com.norrivex.lib.JDom;
import com.norrivex.util.MIME;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;
import com.norrivex.util.io.file.TFile;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.soldanex.lc.Community;
import com.soldanex.lotus.atom.Member;
import com.soldanex.lotus.atom.cmis.CmisEntry;
import com.soldanex.quickr.doclib.UDocumentLibrary;
import com.soldanex.util.UString;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.jdom.Document;
import org.jdom.Element;

public class ImportExportDocUtil 
{
	/**
	 * These entry names mark the archive format, so changing their spelling stops existing
	 * archives from being recognised.
	 */
	public static final String LIB_STRUCT_ENTRY = "TG_PE_LIBRARY_STRCUTURE.XML";
	
	public static final String COMMUNITY_STRUCT_ENTRY = "TG_COMMUNITY_DOCS_STRCUTURE.XML";
	
	/**
	 * When true, getAllLCDocumentsAsQuickr and getAllQuickrDocumentsAsCmisEntries print the parsed
	 * XML and entry counts to standard output.
	 */
	private static boolean DEBUG = false;
	
	
	/**
	 * A zip counts as a Quickr export only because it holds the library index entry; the document
	 * entries are not checked.
	 */
	public boolean isQuickrExport(ZipFile zipFile)
	{
		ZipEntry entry = zipFile.getEntry(LIB_STRUCT_ENTRY);
		return entry!=null;
	}
	
	public boolean isLCExport(ZipFile zipFile)
	{
		ZipEntry entry = zipFile.getEntry(COMMUNITY_STRUCT_ENTRY);
		return entry!=null;
	}
	
	/**
	 * Unlike getLCEntriesInfo and the getAll methods, this returns null instead of throwing when
	 * the index entry is absent.
	 */
	public Document readQuickrTreeStructure(ZipFile zipFile) throws XMLException, IOException
	{
		ZipEntry entry = zipFile.getEntry(LIB_STRUCT_ENTRY);
		if (entry!=null)
		{
			InputStream is = zipFile.getInputStream(entry);
			return JDOMUtil.read(is);
		}
		return null;
		
	}
	
	/**
	 * Reads the flat communityTree/entries/entry list that writeCommunityTreeStructure writes. A
	 * zip without the index entry raises an Exception. A root with no entries child gives null,
	 * not an empty array.
	 */
	public CmisEntry[] getLCEntriesInfo(ZipFile zipFile) throws Exception
	{
		CmisEntry[] lcEntries = null;
		ZipEntry entry = zipFile.getEntry(COMMUNITY_STRUCT_ENTRY);
		if (entry==null)
		{
			throw new Exception("Zip file "+zipFile.getName()+" is not an export of Community Documents");
		}
		InputStream is = zipFile.getInputStream(entry);
		Document doc = JDOMUtil.read(is);
		Element root = doc.getRootElement();
		if (root!=null)
		{
			Element eltEntries = root.getChild("entries");
			if (eltEntries!=null)
			{
				List entriesList = eltEntries.getChildren("entry");
				if (entriesList!=null)
				{
					lcEntries = new CmisEntry[entriesList.size()];
					for (int i=0; i<entriesList.size(); i++)
					{
						lcEntries[i] = deserializeCmisEntry((Element)entriesList.get(i));
					}
				}
			}
		}
		return lcEntries;
		
	}
	
	/**
	 * Inverse of serializeCmisEntry, using the same element names. It is also applied to Quickr
	 * document elements, which share the id, title, fileName, url, entryUrl, contentUrl,
	 * creationDate, modificationDate and contentType names.
	 */
	private CmisEntry deserializeCmisEntry(Element eltEntry) throws Exception
	{
		CmisEntry quickrData = new CmisEntry();
		
		// The id is read from an attribute rather than a child element, matching how both
		// serializers write it.
		quickrData.id = eltEntry.getAttributeValue("id");
		
		quickrData.title = eltEntry.getChildText("title");
		
		quickrData.cmisContentFileName = eltEntry.getChildText("fileName");
		
		quickrData.viewHtmlUrl = eltEntry.getChildText("url");
		quickrData.selfUrl = eltEntry.getChildText("entryUrl");
		quickrData.cmisContentUrl = eltEntry.getChildText("contentUrl");
		
		// A new Member is always created, so author is never null even when the XML has no author;
		// only its fields may be null.
		quickrData.author = new Member(); 
		quickrData.author.name = JDOMUtil.getStringValue(eltEntry, "author/name");
		quickrData.author.email = JDOMUtil.getStringValue(eltEntry, "author/email");
		quickrData.author.userId = JDOMUtil.getStringValue(eltEntry, "author/userId");
		
		quickrData.publishedDate = JDOMUtil.getDateValue(eltEntry, "creationDate");
		quickrData.updatedDate = JDOMUtil.getDateValue(eltEntry, "modificationDate");
		
		quickrData.cmisContentMimeType = JDOMUtil.getString(eltEntry, "contentType");
		
		return quickrData;
	}
	
	/**
	 * The root element records only rootNode.docId as its name attribute; the root's own
	 * quickrData is not written. Its children are written recursively, and the whole document is
	 * saved as a single LIB_STRUCT_ENTRY.
	 */
	public void writeQuickrLibraryTreeStructure(ZipOutputStream zout, Node rootNode) throws Exception
	{
		Document doc = new Document();
		Element root = new Element("library");
		root.setAttribute("name", rootNode.docId);
		doc.setRootElement(root);
		
		serializeQuickrDocChildren(root, rootNode);
		
		ZipEntry e = new ZipEntry(LIB_STRUCT_ENTRY);
		// closeEntry runs even if saving throws, so the entry is ended before the exception
		// propagates.
		try
		{
			zout.putNextEntry(e);
			JDOMUtil.save(zout, doc, false);
		}
		finally
		{
			zout.closeEntry();
		}
		
	}
	
	/**
	 * Walks the tree depth-first. A Node becomes a folder element holding its own children, and
	 * any other Leaf becomes a document element. The order of node.children is kept in the XML.
	 */
	private void serializeQuickrDocChildren(Element eltParent, Node node) throws Exception
	{
		for (int i=0; i<node.children.size(); i++)
		{
			Leaf leaf = node.children.get(i);
			Element e = null;
			if (leaf instanceof Node) 
			{
				e = new Element("folder");
				serializeQuickDocEntry(e, leaf.quickrData);
				serializeQuickrDocChildren(e, (Node)leaf);
			}
			else
			{
				e = new Element("document");
				// serializeQuickDocEntry sets id again from quickrData.id, and JDOM replaces an
				// attribute with the same name, so the written id ends up being quickrData.id.
				e.setAttribute("id", leaf.docId);
				serializeQuickDocEntry(e, leaf.quickrData);
			}
			eltParent.addContent(e);
		}
	}
	
	/**
	 * Writes id as an attribute and each string field as a child element of the same name, which
	 * are exactly the names deserializeQuickDocEntry reads back. category is not written; the
	 * reader derives it from the element name.
	 */
	private void serializeQuickDocEntry(Element eltEntry, UDocumentLibrary.Entry quickrData) throws Exception
	{
		eltEntry.setAttribute("id", quickrData.id);
		
		JDOMUtil.setString(eltEntry, "title", quickrData.title);
		JDOMUtil.setString(eltEntry, "fileName", quickrData.fileName);
		JDOMUtil.setString(eltEntry, "summary", quickrData.summary);
		JDOMUtil.setString(eltEntry, "url", quickrData.url);
		JDOMUtil.setString(eltEntry, "entryUrl", quickrData.entryUrl);
		JDOMUtil.setString(eltEntry, "contentUrl", quickrData.contentUrl);
		
		JDOMUtil.setString(eltEntry, "author", quickrData.author);		
		JDOMUtil.setString(eltEntry, "authorDn", quickrData.authorDn);
		JDOMUtil.setString(eltEntry, "authorEmail", quickrData.authorEmail);
		
		JDOMUtil.setString(eltEntry, "creationDate", quickrData.creationDate);
		JDOMUtil.setString(eltEntry, "modificationDate", quickrData.modificationDate);
		JDOMUtil.setString(eltEntry, "contentType", quickrData.contentType);
	}
	
	/**
	 * Rebuilds an Entry from a Quickr document or folder element, or from a Community entry
	 * element, since all of them use the same child names for the shared fields.
	 */
	public UDocumentLibrary.Entry deserializeQuickDocEntry(Element eltEntry) throws Exception
	{
		UDocumentLibrary.Entry quickrData = new UDocumentLibrary.Entry();
		
		quickrData.id = eltEntry.getAttributeValue("id");
		
		quickrData.title = eltEntry.getChildText("title");
		
		quickrData.fileName = eltEntry.getChildText("fileName");
		// With no fileName, the title is used as the file name, so a title such as report.pdf
		// still supplies an extension for the content-type lookup below.
		if (TString.isEmpty(quickrData.fileName))
		{
			quickrData.fileName = quickrData.title;
		}
		
		quickrData.summary = eltEntry.getChildText("summary");
		
		quickrData.url = eltEntry.getChildText("url");
		quickrData.entryUrl = eltEntry.getChildText("entryUrl");
		quickrData.contentUrl = eltEntry.getChildText("contentUrl");
		
		quickrData.author = eltEntry.getChildText("author");
		quickrData.authorDn = eltEntry.getChildText("authorDn");
		quickrData.authorEmail = eltEntry.getChildText("authorEmail");
		
		quickrData.creationDate = eltEntry.getChildText("creationDate");
		quickrData.modificationDate = eltEntry.getChildText("modificationDate");
		
		quickrData.contentType = eltEntry.getChildText("contentType");
		// A missing contentType is guessed by mapping the extension that TFile extracts from
		// fileName through MIME. A name with no extension gives an empty string rather than null.
		if (TString.isEmpty(quickrData.contentType))
		{
			String fileExt = TFile.getFileExtension(quickrData.fileName);
			if (TString.isEmpty(fileExt)) {
				quickrData.contentType = "";
			} else {
				quickrData.contentType = MIME.getMIMETypeFromExtension(fileExt);
			}
		}
		
		// category comes from the element name: document and Community entry become "document",
		// and anything else, such as folder, becomes "folder". addDocumentToZip uses this to skip
		// folders.
		if (UString.equals(eltEntry.getName(), "document") || UString.equals(eltEntry.getName(), "entry"))
			quickrData.category = "document";
		else
			quickrData.category = "folder";
		
		return quickrData;
	}
	
	/**
	 * Reads a Community export as Quickr-style Entries. Unlike getLCEntriesInfo, this returns an
	 * empty array instead of null when there is no entries element.
	 */
	public UDocumentLibrary.Entry[] getAllLCDocumentsAsQuickr(ZipFile zipFile) throws Exception
	{
		if (DEBUG) System.out.println("---- getAllLCDocumentsAsQuickr ----");
		UDocumentLibrary.Entry[] lcDocs = null;
		ZipEntry entry = zipFile.getEntry(COMMUNITY_STRUCT_ENTRY);
		if (entry==null)
		{
			throw new Exception("Zip file "+zipFile.getName()+" is not an export of Community Documents");
		}
		InputStream is = zipFile.getInputStream(entry);
		Document doc = JDOMUtil.read(is);
		if (DEBUG)
		{
			System.out.println("-------------Tree Doc Struct --------");
			System.out.println(JDom.getXMLString(doc));
			System.out.println("-------------------------------------");
		}
		Element root = doc.getRootElement();
		Element eltEntries = root.getChild("entries");
		if (eltEntries!=null)
		{
			List entriesList = eltEntries.getChildren("entry");
			if (entriesList!=null)
			{
				lcDocs = new UDocumentLibrary.Entry[entriesList.size()];
				for (int i=0; i<entriesList.size(); i++)
				{
					lcDocs[i] = deserializeQuickDocEntry((Element)entriesList.get(i));
				}
				if (DEBUG) System.out.println(lcDocs.length+" entries");
				return lcDocs;
			}
		}
		if (DEBUG)
			System.out.println("No entry");
		return new UDocumentLibrary.Entry[0];
	}
	
	/**
	 * Reads a Quickr export as CmisEntries. The XPath //document collects documents at any folder
	 * depth into one flat array and leaves folders out, so the tree shape is lost. The result is
	 * null if the root or the node list is null.
	 */
	public CmisEntry[] getAllQuickrDocumentsAsCmisEntries(ZipFile zipFile) throws Exception
	{
		if (DEBUG) System.out.println("---- getAllQuickrDocumentsAsCmisEntries ----");
		CmisEntry[] quickrdocs = null;
		ZipEntry entry = zipFile.getEntry(LIB_STRUCT_ENTRY);
		if (entry == null)
		{
			throw new Exception("Zip file " + zipFile.getName() + " is not an export of Quickr librairie Documents");
		}
		InputStream is = zipFile.getInputStream(entry);
		Document doc = JDOMUtil.read(is);
		if (DEBUG)
		{
			System.out.println("-------------Tree Doc Struct --------");
			System.out.println(JDom.getXMLString(doc));
			System.out.println("-------------------------------------");
		}
		Element root = doc.getRootElement();
		if (root != null)
		{
			Object[] nodes = JDOMUtil.nodes(root, "//document");
			if (nodes != null)
			{
				quickrdocs = new CmisEntry[nodes.length];
				for (int i=0; i<nodes.length; i++)
				{
					quickrdocs[i] = deserializeCmisEntry((Element)nodes[i]);
				}
			}
		}
		return quickrdocs;
	}
	
	/**
	 * Writes a flat index: communityTree, named after community.title, holding one entries element
	 * with one entry per CmisEntry in list order, stored as COMMUNITY_STRUCT_ENTRY.
	 */
	public void writeCommunityTreeStructure(ZipOutputStream zout, Community community, ArrayList<CmisEntry> allDocsCmis) throws Exception
	{
		Document doc = new Document();
		Element root = new Element("communityTree");
		root.setAttribute("name", community.title);
		doc.setRootElement(root);
		
		Element eltEntries = new Element("entries");
		root.addContent(eltEntries);
		for (int i=0; i<allDocsCmis.size(); i++)
		{
			serializeCmisEntry(eltEntries, allDocsCmis.get(i));
		}
		
		ZipEntry e = new ZipEntry(COMMUNITY_STRUCT_ENTRY);
		try
		{
			zout.putNextEntry(e);
			JDOMUtil.save(zout, doc, false);
		}
		finally
		{
			zout.closeEntry();
		}
		
	}
	
	/**
	 * The new entry element is attached to its parent before it is filled. quickrData.author must
	 * be non-null because its fields are read directly; deserializeCmisEntry always supplies one.
	 */
	private void serializeCmisEntry(Element eltEntries, CmisEntry quickrData) throws Exception
	{
		Element eltEntry = new Element("entry");
		eltEntries.addContent(eltEntry);
		
		eltEntry.setAttribute("id", quickrData.id);
		
		JDOMUtil.setString(eltEntry, "title", quickrData.title);
		JDOMUtil.setString(eltEntry, "fileName", quickrData.cmisContentFileName);
		JDOMUtil.setString(eltEntry, "url", quickrData.viewHtmlUrl);
		JDOMUtil.setString(eltEntry, "entryUrl", quickrData.selfUrl);
		JDOMUtil.setString(eltEntry, "contentUrl", quickrData.cmisContentUrl);
		
		JDOMUtil.setStringValue(eltEntry, "author/name", quickrData.author.name);
		JDOMUtil.setStringValue(eltEntry, "author/email", quickrData.author.email);
		JDOMUtil.setStringValue(eltEntry, "author/userId", quickrData.author.userId);
		
		JDOMUtil.setDateValue(eltEntry, "creationDate", quickrData.publishedDate);
		JDOMUtil.setDateValue(eltEntry, "modificationDate", quickrData.updatedDate);
		
		JDOMUtil.setString(eltEntry, "contentType", quickrData.cmisContentMimeType);
	}
	
	/**
	 * Only entries with category document or draft are downloaded; any other entry is logged and
	 * skipped. A failure while downloading or writing is logged and swallowed, so the caller never
	 * sees an exception.
	 */
	public void addDocumentToZip(UDocumentLibrary.Entry docData, String relativePathAndName, IServiceConnector serviceConnector, ZipOutputStream zout)
	{
		if (!TString.equals(docData.category, "document") && !TString.equals(docData.category, "draft")) {
			TDiag.println("Could not export " + docData.title + " because its category is " + docData.category);
			return;
		}
		
		try {
			InputStream docInputStream = getDocumentInputStream(docData, serviceConnector);
        	addDocumentToZip(relativePathAndName, docInputStream, zout);
        } catch (Exception e) {
        	TDiag.exception(e, "ERROR: Could not export document " + docData.title);
        }
	}
	
	/**
	 * Entries that are not files, per isFile, are skipped without logging. The CMIS id becomes the
	 * zip entry name, so a repeated id makes putNextEntry throw, and that error is logged here.
	 */
	public void addDocumentToZip(CmisEntry quickrData, IServiceConnector serviceConnector, ZipOutputStream zout)
	{
		if (!quickrData.isFile()) {
			 return;
		}
		
		try {
			InputStream docInputStream = getDocumentInputStream(quickrData, serviceConnector);
        	addDocumentToZip(quickrData.id, docInputStream, zout);
        } catch (Exception e) {
        	TDiag.exception(e, "ERROR: Could not export document " + quickrData.title);
        }
	}
	
	/**
	 * Copies the stream in 4096-byte chunks into a new entry. The input stream is closed and the
	 * zip entry ended even on failure, which leaves zout ready for the next entry.
	 */
	protected void addDocumentToZip(String entryPath, InputStream ins, ZipOutputStream zout) throws Exception
	{
		ZipEntry e = new ZipEntry(entryPath);
		try
        {
	 		zout.putNextEntry(e);
            try
            {
            	int bsize = 4096;
            	byte[] bytes = new byte[bsize];
            	// n starts at 0, so the first pass writes nothing and only reads. The loop stops
            	// when read returns -1, and zero-length reads write nothing.
            	for (int n=0; n>=0; n=ins.read(bytes))
            	{
            		if (n>0)
            			zout.write(bytes, 0, n);
            	}
            }
            finally
            {
            	ins.close();
            }
        }
        finally
        {
        	zout.flush();
        	zout.closeEntry();
        }
	}
	
	/**
	 * Each typed overload only picks the content URL field of its entry type and delegates to the
	 * String version.
	 */
	protected InputStream getDocumentInputStream(UDocumentLibrary.Entry docData, IServiceConnector serviceConnector) throws Exception
	{
		String strUrl = docData.contentUrl;
		return getDocumentInputStream(strUrl, serviceConnector);
	}
	
	protected InputStream getDocumentInputStream(CmisEntry docData, IServiceConnector serviceConnector) throws Exception
	{
		String strUrl = docData.cmisContentUrl;
		return getDocumentInputStream(strUrl, serviceConnector);
	}
	
	/**
	 * Sets the Connection: close header and lets the connector add its authorization headers, both
	 * before getResponseCode, because that call sends the request. For HTTP connections the status
	 * is checked before the body stream is returned; other connection types skip the check.
	 */
	public InputStream getDocumentInputStream(String strUrl, IServiceConnector serviceConnector) throws Exception
	{
		URL url = new URL(strUrl);
		URLConnection con = url.openConnection();
		
		forceDisableKeepAlive(con);
		serviceConnector.setAuthorization(con);
		
		if (con instanceof HttpURLConnection) {
		    int respCode = ((HttpURLConnection) con).getResponseCode();
		    String respText = ((HttpURLConnection) con).getResponseMessage();
		    //Response code can be 200 (OK) or 201 (Created)
		    if (respCode !=200 && respCode !=201) {
		    	// Any status other than 200 or 201, for example 404, is logged with its message
		    	// and then thrown as a plain Exception.
		    	TDiag.error("Error during getDocumentInputStream - ResponseCode=%1 ResponseMessage=%2", String.valueOf(respCode), respText);
		    	throw new Exception("HttpURLConnection error: " + respCode + " - " + respText);
		    }
		}
		return con.getInputStream();
	}
	
	/**
	 * Asks for Connection: close so each download ends its connection instead of leaving a
	 * keep-alive one open.
	 */
	protected void forceDisableKeepAlive(URLConnection con)
	{
	    con.setRequestProperty("Connection","close");  
	}
	
	/**
	 * A plain Leaf is a document in the export tree and Node is a folder. On the root Node, docId
	 * becomes the library's name attribute.
	 */
	public static class Leaf implements Serializable
	{
		public String docId;
		public UDocumentLibrary.Entry quickrData;
	}
	
	public static class Node extends Leaf implements Serializable
	{	
		/**
		 * Holds Leaf or Node instances in output order. The list starts empty, so a folder with no
		 * children is written as an empty folder element.
		 */
		public ArrayList<Leaf> children = new ArrayList<Leaf>();
	}
	
	public static class Result implements Serializable
	{
		public ArrayList unexportedFolder = new ArrayList();
	}
}
