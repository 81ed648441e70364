/*
 * Shared colours and fonts for cells, selection, grid and headers. The fonts are not final:
 * BOLD_FONT is derived once when the class loads, so reassigning DEFAULT_FONT later leaves
 * BOLD_FONT unchanged.
 */
package com.soldanex.project.components.ui;

import java.awt.Color;
import java.awt.Font;

public class UIConstants {

    public static final Color EDITABLE_CELL_BORDER_COLOR = new Color(51, 102,
            204);

    public static final Color READONLY_CELL_BORDER_COLOR = Color.DARK_GRAY;

    public static final Color READONLY_SELECTED_CELL_BACKGROUND_COLOR = new Color(
            199, 208, 221);

    public static final Color BACKGROUND_SELECTION_COLOR = new Color(221, 231,
            245);

    public static final Color GRID_COLOR = Color.GRAY;

    public static final Color BACKGROUND_HEADER_COLOR = new Color(240, 240, 240);

    public static final Color INVALID_ROW_FOREGROUND = Color.GRAY;
    
    public static Font DEFAULT_FONT = new Font("sansserif", Font.PLAIN, 11);
    public static Font BOLD_FONT = DEFAULT_FONT.deriveFont(Font.BOLD);
    
}
