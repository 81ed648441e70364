package com.norrivex.util.xml;

/**
 * The name under which some callers use JDOMUtil: reading, saving and XPath access of JDOM
 * documents.
 */
public class JDOM extends JDOMUtil {
}
