/*
 * Builds the main menu as JSON and sends it in the response. The menu document is read from
 * tg_pe_menudb. When timesheets are enabled, a timesheets item is spliced in after the pe_changes
 * item. Menu items are then merged with WebMainPage extension pages in a slot order worked out by
 * mapExtensionPages and findFirstFreeSlot/findLastFreeSlot. Items the license or hideMenuItem
 * rules exclude are dropped before each visible item's label, url, link type and id are written
 * out.
 */
package com.soldanex.gui;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.norrivex.util.JSONUtil;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.galnotro.extensions.ExtensionFactory;
import com.galnotro.extensions.web.ui.WebMainPage;
import com.soldanex.licensing.LicenseManagement;
import com.soldanex.lwpbeans.ajax.util.UResponse;
import com.soldanex.lwpbeans.locale.LocaleUtil;
import com.soldanex.lwpbeans.util.NLSStrings;
import com.soldanex.pe.security.SecurityUtil;
import com.soldanex.pe.timesheet.TimeSheetUtil;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.sitemanager.util.SiteManagerUtil;
import com.soldanex.sitemanager.util.UserUtil;

import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;

public class MenuUtil {
    public MenuUtil() {
    }

    /**
     * Writes one JSON object holding a "menuitems" array. The database opened here is closed in
     * finally even when a step throws. securityId is passed on to hideMenuItem as its pluginId
     * argument.
     */
    public static void sendMenuItemsAsJson(Context context, TDBSession distributedSession, Locale locale, String licenseCode, String securityId) throws Exception {
        TDBDatabase menuDB = null;

        try {
            // localeStr picks the language element whose label is used for each menu item.
            String localeStr = LocaleUtil.getSupportedLanguageFromLocale(distributedSession, locale);
            menuDB = distributedSession.openDatabase("tg_pe_menudb");
            TDBDocument menuDocument = menuDB.getDocumentByKey("allmenuids", "true");
            Document menuDOM = menuDocument.getDOM();
            // The timesheets item is added only when all four checks pass. Only the first
            // /menubar/menu element is rebuilt.
            if (TimeSheetUtil.isBV() && PEUtil.isGalnoTroConnections() && PEUtil.hasTimesheetsModule(distributedSession, licenseCode) && SecurityUtil.hasAccess(context, "portlet", "mytimesheets", securityId)) {
                Object[] menusNodes = JDom.nodes(menuDOM, "/menubar/menu");
                Element menubar = null;
                if (menusNodes != null && menusNodes.length > 0) {
                    menubar = (Element)menusNodes[0];
                }

                if (menubar != null) {
                    Element timesheetsMenuItems = new Element("menuitems");
                    JDom.setStringValue(timesheetsMenuItems, "id", "pe_timesheet");
                    // One language element is made for each of these nine locales. Every one gets
                    // the same label, resolved for the request's locale.
                    String[] pageLabels = new String[]{"en", "fr", "de", "pt", "zh", "it", "es", "zh_TW", "ru"};

                    for(int i = 0; i < pageLabels.length; ++i) {
                        Element language = new Element("language");
                        JDom.setStringValue(language, "@locale", pageLabels[i]);
                        JDom.setStringValue(language, "label", NLSStrings.get("/galnotro/galnotro", "timesheets", locale));
                        timesheetsMenuItems.addContent(language);
                    }

                    JDom.setStringValue(timesheetsMenuItems, "linktype", "Ajax");
                    JDom.setStringValue(timesheetsMenuItems, "pageurl", "/galnotro/timesheet/pe_timesheet_page.xsp");
                    // An empty securityid makes hideMenuItem return false, and with no licensecode
                    // element the new item skips the license check as well.
                    JDom.setStringValue(timesheetsMenuItems, "securityid", "");
                    Element menu = new Element("menu");
                    // Every existing item is detached and moved into the new menu in its old
                    // order. The timesheets item goes right after pe_changes and is left out if
                    // pe_changes is absent.
                    Object[] menuItemsNodes = JDom.nodes(menubar, "menuitems");

                    String id;
                    for(int i = 0; i < menuItemsNodes.length; ++i) {
                        id = JDom.getStringValue((Element)menuItemsNodes[i], "id");
                        menu.addContent(((Element)menuItemsNodes[i]).detach());
                        if ("pe_changes".equals(id)) {
                            menu.addContent(timesheetsMenuItems);
                        }
                    }

                    // The old menu is detached from the root and the rebuilt one is appended, so
                    // it ends up after any other menu elements.
                    Element rootElement = menuDOM.getRootElement();
                    menubar.detach();
                    rootElement.addContent(menu);
                }
            }

            StringBuffer SBmenuitemsJSON = new StringBuffer();
            JSONUtil jsonUtil = new JSONUtil(SBmenuitemsJSON);
            jsonUtil.appendObjDeclaration((String)null);
            jsonUtil.openArray("menuitems");
            // Items from all menu elements are taken as one flat list in document order.
            Object[] menuItemsNodes = JDom.nodes(menuDOM, "/menubar/menu/menuitems");
            // On Live, a user who has not accepted the terms gets the terms page as the url of
            // every visible menu item.
            boolean blnLiveAgreementAccepted = true;
            if (PEUtil.isGalnoTroLive(distributedSession)) {
                blnLiveAgreementAccepted = UserUtil.isUserTermsAccepted(distributedSession, distributedSession.getDistinguishedUserName());
            }

            boolean displayWelcomePage = PEUtil.displayWelcomePage(context);
            List pageExt = ExtensionFactory.findExtensionsList(WebMainPage.class);
            int menuItemsCount = menuItemsNodes.length;
            // The output has one slot per extension page plus one per menu item. After
            // mapExtensionPages fills one free slot for each extension, exactly menuItemsCount
            // slots stay 0.
            int totalItemsCount = pageExt.size() + menuItemsCount;
            int[] itemIndicies = null;
            // With no extensions the index table stays null, and every slot takes the next menu
            // item.
            if (!pageExt.isEmpty()) {
                itemIndicies = new int[totalItemsCount];
                mapExtensionPages(pageExt, itemIndicies);
            }

            int menuIndex = 0;

            for(int j = 0; j < totalItemsCount; ++j) {
                Element menuItem;
                if (itemIndicies != null && itemIndicies[j] > 0) {
                    // A slot value k > 0 refers to extension page k - 1. Extension pages skip the
                    // license and security filtering.
                    WebMainPage extPage = (WebMainPage)pageExt.get(itemIndicies[j] - 1);
                    jsonUtil.appendObjDeclaration((String)null);
                    jsonUtil.appendValue("label", extPage.getLabel());
                    jsonUtil.appendValue("url", extPage.getPageUrl());
                    jsonUtil.appendValue("linktype", "Ajax");
                    jsonUtil.appendValue("id", extPage.getId());
                    jsonUtil.closeObjDeclaration();
                } else {
                    // menuIndex moves forward only on zero slots, so menu items are used in order.
                    // Hidden items still use up their slot.
                    menuItem = (Element)menuItemsNodes[menuIndex++];
                    boolean hide = false;
                    String itemId = JDom.getStringValue(menuItem, "id");
                    String licensecode = JDom.getStringValue(menuItem, "licensecode");
                    if (!TString.isEmpty(licensecode)) {
                        // The licensecode text is parsed as an int, so a non-numeric value throws
                        // NumberFormatException and the whole request fails.
                        hide = !LicenseManagement.hasSpecifiedModule(distributedSession, licenseCode, Integer.parseInt(licensecode));
                    }

                    String securityid = JDom.getStringValue(menuItem, "securityid");
                    if (!hide) {
                        hide = hideMenuItem(context, distributedSession, securityid, licenseCode, securityId);
                    }

                    if (!hide) {
                        String label = JDom.getStringValue(menuItem, "language[@locale=\"" + localeStr + "\"]/label");
                        String type = JDom.getStringValue(menuItem, "linktype");
                        String linkType = "Ajax";
                        String pageurl = JDom.getStringValue(menuItem, "pageurl");
                        String overrideParam;
                        String url;
                        // The url is chosen in this order: the terms page, then the welcome page,
                        // then a Page Key iframe, then the plain pageurl. The welcome page applies
                        // when it is enabled, the item is not sitemanager or
                        // projectadministration, and licenseCode is non-empty.
                        if (blnLiveAgreementAccepted) {
                            if (displayWelcomePage && !securityid.equals("sitemanager") && !securityid.equals("projectadministration") && !TString.isEmpty(licenseCode)) {
                                if (PEUtil.isGalnoTroLive(distributedSession)) {
                                    url = "/live/pe_live_welcomepage.xsp?XSP_NoHtmlHead=true";
                                } else {
                                    url = "/galnotro/welcome/pe_lc_welcomepage.xsp?XSP_NoHtmlHead=true";
                                }
                            } else if (type.equals("Page Key")) {
                                overrideParam = JDom.getStringValue(menuItem, "pageuniquename");
                                // For example, pageurl "/p.xsp" with pageuniquename "home" gives
                                // "/p.xsp?pagekey=home&XSP_NoHtmlHead=true&hideBanner=true", sent
                                // with linktype Iframe.
                                url = pageurl + "?pagekey=" + overrideParam + "&XSP_NoHtmlHead=true&hideBanner=true";
                                linkType = "Iframe";
                            } else {
                                url = pageurl + "?XSP_NoHtmlHead=true";
                            }
                        } else {
                            url = "/live/pe_live_terms.xsp?XSP_NoHtmlHead=true";
                        }

                        jsonUtil.appendObjDeclaration((String)null);
                        jsonUtil.appendValue("label", label);
                        jsonUtil.appendValue("url", url);
                        jsonUtil.appendValue("linktype", linkType);
                        jsonUtil.appendValue("id", itemId);
                        jsonUtil.closeObjDeclaration();
                    }
                }
            }

            // Closes the array and then the outer object that was opened at the start.
            jsonUtil.closeArray();
            jsonUtil.closeObjDeclaration();
            UResponse.sendText(context, SBmenuitemsJSON.toString(), "application/json");
        } finally {
            if (menuDB != null) {
                menuDB.close();
            }

        }

    }

