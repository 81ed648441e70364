/*
 * Sets application-wide Swing defaults by writing colors, borders and fonts into UIManager and
 * registering WDButtonUI and WDTextAreaUI by class name. Every call writes to the shared defaults
 * table, so it shapes components whose UI is installed afterwards, while components built earlier
 * keep their look until their UI is updated. setFontUI runs first and can also be called on its
 * own to change only fonts. Values are wrapped in UIResource types, so delegates treat them as
 * look-and-feel defaults that a value set directly on a component overrides.
 */
package com.soldanex.gantt.app.ui;

import com.soldanex.project.components.ui.UIConstants;

import java.awt.Color;

import javax.swing.UIManager;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/**
 * Will set the colors, fonts and borders of the GUI.
 *
 */
public class WDLookAndFeelConfig {
    /**
     * Public constant; it also ends up as the final Separator.foreground below.
     */
    public static final Color HOVER_COLOR = new Color(204, 204, 255);

    public static void installLookAndFeel() {
        ColorUIResource selectionBackgroundColor = new ColorUIResource(UIConstants.BACKGROUND_SELECTION_COLOR);
        ColorUIResource blackColor = new ColorUIResource(Color.BLACK);
        ColorUIResource headerBackgroundColor = new ColorUIResource(UIConstants.BACKGROUND_HEADER_COLOR);
        // Shared fill for disabled lists and combo boxes and for the inactive backgrounds of the
        // text components, including text areas, whose delegate switches to it when they are made
        // read-only.
        ColorUIResource disabledGray = new ColorUIResource(220, 220, 220);
        ColorUIResource whiteColor = new ColorUIResource(Color.WHITE);
        ColorUIResource grayColor = new ColorUIResource(Color.GRAY);
        ColorUIResource lightGrayColor = new ColorUIResource(Color.LIGHT_GRAY);
        ColorUIResource darkGrayColor = new ColorUIResource(Color.DARK_GRAY);
        // One empty border with zero insets, shared by every key that should draw no border.
        BorderUIResource.EmptyBorderUIResource emptyBorderUIResource =
                new BorderUIResource.EmptyBorderUIResource(0, 0, 0, 0);

        // Bold font for buttons, labels and toggles, the plain font for everything else; see
        // setFontUI.
        setFontUI(new FontUIResource(UIConstants.DEFAULT_FONT), new FontUIResource(UIConstants.BOLD_FONT));


        UIManager.put("Panel.background", whiteColor);
        UIManager.put("Desktop.background", whiteColor);

        UIManager.put("PopupMenu.background", whiteColor);

        UIManager.put("MenuItem.background", whiteColor);
        UIManager.put("MenuItem.border", emptyBorderUIResource);

        UIManager.put("Menu.background", whiteColor);
        UIManager.put("Menu.selectionBackground", selectionBackgroundColor);
        UIManager.put("Menu.selectionForeground", blackColor);

        UIManager.put("CheckBoxMenuItem.background", whiteColor);
        UIManager.put("CheckBoxMenuItem.selectionBackground", selectionBackgroundColor);
        UIManager.put("CheckBoxMenuItem.selectionForeground", blackColor);
        UIManager.put("CheckBoxMenuItem.border", emptyBorderUIResource);

        UIManager.put("RadioButtonMenuItem.background", whiteColor);
        UIManager.put("RadioButtonMenuItem.border", emptyBorderUIResource);
        UIManager.put("RadioButtonMenuItem.selectionBackground", selectionBackgroundColor);
        UIManager.put("RadioButtonMenuItem.selectionForeground", blackColor);

        UIManager.put("List.background", whiteColor);
        UIManager.put("List.selectionBackground", selectionBackgroundColor);
        UIManager.put("List.selectionForeground", blackColor);
        UIManager.put("List.disabledBackground", disabledGray);

        UIManager.put("Table.background", whiteColor);
        UIManager.put("Table.scrollPaneBorder", emptyBorderUIResource);
        UIManager.put("Table.selectionBackground", selectionBackgroundColor);
        UIManager.put("Table.selectionForeground", blackColor);
        UIManager.put("Table.gridColor", grayColor);
        UIManager.put("TableHeader.background", headerBackgroundColor);
        UIManager.put("TableHeader.cellBorder", new BorderUIResource.LineBorderUIResource(grayColor));

        UIManager.put("ScrollPane.background", whiteColor);
        UIManager.put("ScrollPane.border", emptyBorderUIResource);

        UIManager.put("Viewport.background", whiteColor);

        UIManager.put("ScrollBar.background", whiteColor);
        UIManager.put("ScrollBar.foreground", lightGrayColor);
        UIManager.put("ScrollBar.shadow", lightGrayColor);
        UIManager.put("ScrollBar.highlight", whiteColor);
        UIManager.put("ScrollBar.darkShadow", darkGrayColor);
        UIManager.put("ScrollBar.thumb", lightGrayColor);
        UIManager.put("ScrollBar.thumbShadow", darkGrayColor);
        UIManager.put("ScrollBar.thumbHighlight", whiteColor);

        // Overwritten by HOVER_COLOR further down, since the last put for a key wins.
        UIManager.put("Separator.foreground", grayColor);

        UIManager.put("Button.background", new ColorUIResource(219, 219, 219));
        UIManager.put("Button.border", new BorderUIResource.EmptyBorderUIResource(1, 1, 1, 1));
        UIManager.put("Button.select", whiteColor);
        UIManager.put("Button.borderSelect", new javax.swing.plaf.ColorUIResource(0xf65e5e));
        // Swing maps a component's UI class ID, here ButtonUI, to this class name and calls its
        // static createUI, so each button created afterwards gets WDButtonUI.
        Object[] uiDefaults = {
                "ButtonUI", "com.soldanex.gantt.app.ui.WDButtonUI",
        };
        UIManager.getDefaults().putDefaults(uiDefaults);

        // Replaces the gray set earlier for the same key.
        UIManager.put("Separator.foreground", HOVER_COLOR);

        UIManager.put("ComboBox.background", whiteColor); // background
        UIManager.put("ComboBox.selectionBackground",selectionBackgroundColor); // selection background
        UIManager.put("ComboBox.selectionForeground",blackColor); // selection foreground
        // Copies what the installed look and feel holds for TextField.foreground at this moment,
        // so disabled combo box text matches normal text field text.
        UIManager.put("ComboBox.disabledForeground", UIManager.get("TextField.foreground")); // disabled text
        UIManager.put("ComboBox.disabledBackground", disabledGray); // disabled background

        UIManager.put("CheckBox.background", whiteColor);

        UIManager.put("TextField.selectionBackground",selectionBackgroundColor);
        UIManager.put("TextField.selectionForeground",blackColor);
        // Background used for text fields that are not editable.
        UIManager.put("TextField.inactiveBackground", disabledGray);

        UIManager.put("PasswordField.selectionBackground",selectionBackgroundColor);
        UIManager.put("PasswordField.selectionForeground",blackColor);
        UIManager.put("PasswordField.inactiveBackground", disabledGray);

        UIManager.put("FormattedTextField.selectionBackground",selectionBackgroundColor);
        UIManager.put("FormattedTextField.selectionForeground",blackColor);
        UIManager.put("FormattedTextField.inactiveBackground", disabledGray);

        UIManager.put("TextPane.selectionBackground",selectionBackgroundColor);
        UIManager.put("TextPane.selectionForeground",blackColor);
        UIManager.put("TextPane.inactiveBackground", disabledGray);

        UIManager.put("EditorPane.selectionBackground",selectionBackgroundColor);
        UIManager.put("EditorPane.selectionForeground",blackColor);
        UIManager.put("EditorPane.inactiveBackground", disabledGray);

        UIManager.put("TextArea.selectionBackground",selectionBackgroundColor);
        UIManager.put("TextArea.selectionForeground",blackColor);
        // Text areas borrow the text field border and inactive foreground as they stand in the
        // defaults at this point, so they look like text fields.
        UIManager.put("TextArea.border", UIManager.get("TextField.border"));
        UIManager.put("TextArea.inactiveForeground", UIManager.get("TextField.inactiveForeground"));
        UIManager.put("TextArea.inactiveBackground", disabledGray);
        // Registered the same way as the button delegate; WDTextAreaUI reads
        // TextArea.inactiveBackground and TextArea.background from these defaults when editability
        // changes.
        Object[] uiDefaults1 = {
                "TextAreaUI", "com.soldanex.gantt.app.ui.WDTextAreaUI",
        };
        UIManager.getDefaults().putDefaults(uiDefaults1);

        UIManager.put("Tree.selectionBackground",selectionBackgroundColor);
        UIManager.put("Tree.selectionForeground",blackColor);

        // Repeats the Menu selection colors set earlier with the same values and also turns off
        // border painting for menus.
        UIManager.put("Menu.selectionBackground",selectionBackgroundColor);
        UIManager.put("Menu.selectionForeground",blackColor);
        UIManager.put("Menu.borderPainted", Boolean.FALSE);

        UIManager.put("MenuItem.selectionBackground",selectionBackgroundColor);
        UIManager.put("MenuItem.selectionForeground",blackColor);

        UIManager.put("SplitPane.border", emptyBorderUIResource);
        UIManager.put("ProgressBar.background", lightGrayColor);
        UIManager.put("ProgressBar.foreground", selectionBackgroundColor);
        // direct references to the UI classes registered above by name
        Class<?> textAreaUIClass = WDTextAreaUI.class;
        Class<?> buttonUIClass = WDButtonUI.class;
    }

