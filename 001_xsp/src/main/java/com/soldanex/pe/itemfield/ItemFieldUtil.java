/*
 * Maintains one additional-fields configuration document per (pluginId, schema) in tg_pe_galnotro,
 * found by the alladditionalfieldsconfigbysiteid key. Create builds it from
 * predefinedAdditionalFields followed by the custom fields from CustomFieldsService. Update
 * appends only ids not yet present, and recreate removes the document and creates it again. The
 * read methods return enabled fields, their content entries as "value|label" strings, or ids. Each
 * method opens its own database handle and closes it in finally.
 */
package com.soldanex.pe.itemfield;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;
import com.galnotro.extensions.fields.CustomField;
import com.soldanex.extensions.fields.CustomFieldsService;
import com.soldanex.lwpbeans.util.NLSStrings;
import com.soldanex.pe.util.PEUtil;

import java.util.List;
import java.util.Locale;

import org.jdom.Element;

public class ItemFieldUtil {
   public static final String ITEM_FIELD_TYPE = "type";
   public static final String ITEM_FIELD_DEPARTMENT = "department";
   public static final String ITEM_FIELD_DIVISION = "division";
   public static final String ITEM_FIELD_LOCATION = "location";
   public static final String ITEM_FIELD_CATEGORY = "category";
   public static final String ITEM_FIELD_SUBCATEGORY = "subcategory";
   public static final String ITEM_FIELD_COSTCENTER = "costcenter";
   public static final String ITEM_FIELD_PROJECTCODE = "projectcode";
   public static final String ITEM_FIELD_BUSINESSUNIT = "businessunit";
   public static final String ITEM_FIELD_CONTRACTID = "contractid";
   public static final String ITEM_FIELD_BUDGETCODE = "budgetcode";
   /**
    * These are the type values written to the configuration: projectcode, contractid and
    * budgetcode get "string", and every other predefined field gets "list".
    */
   public static final String ITEM_FIELD_TYPE_STRING = "string";
   public static final String ITEM_FIELD_TYPE_LIST = "list";
   /**
    * Set in the static block at the end of the class. It holds eight of the ids above; type,
    * division and subcategory are not in it, so create and update never add them.
    */
   public static String[] predefinedAdditionalFields;

   public ItemFieldUtil() {
   }

   public String getSubqueryFromFieldId(String schema, String fieldId) {
      // Returns an empty string whatever schema and fieldId are.
      return "";
   }

   public static void recreateAdditionalFieldsConfigDocument(TDBSession distributedSession, String schema, String pluginId) throws TDBException, XMLException {
      TDBDatabase database = null;

      try {
         database = distributedSession.openDatabase("tg_pe_galnotro");
         // Only the one document returned for the key is removed. If the lookup in create still
         // finds a match, create writes nothing.
         TDBDocument dbDocument = database.getDocumentByKey("alladditionalfieldsconfigbysiteid", new String[]{pluginId, schema});
         if (dbDocument != null) {
            dbDocument.remove();
         }
      } finally {
         if (database != null) {
            database.close();
         }

      }

      // The database was already closed above; create opens its own handle.
      createAdditionalFieldsConfigDocument(distributedSession, schema, pluginId);
   }

