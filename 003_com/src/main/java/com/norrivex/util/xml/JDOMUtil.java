package com.norrivex.util.xml;

import com.norrivex.lib.JDom;
import com.norrivex.lib.NamespaceContext;
import com.norrivex.util.TDateUtilities;
import com.norrivex.util.TFormatter;
import com.norrivex.util.TString;
import com.norrivex.util.TStringBuffer;
import com.norrivex.util.TStringBufferPool;
import com.soldanex.util.UStringParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.DOMBuilder;
import org.jdom.input.JDOMFactory;
import org.jdom.input.SAXBuilder;
import org.jdom.output.DOMOutputter;
import org.jdom.output.XMLOutputter;

public class JDOMUtil {

   /**
    * Raw offset of the JVM default zone in milliseconds, read once when the class loads;
    * getRawOffset leaves out daylight saving. readXMIDate shifts parsed times onto it and
    * composeServerTZOffset writes it as the suffix, so a later change of the default zone is not
    * seen. For a zone one hour east of UTC it is 3,600,000.
    */
   private static int defaultTimeZoneRawOffset = TimeZone.getDefault().getRawOffset();

   /**
    *  @return boolean - true if the contents of the element are not all of the same class
    */
   public static boolean hasMixedContent(Element element) {
      // Compares the runtime class of every content item with that of the first one. An empty
      // element or one with a single item gives false, and a text item followed by a child element
      // gives true as soon as the second item is read.
      Iterator iterator = element.getContent().iterator();
      if (iterator.hasNext()) {
         Class itClass = iterator.next().getClass();
         while (iterator.hasNext()) {
            if (iterator.next().getClass() != itClass) {
               return true;
            }
         }
      }

      return false;
   }

   public static Element getRootElement(Document document) {
      return document.getRootElement();
   }

   /**
    *  @return boolean - true if the element contains at least one child with the given name
    */
   public static boolean isMultiple(Element element, String name) {
      // A single matching child is already enough for true.
      return (element.getChildren(name).size() > 0);
   }

   public static void dump(Document document) {
      if (document == null) {
			System.out.println("<null document>");
			return;
		}
		if (!document.hasRootElement()) {
			System.out.println("<document with empty root>");
			return;
		}
		// Four-space indent with new lines. Output errors are printed as a stack trace rather than
		// thrown.
		XMLOutputter outputter = new XMLOutputter("    ", true);
		try {
			outputter.output(document, System.out);
		} catch (Exception e) {
			e.printStackTrace();
		}
   }

   /**
    *  @param compact_indicator - true if no white spaces are inserted
    */
   public static String toString(Document document, boolean compact_indicator)
         throws XMLException {
		// A null document or one without a root gives only the XML declaration instead of an
		// exception.
		if (document == null || (getRootElement(document) == null)) {
			return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		}
		// Compact mode uses no indent and no new lines, otherwise two spaces and new lines; both
		// save variants that use XMLOutputter make the same choice.
		XMLOutputter out = new XMLOutputter((compact_indicator) ? "" : "  ", (compact_indicator) ? false : true);
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(2048);
		try {
			out.output(document, byteOutputStream);
			try {
				// No encoding is set on the outputter, so it writes JDOM's default UTF-8 and the
				// bytes are decoded with the same encoding.
				return new String(byteOutputStream.toByteArray(), "UTF8");
			} catch (UnsupportedEncodingException uee) {
				throw new XMLException(uee,"Unsupported 'UTF8' encoding");
			}
		} catch (IOException ioe) {
			throw new XMLException(ioe,"Error while composing XML document");
		}
   }

   public static void validate(String source) throws XMLException {
      // Each validate variant only parses the source through read and drops the document, so
      // success means the text parsed; a builder made with new SAXBuilder() does not check it
      // against a DTD or schema.
      validate(new StringReader(source));
   }

   public static void validate(Reader source) throws XMLException {
      read(source, null);
   }

   public static void validate(InputStream source) throws XMLException {
      read(source, null);
   }

   private static SAXBuilder createBuilder(JDOMFactory factory) {
      SAXBuilder builder = new SAXBuilder();
      // The read overloads without a factory pass null here.
      builder.setFactory(factory);
      // do not resolve external entities
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // This Apache parser feature keeps the external DTD from being loaded while parsing without
      // validation, so a DTD reference does not cause a fetch.
      builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return builder;
   }

   public static Document read(Reader source, JDOMFactory factory) throws XMLException {
      try {
         // Each call gets a new builder, so no parser state is shared between calls or threads.
         SAXBuilder builder = createBuilder(factory);
         return builder.build(source);
      } catch (JDOMException e) {
         // Only JDOMException is translated; the reader is not closed here and stays with the
         // caller.
         throw new XMLException(e, "Error while parsing XML file");
      }
   }

   public static Document read(Reader source) throws XMLException {
		return read(source, null);
	}

   public static Document read(InputStream source, JDOMFactory factory) throws XMLException {
      try {
				SAXBuilder builder = createBuilder(factory);
				return builder.build(source);
      } catch (JDOMException e) {
         throw new XMLException(e, "Error while parsing XML file");
      }
   }

   public static Document read(InputStream source) throws XMLException {
		return read(source, null);
	}

   public static Document read(String source, JDOMFactory factory) throws XMLException {
      // The string is wrapped in a StringReader, so it is parsed as characters and an encoding
      // named in its declaration does not change how it is read.
      return read(new StringReader(source), factory);
   }

