/*
 * Names for the application's resource folder and its image files, declared as static string
 * constants on top of those inherited from GanttConstants. The icon constants hold bare file names
 * with no directory part, and the path constants hold folder paths that end in a slash.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttConstants;

public class AppGanttConstants
  extends GanttConstants
{
  /**
   * With a protected constructor, only subclasses or classes in this package can create an
   * instance, and the constants are read statically.
   */
  protected AppGanttConstants() {}
  
  /**
   * A path relative to the class path, written with forward slashes and a trailing slash.
   */
  public static final String APP_RESOURCES_PATH = "com/soldanex/gantt/app/resources/";
  /**
   * A folder name that ends in a slash, for joining onto a base path.
   */
  public static final String CURSORS_SUBDIR = "cursors/";
  /**
   * Icon file names mix png, gif and jpg, so each constant gives the full file name with its
   * extension.
   */
  public static final String GANT_ICON_NAME = "gantt.jpg";
  public static final String LOADING_ICON_NAME = "loading.gif";
  public static final String OK_ICON_NAME = "ok.gif";
  public static final String CANCEL_ICON_NAME = "close.gif";
  public static final String FIRST_ICON_NAME = "first.png";
  public static final String PREVIOUS_ICON_NAME = "previous.png";
  public static final String ZOOMOUT_ICON_NAME = "zoomout.png";
  public static final String ZOOMIN_ICON_NAME = "zoomin.png";
  public static final String CENTER_ICON_NAME = "center.png";
  public static final String TODAY_ICON_NAME = "today.png";
  public static final String NEXT_ICON_NAME = "next.png";
  public static final String LAST_ICON_NAME = "last.png";
  public static final String PRINT_ICON_NAME = "print.png";
  public static final String FILTER_ICON_NAME = "filter.png";
  public static final String ACTIVE_FILTER_ICON_NAME = "activefilter.png";
  public static final String COLUMNS_ICON_NAME = "columns.png";
  public static final String NEW_ICON_NAME = "new.png";
  public static final String DELETE_ICON_NAME = "delete.png";
  public static final String COPY_ICON_NAME = "copy.png";
  public static final String PASTE_ICON_NAME = "paste.png";
  public static final String UNDO_ICON_NAME = "undo.png";
  public static final String RELOAD_ICON_NAME = "reload.png";
  public static final String SAVE_ICON_NAME = "save.png";
  /**
   * A different file and format from SAVE_ICON_NAME.
   */
  public static final String SAVE_SMALL_ICON_NAME = "saveSmall.gif";
  public static final String EXPAND_COLLAPSE_ICON_NAME = "expandcollapse.png";
  public static final String SEARCH_ICON_NAME = "search.gif";
  public static final String TUTORIAL_ICON_NAME = "tutorial.png";
  public static final String DISPLAY_ICON_NAME = "display.png";
  public static final String FONT_ICON_NAME = "font.png";
  public static final String MAXIMIZE_ICON_NAME = "maximize.png";
  public static final String RESTORE_ICON_NAME = "restore.png";
  public static final String RESOURCES_ICON_NAME = "resources.png";
  public static final String EXPAND_SECTION_ICON_NAME = "expand_section.gif";
  public static final String COLLAPSE_SECTION_ICON_NAME = "collapse_section.gif";
  public static final String TABLE_ADD_ICON_NAME = "table_add.gif";
  /**
   * The file name uses remove although the constant says DELETE.
   */
  public static final String TABLE_DELETE_ICON_NAME = "table_remove.gif";
  public static final String CALENDAR_ICON_NAME = "calendar.gif";
  public static final String USER_ASSISTANCE_ICON_NAME = "UserAssistance.gif";
  public static final String HELP_ICON_NAME = "help.gif";
  /**
   * The three alert levels use flag images: yellow for low, orange for medium and red for high.
   */
  public static final String ALERT_LOW_ICON_NAME = "flag_yellow.gif";
  public static final String ALERT_MEDIUM_ICON_NAME = "flag_orange.gif";
  public static final String ALERT_HIGH_ICON_NAME = "flag_red.gif";
}
