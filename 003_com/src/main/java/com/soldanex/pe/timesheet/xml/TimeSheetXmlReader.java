/*
 * Turns an XML element into ItemTimeSheetData: it reads the level, then each res child, adding
 * either the child's total hours or each of its dated entries under the resource's dn.
 */
package com.soldanex.pe.timesheet.xml;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.pe.timesheet.ItemTimeSheetData;
import com.soldanex.pe.timesheet.TimeSheetLevel;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class TimeSheetXmlReader {

	public ItemTimeSheetData read(Element el) {

		if (el == null)
			return null;
		String lvlStr = el.getAttributeValue("level");
		// A missing or empty level attribute means TOTAL_PER_RESOURCE; an unknown name makes
		// valueOf throw, and NONE is refused by the ItemTimeSheetData constructor.
		TimeSheetLevel lvl = TString.isEmpty(lvlStr) ? TimeSheetLevel.TOTAL_PER_RESOURCE : TimeSheetLevel.valueOf(lvlStr); 
		ItemTimeSheetData data = new ItemTimeSheetData(lvl);
		List<Element> childs = el.getChildren("res");
		for (Iterator<Element> res = childs.iterator() ; res.hasNext() ; ) {
			Element child = res.next();
			String dn = child.getAttributeValue("dn");
			double hrs = Double.valueOf(child.getAttributeValue("hrs"));
			// Only TOTAL_PER_RESOURCE uses the res element's hrs; the other levels take hours and
			// dates from its entry children.
			if (lvl == TimeSheetLevel.TOTAL_PER_RESOURCE)
				data.add(hrs, dn, null);	
			else {
				List<Element> entries = child.getChildren("entry");
				for (Iterator<Element> entry = entries.iterator() ; entry.hasNext() ; ) {
					Element e = entry.next();
					data.add(Double.valueOf(e.getAttributeValue("hrs")), dn, JDOMUtil.parseUtilDate(e.getAttributeValue("date")));
				}
			}
		}
		return data;
	}

}