   public static Document read(String source) throws XMLException {
      return read(source, null);
   }

   public static Document read(File source, JDOMFactory factory) throws XMLException {
      try {
         // The buffered stream is closed in the finally block whether parsing succeeds or throws,
         // and closing the wrapper also closes the FileInputStream.
         InputStream input = new BufferedInputStream(new FileInputStream(source));
         try {
            return read(input, factory);
         } finally {
            input.close();
         }
      } catch (IOException e) {
         // Open and close failures become XMLException with the file as the '%1' argument.
         throw new XMLException(e, "Error while opening XML file '%1'", source);
      }
   }

   public static Document read(File source) throws XMLException {
		return read(source, null);
	}

	public static Document read(URL source, JDOMFactory factory) throws XMLException {
      try {
         // The stream from openStream is closed in finally, so it is closed even when parsing
         // fails.
         InputStream input = new BufferedInputStream(source.openStream());
         try {
					return read(input, factory);
            } finally {
               input.close();
            }
      } catch (IOException e) {
         throw new XMLException(e, "Error while opening XML URL '%1'", source);
      }
	}

   /**
    *  @param encoding - encoding, UTF-8 if empty
    *  @param compact_indicator - true if no white spaces are inserted
    */
   public static void save(OutputStream source, String encoding, Document document, boolean compact_indicator) throws XMLException {
		try {
			// An encoding that TString.isEmpty accepts falls back to UTF-8, and the chosen name
			// goes into the declaration as well as into the outputter.
			String enc = (TString.isEmpty(encoding)) ? "UTF-8" : encoding;
			if (document == null || (getRootElement(document) == null)) {
				// With no root only the declaration is printed. flush pushes it through the
				// PrintStream, which is left open so the caller's stream is not closed.
				PrintStream out = new PrintStream(source);
				out.print("<?xml version=\"1.0\" encoding=\""+ enc +"\"?>");
				out.flush();
			} else {
				XMLOutputter out = new XMLOutputter((compact_indicator) ? "" : "  ", (compact_indicator) ? false : true);
				out.setEncoding(enc);
				out.output(document, source);
			}
		} catch (Exception e) {
			// Every exception from either branch is wrapped as XMLException.
			throw new XMLException(e, "Error while writing XML file");
		}
	}
   
   /**
    *  @param compact_indicator - true if no white spaces are inserted
    */
   public static void save(OutputStream source, Document document, boolean compact_indicator) throws XMLException {
      save(source, null, document, compact_indicator);
   }
   
   /**
    *  @param encoding - encoding, UTF-8 if empty
    *  @param compact_indicator - true if no white spaces are inserted
    */
   public static void save(File source, String encoding, Document document, boolean compact_indicator) throws XMLException {
      try {
         // FileOutputStream creates or truncates the file. Closing the buffered stream in finally
         // flushes its buffer into the file; without that the end of the document could stay in
         // memory.
         OutputStream output = new BufferedOutputStream(new FileOutputStream(source));
         try {
            save(output, encoding, document, compact_indicator);
         } finally {
            output.close();
         }
      } catch (IOException e) {
         // Open and close failures carry the file path as the '%1' argument.
         throw new XMLException(e, "Error while saving XML to file '%1'", source.getPath());
      }
   }

   /**
    *  @param compact_indicator - true if no white spaces are inserted
    */
   public static void save(File source, Document document, boolean compact_indicator) throws XMLException {
		save(source, null, document, compact_indicator);
   }

   /**
    *  @param compact_indicator - true if no white spaces are inserted
    */
   public static void save(Writer source, Document document, boolean compact_indicator) throws XMLException {
      try {
			// No encoding is set here: the declaration names UTF-8 and the writer's own encoding
			// decides the bytes. The writer is neither flushed nor closed.
			if (document == null || (getRootElement(document) == null)) {
				source.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			} else {
				XMLOutputter out = new XMLOutputter((compact_indicator) ? "" : "  ", (compact_indicator) ? false : true);
				out.output(document, source);
			}
		} catch  (Exception e) {
			throw new XMLException(e, "Error while writing XML file");
		}
	}

   public static Document convertDOMDocToJDOMDoc(org.w3c.dom.Document document) {
		// Builders and outputters are created for each call and keep no state between conversions.
		return new DOMBuilder().build(document);
	}

   public static Element convertDOMToJDOM(org.w3c.dom.Element element) {
      return new DOMBuilder().build(element);
   }

   public static org.w3c.dom.Element convertJDOMToDOM(Element element) throws XMLException {
      try {
				return new DOMOutputter().output(element);
      } catch (JDOMException jde) {
				throw new XMLException(jde,"Error during convertion of JDOM element '%1' to DOM element ",element.getQualifiedName());
      }
   }

   public static org.w3c.dom.Document convertJDOMDocToDOMDoc(Document document) throws XMLException {
      try {
				return new DOMOutputter().output(document);
      } catch (JDOMException jde) {
         throw new XMLException(jde,"Error during convertion of DOM element to JDOM element ");
      }
   }

   public static org.w3c.dom.Document readDOM(InputStream source) throws XMLException {
      try {
        DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
		// JAXP factories are not namespace-aware by default; turning it on keeps namespace URIs
		// and local names in the DOM tree.
		documentFactory.setNamespaceAware(true);
		// do not resolve external entities
		documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// setFeature throws ParserConfigurationException when the factory does not know a feature;
		// that and any parse or I/O error end in the catch below. The stream is not closed here.
		return documentFactory.newDocumentBuilder().parse(source);
      } catch (Exception e) {
         throw new XMLException(e, "Error while opening XML file");
      }
   }

