/*
 * Presents one XML document as a report section whose field values are read and written by XPath.
 * Each field is looked up in the section's report definition and in the shared data source
 * definition. evaluateSectionFormulas must run before formula fields are read: it evaluates each
 * formula, writes the result under the document root and stores that path as the field's xpath, so
 * getValues later reads the computed value back. The data source definition is changed in place:
 * formula-only report fields are added to it, and xpath and type are filled in as they are
 * resolved.
 */
package com.soldanex.reporting;

import com.norrivex.docdb.TDBItem;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.norrivex.util.xml.XMLException;
import com.norrivex.util.xml.schema.XSDSchema;
import com.soldanex.reporting.util.Format;
import com.soldanex.reporting.util.ReportDebug;
import com.soldanex.reporting.xml.ReportDataSrcDef;
import com.soldanex.reporting.xml.ReportDef;
import com.soldanex.util.Message;
import com.soldanex.util.UString;

import java.util.Date;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

public class DocSection extends DomSection
{
  private XSDSchema xsdSchema;

  public DocSection(Document doc, ReportDataSrcDef reportDataSrcDef, ReportDef.Section sectionDef, XSDSchema xsdSchema, Format formatter)
  {
    super(doc, reportDataSrcDef, sectionDef, formatter);
    this.xsdSchema = xsdSchema;
  }

  /**
   * Acts only on the workedHours field of the data source whose id is reportDataSrcDef_Doc_Task,
   * replacing its formula with a script that takes the project and task ids from this section's
   * document and returns the task's approved hours, or 0 when none are returned.
   */
  private void bvHook(ReportDataSrcDef.Field field)
  {
    if(!"reportDataSrcDef_Doc_Task".equals(dataSrcDef.getId())) return;
    if(!"workedHours".equals(field.id)) return;

    field.formula = "TG_{"
      + "var siteId=report.site.id;"
      + "var projectId=com.norrivex.lib.JDom.getStringValue(report.section.this.dom, '/task/projectid');"
      + "var taskId=com.norrivex.lib.JDom.getStringValue(report.section.this.dom, '/task/id');"
      + "var tsLoader=new com.soldanex.pe.timesheet.xsp.TimeSheetLoader(session, siteId, projectId);"
      + "var data=tsLoader.getTasksApprovedHours([taskId], false);"
      + "var item=data.get(taskId);"
      + " return (item==null)? 0:item.getItemHours();"
      + " }";
  }

  @Override
  public void evaluateSectionFormulas(DataLoader dataLoader)
  {
    // Iterates over a copy of the key set, so removing an unknown field from sectionDef.fields
    // inside the loop does not disturb the iteration.
    String fieldIds[] = getFieldIds();
    Element rootElem = JDOMUtil.getRootElement(document);
    // A document without a root element has no place to store results, so no formula is evaluated.
    if (rootElem == null) return;
    String rootTagName = rootElem.getName();

    for (int i=0; i< fieldIds.length; i++)
    {
      String fieldId = fieldIds[i];
      ReportDef.Field field = getField(fieldId);

      ReportDataSrcDef.Field dataSrcField = null;
      // A report field with its own formula takes precedence over any data source field of the
      // same id, because the copy is added to the data source under that id.
      if (!TString.isEmpty(field.formula))
      {
        dataSrcField = new ReportDataSrcDef.Field();
        dataSrcField.id = fieldId;
        dataSrcField.label = field.label;
        dataSrcField.formula = field.formula; //Copy formula
        dataSrcField.type = field.type;
        dataSrcDef.addField(dataSrcField); //A field defined in the report with just a formula is added to the data source
      }
      if (dataSrcField == null)
      {
        try
        {
          // A report field that has no formula and is missing from the data source is logged and
          // dropped from the section, so later getValue calls for it fail.
          dataSrcField = getDataSrcField(fieldId);
        }
        catch (IllegalArgumentException ex)
        {
          ReportDebug.LOADER.error("WARNING: Reporting - DocSection: field not found (ignored): " + fieldId);
          sectionDef.fields.remove(fieldId);
          continue;
        }

      }
      //If has an xpath value, we get out
      if (!TString.isEmpty(dataSrcField.xpath)) continue;

      //It could be a plain field without formula (empty), but we don't need to fill it of course
      if (TString.isEmpty(dataSrcField.formula)) continue;

      //Dirty hook
      bvHook(dataSrcField);

      //Formula: we replace the report.section.this by the section id to prevent collisions

      dataSrcField.formula = UString.replaceAll(dataSrcField.formula, "report.section.this.", "report.section." +sectionDef.id + ".");

      // The formula has already been rewritten, so a section-scoped path like
      // report.section.this.dom now names this section's id.
      Token token = Token.decode(dataSrcField.formula.trim());
      FormulaEvaluator evaluator = new FormulaEvaluator(token, dataLoader);
      evaluator.evaluate();
      Object value = evaluator.getResult();
      //Save in the document
      dataSrcField.xpath = "/" + rootTagName + "/" + dataSrcField.id;
      if (value == null) continue; ///Nothing to save
      try
      {
        if(!dataSrcField.multiple) setValueInDom(dataSrcField.xpath, value, dataSrcField.type);
        else
        {
          // Multiple fields must evaluate to an Object array. Element i goes to the (i+1)th child
          // named after the field, because XPath positions start at 1, and missing children are
          // appended first. For example, three values on root task fill /task/hours[1] to
          // /task/hours[3].
          Object avalue[] = (Object[])value;
          Element rootElementDom = (Element)JDOMUtil.node(document, "/" + rootTagName);
          for(int vindex = 0; vindex < avalue.length; vindex++)
          {
            String xpath = dataSrcField.xpath + "[" + (vindex + 1) + "]";
            if(JDom.node(document, xpath) == null) rootElementDom.addContent(new Element(dataSrcField.id));
            setValueInDom(xpath, avalue[vindex], dataSrcField.type);
          }
        }
      }
      catch (Exception e)
      {
        ReportDebug.LOADER.exception(e, "Error during evaluateSectionFormulas of field " + dataSrcField.id);
      }
    }
  }

