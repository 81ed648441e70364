/*
 * Holds one snx:field with a name, a type, an optional position and a value whose Java type
 * depends on the field type: Date for date, String for link and text, Member for person, and
 * nothing for file. initFieldFromXml fills the value from the element's text or children.
 * toXmlAtom writes it back in the same shape, so the value must hold the matching type before
 * serialising.
 */
package com.soldanex.lotus.atom;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.lotus.UService;

import java.io.PrintWriter;
import java.util.Date;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 *
 *
 * <pre>
<snx:field name="sn_news" type="text" position="1"><summary type="text">widget shiznql</summary></snx:field>
<snx:field name="sn_respondto" type="link"><link rel="related" href="https://apps.example/mycommunities/atom/forum/postsFeed?forumUuid=...&postUuid=...&includeMenus=true&tz=240"/></snx:field>
<snx:field name="sn_mc_survey_review" type="person"><name>Jane Sample</name><email>jane.sample@mail.example</email></snx:field>
<snx:field name="sn_survey_max_sel_quest" type="date">2020-10-13.22:20:00.0Z</snx:field>
<snx:field name="sn_openforchanges_settings" type="file"><link href="https://files.example/files/form?compId=...&amp;dirId=0&amp;filtersType=edit&amp;uiMode=1"/></snx:field>
</pre>
 *
 *
 */
public class Field {

	public static final String DATE_TYPE = "date";
	public static final String LINK_TYPE = "link";
	public static final String TEXT_TYPE = "text";
	public static final String PERSON_TYPE = "person";
	public static final String FILE_TYPE = "file";

	public String name;
	public String type;
	/**
	 * Untyped because its class follows type; toXmlAtom casts it to match.
	 */
	public Object value;

	/**
	 * Kept as the raw attribute string and written back only when non-empty.
	 */
	public String position;



	public Field() {
	}

	public Field( String name, String type, Object value, String position){
		this.name = name;
		this.type = type;
		this.value = value;
		this.position = position;
	}


	public static Field readField(Element fieldElement) {
		Field field = new Field();
		field.initFieldFromXml(fieldElement);
		return field;
	}

	public void initFieldFromXml(Element fieldElement) {
		if( fieldElement==null)
			return;
		this.name = fieldElement.getAttributeValue("name");
		this.type = fieldElement.getAttributeValue("type");
		this.position = fieldElement.getAttributeValue("position");
		// Children inherit the default namespace in scope, normally the Atom one of the entry.
		Namespace ns = fieldElement.getNamespace("");

		// Type strings are compared exactly, so an unknown or missing type leaves value as it was,
		// which is null for a field built by readField.
		if(DATE_TYPE.equals(this.type)){
			String s = TString.trim(fieldElement.getText());
			this.value = JDOMUtil.parseUtilDate(s);
		}
		else if(LINK_TYPE.equals(type)){
			// link and summary elements are looked up in the default namespace in scope.
			Element linkElement = fieldElement.getChild("link", ns);
			if(linkElement!=null)
				this.value = linkElement.getAttributeValue("href");
		}
		else if(TEXT_TYPE.equals(type)){
			Element tElement = fieldElement.getChild("summary", ns);
			if(tElement!=null){
				this.value = TString.trim(tElement.getText());
			}
		}

		else if(PERSON_TYPE.equals(type)){
			// Person fields carry name and email children. getChildText gets a null namespace for
			// them, unlike link and summary, which use ns.
			this.value = new Member();
			//fill person value
			((Member)this.value).name = UService.getChildText(fieldElement, "name", null);
			((Member)this.value).email = UService.getChildText(fieldElement, "email", null);
		}
		else if(FILE_TYPE.equals(type)){

		}
	}

	public String toXmlAtom(){
		// Builds the element by hand with the snx prefix, so the enclosing document must declare
		// xmlns:snx, as Entry.toXmlEntryAtom does.
		StringBuilder sb = new StringBuilder(" <snx:field name=\"");
		sb.append(TString.toXMLString(name));
		sb.append("\" type=\"").append(TString.toXMLString(type)).append("\" ");
		if(!TString.isEmpty(position))
			sb.append("position=\"").append(TString.toXMLString(position)).append("\" ");
		sb.append(">");
		if(DATE_TYPE.equals(type)){
			// A date field's value must be a Date, which JDOMUtil.toString formats as the
			// element's text.
			sb.append(JDOMUtil.toString((Date)this.value));
		}
		else if(LINK_TYPE.equals(type)){
			// A null link value writes no link element.
			if(this.value!=null)
				sb.append("<link href=\"").append(TString.toXMLString(String.valueOf(this.value))).append("\" />");
		}
		else if(TEXT_TYPE.equals(type)){
			// A text value is cast to String and wrapped in a summary element typed text, which is
			// the shape initFieldFromXml reads.
			sb.append("<summary type=\"text\">").append(TString.toXMLString((String)this.value)).append("</summary>");
		}
		else if(PERSON_TYPE.equals(type)){
			// A person value must be a Member, and only its name and email are written.
			sb.append("<name>").append(TString.toXMLString(((Member)this.value).name)).append("</name>");
			sb.append("<email>").append(TString.toXMLString(((Member)this.value).email)).append("</email>");
		}
		else if(FILE_TYPE.equals(type)){

		}

		// A file field, or any unknown type, produces an element with attributes but no content.
		sb.append("</snx:field>");
		return sb.toString();
	}

	public void dump(String prefix) {
		PrintWriter out = new PrintWriter(System.out);
		dump(out, prefix);
	}

	public void dump(PrintWriter out, String prefix) {
		if (prefix == null)
			prefix = "";
		out.println( prefix + "name = " + this.name);
		out.println( prefix + "type = " + this.type);
		out.println( prefix + "value = " + this.value);
		out.println( prefix + "position = " + this.position);
		out.flush();

	}
}