   public static int getInteger(Element element, String name, int default_value) {
		// getChild takes the first child with that name and no namespace. The default applies only
		// when no such child exists, so an empty <name/> reads as 0, the result of parseInteger
		// for empty text.
		Element option = element.getChild(name);
		if (option != null) {
			return parseInteger(option.getText());
		} else {
			return default_value;
		}
	}

   public static int getInteger(Element element, String name) {
      return getInteger(element, name, 0);
   }

   public static int[] getIntegers(Element element, String name) {
		java.util.List elements = element.getChildren(name);
		// One slot per child with that name, in document order; i advances in the loop update
		// together with the iterator, so values[i] lines up with the child just read.
		int[] values = new int[elements.size()];
		int i = 0;
		for (java.util.Iterator it = elements.iterator(); it.hasNext(); i++) {
			values[i] = parseInteger(((Element) it.next()).getText());
		}
		return values;
	}

   public static void addInteger(Element element, String name, int value) {
		Element option = new Element(name);
		// The new child goes to the end of the element's content even when children of the same
		// name exist, so repeated calls build a list that getIntegers reads back in the same
		// order.
		option.setText(JDOMUtil.toString(value));
		element.addContent(option);
	}

   public static void addIntegers(Element element, String name, int[] values) {
		// A null or empty array adds nothing.
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				addInteger(element, name, values[i]);
			}
		}
	}

   public static void setInteger(Element element, String name, int value) {
		// All children of that name are removed first, so afterwards one such child remains, at
		// the end of the content rather than in its old position.
		element.removeChildren(name);
		addInteger(element, name, value);
	}

   public static void setIntegers(Element element, String name, int[] values) {
		// With null or empty values nothing is added back, so no child of that name is left.
		element.removeChildren(name);
		addIntegers(element, name, values);
	}

   public static long getLong(Element element, String name, long default_value) {
		// Same rules as getInteger: a missing child gives the default and empty text gives 0; a
		// fractional text such as "3.7" is cut to 3 by parseLong.
		Element option = element.getChild(name);
		if (option != null) {
			return parseLong(option.getText());
		} else {
			return default_value;
		}
	}

   public static long getLong(Element element, String name) {
      return getLong(element, name, 0);
		}

	public static long[] getLongs(Element element, String name) {
      java.util.List elements = element.getChildren(name);
      long[] values = new long[elements.size()];
      int i = 0;
      for (java.util.Iterator it = elements.iterator(); it.hasNext(); i++) {
			values[i] = parseLong(((Element)it.next()).getText());
      }
      return values;
   }

   public static void addLong(Element element, String name, long value) {
      Element option = new Element(name);
      option.setText(JDOMUtil.toString(value));
      element.addContent(option);
   }

   public static void addLongs(Element element, String name, long[] values) {
      if (values != null) {
         for (int i = 0; i < values.length; i++) {
            addLong(element, name, values[i]);
         }
      }
   }

   public static void setLong(Element element, String name, long value) {
      element.removeChildren(name);
      addLong(element, name, value);
   }

   public static void setLongs(Element element, String name, long[] values) {
      element.removeChildren(name);
      addLongs(element, name, values);
   }

   public static double getDouble(Element element, String name, double default_value) {
      // A missing child gives the default; empty text gives 0.0 and "NaN" gives NaN through
      // parseDouble.
      Element option = element.getChild(name);
      if (option != null) {
         return parseDouble(option.getText());
      } else {
         return default_value;
      }
   }

   public static double getDouble(Element element, String name) {
      return getDouble(element, name, 0);
		}

	public static double[] getDoubles(Element element, String name) {
      java.util.List elements = element.getChildren(name);
      double[] values = new double[elements.size()];
      int i = 0;
      for (java.util.Iterator it = elements.iterator(); it.hasNext(); i++) {
			values[i] = parseDouble(((Element)it.next()).getText());
      }
      return values;
   }

   public static void addDouble(Element element, String name, double value) {
      Element option = new Element(name);
      option.setText(JDOMUtil.toString(value));
      element.addContent(option);
   }

   public static void addDoubles(Element element, String name, double[] values) {
      if (values != null) {
         for (int i = 0; i < values.length; i++) {
            addDouble(element, name, values[i]);
         }
      }
   }

   public static void setDouble(Element element, String name, double value) {
      element.removeChildren(name);
      addDouble(element, name, value);
   }

   public static void setDoubles(Element element, String name, double[] values) {
      element.removeChildren(name);
      addDoubles(element, name, values);
   }

	public static BigDecimal getBigDecimal(Element element, String name, BigDecimal default_value) {
      // Unlike the primitive getters, the short form defaults to null, but an existing empty child
      // still gives BigDecimal 0.0, not null.
      Element option = element.getChild(name);
      if (option != null) {
         return parseBigDecimal(option.getText());
      } else {
         return default_value;
      }
   }

	public static BigDecimal getBigDecimal(Element element, String name) {
      return getBigDecimal(element, name, null);
		}

	public static BigDecimal[] getBigDecimals(Element element, String name) {
      java.util.List elements = element.getChildren(name);
      BigDecimal[] values = new BigDecimal[elements.size()];
      int i = 0;
      for (java.util.Iterator it = elements.iterator(); it.hasNext(); i++) {
			values[i] = parseBigDecimal(((Element)it.next()).getText());
      }
      return values;
   }

	public static void addBigDecimal(Element element, String name, BigDecimal value) {
      Element option = new Element(name);
      // toString(BigDecimal) trims trailing fraction zeros and writes null as empty text, so a
      // null value reads back as 0.0 from getBigDecimal.
      option.setText(JDOMUtil.toString(value));
      element.addContent(option);
   }

	public static void addBigDecimals(Element element, String name, BigDecimal[] values) {
      if (values != null) {
         for (int i = 0; i < values.length; i++) {
            addBigDecimal(element, name, values[i]);
         }
      }
   }

   public static void setBigDecimal(Element element, String name, BigDecimal value) {
      element.removeChildren(name);
      addBigDecimal(element, name, value);
   }

   public static void setBigDecimals(Element element, String name, BigDecimal[] values) {
      element.removeChildren(name);
      addBigDecimals(element, name, values);
   }

   public static boolean getBoolean(Element element, String name, boolean default_value) {
		// A missing child gives the default and empty text gives false; any text other than true
		// or false in any case, 1 or 0 makes parseBoolean throw NumberFormatException.
		Element option = element.getChild(name);
		if (option != null) {
			return parseBoolean(option.getText());
      } else {
         return default_value;
      }
   }

   public static boolean getBoolean(Element element, String name) {
		return getBoolean(element, name, false);
   }

	public static boolean[] getBooleans(Element element, String name) {
		java.util.List elements = element.getChildren(name);
		boolean[] values = new boolean[elements.size()];
		int i = 0;
		for (java.util.Iterator it = elements.iterator(); it.hasNext(); i++) {
			values[i] = parseBoolean(((Element)it.next()).getText());
		}
		return values;
	}

	public static void addBoolean(Element element, String name, boolean value) {
		Element option = new Element(name);
		option.setText(JDOMUtil.toString(value));
		element.addContent(option);
	}

	public static void addBooleans(Element element, String name, boolean[] values) {
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				addBoolean(element, name, values[i]);
			}
		}
   }

	public static void setBoolean(Element element, String name, boolean value) {
		element.removeChildren(name);
		addBoolean(element, name, value);
	}

	public static void setBooleans(Element element, String name, boolean[] values) {
		element.removeChildren(name);
		addBooleans(element, name, values);
	}

	public static String getString(Element element, String name, String default_text) {
		// getText returns the child's text as it stands, without trimming.
		Element option = element.getChild(name);
      if (option != null) {
         return option.getText();
      } else {
				return default_text;
      }
	}

	public static String getString(Element element, String name) {
		return getString(element, name, "");
	}

	public static String[] getStrings(Element element, String name) {
		java.util.List elements = element.getChildren(name);
		String[] values = new String[elements.size()];
		int i = 0;
		for (java.util.Iterator it = elements.iterator(); it.hasNext(); i++) {
			values[i] = ((Element)it.next()).getText();
		}
		return values;
	}

	public static void addString(Element element, String name, String value) {
		Element option = new Element(name);
      option.setText(value);
		element.addContent(option);
	}

	public static void addStrings(Element element, String name, String[] values) {
      if (values != null) {
            for (int i = 0; i < values.length; i++) {
               addString(element, name, values[i]);
            }
		}
	}

	public static void setString(Element element, String name, String value) {
		element.removeChildren(name);
		addString(element, name, value);
	}

	public static void setStrings(Element element, String name, String[] values) {
		element.removeChildren(name);
		addStrings(element, name, values);
   }

   //
   // XPath access, made by JDom: the context is a Document or an Element, an absolute path starts
   // at the root of its document, and a set*Value creates the missing elements of a path of plain
   // names. Unprefixed names match elements without a namespace only, as in XPath 1.0.
   //

   /**
    *  @return Object - the first Element, Attribute or text found, null if none
    */
   public static Object node(Object context, String xpath) throws XMLException {
      // All matches are built by JDom.nodes, and only the first is kept.
      Object[] found = JDom.nodes(context, xpath);
      return (found.length > 0) ? found[0] : null;
   }

   public static Object node(Element context, String xpath, NamespaceContext nsContext) throws XMLException {
      return JDom.node(context, xpath, nsContext);
   }

   /**
    *  @return Object[] - the Elements, Attributes and texts found, in document order
    */
   public static Object[] nodes(Object context, String xpath) throws XMLException {
      return JDom.nodes(context, xpath);
   }

   /**
    *  @return String - the string value of the first node found, "" if none
    */
   public static String getStringValue(Object context, String xpath) throws XMLException {
      return JDom.getStringValue(context, xpath);
   }

   public static String getStringValue(Object context, String xpath, NamespaceContext nsContext) throws XMLException {
      // A Document is replaced by its root element; any other context must be an Element or the
      // cast throws ClassCastException.
      Element element = (context instanceof Document) ? JDom.rootElement((Document) context) : (Element) context;
      Object found = JDom.node(element, xpath, nsContext);
      // An Element gives its own text through getText, not the text of its descendants, and an
      // Attribute gives its value; a text node or no match gives "".
      if (found instanceof Element) {
         return ((Element) found).getText();
      } else if (found instanceof Attribute) {
         return ((Attribute) found).getValue();
      }
      return "";
   }

   public static String[] getStringValues(Object context, String xpath) throws XMLException {
      return JDom.getStringValues(context, xpath);
   }

   public static long[] getIntValues(Object context, String xpath) throws XMLException {
      // Each text goes through parseLong, so empty texts become 0 and "2.5" becomes 2; a text that
      // is not a number throws NumberFormatException.
      String[] texts = getStringValues(context, xpath);
      long[] values = new long[texts.length];
      for (int i = 0; i < texts.length; i++) {
         values[i] = parseLong(texts[i]);
      }
      return values;
   }

   public static double[] getDoubleValues(Object context, String xpath) throws XMLException {
      String[] texts = getStringValues(context, xpath);
      double[] values = new double[texts.length];
      for (int i = 0; i < texts.length; i++) {
         values[i] = parseDouble(texts[i]);
      }
      return values;
   }

   public static boolean[] getBooleanValues(Object context, String xpath) throws XMLException {
      String[] texts = getStringValues(context, xpath);
      boolean[] values = new boolean[texts.length];
      for (int i = 0; i < texts.length; i++) {
         // Empty texts give false; texts other than true, false, 1 or 0 throw
         // NumberFormatException.
         values[i] = parseBoolean(texts[i]);
      }
      return values;
   }

   /**
    *  @return Date[] - one date per node found, null where the text is empty or not a date
    */
   public static Date[] getDateValues(Object context, String xpath) throws XMLException {
      String[] texts = getStringValues(context, xpath);
      Date[] values = new Date[texts.length];
      for (int i = 0; i < texts.length; i++) {
         values[i] = parseUtilDate(texts[i]);
      }
      return values;
   }

   /**
    *  @return Date - the date of the first node found, null if none or not a date
    */
   public static Date getDateValue(Object context, String xpath) throws XMLException {
      return parseUtilDate(getStringValue(context, xpath));
   }

   public static void setStringValue(Object context, String xpath, String value) throws XMLException {
      JDom.setStringValue(context, xpath, value);
   }

   public static void setIntValue(Object context, String xpath, long value) throws XMLException {
      JDom.setIntValue(context, xpath, value);
   }

   public static void setDoubleValue(Object context, String xpath, double value) throws XMLException {
      JDom.setDoubleValue(context, xpath, value);
   }

   public static void setBooleanValue(Object context, String xpath, Boolean value) throws XMLException {
      // Unboxing makes a null value throw NullPointerException before JDom is called.
      JDom.setBooleanValue(context, xpath, value.booleanValue());
   }

   /**
    *  A null date is written as an empty text.
    */
   public static void setDateValue(Object context, String xpath, Date value) throws XMLException {
      JDom.setDateValue(context, xpath, value);
   }

   public static Date getDateValue(Element element) throws XMLException {
      String text = element.getText();
      if (text == null) {
				text = "";
			}
      return parseUtilDate(text);
   }

   public static char parseChar(String source) {
			// An empty source gives the char 0, which toString(char) turns back into "", so the
			// pair round-trips an empty text.
			return (source.length() > 0) ? source.charAt(0) : 0;
	}

	public static char parseChar(String source, String default_value) {
			// The default is parsed only when the source is empty, and only its first character is
			// used.
			return parseChar((TString.isEmpty(source)) ? default_value : source);
      }

   public static String toString(char value) {
				return (value != 0) ? new String(new char[]{value}) : "";
   }

	public static byte parseByte(String source) {
		if (!TString.isEmpty(source)) {
      try {
         return Byte.parseByte(source);
      } catch (NumberFormatException e) {
         // The fallback parses through double and truncates, so "2.9" becomes 2; the int-to-byte
         // cast then keeps the low eight bits. A text that is not a number at all throws
         // NumberFormatException from Double.parseDouble.
         return (byte) (int) Double.parseDouble(source);
      }
		}
		return 0;
   }

	public static byte parseByte(String source, String default_value) {
		return parseByte((TString.isEmpty(source)) ? default_value : source);
	}

   public static String toString(byte value) {
		return TString.toString(value);
	}

	public static short parseShort(String source) {
		if (!TString.isEmpty(source)) {
			try {
				return Short.parseShort(source);
         } catch (NumberFormatException e) {
            // Same fallback as parseByte, with the cast keeping the low sixteen bits.
            return (short) (int) Double.parseDouble(source);
         }
		}
		return 0;
	}

   public static short parseShort(String source, String default_value) {
      return parseShort((TString.isEmpty(source)) ? default_value : source);
   }

   public static String toString(short value) {
      return TString.toString(value);
   }

   public static int parseInteger(String source) {
      if (!TString.isEmpty(source)) {
			try {
				return Integer.parseInt(source);
			} catch (NumberFormatException e) {
				// A decimal text such as "12.7" fails Integer.parseInt and is truncated toward
				// zero to 12; "-3.9" gives -3.
				return (int) Double.parseDouble(source);
			}
		}
		return 0;
	}

	public static int parseInteger(String source, String default_value) {
		return parseInteger((TString.isEmpty(source)) ? default_value : source);
	}

	public static String toString(int value) {
		return TString.toString(value);
	}

	public static long parseLong(String source) {
      if (!TString.isEmpty(source)) {
			try {
				return Long.parseLong(source);
			} catch (NumberFormatException e) {
				// Same truncation through double as parseInteger.
				return (long) Double.parseDouble(source);
			}
		}
		return 0;
	}

	public static long parseLong(String source, String default_value) {
		return parseLong((TString.isEmpty(source)) ? default_value : source);
      }

   public static String toString(long value) {
		return TString.toString(value);
	}

   public static float parseFloat(String source) {
		if (!TString.isEmpty(source)) {
			try {
				return Float.parseFloat(source);
			} catch (NumberFormatException e) {
            // Texts that Float.parseFloat rejects go through Double.parseDouble and are narrowed
            // to float; if that also rejects them, its NumberFormatException propagates.
            if (TString.equals(source, "NaN")) {
               return Float.NaN;
            } else {
               return (float) Double.parseDouble(source);
            }
			}
		}
		return 0.0f;
	}

	public static float parseFloat(String source, String default_value) {
		return parseFloat((TString.isEmpty(source)) ? default_value : source);
      }

   public static String toString(float value) {
		return TString.toString(value);
	}

	public static double parseDouble(String source) {
		if (!TString.isEmpty(source)) {
			try {
				return Double.parseDouble(source);
			} catch (NumberFormatException e) {
				if (TString.equals(source, "NaN")) {
               return Double.NaN;
            } else {
               // Any other text that fails rethrows the original exception, so parseDouble, unlike
               // the integer parsers, makes no second attempt.
               throw e;
            }
         }
		} else {
         return 0.0d;
		}
	}

	public static double parseDouble(String source, String default_value) {
		return parseDouble((TString.isEmpty(source)) ? default_value : source);
      }

   public static String toString(double value) {
      String result = Double.toString(value);
      // Exponent forms are rewritten through BigDecimal, so 1.0E-5 becomes "0.000010"; index 0 is
      // not checked because Double.toString starts with a digit or a sign.
      if ((result.indexOf('e') > 0) || (result.indexOf('E') > 0)) {
			result = new BigDecimal(result).toString();
      }
		return result;
	}

	public static BigInteger parseBigInteger(String source) {
		// Empty text gives zero; anything else goes to the BigInteger constructor, which throws
		// NumberFormatException for a text that is not an integer.
		return (TString.isEmpty(source)) ? new BigInteger("0") : new BigInteger(source);
	}

	public static BigInteger parseBigInteger(String source, String default_value) {
		return parseBigInteger((TString.isEmpty(source)) ? default_value : source);
	}

	public static String toString(BigInteger value) {
		return TString.toString(value);
	}

	public static BigDecimal parseBigDecimal(String source) {
		// Empty text gives 0.0 with scale 1; anything else goes straight to the BigDecimal
		// constructor.
		return (TString.isEmpty(source)) ? new BigDecimal("0.0") : new BigDecimal(source);
	}

	public static BigDecimal parseBigDecimal(String source, String default_value) {
		return parseBigDecimal((TString.isEmpty(source)) ? default_value : source);
	}

   /**
    *  @return String - the decimal value without trailing zeros in its fraction, "" for null
    */
   public static String toString(BigDecimal value) {
		if (value != null) {
			int suppress = 0;
			String result = value.toString();
			int scale = value.scale();
			// Only as many characters as the scale are checked, so zeros in the integer part are
			// never removed: "1.500" has scale 3 and loses two zeros to give "1.5", while "100"
			// has scale 0 and is kept.
			for (int i = 0; i < scale; i++) {
				if (result.charAt(result.length() - i - 1) == '0') {
					suppress++;
				} else {
					break;
				}
			}
			return (suppress > 0) ? result.substring(0, result.length() - suppress) : result;
		} else {
			return "";
		}
	}

	public static boolean parseBoolean(String source) {
		if (TString.isEmpty(source)) {
      return false;
    }

		// Only "true" and "false" ignore case, and "1" and "0" are the numeric forms, so "TRUE"
		// gives true and "yes" throws NumberFormatException.
		if (source.equalsIgnoreCase("true") || source.equals("1")) {
			return true;
		} else if (source.equalsIgnoreCase("false") || source.equals("0")) {
			return false;
		} else {
			throw new NumberFormatException(TString.format("Invalid boolean '%1'", source));
		}
	}

	public static boolean parseBoolean(String source, String default_value) {
		return parseBoolean((TString.isEmpty(source)) ? default_value : source);
      }

   public static String toString(boolean value) {
		return value ? "true" : "false";
   }

   public static Date parseUtilDate(String source) {
		if (TString.isEmpty(source)) {
         return null;
		}

		try {
         // The XMI form is tried first, then the default datetime, date and time formatters; the
         // first that succeeds wins. Parse errors are swallowed, so a text that no parser accepts
         // yields null rather than an exception.
         Date date = readXMIDate(source, Date.class);
			if (date != null) return date;
      } catch (Exception e) {
         // ignore
      }

      try {
         return TFormatter.getDefaultDatetimeFormatter().parse(source);
      } catch (Exception e) {
         // ignore
      }

      try {
         return TFormatter.getDefaultDateFormatter().parse(source);
      } catch (Exception e) {
         // ignore
      }

      try {
         return TFormatter.getDefaultTimeFormatter().parse(source);
      } catch (Exception e) {
         // ignore
      }

		return null;
	}

	public static java.sql.Date parseDate(String source) {
		if (TString.isEmpty(source)) {
         return null;
		}

		try {
         // Only the XMI form and the default date formatter are tried; the formatter's Date is
         // converted through its millisecond value.
         java.sql.Date date = (java.sql.Date) readXMIDate(source, java.sql.Date.class);
			if (date != null) return date;
      } catch (Exception e) {
         // ignore
      }

      try {
         return new java.sql.Date(TFormatter.getDefaultDateFormatter().parse(source).getTime());
      } catch (Exception e) {
         // ignore
      }

		return null;
	}

   public static java.sql.Date parseDate(String source, String default_value) {
		return parseDate((TString.isEmpty(source)) ? default_value : source);
	}

   public static String toString(Date value) {
		if (value == null) {
         return "";
		}
		return composeDate(value.getTime());
	}

	public static Time parseTime(String source) {
		if (TString.isEmpty(source)) {
         return null;
		}

		try {
         Time time = (Time) readXMIDate(source, Time.class);
			if (time != null) return time;
      } catch (Exception e) {
         // ignore
      }

      try {
         return new Time(TFormatter.getDefaultTimeFormatter().parse(source).getTime());
      } catch (Exception e) {
         // ignore
      }

		return null;
	}

	public static Time parseTime(String source, String default_value) {
		return parseTime((TString.isEmpty(source)) ? default_value : source);
	}

	public static Timestamp parseTimestamp(String source) {
		if (TString.isEmpty(source)) {
         return null;
		}

		try {
         // All four forms are tried in the same order as in parseUtilDate, and each result is
         // wrapped into a Timestamp.
         Timestamp timestamp = (Timestamp) readXMIDate(source, Timestamp.class);
			if (timestamp != null) return timestamp;
      } catch (Exception e) {
         // ignore
      }

      try {
         return new Timestamp(TFormatter.getDefaultDatetimeFormatter().parse(source).getTime());
      } catch (Exception e) {
         // ignore
      }

      try {
         return new Timestamp(TFormatter.getDefaultDateFormatter().parse(source).getTime());
      } catch (Exception e) {
         // ignore
      }

      try {
         return new Timestamp(TFormatter.getDefaultTimeFormatter().parse(source).getTime());
      } catch (Exception e) {
         // ignore
      }

		return null;
	}

	public static Timestamp parseTimestamp(String source, String default_value) {
		return parseTimestamp((TString.isEmpty(source)) ? default_value : source);
	}

	public static Date readXMIDate(String source, Class clazz) {
		long ticks = readXMIDate(source);
		// Long.MIN_VALUE is the marker for a source that is not an XMI date; a class other than
		// the four listed also yields null.
		if (ticks != Long.MIN_VALUE) {
				if (clazz == Date.class) {
               return new Date(ticks);
				} else if (clazz == java.sql.Date.class) {
               return new java.sql.Date(ticks);
				} else if (clazz == Time.class) {
               return new Time(ticks);
				} else if (clazz == Timestamp.class) {
               return new Timestamp(ticks);
				}
			} else {
				return null;
			}
		return null;
	}

   /**
    *  Parses [<year>-<month>-<day>][T<hour>:<minute>:<second>[.<fraction>][Z|<sign><hour>:<minute>]].
    *  @return long - the time in milliseconds, Long.MIN_VALUE if the source is not a valid XMI date
    */
	public static long readXMIDate(String source) {
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int minute = 0;
		int second = 0;
		boolean has_offset = false;
		boolean increment_offset = false;
		int hours_offset = 0;
		int minutes_offset = 0;

		// Integer.MIN_VALUE from getNextInteger is taken to mean that no number stands at the
		// current position, everywhere in this method.
		UStringParser parser = new UStringParser(source);
		// <year>
		int signed_year = parser.getNextInteger();
      // The date part is optional: without a leading number it is skipped and year, month and day
      // stay 0 for createDatetimeAsLong. Once a year is read, month and day must follow, each
      // after a '-'.
      if (signed_year != Integer.MIN_VALUE) {
         year = signed_year;
			// <year>-<month>
			if (!parser.match('-')) {
				return Long.MIN_VALUE;
			}
         int unsigned_month = parser.getNextInteger();
         if (unsigned_month == Integer.MIN_VALUE) {
            return Long.MIN_VALUE;
         }
			month = unsigned_month;
			// <year>-<month>-<day>
			if (!parser.match('-')) {
				return Long.MIN_VALUE;
      }
         int unsigned_day = parser.getNextInteger();
         if (unsigned_day == Integer.MIN_VALUE) {
            return Long.MIN_VALUE;
         }
			day = unsigned_day;
      }

		// [<year>-<month>-<day>]T<hour>...
		if (!parser.isEOF()) {
			if (!parser.match('T')) {
				return Long.MIN_VALUE;
         }
         int unsigned_hour = parser.getNextInteger();
         if (unsigned_hour == Integer.MIN_VALUE) {
            return Long.MIN_VALUE;
         }
			hour = unsigned_hour;
         // [<year>-<month>-<day>]T<hour>:<minute>
         if (!parser.match(':')) {
            return Long.MIN_VALUE;
         }
         int unsigned_minute = parser.getNextInteger();
         if (unsigned_minute == Integer.MIN_VALUE) {
            return Long.MIN_VALUE;
         }
			minute = unsigned_minute;
         // [<year>-<month>-<day>]T<hour>:<minute>:<second>
         if (!parser.match(':')) {
            return Long.MIN_VALUE;
         }
         int unsigned_second = parser.getNextInteger();
         if (unsigned_second == Integer.MIN_VALUE) {
            return Long.MIN_VALUE;
         }
			second = unsigned_second;
			// [<year>-<month>-<day>]T<hour>:<minute>:<second>\.[<integer>]
			if (parser.match('.')) {
				int secondfraction = parser.getNextInteger();
				if (secondfraction == Integer.MIN_VALUE) {
					return Long.MIN_VALUE;
            }
         }
			// [<year>-<month>-<day>]T<hour>:<minute>:<second>\.[<integer>]Z
         if (parser.match('Z')) {
				has_offset = true;
			} else {
         // [<year>-<month>-<day>]T<hour>:<minute>:<second>\.[<integer>]<sign><hour>:<minute>
			increment_offset = parser.match('+');
				if (parser.match('-') || increment_offset) {
					has_offset = true;
               int signed_hours_offset = parser.getNextInteger();
               if (signed_hours_offset == Integer.MIN_VALUE) {
                  return Long.MIN_VALUE;
            }
					hours_offset = signed_hours_offset;
            if (!parser.match(':')) {
                  return Long.MIN_VALUE;
               }
               int signed_minutes_offset = parser.getNextInteger();
               if (signed_minutes_offset == Integer.MIN_VALUE) {
                  return Long.MIN_VALUE;
            }
					minutes_offset = signed_minutes_offset;
				}
			}
      }

      // reject trailing characters
      if (!parser.isEOF()) {
         return Long.MIN_VALUE;
		}

		long ticks = TDateUtilities.SQLDatetimeStruct.createDatetimeAsLong(year, month, day,
            hour, minute, second);

		// perform timezone offset correction
		if (has_offset) {
         // The source offset in milliseconds: '+05:30' gives 19,800,000, '-05:30' gives
         // -19,800,000, and 'Z' gives 0.
         long timezone_raw_offset = (increment_offset) ?
                  hours_offset * 60 * 60 * 1000 + minutes_offset * 60 * 1000 :
                  -hours_offset * 60 * 60 * 1000 - minutes_offset * 60 * 1000;
			// The time is moved from the source offset to the default raw offset. With a default
			// of +01:00, "T10:00:00+02:00" becomes ticks - 7,200,000 + 3,600,000, one hour
			// earlier, and a 'Z' time moves one hour later; without any offset the ticks stay as
			// built.
			if (timezone_raw_offset != defaultTimeZoneRawOffset) {
				ticks = ticks - timezone_raw_offset + defaultTimeZoneRawOffset;
			}
      }

		return ticks;
   }

	public static String composeDate(long value) {
		// DateStruct splits the milliseconds into fields, which are written with the default raw
		// offset appended.
		TDateUtilities.DateStruct date = new TDateUtilities.DateStruct(value);
      return composeDate(date.year, date.month, date.day, date.hour, date.minute, date.second);
	}

	public static String composeDate(int year, int month, int day, int hour, int minute, int second) {
      return composeDate(year, month, day, hour, minute, second, true);
	}

	/**
	 * @param add_time_zone - appends the server time zone offset to the final string if true
	 */
	public static String composeDate(int year, int month, int day, int hour, int minute, int second, boolean add_time_zone) {
		// The buffer comes from TStringBufferPool and goes back in finally; the return value is
		// taken with toString before finally runs, so the buffer is not read after it is recycled.
		TStringBuffer out = TStringBufferPool.get();
		try {
				// appendInt pads the year to four digits and the other fields to two, so 9:05:07
				// is written as 09:05:07.
				appendInt(out, year, 4);
			out.append('-');
				appendInt(out, month, 2);
			out.append('-');
				appendInt(out, day, 2);
			out.append('T');
				appendInt(out, hour, 2);
			out.append(':');
				appendInt(out, minute, 2);
			out.append(':');
				appendInt(out, second, 2);
			if (add_time_zone) {
			out.append(composeServerTZOffset(year, month, day, hour, minute, second));
			}
			return out.toString();
		} finally {
			TStringBufferPool.recycle(out);
		}
	}

	public static String composeServerTZOffset(int year, int month, int day, int hour, int minute, int second) {
			// Only the default raw offset fixed at class load is used, and an offset of 0 is
			// written as "Z".
			int tz_offset = defaultTimeZoneRawOffset;
	      if (tz_offset == 0) {
				return "Z";
      }
	      TStringBuffer out = new TStringBuffer();
			// Integer division truncates toward zero, so -03:30 (-12,600,000) gives -3 hours and
			// -30 minutes, which are negated before padding; +05:30 gives 5 and 30 and is written
			// as "+05:30".
			int hours_offset = tz_offset / (60 * 60 * 1000);
			int minutes_offset = (tz_offset - hours_offset * 60 * 60 * 1000) / (60 * 1000);
			if (tz_offset > 0) {
	         out.append('+');
				appendInt(out, hours_offset, 2);
	         out.append(':');
				appendInt(out, minutes_offset, 2);
			} else if (tz_offset < 0) {
	         out.append('-');
				appendInt(out, -hours_offset, 2);
	         out.append(':');
				appendInt(out, -minutes_offset, 2);
	      }
	      return out.toString();
	}

	/**
	 *  Appends the value left-padded with zeros to the given length.
	 */
	private static void appendInt(TStringBuffer out, int int_value, int length) {
			String num_value = Integer.toString(int_value);
			// At most three zeros are added, one for each missing digit. A value already as long
			// as the length or longer, or a negative one such as -5 at length 2, is appended
			// unpadded; 7 at length 2 gives "07".
			switch (length - num_value.length()) {
				case 3: out.append("000"); break;
				case 2: out.append("00"); break;
				case 1: out.append("0"); break;
			}
			out.append(num_value);
   }
}
