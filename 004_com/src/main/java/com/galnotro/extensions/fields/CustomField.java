package com.galnotro.extensions.fields;

import com.galnotro.extensions.Extension;

import java.util.Locale;

/**
 * Extend this class to add a custom field to a form.
 *
 */
public abstract class CustomField extends Extension {
    public static final String TYPE_STRING = "string";
    public static final String TYPE_LIST = "list";


    /**
     * returns the name of the field used to insert this data
     */
    abstract public String getFieldName();

	/**
	 * returns the type of field: TYPE_STRING or TYPE_LIST
	 */
    public String getFieldType() {
        return TYPE_STRING;
    }
    
    /**
	 * returns the string to display as the field's label
	 */
    public String getFieldLabel(final Locale locale) {
        // Ignores the locale by default, so the label is the field name.
        return getFieldName();
    }
    
    /**
	 * returns TRUE if the field is enabled for editing
	 */
    public boolean isFieldEnabled() {
        // Fields are read-only unless a subclass overrides this.
        return false;
    }
     
    /**
	 * returns TRUE if the field requires a value
	 */
    public boolean isFieldRequired() {
        return false;
    }
    
    /**
     * returns the possible values for selection in the field when getFieldType() == TYPE_LIST
     */
    public String[] getFieldValues() {
        // Null by default even for TYPE_LIST, so list fields must override this.
        return null;
    }
    
    /**
     * The field name is the key, so fields sharing a name share one key.
     */
    @Override
    protected Object _getKey() {
        return getFieldName();
    }
}
