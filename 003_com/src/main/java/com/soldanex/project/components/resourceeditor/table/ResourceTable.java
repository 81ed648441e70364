package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.Resource;
import com.soldanex.gantt.app.GanttKeyStrokes;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.allocations.ResourceAllocationsDialog;
import com.soldanex.project.components.resourceeditor.NewRoleDialog;
import com.soldanex.project.components.resourceeditor.NewTeamDialog;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.resourceeditor.XSPResourceActions;
import com.soldanex.project.components.resourceeditor.table.costrate.CostRatesEditor;
import com.soldanex.project.components.resourceeditor.table.costrate.CostRatesRenderer;
import com.soldanex.project.components.schedulecalendar.ScheduleCalendarEditor;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.DateTableCellRenderer;
import com.soldanex.project.components.ui.table.TGTable;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.project.components.ui.table.TGTableCellRendererWithEditIcon;
import com.soldanex.project.components.ui.table.TGTableHeaderRenderer;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.UString;

import java.applet.Applet;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.HashSet;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Specialization of TGTable for use with ResourceTableModel.
 */
public class ResourceTable
	extends TGTable
{
	// Cell renderers
	protected NameRenderer nameRenderer;
	protected CostRatesRenderer costsRenderer;
	protected EmailRenderer emailRenderer;
	protected TGTableCellRendererWithEditIcon rendererWithEditIcon;
	protected TableCellRenderer dateRenderer;

	/**
	 * Constructor.
	 *
	 * @param view reference to the resource view instance that this table belongs to
	 * @param model the resource table model instance driving this table
	 */
	public ResourceTable(ResourceView view, ResourceTableModel model) {
		super(model);
		// The view must be set before initUI, because initRenderersAndEditors reads the project
		// model through getView().
		setView(view);
		initUI();

		// Drag and drop is offered only when the schedule is editable. A null transfer handler
		// removes the table's transfer support.
		if (model.view.getProjectModel().isScheduleEditable()) {
			setDragEnabled(true);
			setTransferHandler(new ResourceTableTransferHandler());
		}
		else {
			setDragEnabled(false);
			setTransferHandler(null);
		}
	}

	@Override
	public ResourceTableModel getModel() {
		return (ResourceTableModel)super.getModel();
	}

	@Override
	public ResourceView getView() {
		return (ResourceView)view;
	}

	/**
	 * Helper method called by the class's constructor to set up the
	 * user interface. It sets properties and configures renderers
	 * of the table itself and of the header control it's using.
	 *
	 * Initially called by the constructor only - and there only once.
	 */
	private void initUI() {
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Table header
		getTableHeader().setDefaultRenderer(new TGTableHeaderRenderer(false));

		setDefaultRenderer(Object.class, new TGTableCellRenderer());

		// Initialize renderer and editor objects.
		initRenderersAndEditors();
	}


	/**
	 * Initializes renderers and editors for cells in a table. Called
	 * from ResourceTable's ctor.
	 */
	protected void initRenderersAndEditors()
	{
		IProjectResourceModel projectModel = getView().getProjectModel();

		nameRenderer = new NameRenderer();
		Locale locale = Workbench.get().getFormatLocale();

		if (projectModel.isFinancialModuleAvailable()) {
			final FinancialSettings financialSettings = projectModel.getFinancialSettings();
			costsRenderer = new CostRatesRenderer(locale, financialSettings);
		}

		emailRenderer = new EmailRenderer();
		rendererWithEditIcon = new TGTableCellRendererWithEditIcon();
		dateRenderer = new DateTableCellRenderer(locale, Workbench.get().getTimeZone());
	}

	/**
	 * Retrieve table cell renderer for a cell depending on its column.
	 * <p/>
	 * @param row The row of the cell to be rendered.
	 * @param viewColIndex The column of the cell to be rendered.
	 * @return TableCellRenderer to use for this cell
	 */
	public TableCellRenderer getCellRenderer(int row, int viewColIndex) {
		ResourceTableModel model = getModel();
		// Columns can be reordered by the user, so the view index is mapped to the model column
		// before its key is read.
		int modelColIndex = convertColumnIndexToModel(viewColIndex);
		String columnType = model.getColumnKeyName(modelColIndex);

		// cover special cases - returning the proper renderer
		if (columnType == "Name") {
			return nameRenderer;
		}
		else if (columnType == "CostRate") {
			// The editable flag is refreshed on every render, so a change in financial editability
			// shows without recreating the renderer.
			costsRenderer.setFinancialEditable(getView().getProjectModel().isFinancialEditable());
			return costsRenderer;
		}
		else if (columnType == "Email") {
			return emailRenderer;
		}
		else if (columnType == "Role" || columnType == "Team") {
			return rendererWithEditIcon;
		}
		else if (columnType == "InvitationDate") {
			return dateRenderer;
		}
		else {
			return getDefaultRenderer(getColumnClass(viewColIndex));
		}
	}

	/**
	 * Retrieve table cell editor for a cell depending on its column.
	 * This special implementation of the method supplies custom editors
	 * for a few column types and returns null for all others.
	 *
	 * @param row The row of the cell to be edited.
	 * @param column The column of the cell to be edited.
	 * @return TableCellEditor to use for this cell, or null if none
	 */
	public TableCellEditor getCellEditor(int row, int column)
	{
		ResourceTableModel model = getModel();
		int modelColIndex = convertColumnIndexToModel(column);
		String columnType = model.getColumnKeyName(modelColIndex);

		// check if we can supply an editor for this column type.
		if (columnType == "CostRate")
		{
			// A new editor is built for each edit. Name and Email editors are bound to the
			// resource of the row being edited. Columns that return null here offer no editor.
			CostRatesEditor ed = new CostRatesEditor(this);
			ed.setEditable(getView().getProjectModel().isFinancialEditable());
			return ed;
		}
		else if (columnType == "Team") {
			return new TeamEditor(getView());
		}
		else if (columnType == "Role") {
			return new RoleEditor(getView());
		}
		else if (columnType == "Name") {
			// get a name editor for this resource
			return new NameEditor(getView(),getModel().getResourceAtRow(row));
		}
		else if (columnType == "Email") {
			// get an email editor for this resource
			return new EmailEditor(getView(),getModel().getResourceAtRow(row));
		}
		else {
			return null;
		}
	}

	@Override
	public void tableChanged(TableModelEvent e)
	{
		// recreate the cost rates renderer with the current financial settings.
		if (view != null) {
			IProjectResourceModel projectModel = getView().getProjectModel();
			if (projectModel.isFinancialModuleAvailable()) {
				FinancialSettings financialSettings = projectModel.getFinancialSettings();
				costsRenderer = new CostRatesRenderer(Workbench.get().getFormatLocale(), financialSettings);
			}
		}

		// defer to parent to finish up
		super.tableChanged(e);
	}

	/**
	 * Sets the categorization state of all rows in the table. May cause
	 * rebuild of model. This may result in a TableDataChanged event which
	 * resets the editor.
	 */
	public void categorizeBy(String categorizeBy)
	{
		// rebuild, forcing cancel editing
		cancelCellEditing();
		String[] cols = getModel().availableColumns;
		getModel().setVisibleColumns(cols, categorizeBy, false);
	}

	/**
	 * get categorize by option
	 */
	public String getCategorization()
	{
		return getModel().categorizeBy;
	}

	/**
	 * Return selected resources (model level) for currently selected table rows.
	 *
	 * @return ProjectResources of the selected rows; rows that are not
	 * a resource (likely a team or role) are left out
	 */
	public ProjectResource[] getSelectedResources()
	{
		final int[] rows = getSelectedRows();
		ProjectResource[] resources = new ProjectResource[rows.length];
		ResourceTableModel tableMode = getModel();
		int numResources = 0;
		for (int row: rows) {
			ProjectResource res = tableMode.getResourceAtRow(row);
			if (res != null) {
				resources[numResources++] = res;
			}
		}
		// Cut excess zeros
		if (resources.length != numResources) {
			ProjectResource[] tmp = new ProjectResource[numResources];
			System.arraycopy(resources, 0, tmp, 0, numResources);
			resources = tmp;
		}
		return resources;
	}

	/**
	 * Adds the rows of the specified resources to the selection.
	 */
	public void setSelectedResources(ProjectResource... resources)
	{
		if (resources.length > 0)
		{
			// Rows are matched by DN rather than by object, so the selection can be restored after
			// a rebuild that recreates rows or changes their order. Null entries are skipped and
			// duplicate DNs collapse. This adds to the current selection and never clears it.
			HashSet<String> dns = new HashSet<String>();
			for (int i=0; i <  resources.length; i++) {
				if (resources[i] != null) {
					dns.add(resources[i].getDn());
				}
			}
			ResourceTableModel tb = getModel();
			ListSelectionModel selModel = getSelectionModel();
			for (int row=0; row < getRowCount(); row++)
			{
				ProjectResource r = tb.getResourceAtRow(row);
				if (r != null) {
					if (dns.contains(r.getDn())) {
						selModel.addSelectionInterval(row, row);
					}
				}
			}
		}
	}


	/**
	 * Rebuild resource table model.
	 */
	public void rebuildTable()
	{
		// The selection is captured before the rebuild because row indices change during it.
		ProjectResource[]  selResources = getSelectedResources();
		getModel().rebuild();
		setSelectedResources(selResources);
	}

	/**
	 * Rebuild resource table model, does not re-sort resource roots.
	 */
	public void rebuildTableKeepOrder()
	{
		ProjectResource[]  selResources = getSelectedResources();
		getModel().lightRebuildKeepOrder();
		setSelectedResources(selResources);
	}

	/**
	 * Derive a JPopupMenu for the current selection.
	 */
	public JPopupMenu getPopupMenuForCurrentSelection(final Point screenLocation)
	{
		// find out what rows are selected
		final ProjectResource[] res = getSelectedResources();
		// Single-resource items need exactly one selected resource. Selected team or role rows do
		// not count toward that one.
		final ProjectResource r0 =  res.length == 1 ? res[0] : null;
		JPopupMenu menu = new JPopupMenu();

		if (getModel().isEditable())
		{
			// delete action, if anything selected
			if (res.length > 0) {
				Action deleteAction = view.getAction(1);
				if (deleteAction != null) {
					JMenuItem mi = new JMenuItem(Workbench.getNLSString("deleteResource"));
					mi.setAccelerator(GanttKeyStrokes.DELETE);
					// The delete item is still listed when the action is disabled, but shown
					// greyed out.
					if (deleteAction.isEnabled()) {
						mi.addActionListener(deleteAction);
					}
					else {
						mi.setEnabled(false);
					}
					menu.add(mi);
				}
			}

			final JMenuItem miNew = new JMenuItem(Workbench.getNLSString("addResource"));
			miNew.addActionListener(
			                        new ActionListener() {
									public void actionPerformed(ActionEvent actionEvent) {
										addResourceInline();
									}}
			                        );
			miNew.setAccelerator(GanttKeyStrokes.ADD_RESOURCE);
			menu.add(miNew);

			// find resource item
			if (r0 != null && !r0.isRegistered()) {
				// find resource option
				final JMenuItem miFind = new JMenuItem(
						Workbench.getNLSString("findResource"));
				miFind.addActionListener(
						new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								XSPResourceActions a = new XSPResourceActions(getView());
								a.replaceResource(r0);
							}
						});
				menu.add(miFind);
			}
			
			if (r0 != null) {
				// The enabled state is captured when the menu is built, so the item toggles from
				// the state the user saw.
				final boolean enabled = r0.isEnabled();
				JMenuItem miEnable = new JMenuItem(Workbench.getNLSString(enabled ? "disable" : "enable"));
				miEnable.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						getView().setResourceEnabled(r0, !enabled);
						repaint();
					}
				});
				menu.add(miEnable);
			}
			
			if (res.length > 0) {
				JMenuItem inviteItem = new JMenuItem(Workbench.getNLSString("inviteResource"));
				inviteItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						getView().inviteUsers(res);
					}
				});
				menu.add(inviteItem);
			}

		}

		if (r0 != null)
		{
			// calendar
			final JMenuItem calendarItem = new JMenuItem(Workbench.getNLSString("calendar"));
			if (UString.isEmpty(r0.getCalendarId())) {
				calendarItem.setEnabled(false);
			}
			else {
				calendarItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						showCalendar(r0);
					}
				});
			}
			menu.add(calendarItem);
		}

		if (r0 != null)
		{
			final JMenuItem miShowAllocation = new JMenuItem(
			Workbench.getNLSString("showAvailability"));
			miShowAllocation.addActionListener(
			                                   new ActionListener() {
							   public void actionPerformed(ActionEvent e) {
								   showAllocations(r0);
							   }
			                                   });
			menu.add(miShowAllocation);
		}

		boolean hasFoundMenuItems = false;
		if (r0 != null && !UString.isEmpty(r0.getProfileUrl()))
		{
			final JMenuItem miProfile = new JMenuItem(Workbench.getNLSString("showProfile"));
			miProfile.addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							try {
								GanttWorkbenchPage wbPage = (GanttWorkbenchPage) view.getWorkbenchPage();
								// If this is being run outside of an applet environment, don't launch a browser. 
								Applet applet = wbPage.getApplet();
								// A browser is opened only when an applet is present. A malformed
								// profile URL is only printed, not reported to the user.
								if (applet != null) {
									URL profileUrl = new URL(r0.getProfileUrl());
									applet.getAppletContext().showDocument(profileUrl, "_blank");
								}
							}
							catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					});

			menu.addSeparator();
			hasFoundMenuItems = true;

			menu.add(miProfile);
		}

		if (getModel().isEditable()) {
			menu.addSeparator();

			final JMenuItem miNewTeam = new JMenuItem(Workbench.getNLSString("newTeam"));
			miNewTeam.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					// Any edit in progress is stopped before the dialog opens.
					view.getWorkbenchPage().stopEditInProgress(true);
					NewTeamDialog.showDialog(getView(), screenLocation);
				}
			});
			menu.add(miNewTeam);

			JMenuItem miNewRole = new JMenuItem(Workbench.getNLSString("newRole"));
			miNewRole.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						view.getWorkbenchPage().stopEditInProgress(true);
						NewRoleDialog.showDialog(getView(), screenLocation);
					}
			});
			menu.add(miNewRole);
		}

		// Null means there is nothing to show. This happens, for example, with a read-only model
		// and no single resource selected.
		if (menu.getComponentCount() == 0) {
			return null;
		}
		else {
			return menu;
		}
	}

	private Boolean cellHasFocusBeforeMouseClick = null;

	@Override
	protected void processMouseEvent(MouseEvent me) {
		// Records whether the pressed cell had focus before the superclass moves focus and
		// selection. Until the release, cellHasFocus returns this value for every cell, so code
		// running during the click sees the state from before the click.
		if (me.getID() == MouseEvent.MOUSE_PRESSED) {
			cellHasFocusBeforeMouseClick = super.cellHasFocus(rowAtPoint(me.getPoint()), columnAtPoint(me.getPoint()));
		}

		super.processMouseEvent(me);

		if (me.getID() == MouseEvent.MOUSE_RELEASED) {
			cellHasFocusBeforeMouseClick = null;
		}
	}

	@Override
	public boolean cellHasFocus(int row, int column) {
		if (cellHasFocusBeforeMouseClick != null) {
			return cellHasFocusBeforeMouseClick;
		}
		else {
			return super.cellHasFocus(row, column);
		}
	}

	protected void showCalendar(Resource r) {
		String calendarId = r.getCalendarId();
		// An empty calendar id does nothing. An unknown id is logged and reported in a message
		// dialog.
		if (!UString.isEmpty(calendarId)) {
			ScheduleCalendar resourceCal = getView().getProjectModel().getScheduleCalendar(calendarId);
			if (resourceCal == null) {
				System.out.println("Calendar " + calendarId + " not found. Resource: " + r.getDn());
				WDDialog.showMsgDialog(this, "Calendar not found");
				return;
			}
			WDDialog dialog = WDDialog.createWDDialog(this, true, false);
			dialog.setMaximizable(false);
			ScheduleCalendarEditor calEditor = new ScheduleCalendarEditor(Workbench.get().getFormatLocale());
			calEditor.setScheduleCalendar(resourceCal);
			dialog.getContentPane().add(calEditor.getComponent());
			dialog.pack();
			dialog.setLocationRelativeTo(this);
			dialog.setVisible(true);
		}
	}

	protected void showAllocations(Resource r) {
		ResourceAllocationsDialog allocationsDialog = ResourceAllocationsDialog.create(r, (ResourceView)view);
		allocationsDialog.setVisible(true);
	}

	// INTERACTIVE ADDITIONS

	/**
	 * Main interactive method to add a resource. Inserts a new resource
	 * below the lead selected row and starts editing it. Does nothing
	 * if no row is selected.
	 */
	public void addResourceInline()
	{
		final int rowIndx = selectionModel.getLeadSelectionIndex();
		// With no lead selection the method does nothing. Otherwise the new row goes directly
		// below the lead row: lead row 4 gives new row 5.
		if (rowIndx < 0) {
			return;
		}

		// we need a new row in this case
		getModel().addResourceInline(rowIndx);

		// make the table the current focus owner to enable key/mnemonic handling
		this.requestFocus();

		final int addRow = rowIndx + 1;
		scrollTo(addRow);

		// The column selection uses the view position of model column 0, because the user may have
		// moved that column.
		final int dragColumn = convertColumnIndexToView(0);
		getSelectionModel().setSelectionInterval(addRow, addRow);
		getColumnModel().getSelectionModel().setSelectionInterval(dragColumn, dragColumn);

		editCellAt(addRow, dragColumn);
	}

	public void scrollTo(String dn) {
		scrollTo(getModel().getIndexForResourceDn(dn));
	}

	public void scrollTo(int row) {
		// Negative rows are ignored, so an unknown DN (index below 0) does not scroll.
		if (row < 0) {
			return;
		}
		Rectangle rect = getCellRect(row, 0, true);
		scrollRectToVisible(rect);
	}

	public void selectAndScroll(String dn) {
		int rowIndx = getModel().getIndexForResourceDn(dn);
		if (rowIndx < 0) {
			return;
		}
		// Unlike setSelectedResources, this replaces the current selection.
		getSelectionModel().setSelectionInterval(rowIndx, rowIndx);
		scrollTo(rowIndx);
	}
}