  /**
   * Throws IllegalArgumentException when the field is not in the data source definition.
   */
  public String getLabel(String fieldId) throws IllegalArgumentException
  {
    return getDataSrcField(fieldId).label;
  }

  public String getFormat(String fieldId) throws IllegalArgumentException
  {
    return getField(fieldId).format;
  }

  public int getDataType(String fieldId) throws IllegalArgumentException
  {
    ReportDataSrcDef.Field field = getDataSrcField(fieldId);
    // A positive type is cached from an earlier lookup or given by a formula field. Otherwise the
    // type is derived from the schema at the field's xpath and stored on the field, so later calls
    // skip the lookup.
    if (field.type > 0) return field.type;
    int type = ReportDefUtil.getDocFieldType(xsdSchema, field.xpath);
    field.type = type;
    return type;
  }

  public String[] getFieldIds()
  {
    Set keys = sectionDef.fields.keySet();
    String[] ks = new String[keys.size()];
    return (String[])keys.toArray(ks);
  }

  private ReportDataSrcDef.Field getDataSrcField(String fieldId) throws IllegalArgumentException
  {
    ReportDataSrcDef.Field fld = dataSrcDef.getFieldById(fieldId);
    if (fld == null)
    	throw new IllegalArgumentException(fieldId + " not defined in data source definition "+ dataSrcDef.getId());
    return fld;
  }

  private ReportDef.Field getField(String fieldId) throws IllegalArgumentException
  {
    ReportDef.Field fld = sectionDef.fields.get(fieldId);
    if (fld == null)
        throw new IllegalArgumentException(fieldId + " not defined report definition "+ dataSrcDef.getId());
    return fld;
  }

  public Object getValue(String fieldId) throws IllegalArgumentException, GenerationException
  {
    // Returns null for no values, the single first value for a non-multiple field, and the whole
    // array otherwise.
    Object values[] = getValues(fieldId);
    if (values == null || values.length == 0) return null;
    if(!getDataSrcField(fieldId).multiple) return values[0];
    return values;
  }

  public Object[] getValues(String fieldId) throws IllegalArgumentException, GenerationException
  {
    ReportDataSrcDef.Field dataSrcField = getDataSrcField(fieldId);

    //Process to get the value:
    //Xpath starts with the root tag name: /TAGNAME/...
    //We remove the /TAGNAME part

    String tagName = document.getRootElement().getName();
    String xpath = dataSrcField.xpath;
    // The xpath is made relative to the root by cutting at the first occurrence of the root name.
    // For /task/projectid with root task, idx is 1, and 1 + 4 + 1 = 6 gives projectid.
    int idx = dataSrcField.xpath.indexOf(tagName);

    if (idx != -1)
    {
      xpath = dataSrcField.xpath.substring(idx + tagName.length() + 1);
    }

    //Go for the value
    return getValuesInDom(xpath, getDataType(fieldId));
  }

