/*
 * Stores named string settings through one of two pluggable accessors and falls back to defaults
 * that SettingsProperties extensions contribute for the subclass's scope. Names containing ':' go
 * to the custom accessor and all others to the default accessor. Both accessors are null here, so
 * subclasses supply the storage. The typed getters and putters convert through get and put.
 */
package com.galnotro.context.settings;

import com.galnotro.extensions.ExtensionFactory;
import com.galnotro.extensions.settings.SettingsProperties;

import java.util.Iterator;

public abstract class AbstractSettings {
	
    public interface PropertyAccessor {
        public String get(String name);
        public void put(String name, String value);
        public void remove(String name);
    }

    public static final char CUSTOM_SEP = ':';
    public static final int SCOPE_GLOBAL = 0;	    
    public static final int SCOPE_SITE = 1;	    
    public static final int SCOPE_PROJECT = 2;	    
    
    public abstract int getScope();
        
    public String get(String name) {
        int pos = name.indexOf(CUSTOM_SEP);
        // For example "ui:color" has ':' at index 2 and uses the custom accessor, while "timeout"
        // uses the default accessor.
        PropertyAccessor accessor = (pos >= 0) ? getCustomAccessor() : getDefaultAccessor();
        if (accessor != null) {
            String v = accessor.get(name);
            // An empty stored value counts as unset and falls through to the defaults.
            if (v != null && v.length() > 0) {
                return v;
            }
        }
        String v = getDefaultValue(name);
        // Never returns null: an unknown name with no default yields the empty string.
        if (v == null) {
            return "";
        }
        return v;
    }
    
    public String getDefaultValue(String name) {
        // Enabled extensions are visited in ExtensionFactory's sorted order, and the first
        // non-empty default for this scope wins.
        Iterator<SettingsProperties> it = ExtensionFactory.findExtensions(SettingsProperties.class);
        while (it.hasNext()) {
            SettingsProperties defprop = it.next();
            String def = defprop.getDefaultValue(getScope(),name);
            if (def!=null && def.length()>0) {
                return def;
            }
        }
        return null;
    }

    public void put(String name, String value) {
        int pos = name.indexOf(':');
        PropertyAccessor accessor = (pos >= 0) ? getCustomAccessor() : getDefaultAccessor();
        if (accessor != null) {
            // Null or empty values remove the entry instead, matching get, which treats empty as
            // unset; putAsBoolean(false) stores "false" rather than removing it.
            if (value != null && value.length() > 0) {
                accessor.put(name,value);
            } else {
                accessor.remove(name);
            }
        }
    }

    public void remove(String name) {
        int pos = name.indexOf(':');
        PropertyAccessor accessor = (pos >= 0) ? getCustomAccessor() : getDefaultAccessor();
        if (accessor != null) {
            accessor.remove(name);
        }
    }

    protected PropertyAccessor getDefaultAccessor() {
        return null;
    }

    protected PropertyAccessor getCustomAccessor() {
        return null;
    }

    public int getAsInt(String name) {
        String v = get(name);
        if (v==null || v.length()==0) {
            return 0;
        }
        // Throws NumberFormatException when the stored text is not an integer; unset names give 0.
        return Integer.parseInt(v);
    }

    public double getAsDouble(String name) {
        String v = get(name);
        if (v==null || v.length()==0) {
            return 0;
        }
        return Double.parseDouble(v);
    }

    public boolean getAsBoolean(String name) {
        String v = get(name);
        if (v==null || v.length()==0) {
            return false;
        }
        // Only the exact lowercase "true" is true; "TRUE" or "1" give false.
        return v.equals("true");
    }

    public void putAsInt(String name, int value) {
        put(name, Integer.toString(value));
    }
    
    public void putAsDouble(String name, double value) {
        put(name, Double.toString(value));
    }
    
    public void putAsBoolean(String name, boolean value) {
        put(name, value ? "true" : "false");
    }
}
