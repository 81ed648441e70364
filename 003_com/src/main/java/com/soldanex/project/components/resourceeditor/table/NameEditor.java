/*
 * Autocomplete cell editor for choosing a resource by full name, built on AutoCompleteEditor
 * hooks. search turns server hits into SearchedResource values with cn, DN, email and a registered
 * flag. filter narrows an earlier result list as the text grows, and selectValueForText turns
 * committed free text into a value. Every path checks the project's existing resources through the
 * view's project model. acceptProjectResources, true only when a current resource is set, decides
 * whether existing resources may be picked. The list renderer bolds the typed text inside each
 * entry.
 */
package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.AutoCompleteEditor;
import com.soldanex.util.UString;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Custom editor/combobox to select a user's full name.
 */
public class NameEditor extends AutoCompleteEditor {

    /**
     * Supplies the web-service helper, the project model and the main table used for lookups,
     * messages and click handling.
     */
    protected ResourceView view;

    /**
     * Resource of the row being edited, or null; a non-null value lets existing project resources
     * be selected.
     */
    protected ProjectResource currentResource;

    /**
     * Subclasses set this to skip the name column's icon offset in isCellEditable.
     */
    protected boolean ignoreNameRendererIcons = false;

    public NameEditor(ResourceView view, ProjectResource currentResource) {
        this.view = view;
        this.currentResource = currentResource;
        trimText = true;
        setClientSearchEnabled(true);
    }

    protected Object[] search(String toSearch) throws Exception {
        if (Debug.DEBUG) {
            System.out.println("run new server search: " + toSearch);
        }
        String[] s = view.getWSHelper().searchResources(toSearch);
        SearchedResource[] ret = new SearchedResource[s.length];
        int count = 0;
        for (int i = 0; i < ret.length; i++) {
            // Each server hit is a '|'-separated record of cn, DN, email and a registered flag,
            // for example a|d|e|true.
            String[] arr = UString.splitString(s[i], '|');
            String n_cn = arr[0];
            String n_dn = arr[1];
            String n_email = arr[2];
            boolean registered = "true".equals(arr[3]);
            // When existing project resources are not accepted, hits whose DN is already in the
            // project are dropped.
            if (acceptProjectResources()
                    || view.getProjectModel().getProjectResource(n_dn) == null) {
                // check email
                ProjectResource pr = getResourceByEmail(n_email);
                // A hit whose email already belongs to a project resource takes that resource's
                // own cn, DN, email and registered flag when project resources are accepted, and
                // is skipped otherwise.
                if (pr != null) {
                    System.out.println("Search resource: "
                            + "Resource found on the project with same email ["
                            + n_email + "], but different dn: "
                            + pr.getDn() + " vs " + n_dn);
                    if (acceptProjectResources()) {
                        n_dn = pr.getDn();
                        n_email = pr.getEmail();
                        n_cn = pr.getCn();
                        registered = pr.isRegistered();
                    } else {
                        continue;
                    }
                }
                SearchedResource sr = new SearchedResource(n_cn, n_dn, n_email);
                sr.registered = registered;
                ret[count++] = sr;
            }
        }
        // Skipped hits leave the array partly filled, so it is trimmed to count; 5 hits with 2
        // skipped give a 3-element array.
        if (count != ret.length) {
            SearchedResource[] ret2 = new SearchedResource[count];
            System.arraycopy(ret, 0, ret2, 0, count);
            ret = ret2;
        }
        return ret;
    }

