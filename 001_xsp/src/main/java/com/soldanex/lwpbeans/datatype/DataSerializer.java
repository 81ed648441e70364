package com.soldanex.lwpbeans.datatype;

import com.norrivex.lib.I18n;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * Values of reports written in XML: the element value of a report variable or query parameter
 * holds a text, or a list of texts (&lt;value&gt;&lt;list&gt;&lt;text&gt;...&lt;/text&gt;&lt;/list&gt;&lt;/value&gt;).
 * A text is read by the data type: 2 boolean, 17 integer, 18 decimal, 33 to 36 date, time or
 * timestamp (XMI), any other type as the text itself.
 */
public class DataSerializer {

	/**
	 * A value that can be empty.
	 */
	public interface StringSerializable {
		boolean isNull();
	}

	/**
	 * @param multiple true to always return a List
	 * @return the value of the element's value child: a List for a list, else one value, null
	 *         for an empty text
	 */
	public static Object createValueObject(Element parent, int type, boolean multiple) {
		Element value = parent.getChild("value");
		Element list = value == null ? null : value.getChild("list");
		if (list == null && !multiple)
			return value == null ? null : createValue(value.getText(), type);
		List values = new ArrayList();
		if (list != null) {
			for (Object text : list.getChildren("text"))
				values.add(createValue(((Element) text).getText(), type));
		} else if (value != null && !UString.isEmpty(value.getText())) {
			values.add(createValue(value.getText(), type));
		}
		return values;
	}

	private static Object createValue(String text, int type) {
		text = text.trim();
		if (text.length() == 0)
			return null;
		switch (type) {
			case 2:
				return Boolean.valueOf(text);
			case 17:
				return Long.valueOf(text);
			case 18:
				return Double.valueOf(text);
			case 33:
			case 34:
			case 35:
			case 36:
				Date date = I18n.parseDateXMI(text);
				return date == null ? null : new java.sql.Date(date.getTime());
			default:
				return text;
		}
	}
}
