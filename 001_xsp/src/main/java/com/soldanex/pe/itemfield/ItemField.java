package com.soldanex.pe.itemfield;

/**
 * An additional field of the documents of a schema, as a site configures it (see
 * ItemFieldUtil.getAdditionalFields).
 */
public class ItemField {

   private final String schema;
   private final String id;
   private final String label;
   private final String type;
   private final boolean required;
   private String[] values = new String[0];

   public ItemField(String schema, String id, String label, String type, boolean required) {
      this.schema = schema;
      this.id = id;
      this.label = label;
      this.type = type;
      this.required = required;
   }

   public String getId() {
      return id;
   }

   public String getLabel() {
      return label;
   }

   /**
    * @return the values a list field offers, each as "value|label"
    */
   public String[] getValues() {
      return values;
   }

   public void setValues(String[] values) {
      this.values = values;
   }
}
