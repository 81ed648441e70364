package com.soldanex.lotus.atom.cmis;

import com.norrivex.util.TString;
import com.soldanex.lotus.UService;
import com.soldanex.lotus.atom.Entry;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Base64;
import java.util.List;

import org.jdom.Element;

/**
 * Atom entry of a CMIS object (file or folder) with its CMIS properties. For a file
 * cmisContentUrl is the content stream, for a folder the feed of its children.
 */
public class CmisEntry extends Entry {

	private static final String ACL_REL = "http://docs.oasis-open.org/ns/cmis/link/200908/acl";

	public String cmisObjectId;
	public String cmisTypeId;
	public String cmisContentFileName;
	public String cmisContentMimeType;
	public String cmisContentUrl;
	public String cmisPath;
	public String aclAccessorUrl;

	/**
	 * A Connections file or any CMIS document; folders ("snx:collection") are not files.
	 */
	public boolean isFile() {
		return TString.equals(cmisTypeId, "snx:file") || TString.equals(cmisTypeId, "cmis:document");
	}

	public void initEntryFromXml(Element entryElement) {
		super.initEntryFromXml(entryElement);

		Element contentElement = entryElement.getChild("content", UService.atomNs);
		if (contentElement != null && contentElement.getAttributeValue("src") != null) {
			this.cmisContentUrl = contentElement.getAttributeValue("src");
		}

		Element object = entryElement.getChild("object", CmisConnection.CMISRA_NS);
		Element properties = (object == null) ? null : object.getChild("properties", CmisConnection.CMIS_NS);
		if (properties != null) {
			List<Element> list = properties.getChildren();
			for (Element property : list) {
				String name = property.getAttributeValue("propertyDefinitionId");
				String value = UService.getChildText(property, "value", CmisConnection.CMIS_NS);
				if ("cmis:objectId".equals(name))
					this.cmisObjectId = value;
				else if ("cmis:objectTypeId".equals(name))
					this.cmisTypeId = value;
				else if ("cmis:contentStreamFileName".equals(name))
					this.cmisContentFileName = value;
				else if ("cmis:contentStreamMimeType".equals(name))
					this.cmisContentMimeType = value;
				else if ("cmis:path".equals(name))
					this.cmisPath = value;
			}
		}
	}

	/**
	 * Besides the base links, keeps the ACL link and, for folders, the feed of the children.
	 */
	protected void setLinkUrl(String url, String rel, String type) {
		super.setLinkUrl(url, rel, type);
		if (TString.equals(rel, ACL_REL))
			this.aclAccessorUrl = url;
		else if (TString.equals(rel, "down") && TString.equals(type, "application/atom+xml;type=feed"))
			this.cmisContentUrl = url;
	}

	public String toXmlEntryAtom() {
		StringWriter sw = new StringWriter();
		try {
			writeXmlEntryAtom(sw, null, null);
		} catch (IOException e) {
			// a StringWriter does not fail
		}
		return sw.toString();
	}

	/**
	 * Writes the atom entry with its CMIS properties; when data is given, its bytes follow as the
	 * base64 content of the entry with the given MIME type. The data stream is read to its end but
	 * not closed.
	 */
	public void writeXmlEntryAtom(Writer w, String mimeType, InputStream data) throws IOException {
		w.write("<entry xmlns=\"http://www.w3.org/2005/Atom\" xmlns:cmisra=\"");
		w.write(CmisConnection.CMISRA_NS.getURI());
		w.write("\" xmlns:cmis=\"");
		w.write(CmisConnection.CMIS_NS.getURI());
		w.write("\">\n");
		w.write(" <title type=\"text\">" + TString.toXMLString(this.title) + "</title>\n");
		if (!TString.isEmpty(this.id))
			w.write(" <id>" + TString.toXMLString(this.id) + "</id>\n");

		if (data != null) {
			w.write(" <cmisra:content><cmisra:mediatype>" + TString.toXMLString(mimeType) + "</cmisra:mediatype><cmisra:base64>");
			// Whole groups of 3 bytes are encoded at a time so that the pieces join into one base64 text.
			byte[] buffer = new byte[3 * 1024];
			int filled = 0;
			int read;
			while ((read = data.read(buffer, filled, buffer.length - filled)) != -1) {
				filled += read;
				if (filled == buffer.length) {
					w.write(Base64.getEncoder().encodeToString(buffer));
					filled = 0;
				}
			}
			byte[] rest = new byte[filled];
			System.arraycopy(buffer, 0, rest, 0, filled);
			w.write(Base64.getEncoder().encodeToString(rest));
			w.write("</cmisra:base64></cmisra:content>\n");
		}

		w.write(" <cmisra:object><cmis:properties>\n");
		writeProperty(w, "propertyId", "cmis:objectId", this.cmisObjectId);
		writeProperty(w, "propertyId", "cmis:objectTypeId", this.cmisTypeId);
		writeProperty(w, "propertyString", "cmis:name", this.title);
		writeProperty(w, "propertyString", "cmis:contentStreamFileName", this.cmisContentFileName);
		writeProperty(w, "propertyString", "cmis:contentStreamMimeType", this.cmisContentMimeType);
		w.write(" </cmis:properties></cmisra:object>\n");
		w.write("</entry>");
		w.flush();
	}

	private void writeProperty(Writer w, String kind, String name, String value) throws IOException {
		if (!TString.isEmpty(value)) {
			w.write("  <cmis:" + kind + " propertyDefinitionId=\"" + name + "\"><cmis:value>");
			w.write(TString.toXMLString(value));
			w.write("</cmis:value></cmis:" + kind + ">\n");
		}
	}
}
