package com.soldanex.project.components.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * Page with a header toolbar over two views split top and bottom. The view holding focus becomes
 * active.
 */
public abstract class WorkbenchPage {

	public static final int TOP = 0;
	public static final int BOTTOM = 1;

	protected JPanel mainPanel;
	protected ToolBarPanel header;
	
	private WDSplitPane body;
	// The active view of the body (if one exists)
	protected IView activeView = null;
	private IView[] views = new IView[2];
	private HashMap<JComponent, IView> componentsToViews = new HashMap<JComponent, IView>();

	public WorkbenchPage() {
		mainPanel = new JPanel(new BorderLayout());

		body = new WDSplitPane(JSplitPane.VERTICAL_SPLIT);
		body.setOneTouchExpandable(true);
		// One-touch buttons restore 70% of the height, and the resize weight gives the top view
		// 70% of any added space.
		body.setDefaultDividerProportional(0.7);
		body.setResizeWeight(0.7);
		mainPanel.add(body, BorderLayout.CENTER);

		header = new ToolBarPanel();
		mainPanel.add(header, BorderLayout.NORTH);
		
		// Listen to changes in focus so we can detect if one of the views has been selected
		final PropertyChangeListener focusListener = new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent e) {
				// Runs for every property change of the focus manager, not just focus owner
				// changes.
				setUserActive(true);
				
				if (e.getPropertyName().equals("permanentFocusOwner")) {
					// traverse parents to see if this component, or an ancestor, has one of the registered views
					Component c = (Component)e.getNewValue();
					// The nearest registered ancestor wins, so the view whose component is closest
					// to the focus owner becomes active.
					while (c != null) {
						IView view = componentsToViews.get(c);
						if (view != null) {
							setActiveView(view);
							return;
						}
						c = c.getParent();
					}

					// An ancestor of the main panel got focus, so transfer focus to the main focusable component of the active view
					if (e.getNewValue() instanceof Container &&
							((Container)e.getNewValue()).isAncestorOf(mainPanel) &&
							getActiveView() != null &&
							getActiveView().getMainFocusableComponent() != null) {
						getActiveView().getMainFocusableComponent().requestFocus();
					}
				}
			}
		};
		// The focus listener is registered with the focus manager only while the page is displayable.
		mainPanel.addHierarchyListener(new HierarchyListener() {
			private FocusManager manager;

			public void hierarchyChanged(HierarchyEvent e) {
				if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) == 0) {
					return;
				}
				if (mainPanel.isDisplayable()) {
					if (manager == null) {
						manager = FocusManager.getCurrentManager();
						manager.addPropertyChangeListener(focusListener);
					}
				} else if (manager != null) {
					manager.removePropertyChangeListener(focusListener);
					manager = null;
				}
			}
		});

		mainPanel.setFocusCycleRoot(true);
		mainPanel.setFocusTraversalPolicy(new PageFocusTraversalPolicy());
	}

	/**
	 * Returns the swing component for this page.
	 * @return The swing component for this page.
	 */
	public JComponent getComponent() {
		return mainPanel;
	}

	public void addView(IView view, int location) {
		view.setWorkbenchPage(this);
		// location indexes views before it is checked, so it must be TOP or BOTTOM.
		views[location] = view;
		componentsToViews.put(view.getComponent(), view);
		if (location == TOP) {
			body.setTopComponent(view.getComponent());
		} else if (location == BOTTOM) {
			body.setBottomComponent(view.getComponent());
		} else {
			throw new IllegalArgumentException("Invalid location: " + location);
		}
		// Every added view starts inactive until it gets focus.
		view.activeStateChanged(false);
	}

	public void setViewState(IView view, IView.ViewState state) {
		// Maximizing just minimizes the other view. Any other state leaves the layout unchanged.
		if (state == IView.STATE_MAXIMIZED) {
			// minimize the other view
			minimizeView(view == views[0] ? views[1] : views[0]);
		} else if (state == IView.STATE_MINIMIZED) {
			minimizeView(view);
		}
	}

	private void minimizeView(IView view) {
		int minimizedHeight = view.getComponent().getMinimumSize().height;
		if (view == views[0]) {
			// minimize top
			body.setDividerLocation(minimizedHeight);
			// Weight 0 sends added space to the bottom, so the top stays at its minimum when the
			// pane grows.
			body.setResizeWeight(0.0);
		} else {
			// minimize bottom
			body.setDividerLocation(body.getHeight() - minimizedHeight - body.getDividerSize());
			// Weight 1 keeps the bottom at its minimum on resize.
			body.setResizeWeight(1.0);
		}
	}

	public void setActiveView(IView view) {
		if (view == activeView) {
			return;
		}

		// The old view is told before the new one, and a null view clears the header's left items.
		if (activeView != null) {
			activeView.activeStateChanged(false);
		}
		activeView = view;
		if (activeView != null) {
			activeView.activeStateChanged(true);
		}
		header.setLeftItems2(view == null ? null : view.getToolBarItems());
	}

	public IView getActiveView() {
		return activeView;
	}
	
	public void setUserActive(boolean isActive) {
		// default implementation does nothing.
	}
	
	public abstract boolean stopEditInProgress(boolean ignoreChanges);
	
	// The focus traversal policy for moving focus between the views of this page.
	private class PageFocusTraversalPolicy extends FocusTraversalPolicy {
		@Override
		public Component getComponentAfter(Container aContainer,
				Component aComponent) {
			// Focus alternates between the main focusable components of the top and bottom views.
			Component topComponent = getFocusableComponent(TOP);
			Component bottomComponent = getFocusableComponent(BOTTOM); 
			// Tab and shift-tab both toggle between the two views. Any other component goes to the
			// active view's main component, and from that to the opposite view.
			if (aComponent == topComponent) {
				return bottomComponent;
			} else if (aComponent == bottomComponent ){
				return topComponent;
			} else {
				JComponent mainComp = activeView == null ? null :
						activeView.getMainFocusableComponent();
				if (aComponent == mainComp) {
					return (activeView == views[0]) ? bottomComponent : topComponent;
				}
				return mainComp;
			}
		}

		@Override
		public Component getComponentBefore(Container aContainer,
				Component aComponent) {
			// same as after
			return getComponentAfter(aContainer, aComponent);
		}

		@Override
		public Component getDefaultComponent(Container aContainer) {
			return getFocusableComponent(TOP);
		}

		@Override
		public Component getFirstComponent(Container aContainer) {
			return getFocusableComponent(TOP);
		}

		@Override
		public Component getLastComponent(Container aContainer) {
			return getFocusableComponent(BOTTOM);
		}
		
		private Component getFocusableComponent(int loc) {
			// An empty slot yields null, which leaves no candidate there.
			if (views[loc] == null) {
				return null;
			}
			return views[loc].getMainFocusableComponent();
		}
		
	}
}
