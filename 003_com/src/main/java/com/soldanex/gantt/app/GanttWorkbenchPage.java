/*
 * Builds a workbench page holding the Gantt view and a resource view, plus the shared toolbars and
 * window-wide shortcuts. Construction order matters: the Gantt view is created first because
 * createResourceView and initActions reach the chart through it. After that, three paths drive
 * updates. Gantt selection events point the resource view and title at the selected project,
 * ChangeManager events refresh undo and save, and setActiveView rebinds the new and delete
 * buttons. The page's own new and delete actions only delegate to whichever view is active, so one
 * shortcut reaches the right view.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.ProjectContext;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.ChangeManager;
import com.soldanex.gantt.app.print.PrintableChart;
import com.soldanex.gantt.app.ui.UToolBar;
import com.soldanex.gantt.app.ui.WDCmdButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.app.xsp.XSPActions;
import com.soldanex.gantt.event.GanttModelSelectionEvent;
import com.soldanex.gantt.event.GanttModelSelectionListener;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.IView;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.WorkbenchPage;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellEditor;

/**
 * Arranges the GanttView and the ResourceView.
 * 
 * The resource view follows the project of the current gantt selection.
 */
public class GanttWorkbenchPage extends WorkbenchPage implements ChangeListener, GanttModelSelectionListener
{

	/**
	 * Workbench property naming the tutorial page; when it is empty, no tutorial button is shown.
	 */
	private static final String TUTORIAL_URL_KEY = "galnotro.gantt.tutorialURL";
	
    /** Gantt view */
    private GanttView ganttView;

    /** Resource view */
    private ResourceView resourceView;

    /** Current project which owns the selected nodes */
    private ProjectContext currentProject;

	/**
	 * Hosting mode; initActions uses it to choose between the embedded and the normal full-screen
	 * action.
	 */
	protected Mode mode;
	/**
	 * Toolbar actions and buttons created by initActions. Save, undo, new and delete, with their
	 * buttons, exist only for an editable chart and stay null otherwise; reload and print are
	 * always created.
	 */
	protected Action printAction;
	protected WDCmdButton printButton;
	protected Action newAction;
	protected WDCmdButton newButton;
	protected Action deleteAction;
	protected WDCmdButton deleteButton;
	protected Action undoAction;
	protected Action reloadAction;
	protected Action saveAction;

	public static enum Mode {
		STANDALONE,
		APPLET,
		EMBEDDED_APPLET;
	}
    
    public GanttWorkbenchPage(AppGanttChart chart, Mode mode)
    {
    	this.mode = mode;
    	
        ganttView = new GanttView(chart);
        
        // Needs ganttView already set, since it reads the chart's Sametime support through
        // getChart().
        createResourceView(chart.getModel());
        
        // Runs after both views exist, because it reads the chart through ganttView.
        initActions(mode);
        
        // add the two views, organizing the ganttView first
        addView(ganttView, 0);
        addView(resourceView, 1);

        // if the main project has several resources, maximize the gantt
        if (chart.getModel().getMainProjectModel().getProjectResources().length > 1)
            setViewState(ganttView, IView.STATE_MAXIMIZED);
        
        // Registered last, so selection events arrive only after the resource view and actions are
        // built.
        chart.getModel().addSelectionListener(this);
    }
    
    private AppGanttChart getChart() {
    	return ganttView.getChart();
    }
    
    protected void createResourceView(AppGanttChartModel model) {
        resourceView = new ResourceView(model, model.getMainProjectModel());
        resourceView.setSametimeSupport(getChart().getSametimeSupport());
    }
    
    public UserPreferences getUserPreferences() {
    	return getChart().getUserPreferences();
    }

