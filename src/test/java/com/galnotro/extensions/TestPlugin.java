/*
 * Supplies a fixed set of extensions for the tests, chosen by the service class that
 * ExtensionFactory asks for. findExtensions appends to the caller's list, so several plug-ins can
 * fill one list, and adds nothing for a class it doesn't know. The nested classes give the
 * bookmark ordering, the duplicate-key case and a second plug-in that a system property can turn
 * off.
 */
package com.galnotro.extensions;

import com.galnotro.extensions.bookmarks.Bookmark;
import com.galnotro.extensions.fields.CustomField;
import com.galnotro.extensions.settings.SettingsProperties;
import com.galnotro.extensions.timesheets.TimesheetValidation;
import com.galnotro.extensions.web.ui.WebMainPage;

import java.util.List;

import org.jdom.Document;

/**
 * Plug-in of the tests, registered in src/test/resources/META-INF/services.
 */
public class TestPlugin extends GalnoTroPlugin {

    @Override
    public String getName() {
        return "Test Plug-in";
    }

    @Override
    public void findExtensions(Class<?> serviceClass, List<Object> extensions) {
        // Classes are compared with ==, so only a request for exactly that class gets these
        // extensions, not one for a subclass or superclass.
        if (serviceClass == Bookmark.class) {
            // Added in the opposite order to their weights, so a sorted list differs from
            // insertion order.
            extensions.add(new TestBookmark(1, 5));
            extensions.add(new TestBookmark(2, 1));
        } else if (serviceClass == CustomField.class) {
            extensions.add(new CustomField() {
                @Override
                public String getFieldName() {
                    return "budgetline";
                }
            });
        } else if (serviceClass == SettingsProperties.class) {
            extensions.add(new SettingsProperties() {
                @Override
                public String getDefaultValue(int scope, String name) {
                    // null for any other scope or name, so only the global currency has a default.
                    return scope == SCOPE_GLOBAL && name.equals("currency") ? "EUR" : null;
                }
            });
        } else if (serviceClass == TimesheetValidation.class) {
            extensions.add(new TimesheetValidation() {
                @Override
                public String isTimesheetValid(Document userTimesheetDom) {
                    // getChildText gives null when there is no status child; the equals on the
                    // literal then returns false and the result is the empty string.
                    String status = userTimesheetDom.getRootElement().getChildText("status");
                    return "Submitted".equals(status) ? "The timesheet is already submitted" : "";
                }
            });
        } else if (serviceClass == WebMainPage.class) {
            extensions.add(new WebMainPage() {
                public String getId() {
                    return "test_reports";
                }

                public String getLabel() {
                    return "Reports";
                }

                public String getPageUrl() {
                    return "/test/reports.xsp?XSP_NoHtmlHead=true";
                }

                @Override
                public int getPosition() {
                    // Second free slot from the start of the menu, as WebMainPage.getPosition
                    // reads it.
                    return 2;
                }
            });
        } else if (serviceClass == Keyed.class) {
            // Two instances with one key, for the duplicate-key check.
            extensions.add(new Keyed());
            extensions.add(new Keyed());
        }
    }

    public static class TestBookmark extends Bookmark {
        private final int type;
        private final int weight;

        TestBookmark(int type, int weight) {
            this.type = type;
            this.weight = weight;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public int getPositionWeight() {
            return weight;
        }
    }

    /** Extensions that all share one key. */
    public static class Keyed extends Extension {
        @Override
        protected Object _getKey() {
            return "same";
        }
    }

    /** Dropped when galnotro.plugin.Disabled is "false". */
    public static class Disabled extends GalnoTroPlugin {
        @Override
        public String getName() {
            return "Disabled Plug-in";
        }
    }
}