    protected Object[] filter(Object[] source, String textToMatch,
            String newText) {
        if (Debug.DEBUG) {
            System.out.println("client-side filter: " + textToMatch + "->"
                    + newText);
        }
        // Keeps entries whose lower-cased cn or email starts with the new text, or whose cn
        // contains a space followed by it. With text "be", cn "Alpha Beta" matches through " be".
        // textToMatch is only logged.
        ArrayList ret = new ArrayList();
        newText = newText.toLowerCase();
        for (int i = 0; i < source.length; i++) {
            SearchedResource sr = (SearchedResource) source[i];
            String cn = sr.cn == null ? null : sr.cn.toLowerCase();
            if (cn != null && cn.startsWith(newText)
                    || sr.email != null
                    && sr.email.toLowerCase().startsWith(newText)
                    || cn != null && cn.indexOf(' ' + newText) >= 0) {
                ret.add(source[i]);
            }
        }
        return ret.toArray();
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#selectValueForText(java.lang.String)
     */
    protected void selectValueForText(String text) {
        if (UString.isEmpty(text)) {
            return;
        }
        String err = Workbench.checkInvalidCharacters(text);
        if (err != null) {
            WDDialog.showMsgDialog(view.getMainTable(), err);
            return;
        }
        // An existing name, compared ignoring case, is selected as that resource only when project
        // resources are accepted; otherwise the user is told the name exists. An unknown name
        // becomes a new value with no DN or email.
        ProjectResource run = getResourceByCn(text);
        if (run != null) {
            if (acceptProjectResources()) {
                selectValue(new SearchedResource(run.getCn(), run.getDn(), run
                        .getEmail()));
            } else {
                WDDialog.showMsgDialog(view.getMainTable(), Workbench
                        .getNLSString("resourceExists_name"));
            }
        } else {
            if (acceptResourceNotExisting()) {
                selectValue(new SearchedResource(text, null, null));
            }
        }
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#acceptUniqueValue(java.lang.Object, java.lang.String)
     */
    protected boolean acceptUniqueValue(Object v, String typedText) {
        if (v == null) {
            return false;
        }
        // A value is the unique match only when its cn equals the typed text, ignoring case.
        return typedText.equalsIgnoreCase(((SearchedResource) v).cn);
    }

    protected ProjectResource getResourceByCn(String cn) {
        // Linear scan that returns the first project resource whose cn equals the argument
        // ignoring case, or null.
        ProjectResource[] prs = view.getProjectModel().getProjectResources();
        for (int i = 0; i < prs.length; i++) {
            if (cn.equalsIgnoreCase(prs[i].getCn())) {
                return prs[i];
            }
        }
        return null;
    }

    protected ProjectResource getResourceByEmail(String email) {
        // Empty text returns null at once, so an empty address never matches a resource; otherwise
        // the first case-insensitive email match is returned.
        if (UString.isEmpty(email)) {
            return null;
        }
        ProjectResource[] prs = view.getProjectModel().getProjectResources();
        for (int i = 0; i < prs.length; i++) {
            if (email.equalsIgnoreCase(prs[i].getEmail())) {
                return prs[i];
            }
        }
        return null;
    }

    protected boolean acceptProjectResources() {
        return currentResource != null;
    }

    protected boolean acceptResourceNotExisting() {
        // Always true here; it allows a value to be made from text that matches no project
        // resource.
        return true;
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#isCellEditable(java.util.EventObject)
     */
    public boolean isCellEditable(EventObject anEvent) {
        // With the flag set, events pass through unchanged.
        if (ignoreNameRendererIcons) {
            return super.isCellEditable(anEvent);
        }
        if (super.isCellEditable(anEvent)) {
            if (anEvent instanceof MouseEvent) {
                MouseEvent me = (MouseEvent) anEvent;
                // A mouse click is shifted left by the text offset of the clicked row's renderer,
                // so the editor sees it relative to the text, not the icon. With offset 18, a
                // click at x 40 becomes 22 and a click at x 10 becomes 0. Editable non-mouse
                // events are accepted unchanged.
                ResourceTable table = view.getMainTable();
                int row = table.rowAtPoint(me.getPoint());
                ITableItem it = table.getModel().getItemAtRow(row);
                // make the event relative to the text, skipping the icon
                int x = table.nameRenderer.getXTextOffset(it);
                if (x > me.getX()) {
                    // never shift past the click position
                    x = me.getX();
                }
                me.translatePoint(-x, 0);
                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#equivalent(java.lang.Object, java.lang.String)
     */
    protected boolean equivalent(Object itemValue, String text) {
        // Null text matches only null, String items need exact equality, and SearchedResource
        // items need a case-insensitive match on cn.
        if (text == null) {
            return itemValue == null;
        } else if (itemValue instanceof String) {
            return text.equals(itemValue);
        } else {
            return ((itemValue instanceof SearchedResource) && text
                    .equalsIgnoreCase(((SearchedResource) itemValue).cn));
        }
    }

    /* (non-Javadoc)
     * @see com.soldanex.project.components.ui.table.AutoCompleteEditor#createRenderer()
     */
    protected ListCellRenderer createRenderer() {
        return createRenderer(false);
    }

    /**
     * emailFirst picks which field leads each entry; the name editor passes false and the email
     * editor true.
     */
    protected ListCellRenderer createRenderer(final boolean emailFirst) {
        return new DefaultListCellRenderer() {

            /* (non-Javadoc)
             * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
             */
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index,
                        isSelected, cellHasFocus);
                if (value instanceof SearchedResource) {
                    // The search text comes from the combo's model. When it is empty the entry is
                    // plain text; otherwise it is Swing HTML with the matches bolded.
                    String searchText = ((AutoCompleteComboBoxModel) getCombo()
                            .getModel()).getSearchText();
                    SearchedResource ds = (SearchedResource) value;
                    StringBuilder sb = new StringBuilder();
                    // Plain form is cn <email>, or email <cn> when emailFirst. In the name-first
                    // form the bracketed part is left out when the email is empty.
                    if (UString.isEmpty(searchText)) {
                        if (emailFirst) {
                            sb.append(ds.email);
                            sb.append(" <").append(ds.cn).append('>');
                        } else {
                            sb.append(ds.cn);
                            if (!UString.isEmpty(ds.email)) {
                                sb.append(" <").append(ds.email).append('>');
                            }
                        }
                    } else {
                        sb.append("<html>");
                        if (emailFirst) {
                            highlightSubString(sb, ds.email, searchText, false);
                        } else {
                            highlightSubString(sb, ds.cn, searchText, true);
                        }
                        // The bracketed second part is added only when its field is non-empty. The
                        // name is also searched after spaces, while the email matches only at its
                        // start.
                        if (emailFirst && !UString.isEmpty(ds.cn) || !emailFirst
                                && !UString.isEmpty(ds.email)) {
                            // add second name part
                            sb.append(" &lt;");
                            if (emailFirst) {
                                highlightSubString(sb, ds.cn, searchText, true);
                            } else {
                                highlightSubString(sb, ds.email, searchText,
                                        false);
                            }
                            sb.append("&gt;</html>");
                        }
                    }
                    setText(sb.toString());
                }
                return this;
            }

            protected void highlightSubString(StringBuilder sb, String str,
                    String searchText, boolean searchAfterSpace) {
                if (str == null) {
                    return;
                }
                String strLowerCase = str.toLowerCase();
                searchText = searchText.toLowerCase();
                if (strLowerCase.startsWith(searchText)) {
                    // matches at the beginning
                    sb.append("<b>");
                    sb.append(WDUtil.swingHtmlEscape(str.substring(0,
                            searchText.length())));
                    sb.append("</b>");
                    sb.append(WDUtil.swingHtmlEscape(str
                            .substring(searchText.length())));
                    return;
                } else if (searchAfterSpace) {
                    // search after spaces
                    int ind = strLowerCase.indexOf(' ' + searchText);
                    if (ind >= 0) {
                        // matches after a space (right in the middle)
                        int stop = ind + searchText.length() + 1;
                        sb.append(WDUtil.swingHtmlEscape(str.substring(0, ind)));
                        sb.append("<b>");
                        sb.append(WDUtil.swingHtmlEscape(str
                                .substring(ind, stop)));
                        sb.append("</b>");
                        sb.append(WDUtil.swingHtmlEscape(str.substring(stop)));
                        return;
                    } else {
                        // no match
                        sb.append(WDUtil.swingHtmlEscape(str));
                    }
                } else {
                    // no match
                    sb.append(WDUtil.swingHtmlEscape(str));
                }
            }
        };
    }

}