    /**
     * Finds the project that owns the new selection. When that project differs from the current
     * one, it points the resource view at it and retitles the Gantt view. For example, two tasks
     * from project A yield A, while tasks from A and B yield null and fall back to the main
     * project.
     */
    public void selectionChanged(GanttModelSelectionEvent event)
    {
        ProjectContext projectContext = null;
        Object[] nodes;
        int i;

        // 1: nodes, 2: task predecessors
        switch(event.getNewSelectionType())
        {
        case 1:
        	nodes = event.getNewSelection();
            // Entries that are not GanttNode are skipped; the break below leaves this loop as soon
            // as a second project is seen.
            for(i=0; i < nodes.length; i++)
                if (nodes[i] instanceof GanttNode)
                {
                    GanttNode node = (GanttNode)nodes[i];
                    if (projectContext == null)
                        projectContext = node.getProjectContext();
                    else
                    if (projectContext != node.getProjectContext())
                    {
                        projectContext = null;
                        // nodes from several projects: fall back to the main project
                        break;
                    }
                }
            break;

        case 2:
        	nodes = event.getNewSelection();
            if( nodes != null && nodes.length > 0)
            {
                // Only the first predecessor is checked; its task's project is taken as the
                // selection's project.
                TaskPredecessor gtp = (TaskPredecessor) nodes[0];
                projectContext = gtp.task.getProjectContext();
            }
            break;
        }

        // Also covers an empty selection and any other selection type.
        if (projectContext == null)
            projectContext = getChart().getModel().getMainProjectModel().getProjectContext();

        // select the current project
        if (projectContext != currentProject)
        {
            // currentProject starts null, so the first event always sets the resource view and the
            // title.
            currentProject = projectContext;
            // The project model is looked up by id in the chart model; the title uses that model's
            // project name.
            AppProjectModel projectModel = getChart().getModel().getProjectModel(currentProject.getProjectId());
            resourceView.setProject(projectModel);
            // update the title to reflect the current project
            ganttView.setTitle(Workbench.getNLSString("gantt_view_title") + " - " + projectModel.getProjectContext().getProjectName());
        }
    }
    
    /**
     * The flag is ignored; every call forwards to the chart's setUserActive.
     */
    public void setUserActive(boolean isFocus) {
    	getChart().setUserActive();
    }
    
	/**
	 * Rebinds the new and delete buttons to the newly active view's own actions, codes 2 and 1.
	 * When the view has none, the button gets the page's fallback action, disabled. When it has
	 * one, the page action is enabled too, so the window-wide Delete shortcut, which is bound to
	 * the page action, delegates to the view.
	 */
	public void setActiveView(IView tv) {
		// Activating the same view again does nothing.
		if (tv == activeView)
			return;
		
		super.setActiveView(tv);

		Action newAction = null;
		Action deleteAction = null;

		if (tv != null) {
			newAction = tv.getAction(2);
			deleteAction = tv.getAction(1);
		}

		// The buttons and page actions exist only for an editable chart, so this check keeps a
		// read-only page away from null fields.
		if (getChart().isEditable()) {
			if (deleteAction == null) {
				deleteButton.setAction(this.deleteAction);
				this.deleteAction.setEnabled(false);
			} else {
				deleteButton.setAction(deleteAction);
				this.deleteAction.setEnabled(true);
			}
			
			if (newAction == null) {
				newButton.setAction(this.newAction);
				this.newAction.setEnabled(false);
			} else {
				newButton.setAction(newAction);
				this.newAction.setEnabled(true);
			}
		}
	}
	    
	/**
	 * Builds the left toolbar (save, reload, undo, new, delete) and the right toolbar (tutorial,
	 * print, font, full screen, test). It then subscribes to the change manager and binds the
	 * shortcuts in the page's input map.
	 */
	protected void initActions(Mode mode) {
		ArrayList<JComponent> buttons = new ArrayList<JComponent>();
		ArrayList<JComponent> topButtons = new ArrayList<JComponent>();
		NLSBundle nlsBundle = AppGanttChart.NLS_BUNDLE;
		
		if (getChart().isEditable()) {
			buttons.add(initSaveButton(nlsBundle));
		}
		
		// Reload is always present, including for read-only charts.
		buttons.add(initRelaodButton(nlsBundle));
		
		if (getChart().isEditable()) {
			buttons.add(initUndoButton(nlsBundle));
			buttons.add(UToolBar.createSeparator());

			initNewButton(nlsBundle);
			buttons.add(newButton);
			initDeleteButton(nlsBundle);
			buttons.add(deleteButton);
		}
		
		buttons.add(UToolBar.createSeparator());
		
		WDCmdButton tb = initTutorialButton(nlsBundle);
		if (tb != null)
			topButtons.add(tb);
		
		initPrintButton(nlsBundle);
		topButtons.add(printButton);

		topButtons.add(initFontButton(nlsBundle));
		
		// Embedded applets get a full-screen action that works on this page; other modes get one
		// that works on the chart.
		AbstractAction fullScreenAction = mode == Mode.EMBEDDED_APPLET ? new FullScreenActionForEmbedded(this) : new FullScreenAction(getChart());
		topButtons.add(new WDCmdButton(fullScreenAction));
		
		tb = initTestButton();
		if (tb != null)
			topButtons.add(tb);
		
		header.setLeftItems1(UToolBar.disableFocus(buttons));
		header.setRightItems(UToolBar.disableFocus(topButtons));
		
		// From here on, stateChanged keeps undo and save in step with the change history.
		getChart().getModel().getChangeManager().addChangeListener(this);
		
		ActionMap am = getComponent().getActionMap();
		// WHEN_IN_FOCUSED_WINDOW lets the shortcuts fire wherever focus is inside the window.
		InputMap im = getComponent().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		// registerAction skips null actions, so on a read-only chart the delete, save and undo
		// shortcuts stay unbound.
		registerAction(am, im, "delete", deleteAction, GanttKeyStrokes.DELETE);
		registerAction(am, im, "save", saveAction, GanttKeyStrokes.SAVE);
		registerAction(am, im, "undo", undoAction, GanttKeyStrokes.UNDO);
		registerAction(am, im, "print", printAction, GanttKeyStrokes.PRINT);
		// Full screen gets no stroke; it is registered under fullScreen so that hideFullScreen can
		// find it in the action map.
		registerAction(am, im, "fullScreen", fullScreenAction, null);
	}

