/*
 * Contract for a view placed in a workbench page. A view supplies its Swing component, its toolbar
 * items and the component that should take focus, and it reports whether it has focus. It is told
 * when it becomes active or inactive and returns actions by the ACTION codes. ViewState has
 * exactly the three constants below, because its constructor is private.
 */
package com.soldanex.project.components.ui;

import javax.swing.Action;
import javax.swing.JComponent;

public interface IView 
{
	
	static class ViewState {
		public final String label;
		
		private ViewState( String label ){
			this.label = label;
		}
	}
	
	public static final ViewState STATE_MINIMIZED = new ViewState( "MINIMIZED"); 
	public static final ViewState STATE_NORMAL = new ViewState( "NORMAL"); 
	public static final ViewState STATE_MAXIMIZED = new ViewState( "MAXIMIZED"); 
	
	
	public static final int ACTION_DELETE = 1;
	public static final int ACTION_NEW = 2;

    public void setWorkbenchPage(WorkbenchPage page );

    public WorkbenchPage getWorkbenchPage();

    public boolean hasFocus();

    public JComponent[] getToolBarItems();

    public JComponent getComponent();

    public JComponent getMainFocusableComponent();

    public void  activeStateChanged(boolean pActive);
    
    public Action getAction(final int actionType);
}