  public String getFormattedValue(String fieldId) throws IllegalArgumentException
  {
    // Several values are joined with a comma and a space. No values, or null values, give an empty
    // string.
    String[] data = getFormattedValues(fieldId);
    if(data == null) return "";
    if(data.length == 0) return "";
    if(data.length == 1) return data[0];
    StringBuilder sb = new StringBuilder();
    for(int cont = 0; cont < data.length; cont++)
    {
      if(sb.length() > 0) sb.append(", ");
      sb.append(data[cont]);
    }
    return sb.toString();
  }

  public String[] getFormattedValues(String fieldId) throws IllegalArgumentException
  {
    Object data[] = getValues(fieldId);
    if(data == null) return null;
    String format = getFormat(fieldId);
    int type = getDataType(fieldId);
    String avalue[] = new String[data.length];
    for(int cont = 0; cont < avalue.length; cont++)
    {
      // Each value is formatted with the same report format string and data type.
      avalue[cont] = formatter.format(data[cont], format, type);
    }
    return avalue;
  }

  protected Object[] getValuesInDom(String xpath, int fieldType) throws IllegalArgumentException, GenerationException
  {
    try {
      Element rootElem = document.getRootElement();
      Object ret[] = null;
      switch(fieldType)
      {
        // In these loops the index on the left is evaluated before cont++ runs on the right, so
        // each slot receives the element at the same index.
        case 17: // integer
          long lrets[] = JDOMUtil.getIntValues(rootElem, xpath);
          ret = new Long[lrets.length];
          for(int cont = 0; cont < lrets.length; ret[cont] = new Long(lrets[cont++]));
          break;
        case 2: // boolean
          boolean brets[] = JDOMUtil.getBooleanValues(rootElem, xpath);
          ret = new Boolean[brets.length];
          for(int cont = 0; cont < brets.length; ret[cont] = new Boolean(brets[cont++]));
          break;
        case 18: // decimal
          double drets[] = JDOMUtil.getDoubleValues(rootElem, xpath);
          ret = new Double[drets.length];
          for(int cont = 0; cont < drets.length; ret[cont] = new Double(drets[cont++]));
          break;
        case 33: // date types
        case 34:
        case 35:
        case 36:
          Date arets[] = JDOMUtil.getDateValues(rootElem, xpath);
          if(arets == null) return null;
          for(int cont = 0; cont < arets.length; cont++)
            if(arets[cont] != null && arets[cont].getTime() == TDBItem.defaultDate()) arets[cont] = null;
          ret = arets;
          break;
        default:
	        ret = JDOMUtil.getStringValues(rootElem, xpath);
      }
      return ret;
    }
    catch (Exception ex)
    {
      // Any failure while reading, including a value that cannot be parsed as the requested type,
      // is reported as a GenerationException that names the xpath.
      throw new GenerationException(Message.newError("Could not get value of xpath " + xpath, ex));
    }
  }

  protected void setValueInDom(String xpath, Object value, int fieldType) throws XMLException
  {
    // The value must match the type code: Number for 17 and 18, Boolean for 2, Date for 33 to 36.
    // Otherwise the cast throws ClassCastException, which evaluateSectionFormulas catches and
    // logs.
    switch(fieldType)
    {
      case 17: // integer
        JDOMUtil.setIntValue(document, xpath, ((Number) value).longValue());
        break;
      case 2: // boolean
        JDOMUtil.setBooleanValue(document, xpath, ((Boolean) value));
        break;
      case 18: // decimal
        JDOMUtil.setDoubleValue(document, xpath, ((Number) value).doubleValue());
        break;
      // Types 33 to 36 are written as dates. Any other type is written as its
      // toString text.
      case 33: // date types
      case 34:
      case 35:
      case 36:
        JDOMUtil.setDateValue(document, xpath, ((Date) value));
        break;
      default:
        JDOMUtil.setStringValue(document, xpath, value.toString());
    }
  }

}