	/**
	 * The key links the stroke in the input map to the action in the action map.
	 */
	protected void registerAction(ActionMap am, InputMap im, Object key, Action action, KeyStroke stroke) {
		if (action == null)
			return;
		am.put(key, action);
		im.put(stroke, key);
	}

	public void stateChanged(ChangeEvent e) {
		// saveAction is null only for a read-only chart, where undoAction is null as well, so
		// there is nothing to update.
		if (saveAction == null)
			return;
		if (e.getSource() instanceof ChangeManager) {
			ChangeManager cm = (ChangeManager)e.getSource();
			undoAction.setEnabled(cm.canUndo());
			// The tooltip shows the change manager's undo text with the undo shortcut hint; when
			// there is no text, the default undo label is restored.
			String cmd = cm.getUndoText();
			if (cmd != null) {
				cmd = GanttKeyStrokes.formatCommand(cmd, GanttKeyStrokes.UNDO);
				undoAction.putValue(Action.SHORT_DESCRIPTION, cmd);
			} else {
				setActionText(undoAction, "undo_button", GanttKeyStrokes.UNDO);
			}
			// Save is enabled exactly when the change manager can undo.
			saveAction.setEnabled(cm.canUndo());
		}
	}

	/**
	 * Returns null, so initActions adds no button, when the tutorial property is missing or empty.
	 */
	protected WDCmdButton initTutorialButton(NLSBundle nlsBundle) {
		
		Workbench w = Workbench.get();
		
		String tutURL = w.getStringProperty(TUTORIAL_URL_KEY);
		
		if (UString.isEmpty(tutURL))
			return null;
		 
		// Final copy for use inside the anonymous listener.
		final String tutURL2 = tutURL;
		
        ImageIcon icon = WDUtil.getIcon("tutorial.png");
        WDCmdButton b = new WDCmdButton(icon);
        b.setToolTipText(nlsBundle.getString("tutorial_button"));
        b.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
            	// Opens the tutorial in a browser tab through XSPActions, given the button and the
            	// current applet.
            	new XSPActions(b, getApplet()).openBrowserTab(tutURL2);
            }
        });
		return b;
	}
	
	/**
	 * The popup is rebuilt on every click and shown just below the print button; each item prints
	 * with its own option code.
	 */
	protected void initPrintButton(final NLSBundle nlsBundle) {
        ImageIcon icon = WDUtil.getIcon("print.png");
        printAction = new AbstractAction(null, icon) {
            public void actionPerformed(ActionEvent e) {
                JPopupMenu popup = new JPopupMenu();
                JMenuItem printAll = new JMenuItem(nlsBundle.getString("print_all"));
                JMenuItem printTable = new JMenuItem(nlsBundle.getString("print_table"));
                JMenuItem printChart = new JMenuItem(nlsBundle.getString("print_chart"));
                
                // print options: 0 table, 1 chart, 2 table and chart
                printAll.addActionListener(new PrintActionListener(2));
                printTable.addActionListener(new PrintActionListener(0));
                printChart.addActionListener(new PrintActionListener(1));
                
                // The menu lists all, chart, table, which differs from the order of the option
                // codes.
                popup.add(printAll);
                popup.add(printChart);
                popup.add(printTable);
                popup.show(printButton, 0, printButton.getHeight());
            }
        };
        setActionText(printAction, "print_button", GanttKeyStrokes.PRINT);
        printButton = new WDCmdButton(printAction);
    }
	
	/**
	 * Each choice creates a fresh PrintableChart for the current chart and prints it.
	 */
	protected class PrintActionListener implements ActionListener {

        private int printOption;
		
		PrintActionListener(int printOption) {
	        this.printOption = printOption;
        }

		public void actionPerformed(ActionEvent e) {
			PrintableChart pc = new PrintableChart(getChart(), printOption);
			pc.print();
		}
		
	}
	
    /**
     * Shows a popup of three sizes, listed largest first as 13, 12 and 11, with the item matching
     * the stored preference pre-selected. A stored size other than these leaves no item selected.
     */
    protected WDCmdButton initFontButton(final NLSBundle nlsBundle) {
        ImageIcon icon = WDUtil.getIcon("font.png");
        final WDCmdButton b = new WDCmdButton(icon);
        b.setToolTipText(nlsBundle.getString("font_button"));

        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JPopupMenu popup = new JPopupMenu();
                
                JRadioButtonMenuItem rb1 = new JRadioButtonMenuItem(new FontSizeAction(nlsBundle.getString("font_size1"), 11));
                JRadioButtonMenuItem rb2 = new JRadioButtonMenuItem(new FontSizeAction(nlsBundle.getString("font_size2"), 12));
                JRadioButtonMenuItem rb3 = new JRadioButtonMenuItem(new FontSizeAction(nlsBundle.getString("font_size3"), 13));
                // The popup is rebuilt on each click, so the selection always comes from the
                // stored preference.
                int fontSize = getUserPreferences().getFontSize();
                
                if (fontSize == 13)
                	rb3.setSelected(true);
                else if (fontSize == 12)
                	rb2.setSelected(true);
                else if (fontSize == 11)
                	rb1.setSelected(true);

                popup.add(rb3);
                popup.add(rb2);
                popup.add(rb1);
                popup.show(b, 0, b.getHeight());
            }
        });

        return b;
    }
    
    /**
     * Stores the chosen size in the user preferences, then asks the chart to apply the new fonts.
     */
    protected class FontSizeAction extends AbstractAction {
    	
    	int size;
    	
    	FontSizeAction(String label, int size) {
    		super(label, null);
    		this.size = size;
    	}
    	
    	public void actionPerformed(ActionEvent e) {
    		getUserPreferences().setFontSize(size);
    		getChart().updateFonts();
        }
    }
    
	/**
	 * Save starts disabled until stateChanged sees an undoable change.
	 */
	protected WDCmdButton initSaveButton(NLSBundle nlsBundle) {
		ImageIcon icon = WDUtil.getIcon("save.png");
		saveAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
				// Any open cell edit in both tables is stopped first with save set, before the
				// chart saves its changes.
				stopEditInProgress(true);
				getChart().saveChanges();
			};
		};
		saveAction.setEnabled(false);
		setActionText(saveAction, "save_button", GanttKeyStrokes.SAVE);
        return new WDCmdButton(saveAction);
    }
	
	/**
	 * Delegates to the active view's new action, code 2, only if it is present and enabled; the
	 * tooltip shows no shortcut hint.
	 */
	protected void initNewButton(NLSBundle nlsBundle) {
		ImageIcon icon = WDUtil.getIcon("new.png");
		newAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
                if (activeView != null)
                {
                    Action action = activeView.getAction(2);
                    if (action != null && action.isEnabled())
                        action.actionPerformed(e);
                }
			}
		};
		newAction.setEnabled(false);
		setActionText(newAction, "new_button", null);
		newButton = new WDCmdButton(newAction);
	}
	
	/**
	 * Delegates to the active view's delete action, code 1. The Delete shortcut triggers this
	 * action, so it must stay enabled whenever the active view offers a delete action.
	 */
	protected void initDeleteButton(NLSBundle nlsBundle) {
		ImageIcon icon = WDUtil.getIcon("delete.png");
		deleteAction = new AbstractAction(null, icon) {
			public void actionPerformed(ActionEvent e) {
                if (activeView != null)
                {
                    Action action = activeView.getAction(1);
                    if (action != null && action.isEnabled())
                        action.actionPerformed(e);
                }
			}
		};
		deleteAction.setEnabled(false);
		setActionText(deleteAction, "delete_button", GanttKeyStrokes.DELETE);
		deleteButton = new WDCmdButton(deleteAction);
	}
	
	/**
	 * Any exception from undoing, including ChangeException, is shown in an error dialog over the
	 * page instead of propagating.
	 */
	protected WDCmdButton initUndoButton(NLSBundle nlsBundle) {
        ImageIcon icon = WDUtil.getIcon("undo.png");

        undoAction = new AbstractAction(null, icon) {
            public void actionPerformed(ActionEvent e) {
                try {
                	undoLastChange();
                } catch(Exception ex) {
                	WDDialog.showErrorMsgDialog(getComponent(), ex);
                }
            }
        };
        undoAction.setEnabled(false);
        setActionText(undoAction, "undo_button", GanttKeyStrokes.UNDO);
        return new WDCmdButton(undoAction);
    }
	
	/**
	 * Checks the Gantt tree table, then the resource table, for an open cell editor. Only when
	 * neither table has one is the last recorded change undone through the chart model's change
	 * manager.
	 */
	public void undoLastChange() throws ChangeException {
		TableCellEditor editor = getCurrentTableEditor();
		if (editor != null) {
			// if a cell editor is active, undoing cell editing is the same as stopping editing the cell
			editor.cancelCellEditing();
			return;
		}
		
		ChangeManager cm = getChart().getModel().getChangeManager();
		cm.undo();
	}
    
    /**
     * Always created, and its tooltip carries no shortcut; reloadAll reuses this action.
     */
    protected WDCmdButton initRelaodButton(NLSBundle nlsBundle) {
    	ImageIcon icon = WDUtil.getIcon("reload.png");

    	reloadAction = new AbstractAction(null, icon) {
    		public void actionPerformed(ActionEvent e) {
    			getChart().reloadData();
    		}
    	};
    	reloadAction.putValue(Action.SHORT_DESCRIPTION, nlsBundle.getString("reload_button"));
    	return new WDCmdButton(reloadAction);
    }
    
    /**
     * Tooltip text comes from the chart's NLS bundle and is passed through formatCommand, which
     * adds the shortcut hint, or leaves the text plain when ks is null.
     */
    protected void setActionText(Action action, String nlsKey, KeyStroke ks) {
    	action.putValue(Action.SHORT_DESCRIPTION, GanttKeyStrokes.formatCommand(AppGanttChart.NLS_BUNDLE.getString(nlsKey), ks));
    }
    
    /**
     * Returns null, so no button is added, unless Debug.DEBUG is set.
     */
    protected WDCmdButton initTestButton() {
    	if (Debug.DEBUG == false)
    		return null;
        WDCmdButton b = new WDCmdButton("TEST");
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });
        return b;
    }
    
    /**
     * Runs the reload action directly with a null event, so initActions must already have created
     * reloadAction.
     */
    public void reloadAll() {
    	reloadAction.actionPerformed(null);
    }
    
    /**
     * Stops editing in the Gantt tree table first. If that returns false, the resource table is
     * not touched and false is returned; save is passed through to both tables.
     */
    public boolean stopEditInProgress(boolean save) {
    	if (!getChart().getTreeTable().stopCellEditing(save))
    		return false;
    	return resourceView.getMainTable().stopCellEditing(save);
    }
    
    /**
     * The Gantt tree table's editor wins, and the resource table's is returned only when the first
     * has none; null means neither table is editing a cell.
     */
    protected TableCellEditor getCurrentTableEditor() {
    	TableCellEditor editor = getChart().getTreeTable().getCellEditor();
    	if (editor == null)
    		editor = resourceView.getMainTable().getCellEditor();
    	return editor;
    }

	/**
	 * isApplet treats a null applet from the global context as not running in an applet.
	 */
	public GanttAppletBase getApplet() {
		return ganttView.getChart().getModel().getGlobalContext().getApplet();
	}
	
	public boolean isApplet() {
		return getApplet() != null;
	}
	
	/**
	 * Looks up the action registered under fullScreen; only a FullScreenAction is told to hide,
	 * and any other action type is left alone.
	 */
	public void hideFullScreen() {
		Action a = getComponent().getActionMap().get("fullScreen");
		if (a instanceof FullScreenAction)
			((FullScreenAction)a).hideFullScreen();
	}
}
