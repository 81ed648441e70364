/*
 * Represents a person read from a contributor or author element, or from a member entry that wraps
 * a contributor together with a role and a category. initMemberFromXml unwraps the entry first and
 * then reads name, userid, email, userState and role from the inner element. toXmlEntryAtom writes
 * a member entry in the reverse direction. createMemberFromProfile copies a Profile's contributor.
 */
package com.soldanex.lotus.atom;

import com.norrivex.util.TString;
import com.soldanex.lotus.UService;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * <p>Description:
 * <pre>
<contributor>
<name>Jane Sample</name><uri>https://profiles.example/profiles/atom/profile.do?userid=...</uri>
<email>jane.sample@mail.example</email>
<snx:userid>...</snx:userid></contributor>
</pre>
 </p>
 */
public class Member implements Serializable{
	public static String OWNER_ROLE = "owner";
	public static String READER_ROLE = "reader";
	public static String MEMBER_ROLE = "member";


	public String name;
	public String userId;
	public String email;
	public String userState;

	public String role;
	/**
	 * Taken from the term of the entry-level category element; createMemberFromProfile sets it to
	 * person.
	 */
	public String category;

	public Member() {
	}

	public Member(String name, String email){
		this.name = name;
		this.email = email;
	}

	public static Member readMember(Element memberElement) {
		Member member = new Member();
		member.initMemberFromXml(memberElement);
		return member;
	}

	public void initMemberFromXml(Element memberElement) {
		if( memberElement == null)
			return;


		Element subElement = memberElement;
		// For an entry wrapper, category and role come from the entry itself, and reading
		// continues on its contributor child. If that child is missing, only those two fields are
		// set.
		if("entry".equals(memberElement.getName())){
			// category is looked up in the Atom namespace, like the other children here.
			Element categoryElement = memberElement.getChild("category", UService.atomNs);
			if(categoryElement!=null)
				this.category = categoryElement.getAttributeValue("term");

			this.role = TString.trim(UService.getChildText(memberElement, "role", UService.snxNs));
			subElement = memberElement.getChild("contributor", UService.atomNs);
		}

		if(subElement!=null){
			String nodeName = subElement.getName();
			// After unwrapping, any element that is not contributor or author stops parsing, so
			// name, userId, email and userState stay null.
			if(!"contributor".equals(nodeName) && !"author".equals(nodeName))
				return;

			this.name = TString.trim(UService.getChildText(subElement, "name", UService.atomNs));
			this.userId = TString.trim(UService.getChildText(subElement, "userid", UService.snxNs));
			this.email = TString.trim(UService.getChildText(subElement, "email", UService.atomNs));
			this.userState = TString.trim(UService.getChildText(subElement, "userState", UService.snxNs));
			// A role already read from the entry wins; the contributor's own snx:role is only a
			// fallback.
			if(TString.isEmpty(this.role))
				this.role = TString.trim(UService.getChildText(subElement, "role", UService.snxNs));
		}
	}




	public String toXmlEntryAtom(){
		StringBuilder sb = new StringBuilder("<entry xmlns=\"http://www.w3.org/2005/Atom\" xmlns:snx=\"http://www.ibm.com/xmlns/prod/sn\">\n");
		sb.append("<title type=\"text\">").append(TString.toXMLString(this.name)).append("</title>\n");
		sb.append("<contributor>\n");
		sb.append("<name>").append(TString.toXMLString(this.name)).append("</name>\n");
		sb.append("<email>").append(TString.toXMLString(this.email)).append("</email>\n");
		// userid and role go inside contributor only when non-empty. Name and email are always
		// written, and the name also fills the title.
		if(!TString.isEmpty(this.userId))
			sb.append("<snx:userid>").append(TString.toXMLString(this.userId)).append("</snx:userid>\n");
		if(!TString.isEmpty(this.role))
			sb.append("<snx:role>").append(TString.toXMLString(this.role)).append("</snx:role>\n");
		sb.append("</contributor>\n");

		if(!TString.isEmpty(category))
			sb.append("<category scheme=\"http://www.ibm.com/xmlns/prod/sn/type\" term=\"").append(TString.toXMLString(this.category)).append("\" />\n");

		// When set, the role appears twice: inside contributor, and again at entry level with the
		// activities component attribute.
		if(!TString.isEmpty(this.role))
			sb.append("<snx:role component=\"http://www.ibm.com/xmlns/prod/sn/activities\">").append(TString.toXMLString(this.role)).append("</snx:role>\n");

		sb.append("</entry>");
		return sb.toString();
	}

	public static Member createMemberFromProfile(Profile p){
		Member member = new Member();
		// Copies only name, userId, email and userState from the profile's contributor and sets
		// the category to person; role stays null.
		member.name = p.contributor.name;
		member.userId = p.contributor.userId;
		member.email = p.contributor.email;

		member.userState = p.contributor.userState;
		member.category = "person";

		return member;
	}

	public final void dump(String prefix) {
		PrintWriter out = new PrintWriter(System.out);
		dump(out, prefix);
	}

	public void dump(PrintWriter out, String prefix) {
		if (prefix == null)
			prefix = "";
		out.println( prefix + "name = " + this.name);
		out.println( prefix + "userid = " + this.userId);
		out.println( prefix + "email = " + this.email);
		out.println( prefix + "userState = " + this.userState);
		out.println( prefix + "role = " + this.role);
		out.println( prefix + "category = " + this.category);
		out.flush();
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("Member: ");
		// Only non-null fields are appended, each after a dash. For example, a Member with just
		// name N and email E prints as "Member:  - name N - E".
		if(this.name!=null)
			sb.append(" - name ").append(this.name);
		if(this.email!=null)
			sb.append(" - ").append(this.email);
		if(this.userId!=null)
			sb.append(" - ").append(this.userId);
		if(this.userState!=null)
			sb.append(" - ").append(this.userState);
		if(this.role!=null)
			sb.append(" - ").append(this.role);
		if(this.category!=null)
			sb.append(" - ").append(this.category);

		return sb.toString();
	}
}
