/*
 * Wraps an Atom entry from Connections Files and classifies it as file, folder or library from its
 * category labels and link relations. readFileEntry builds an instance and runs initEntryFromXml,
 * which first lets the parent fill the common fields and then sets the flags. Only for entries
 * marked as files does it read the name, type and size from the enclosure link. The setLinkUrl
 * override also sets contentUrl and the flags.
 */
package com.soldanex.lc;

import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.lotus.atom.Category;
import com.soldanex.lotus.atom.Entry;

import java.io.PrintWriter;

import org.jdom.Element;

/**
 * A wrapper for an Atom entry that was sent from Lotus Connections Files
 */
public class FileEntry extends Entry {
	
	public boolean isFile;
	public boolean isFolder;
	public boolean isLibrary;
	public String contentUrl;
	
	public String fileName;
	public String contentType;
	/**
	 * Stays -1 unless a file's enclosure link is read.
	 */
	public long contentLength = -1;

	public static FileEntry readFileEntry(Element fileNode) {
		FileEntry fileEntry = new FileEntry();
		fileEntry.initEntryFromXml( fileNode ); // Extract basic info from the Atom feed
		return fileEntry;
	}
	
	public void initEntryFromXml( Element fileNode ) {
		super.initEntryFromXml( fileNode ); // Extract basic info from the Atom feed
		try {
			if ( this.categories.length > 0 ) {
				// Labels are checked one by one, so an entry with several known labels gets
				// several flags set.
				for( Category category:this.categories ){
					if ( TString.equals(category.label, "document") ) {
						isFile = true;
					}
					else if ( TString.equals(category.label, "folder") ) {
						isFolder = true;
					}
					else if ( TString.equals(category.label, "library") ) {
						isLibrary = true;
					}
				}
			}

			if ( isFile ) {
				Element enclosureNode = (Element)JDom.node(fileNode, "atom:link[@rel='enclosure']", FilesConnection.NAMESAPCE_CONTEXT );
				if ( enclosureNode != null ) {
					fileName = enclosureNode.getAttributeValue("title");
					contentType =  enclosureNode.getAttributeValue("type");
					contentLength = JDOMUtil.parseLong( enclosureNode.getAttributeValue("length") );
				}
			}
		}
		catch( Exception e ){
			System.out.println("Unable to read file entry");
			try { System.out.println(JDom.getXMLString(fileNode)); } catch( Exception s ){}
			throw new IllegalStateException("Cannot read File Entry");
		}
	}

	protected void setLinkUrl(String url, String rel, String type){
		super.setLinkUrl(url, rel, type);
		if ( TString.equals(rel, "edit-media") ) {
			contentUrl = url;
			isFile = true;
		}
		// Both relations write contentUrl, so if an entry carries both, the one handled last wins.
		if ( TString.equals(rel, "files") ) {
			contentUrl = url;
			isFolder = true;
		}
	}
	
	/**
	 * The title, as the explorer tree labels its nodes with it.
	 */
	public String toString(){
		return title;
	}

	public void dump(PrintWriter out, String prefix){
		super.dump(out, prefix);
		
		// Only the lines below use the defaulted prefix; the parent's dump already got the
		// original value.
		if ( prefix == null )
			prefix = "";

		if ( isFile ) {
			out.println(prefix+"fileName = "+fileName);
			out.println(prefix+"contentType = "+contentType);
			out.println(prefix+"contentLength = "+contentLength);
		}
		
		out.flush();
       }
}
