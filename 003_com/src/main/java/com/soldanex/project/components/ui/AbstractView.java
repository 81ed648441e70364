package com.soldanex.project.components.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * An abstract view conforming with the {@link IView} interface.
 */
public abstract class AbstractView implements IView
{
    /** The focus border color */
    protected static Color FOCUS_BORDER_COLOR = new Color(0xDD, 0xE7, 0xF5);
    /** The default border color */
    protected static Color DEFAULT_BORDER_COLOR = Color.LIGHT_GRAY;
    /** The view border size */
    private static final int BORDER_WIDTH = 3;

    /** The workbench page */
    protected WorkbenchPage workbenchPage;

    /** The main panel */
    protected JPanel mainComponent = new JPanel(new BorderLayout())
    {
        // The minimum is the header's preferred size plus one border width in height, so a
        // 20-pixel header gives 23. This is called only during layout, after the constructor has
        // set header.
        @Override
        public Dimension getMinimumSize()
        {
            Dimension size = header.getPreferredSize();
            size.height += BORDER_WIDTH;
            return size;
        }
    };

    /**
     * Neither border is applied until activeStateChanged is first called.
     */
    protected LineBorder defaultBorder;
    protected LineBorder focusBorder;

    /** The header component */
    protected JLabel header;

    /** The body component. */
    protected JComponent body;

    private boolean hasFocus;
    
    /**
     * Create a view.
     */
    protected AbstractView(String title)
    {
        header = new JLabel(title, null, SwingConstants.LEFT);
        header.setOpaque(true);
        header.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                // Clicking the header of an already active view does nothing. Otherwise focus goes
                // to the main focusable component, and without one the page activates the view
                // directly, so workbenchPage must have been set by then.
                if (!hasFocus)
                {
                    // Give focus to view
                    JComponent focusable = getMainFocusableComponent();
                    if (focusable != null)
                    {
                        focusable.requestFocus();
                    }
                    else
                    {
                        // Have page activate view
                        workbenchPage.setActiveView(AbstractView.this);
                    }
                }
            }
        });

        mainComponent.add(header, BorderLayout.NORTH);

        defaultBorder = new LineBorder(DEFAULT_BORDER_COLOR, BORDER_WIDTH);
        focusBorder = new LineBorder(FOCUS_BORDER_COLOR, BORDER_WIDTH);
    }

    /**
     * @see com.soldanex.project.components.ui.IView#getTitle()
     */
    public String getTitle()
    {
        return header.getText();
    }

    /**
     * @see com.soldanex.project.components.ui.IView#setTitle(String)
     */
    public void setTitle(String title)
    {
        header.setText(title);
    }

    /**
     * @see com.soldanex.project.components.ui.IView#getComponent()
     */
    public JComponent getComponent()
    {
        return mainComponent;
    }

    /**
     * A default implementation for the getAction(index) method that returns the action for the given index for the view.
     * By default, the default implementation returns null.
     * Therefore, it should be overriden by sub classes.
     *
     * @see com.soldanex.project.components.ui.IView#getAction(int)
     */
    public Action getAction(int index)
    {
        return null;
    }

    /**
     * @see com.soldanex.project.components.ui.IView#setWorkbenchPage(com.soldanex.project.components.ui.WorkbenchPage)
     */
    public void setWorkbenchPage(WorkbenchPage workbenchPage)
    {
        this.workbenchPage = workbenchPage;
    }

    /**
     * @see com.soldanex.project.components.ui.IView#getWorkbenchPage()
     */
    public WorkbenchPage getWorkbenchPage()
    {
        return workbenchPage;
    }

    /**
     * Method must be called when the active state of the view changes.
     */
    public void activeStateChanged(boolean hasFocus)
    {
        this.hasFocus = hasFocus;
        // The header uses the border colors as its background, so the title bar and the frame
        // change together.
        header.setBackground(hasFocus ? FOCUS_BORDER_COLOR : DEFAULT_BORDER_COLOR);
        mainComponent.setBorder(hasFocus ? focusBorder : defaultBorder);
    }

    /**
     * @see com.soldanex.project.components.ui.IView#hasFocus()
     */
    public boolean hasFocus()
    {
        return hasFocus;
    }
}
