/*
 * Holds an Atom content element's type and value, read from a JDOM element or appended to a
 * caller's StringBuffer. When the element has child elements, they are serialised back to markup
 * text as the value; plain text content is trimmed instead.
 */
package com.soldanex.lotus.atom;

import com.norrivex.lib.JDom;
import com.norrivex.util.TString;

import java.io.Serializable;
import java.util.List;

import org.jdom.Element;

/**
 *
 *
 * <p>Description: Entry Content
 * <content type="html">&lt;p&gt;Yes, it is.&lt;/p&gt;</content>
 *
 *
 * </p>
 */
public class Content implements Serializable {
  /**
   * This is the default for constructors that take no type. initContentFromXml overwrites it with
   * the type attribute, which is null when the attribute is absent.
   */
  public String type = "text";
  public String value;

  public Content() {
  }

  public Content( String value){
    this(value, "text");
  }

  public Content( String value, String type){
    this.value = value;
    this.type = type;
  }

  public static Content readContent(Element contentElement) {
    Content content = new Content();
    content.initContentFromXml(contentElement);
    return content;
  }

  public void initContentFromXml(Element contentElement) {
    if( contentElement == null)
      return;

    this.type = contentElement.getAttributeValue("type");

    List children = contentElement.getChildren();
    if(children!=null && children.size() > 0){
      StringBuilder sb = new StringBuilder();
      for(int i = 0; i < children.size(); i ++){
        Object obj = children.get(i);
        if(obj instanceof Element){
          // A child that fails to serialise is skipped, so the value keeps only the children that
          // succeeded.
          try{
            sb.append(JDom.getXMLString((Element)obj));
          }
          catch(Exception ex){}
        }
      }
      this.value = sb.toString();
    }
    else
      this.value = TString.trim(contentElement.getText());
  }

  public String toXmlContentAtom(StringBuffer entryRequestBuf) {
    entryRequestBuf.append("<content ");

    entryRequestBuf.append("type=\"").append(TString.toXMLString(this.type)).append("\">");
    // The value is escaped, so markup read from child elements is written back as escaped text,
    // not as elements.
    entryRequestBuf.append(TString.toXMLString(this.value));

    entryRequestBuf.append("</content>\n");
    return entryRequestBuf.toString();
  }
}
