/*
 * Variant of the name editor that types and matches resources by email address. Typed text is
 * checked against project resources first by email, then by the part before '@' as a name.
 * Equivalence, the display string and the list renderer all use SearchedResource.email instead of
 * cn, and list entries show the email before the name.
 */
package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import javax.swing.ListCellRenderer;

/**
 * Custom editor/combobox to select an email address. The user can
 * search existing users by email address or add a new email address.
 */
public class EmailEditor extends NameEditor {

    public EmailEditor(ResourceView view, ProjectResource currentResource) {
        super(view, currentResource);
        // Email cells take mouse clicks as they are, without the icon offset that the name column
        // applies in isCellEditable.
        ignoreNameRendererIcons = true;
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.resourceeditor.table.NameEditor#selectValueForText(java.lang.String)
     */
    protected void selectValueForText(String text) {
        // Empty text selects nothing, and text with invalid characters is rejected with a message
        // before any lookup.
        if (UString.isEmpty(text)) {
            return;
        }
        String err = Workbench.checkInvalidCharacters(text);
        if (err != null) {
            WDDialog.showMsgDialog(view.getMainTable(), err);
            return;
        }
        // Lookup order is exact email first, then the name derived from it. A name match on the
        // resource being edited is dropped, so a row's own name does not count as an existing
        // resource.
        ProjectResource run = getResourceByEmail(text);
        if (run == null) {
            // check user name as well
            String cn = createCnFromEmail(text);
            run = getResourceByCn(cn);
            if (run == currentResource) {
                run = null;
            }
        }
        // A match is selected only when a current resource exists; otherwise the user is told that
        // the email already belongs to a resource.
        if (run != null) {
            if (acceptProjectResources()) {
                selectValue(new SearchedResource(run.getCn(), run.getDn(), run
                        .getEmail()));
            } else {
                WDDialog.showMsgDialog(view.getMainTable(), Workbench
                        .getNLSString("resourceExists_email"));
            }
        } else {
            // An unknown address is accepted with a cn taken from it and no DN, so typing x@y
            // gives cn x.
            if (acceptResourceNotExisting()) {
                selectValue(new SearchedResource(createCnFromEmail(text), null,
                        text));
            }
        }
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.resourceeditor.table.NameEditor#acceptUniqueValue(java.lang.Object, java.lang.String)
     */
    protected boolean acceptUniqueValue(Object v, String typedText) {
        // A null value or a null stored email never counts as the unique match.
        if (v == null) {
            return false;
        }
        String email = ((SearchedResource) v).email;
        if (email == null) {
            return false;
        }
        email = email.toLowerCase();
        typedText = typedText.toLowerCase();
        if (typedText.equals(email)) {
            // exact match
            return true;
        }
        // Also accepts typed text that is the part of the stored value before its '@'. Both
        // sides are compared lower-cased.
        if (email.startsWith(typedText + '@')) {
            return true;
        }
        return false;
    }

    protected boolean acceptProjectResources() {
        return currentResource != null;
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#equivalent(java.lang.Object, java.lang.String)
     */
    protected boolean equivalent(Object itemValue, String text) {
        // Null text matches only null, String items need exact equality, and SearchedResource
        // items need a case-insensitive match on email.
        if (text == null) {
            return itemValue == null;
        } else if (itemValue instanceof String) {
            return text.equals(itemValue);
        } else {
            return ((itemValue instanceof SearchedResource) && text
                    .equalsIgnoreCase(((SearchedResource) itemValue).email));
        }
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#getStringValue(java.lang.Object)
     */
    protected String getStringValue(Object userObject) {
        // Null displays as empty text, resources display as their email, and any other object
        // displays through toString.
        if (userObject == null) {
            return "";
        }
        if (userObject instanceof SearchedResource) {
            return ((SearchedResource) userObject).email;
        } else {
            return userObject.toString();
        }
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#createRenderer()
     */
    protected ListCellRenderer createRenderer() {
        return createRenderer(true);
    }

    /**
     * Returns the text before the first '@', so x@y gives x. Text without '@', or starting with
     * '@', comes back whole, and empty text gives an empty string.
     */
    static String createCnFromEmail(String email) {
        if (UString.isEmpty(email)) {
            return "";
        }
        int arobase = email.indexOf('@');
        if (arobase > 0) {
            return email.substring(0, arobase);
        } else {
            return email;
        }
    }
}
