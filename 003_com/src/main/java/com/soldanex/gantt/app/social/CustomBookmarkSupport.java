/*
 * Supplies the icon and open script for bookmarks shown in the social views. Custom bookmarks
 * carry their own icon path and JavaScript; other bookmarks get the default icon and a null
 * script. Icons load over the network from the server base URL plus the path. They are kept in one
 * static map shared by all instances, and a failed load falls back to the default icon.
 */
package com.soldanex.gantt.app.social;

import com.norrivex.util.TString;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.app.AppGlobalContext;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.ui.NetworkImageIcon;
import com.soldanex.project.social.Bookmark;
import com.soldanex.project.social.CustomBookmark;

import java.net.URL;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class CustomBookmarkSupport {

  /**
   * Keyed by icon path and created lazily on the first non-empty lookup.
   */
  private static HashMap<String,Icon> iconCache;

  private GanttNode node;

  public CustomBookmarkSupport(GanttNode node) {
    this.node = node;
  }


  public Icon getBookmarkIcon(Bookmark bookmark) {
    // Non-custom bookmarks pass a null path, so the empty check below returns the default icon for
    // them.
    return getBookmarkIcon(bookmark instanceof CustomBookmark ? ((CustomBookmark)bookmark).iconPath : null, (AppGlobalContext)node.getGlobalContext());
  }

  private static ImageIcon getDefaultIcon() {
    return WDUtil.getIcon("social/default.gif");
  }

  public String getOpenBookmarkJsCode(Bookmark bookmark) {
    return bookmark instanceof CustomBookmark ? ((CustomBookmark)bookmark).jsOpenCode : null;
  }

  /**
   * @return the custom icon, or the default icon when unable to load the custom
   */
  public static Icon getBookmarkIcon(String iconPath, AppGlobalContext agc) {
    if (TString.isEmpty(iconPath)) {
      return getDefaultIcon();
    }

    Icon icon;

    // first look in cache
    if (iconCache != null) {
      icon = iconCache.get(iconPath);
      if (icon != null) {
        return icon;
      }
    }
    else {
      iconCache = new HashMap<String,Icon>();
    }

    try {
      // The URL is the server base URL with the path appended as is. Nothing is cached on failure,
      // so the path is tried again on the next call.
      icon = new NetworkImageIcon(new URL(agc.getServerBaseUrl()+iconPath), getDefaultIcon().getImage(), false, agc.getCookies());
      iconCache.put(iconPath, icon);
      return icon;
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    return getDefaultIcon();
  }

}