    // Each slot holds the extension page index + 1; 0 marks a slot left for a regular menu item.
    private static void mapExtensionPages(List<WebMainPage> pageExt, int[] mapping) {
        // Pages are placed in list order, and each one counts only slots still free. Positive
        // positions count from the front; zero or negative ones count from the back by their
        // magnitude. Example: 2 pages and 3 menu items give 5 slots. Page A with position 2 takes
        // index 1, page B with -1 takes index 4, giving [0,1,0,0,2] and the order menu0, A, menu1,
        // menu2, B.
        int pagesCount = pageExt.size();

        for(int i = 0; i < pagesCount; ++i) {
            WebMainPage page = pageExt.get(i);
            int pos = page.getPosition();
            if (pos > 0) {
                pos = findFirstFreeSlot(mapping, pos);
                mapping[pos] = i + 1;
            } else {
                pos = findLastFreeSlot(mapping, -pos);
                mapping[pos] = i + 1;
            }
        }

    }

    /**
     * Returns the index of the pos-th zero slot counting from the start, treating pos 0 as 1. If
     * there are fewer free slots than pos, it returns the free slot nearest the end; if there are
     * none, it returns -1.
     */
    private static int findFirstFreeSlot(int[] table, int pos) {
        if (pos == 0) {
            pos = 1;
        }

        int lastFree = -1;

        for(int i = 0; i < table.length; ++i) {
            if (table[i] == 0) {
                --pos;
                if (pos == 0) {
                    return i;
                }

                lastFree = i;
            }
        }

        return lastFree;
    }