   public static void createAdditionalFieldsConfigDocument(TDBSession distributedSession, String schema, String pluginId) throws TDBException, XMLException {
      TDBDatabase database = null;

      try {
         List<CustomField> customFields = CustomFieldsService.get().getCustomFields();
         // Any existing lookup entry for "pluginId|schema" makes the method return without
         // writing, so repeated calls do not add a second document.
         String[] itemFields = distributedSession.getLookupValues("tg_pe_galnotro", "alladditionalfieldsconfigbysiteid", pluginId + "|" + schema, "siteid");
         if (itemFields.length > 0) {
            return;
         }

         database = distributedSession.openDatabase("tg_pe_galnotro");
         TDBDocument dbDocument = database.createNewDocument("pe_additionalfieldsconfig");
         Element dbAdditionalFieldsConfig = new Element("additionalfieldsconfig");
         JDom.setStringValue(dbAdditionalFieldsConfig, "schema", schema);
         // An empty pluginId leaves out the siteid element.
         if (!TString.isEmpty(pluginId)) {
            JDom.setStringValue(dbAdditionalFieldsConfig, "siteid", pluginId);
         }

         String[] additionalFields = predefinedAdditionalFields;

         int i;
         Element field;
         // Each predefined field starts disabled and not required. Enabling it and adding content
         // values happen elsewhere.
         for(i = 0; i < additionalFields.length; ++i) {
            field = new Element("field");
            JDom.setStringValue(field, "id", additionalFields[i]);
            JDom.setBooleanValue(field, "enabled", false);
            JDom.setBooleanValue(field, "required", false);
            if (!additionalFields[i].equals("projectcode") && !additionalFields[i].equals("contractid") && !additionalFields[i].equals("budgetcode")) {
               JDom.setStringValue(field, "type", "list");
            } else {
               JDom.setStringValue(field, "type", "string");
            }

            dbAdditionalFieldsConfig.addContent(field);
         }

         if (!customFields.isEmpty()) {
            // Custom fields follow the predefined ones. Their label is taken with a null locale,
            // and their type, enabled and required values come from the custom field itself.
            for(i = 0; i < customFields.size(); ++i) {
               CustomField customField = customFields.get(i);
               field = new Element("field");
               JDom.setStringValue(field, "id", customField.getFieldName());
               JDom.setStringValue(field, "label", customField.getFieldLabel((Locale)null));
               JDom.setStringValue(field, "type", customField.getFieldType());
               JDom.setBooleanValue(field, "enabled", customField.isFieldEnabled());
               JDom.setBooleanValue(field, "required", customField.isFieldRequired());
               dbAdditionalFieldsConfig.addContent(field);
            }
         }

         // The finished element becomes the root of the new document, and the document is saved
         // only once it is fully built.
         dbDocument.getDOM().setRootElement(dbAdditionalFieldsConfig);
         dbDocument.save();
      } finally {
         if (database != null) {
            database.close();
         }

      }

   }

   /**
    * Unlike create, this works on an existing document. It appends only ids missing from it and
    * leaves existing fields unchanged, including their enabled, required and type values.
    */
   public static void updateAdditionalFieldsConfigDocument(TDBSession distributedSession, String schema, String pluginId) throws TDBException, XMLException {
      TDBDatabase database = null;
      boolean modified = false;

      try {
         List<CustomField> customFields = CustomFieldsService.get().getCustomFields();
         database = distributedSession.openDatabase("tg_pe_galnotro");
         TDBDocument dbDocument = database.getDocumentByKey("alladditionalfieldsconfigbysiteid", new String[]{pluginId, schema});
         Element dbAdditionalFieldsConfig = null;
         String[] existingFieldsId = new String[0];
         Element field;
         if (dbDocument == null) {
            dbDocument = database.createNewDocument("pe_additionalfieldsconfig");
            dbAdditionalFieldsConfig = new Element("additionalfieldsconfig");
            JDom.setStringValue(dbAdditionalFieldsConfig, "schema", schema);
            if (!TString.isEmpty(pluginId)) {
               JDom.setStringValue(dbAdditionalFieldsConfig, "siteid", pluginId);
            }

            // A missing document is created here with an empty field list, so every predefined
            // field is appended below and the document is then saved.
            dbDocument.getDOM().setRootElement(dbAdditionalFieldsConfig);
         } else {
            dbAdditionalFieldsConfig = dbDocument.getDOM().getRootElement();
            existingFieldsId = JDom.getStringValues(dbAdditionalFieldsConfig, "field/id");
         }

         String[] additionalFields = predefinedAdditionalFields;

         int i;
         for(i = 0; i < additionalFields.length; ++i) {
            // Matching is by id text against every field/id in the document, including disabled
            // fields.
            if (!PEUtil.inArray(additionalFields[i], existingFieldsId)) {
               field = new Element("field");
               JDom.setStringValue(field, "id", additionalFields[i]);
               JDom.setBooleanValue(field, "enabled", false);
               JDom.setBooleanValue(field, "required", false);
               if (!additionalFields[i].equals("projectcode") && !additionalFields[i].equals("contractid") && !additionalFields[i].equals("budgetcode")) {
                  JDom.setStringValue(field, "type", "list");
               } else {
                  JDom.setStringValue(field, "type", "string");
               }

               dbAdditionalFieldsConfig.addContent(field);
               modified = true;
            }
         }

         if (!customFields.isEmpty()) {
            for(i = 0; i < customFields.size(); ++i) {
               CustomField customField = customFields.get(i);
               if (!PEUtil.inArray(customField.getFieldName(), existingFieldsId)) {
                  field = new Element("field");
                  JDom.setStringValue(field, "id", customField.getFieldName());
                  JDom.setStringValue(field, "label", customField.getFieldLabel((Locale)null));
                  JDom.setStringValue(field, "type", customField.getFieldType());
                  JDom.setBooleanValue(field, "enabled", customField.isFieldEnabled());
                  JDom.setBooleanValue(field, "required", customField.isFieldRequired());
                  dbAdditionalFieldsConfig.addContent(field);
                  modified = true;
               }
            }
         }

         // Saves only when at least one field was appended, so a document that is already complete
         // is not rewritten.
         if (modified) {
            dbDocument.save();
         }
      } finally {
         if (database != null) {
            database.close();
         }

      }

   }