    /**
     * Assigns boldFont to the button, label, check box, toggle button and radio button keys and
     * defaultFont to every other key listed, including menus, text components, tables, tabs, tool
     * tips and lists. The named locals only record which font each key gets; reassigning one of
     * them moves that key to the other font.
     */
    public static void setFontUI(FontUIResource defaultFont, FontUIResource boldFont) {

        FontUIResource button = boldFont;
        FontUIResource label = button;
        FontUIResource checkBox = button;
        FontUIResource toggleButton = button;
        FontUIResource radioButton = button;

        FontUIResource radioButtonMenuItem = defaultFont;
        FontUIResource checkBoxMenuItem = defaultFont;
        FontUIResource popupMenu = defaultFont;
        FontUIResource menu = defaultFont;
        FontUIResource menuBar= defaultFont;
        FontUIResource menuItem = defaultFont;
        FontUIResource userTextFont = defaultFont;
        FontUIResource controlTextFont = defaultFont;
        FontUIResource comboBox = defaultFont;
        FontUIResource formattedTextField = defaultFont;
        FontUIResource textArea = defaultFont;
        FontUIResource textField = defaultFont;
        FontUIResource textPane = defaultFont;
        FontUIResource passwordField = defaultFont;
        FontUIResource panel = defaultFont;
        FontUIResource optionPane = defaultFont;
        FontUIResource tableHeader = defaultFont;
        FontUIResource table = defaultFont;
        FontUIResource tabbedPane = defaultFont;
        FontUIResource toolTip = defaultFont;
        FontUIResource list = defaultFont;

        UIManager.put("Button.font", button);
        UIManager.put("Label.font", label);
        UIManager.put("CheckBox.font", checkBox);
        UIManager.put("ToggleButton.font", toggleButton);
        UIManager.put("RadioButton.font", radioButton);

        UIManager.put("RadioButtonMenuItem.font", radioButtonMenuItem);
        UIManager.put("CheckBoxMenuItem.font", checkBoxMenuItem);
        UIManager.put("PopupMenu.font", popupMenu);
        UIManager.put("Menu.font", menu);
        UIManager.put("MenuBar.font", menuBar);
        UIManager.put("MenuItem.font", menuItem);
        UIManager.put("UserTextFont.font", userTextFont);
        UIManager.put("ControlText.font", controlTextFont);
        UIManager.put("ComboBox.font", comboBox);
        UIManager.put("FormattedTextField.font", formattedTextField);
        UIManager.put("TextArea.font", textArea);
        UIManager.put("TextField.font", textField);
        UIManager.put("TextPane.font", textPane);
        UIManager.put("PasswordField.font", passwordField);
        UIManager.put("Panel.font", panel);
        UIManager.put("OptionPane.font", optionPane);
        UIManager.put("TableHeader.font", tableHeader);
        UIManager.put("Table.font", table);
        UIManager.put("TabbedPane.font", tabbedPane);
        UIManager.put("ToolTip.font", toolTip);
        UIManager.put("List.font", list);
    }

}
