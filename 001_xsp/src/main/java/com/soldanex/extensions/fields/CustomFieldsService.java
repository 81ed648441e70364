/*
 * Gives access to the custom field extensions that ExtensionFactory finds, through one shared
 * instance made on first use; each call asks the factory again, as nothing is kept here.
 */
package com.soldanex.extensions.fields;

import com.galnotro.extensions.ExtensionFactory;
import com.galnotro.extensions.fields.CustomField;

import java.util.List;
import java.util.Locale;

public class CustomFieldsService {

    private static CustomFieldsService instance;

    public static CustomFieldsService get() {
        if ( instance == null ) {
            synchronized (CustomFieldsService.class) {
                if ( instance == null ) {
                    instance = new CustomFieldsService();
                }
            }
        }

        return instance;
    }

    private CustomFieldsService() {
    }

    public List<CustomField> getCustomFields() {
        return ExtensionFactory.findExtensionsList(CustomField.class);
    }

    public boolean hasCustomFields() {
        return !getCustomFields().isEmpty();
    }

    /**
     * Looks the field up with its name as the extension key; a name that matches no extension
     * gives an empty label rather than null.
     */
    public String getCustomFieldLabel(String fieldName, Locale locale) {
        CustomField field = ExtensionFactory.findExtensionByKey(CustomField.class, fieldName);
        if ( field != null ) {
            return field.getFieldLabel(locale);
        }
        return "";
    }

}