   /**
    * Returns only fields whose enabled value is 'true', in document order. Predefined ids get
    * their label from NLSStrings, and other ids get it from CustomFieldsService when any custom
    * fields exist, otherwise an empty label. The result is never null: a missing document or no
    * enabled fields gives an empty array.
    */
   public static ItemField[] getAdditionalFields(TDBSession distributedSession, String schema, String pluginId, Locale locale) throws TDBException, XMLException {
      TDBDatabase database = null;
      ItemField[] itemFields = null;

      try {
         database = distributedSession.openDatabase("tg_pe_galnotro");
         TDBDocument itemFieldsConfigurationDoc = database.getDocumentByKey("alladditionalfieldsconfigbysiteid", new String[]{pluginId, schema});
         if (itemFieldsConfigurationDoc != null) {
            Object[] nodes = JDom.nodes(itemFieldsConfigurationDoc.getDOM(), "/additionalfieldsconfig/field[enabled='true']");
            boolean customFieldsExists = CustomFieldsService.get().hasCustomFields();
            if (nodes != null && nodes.length > 0) {
               itemFields = new ItemField[nodes.length];

               for(int i = 0; i < nodes.length; ++i) {
                  Element itemField = (Element)nodes[i];
                  String itemFieldId = JDom.getStringValue(itemField, "id");
                  String itemFieldType = JDom.getStringValue(itemField, "type");
                  String fieldLabel = "";
                  if (PEUtil.inArray(itemFieldId, predefinedAdditionalFields)) {
                     fieldLabel = NLSStrings.get("/galnotro/galnotro", itemFieldId, locale);
                  } else if (customFieldsExists) {
                     fieldLabel = CustomFieldsService.get().getCustomFieldLabel(itemFieldId, locale);
                  }

                  ItemField field = new ItemField(schema, itemFieldId, fieldLabel, itemFieldType, JDom.getBooleanValue(itemField, "required"));
                  Object[] contentNodes = JDom.nodes(itemField, "content");
                  if (contentNodes != null) {
                     String[] fieldValues = new String[contentNodes.length];

                     for(int valueIndex = 0; valueIndex < contentNodes.length; ++valueIndex) {
                        // Each content element becomes "value|label"; for example value "D1" and
                        // label "Sales" give "D1|Sales".
                        fieldValues[valueIndex] = JDom.getStringValue((Element)contentNodes[valueIndex], "value") + "|" + JDom.getStringValue((Element)contentNodes[valueIndex], "label");
                     }

                     field.setValues(fieldValues);
                  }

                  itemFields[i] = field;
               }
            }
         }
      } finally {
         if (database != null) {
            database.close();
         }

      }

      return itemFields == null ? new ItemField[0] : itemFields;
   }