    /**
     * Mirror of findFirstFreeSlot that counts zero slots from the end. When pos is too large it
     * falls back to the free slot nearest the start.
     */
    private static int findLastFreeSlot(int[] table, int pos) {
        if (pos == 0) {
            pos = 1;
        }

        int lastFree = -1;

        for(int i = table.length - 1; i >= 0; --i) {
            if (table[i] == 0) {
                --pos;
                if (pos == 0) {
                    return i;
                }

                lastFree = i;
            }
        }

        return lastFree;
    }

    /**
     * Returns true when the menu item must be hidden. An empty securityId never hides. sitemanager
     * and projectadministration are checked before the empty-pluginId shortcut, so that shortcut
     * does not exempt them for non-administrators.
     */
    private static boolean hideMenuItem(Context context, TDBSession distributedSession, String securityId, String licenseCode, String pluginId) throws Exception {
        if (TString.isEmpty(securityId)) {
            return false;
        } else {
            boolean hide = false;
            String distinguishedname = distributedSession.getDistinguishedUserName();
            // A site administrator fails this condition and falls through to the later branches.
            // With a non-empty pluginId, that ends in the portlet access check for "sitemanager".
            if (securityId.equals("sitemanager") && !SiteManagerUtil.isSiteAdministratorByDn(distributedSession, distinguishedname)) {
                hide = true;
            } else if (securityId.equals("projectadministration")) {
                // On Live, the item stays visible for a site administrator or a site manager of
                // licenseCode. Elsewhere it needs projectadministration portlet access.
                if (PEUtil.isGalnoTroLive(distributedSession)) {
                    if (!SiteManagerUtil.isSiteAdministratorByDn(distributedSession, distinguishedname) && !com.soldanex.pe.util.UserUtil.isSiteManagerForSite(distributedSession, licenseCode, distinguishedname)) {
                        hide = true;
                    }
                } else {
                    hide = !SecurityUtil.hasAccess(context, "portlet", "projectadministration", pluginId);
                }
            } else if (TString.isEmpty(pluginId)) {
                hide = false;
            } else if (securityId.equals("projecttracking")) {
                // Without the timesheets module, the tracking_alltasks view is required. With the
                // module, either tracking_alltasks or tracking_alltimesheets is enough.
                if (!PEUtil.hasTimesheetsModule(distributedSession, licenseCode)) {
                    hide = !SecurityUtil.hasAccess(context, "view", "tracking_alltasks", pluginId);
                } else {
                    hide = !SecurityUtil.hasAccess(context, "view", "tracking_alltasks", pluginId) && !SecurityUtil.hasAccess(context, "view", "tracking_alltimesheets", pluginId);
                }
            } else {
                hide = !SecurityUtil.hasAccess(context, "portlet", securityId, pluginId);
            }

            return hide;
        }
    }
}