   /**
    * Returns content values as "value|label" for the field with this id, whether or not it is
    * enabled. Returns null when there is no configuration document. fieldId is placed inside
    * single quotes in the XPath.
    */
   public static String[] getAdditionalFieldValues(TDBSession distributedSession, String schema, String pluginId, String fieldId) throws TDBException, XMLException {
      TDBDatabase database = null;
      String[] fieldValues = null;

      try {
         database = distributedSession.openDatabase("tg_pe_galnotro");
         TDBDocument itemFieldsConfigurationDoc = database.getDocumentByKey("alladditionalfieldsconfigbysiteid", new String[]{pluginId, schema});
         if (itemFieldsConfigurationDoc != null) {
            Object[] nodes = JDom.nodes(itemFieldsConfigurationDoc.getDOM(), "/additionalfieldsconfig/field[id='" + fieldId + "']/content");
            if (nodes != null) {
               fieldValues = new String[nodes.length];

               for(int i = 0; i < nodes.length; ++i) {
                  fieldValues[i] = JDom.getStringValue((Element)nodes[i], "value") + "|" + JDom.getStringValue((Element)nodes[i], "label");
               }
            }
         }
      } finally {
         if (database != null) {
            database.close();
         }

      }

      return fieldValues;
   }

   public static String[] getAdditionalFieldIds(TDBSession distributedSession, String schema, String pluginId) throws TDBException, XMLException {
      TDBDatabase database = null;
      String[] fieldIds = null;

      try {
         database = distributedSession.openDatabase("tg_pe_galnotro");
         TDBDocument itemFieldsConfigurationDoc = database.getDocumentByKey("alladditionalfieldsconfigbysiteid", new String[]{pluginId, schema});
         if (itemFieldsConfigurationDoc != null) {
            // Only enabled fields' ids are returned. The result is null when no configuration
            // document exists.
            fieldIds = JDom.getStringValues(itemFieldsConfigurationDoc.getDOM(), "/additionalfieldsconfig/field[enabled='true']/id");
         }
      } finally {
         if (database != null) {
            database.close();
         }

      }

      return fieldIds;
   }

   /**
    * Returns true when the allProjects view of tg_pe_project, opened with the selection
    * itemField="itemFieldValue", contains at least one document.
    */
   public static boolean isAdditionalFieldUsed(TDBSession distributedSession, String itemField, String itemFieldValue) throws TDBException {
      TDBDatabase database = null;
      TDBView view = null;

      boolean used;
      try {
         database = distributedSession.openDatabase("tg_pe_project");
         view = database.openView("allProjects", itemField + "=\"" + itemFieldValue + "\"");
         used = view.getDocumentCount() > 0;
      } finally {
         // The view is closed before its database, and both are closed even when opening or
         // counting throws.
         if (view != null) {
            view.close();
         }

         if (database != null) {
            database.close();
         }

      }

      return used;
   }

   /**
    * Looks up values using the fixed pluginId "pe_project". Returns fieldCode unchanged when no
    * value matches, when the values are null, or when any exception is caught.
    */
   public static String getAdditionalFieldLabelFromCode(TDBSession distributedSession, String schema, String fieldName, String fieldCode) {
      String fieldLabel = fieldCode;

      try {
         String[] allFieldValues = getAdditionalFieldValues(distributedSession, schema, "pe_project", fieldName);
         if (allFieldValues == null) {
            System.out.println("Could not retrieve values for field: " + fieldName);
         } else {
            for(int i = 0; i < allFieldValues.length; ++i) {
               // Only the part before the first separator is compared with fieldCode. Example:
               // with ["D1|Sales"], code "D1" returns "Sales" and code "X" returns "X".
               String[] valueParts = TString.splitString(allFieldValues[i], '|');
               if (valueParts[0].equals(fieldCode)) {
                  fieldLabel = valueParts[1];
                  break;
               }
            }
         }
      } catch (Exception e) {
         System.out.println("Error in getAdditionalFieldLabelFromCode: " + e.toString());
         e.printStackTrace();
      }

      return fieldLabel;
   }

   static {
      // Runs once when the class loads, so the array is set before any static method reads it.
      predefinedAdditionalFields = new String[]{"department", "location", "category", "costcenter", "projectcode", "businessunit", "contractid", "budgetcode"};
   }
}
