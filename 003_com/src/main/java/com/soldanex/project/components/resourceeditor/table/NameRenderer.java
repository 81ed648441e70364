package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.ui.DoubleIcon;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * This class used for rendering the resource name column in
 * the resource view.
 */
public class NameRenderer
	extends TGTableCellRenderer
{
	private static boolean SHOW_ENABLED_DISABLED_ICON = true;

	// Icons
	private static final Icon registeredIcon, unregisteredIcon, unregisteredLiveIcon, enabledIcon, disabledIcon;
	static {
		Class cls = NameRenderer.class;
		registeredIcon = new ImageIcon(cls.getResource("/com/soldanex/gantt/app/resources/registereduser.gif"));
		unregisteredIcon = new ImageIcon(cls.getResource("/com/soldanex/gantt/app/resources/unregistereduser.gif"));
		unregisteredLiveIcon = new ImageIcon(cls.getResource("/com/soldanex/gantt/app/resources/unregisteredliveuser.gif"));
		enabledIcon = new ImageIcon(cls.getResource("/com/soldanex/gantt/app/resources/enabled.png"));
		disabledIcon = new ImageIcon(cls.getResource("/com/soldanex/gantt/app/resources/disabled.gif"));
	}

	private CategorizationBorder border;
	private ProjectResource currentResource;

	/**
	 * Constructor.
	 */
	public NameRenderer() {
		this.border = new CategorizationBorder();
		super.setBorder(this.border);
	}

	/**
	 * Keeps the categorization border and only takes over the line color
	 * of the given border as its outline color.
	 */
	@Override
	public void setBorder(Border border) {
		// The superclass constructor can call setBorder before this.border is assigned, so such
		// early calls are ignored. After that, the given border is never installed. Only a
		// LineBorder's line color is kept, as the outline color; any other border, or null, clears
		// the outline color.
		if (this.border != null) {
			Color color = null;
			if (border instanceof LineBorder) {
				color = ((LineBorder)border).getLineColor();
			}
			this.border.setOutlineColor(color);
		}
	}

	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(
	 *      javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public JComponent getTableCellRendererComponent(
		JTable table, Object value,
		boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex
		) {
		super.getTableCellRendererComponent(
			table, value, isSelected, hasFocus, rowIndex, vColIndex);

		// Get the resource object from the table structure.
		ResourceTableModel model = (ResourceTableModel)table.getModel();
		ITableItem item = model.getItemAtRow(rowIndex);
		border.setItem(item);

		// Set icon of resource depending on resource state
		// ...then check whether resource is (still) over-allocated.
		if (item.isLeaf())
		{
			currentResource = (ProjectResource)item.getValue();
			if (currentResource == null) {
				setIcon(null);
			}
			else
			{
				Icon statusIcon = currentResource.isRegistered() ? registeredIcon :
					isUnregisteredLive(currentResource) ? unregisteredLiveIcon :
					unregisteredIcon;

				// The same flag drives getXTextOffset and getToolTipText, so the icon layout, the
				// editor start and the tooltip zones change together.
				if (SHOW_ENABLED_DISABLED_ICON) {
					Icon enabledDisabledIcon = currentResource.isEnabled() ? enabledIcon : disabledIcon;
					setIcon(new DoubleIcon(enabledDisabledIcon, statusIcon));
				}
				else {
					setIcon(statusIcon);
				}

				// The foreground is set on every resource row because the renderer is reused.
				// Without this, the red of an over-allocated row would carry over to later rows.
				if (model.view.getWorkbenchPage().getUserPreferences().getHighlightOverallocationsMode() == UserPreferences.HighlightOverallocationsMode.PROJECT) {
					setForeground(model.view.getProjectModel().isResourceOverAllocated(currentResource) ? Color.RED : Color.BLACK);
				}
				else {
					setForeground(Color.BLACK);
				}
			}
		}
		else
		{
			currentResource = null;
			setIcon(null);
		}
		return this;
	}

	/**
	 * Method used by InlineEditor to find out where the Editor should
	 * start.
	 *
	 * @param item The ITableItem of the selected Resource.
	 * @return The x-coordinate that the Editor should start at.
	 */
	public int getXTextOffset(ITableItem item)
	{
		// offset: Relative to the cell itself, where text shall begin (x-axis).

		if ((item != null) && item.isLeaf()) {
			// Leaf without resource: no icon is shown.
			if ((ProjectResource)item.getValue() == null) {
				return 1;
			}

			// Leaf: icon is visible, so label starts after this.
			int offset = registeredIcon.getIconWidth();

			if (SHOW_ENABLED_DISABLED_ICON) {
				offset += enabledIcon.getIconWidth();
			}

			// account extra space in between icon and label:
			offset += getIconTextGap();

			// account for ResourceTableModel's extra space (spacer):
			offset++;

			// account for tree node handles if anything is before this:
			if (item.getParent() != null) {
				offset += 20;
			}
			// With two 16-pixel icons, a gap of 4 and a parent row, this is 16+16+4+1+20 = 57. All
			// three status icons are measured by registeredIcon's width.
			return offset;
		}
		else {
			return 1;
		}
	}

	/**
	 * @see javax.swing.JComponent#getToolTipText(MouseEvent)
	 */
	public String getToolTipText(MouseEvent ev)
	{
		// One renderer instance serves every row, so currentResource is the resource of the cell
		// rendered last. Group rows and leaves without a resource leave it null, and then no
		// tooltip is shown.
		if (currentResource == null) {
			return null;
		}

		// Determine offset we need to add to mouse event coordinate to see which
		// tooltip hovering the icons shall return - if any.
		int xCoord = ev.getX();
		// Hit zones run left to right: the border inset, the enabled icon, then the status icon.
		// With a left inset of 2 and 16-pixel icons, x 2..17 gives enabled/disabled, x 18..33
		// gives the status, and anything else gives null.
		int offset = this.border.getBorderInsets(this).left;

		// Not within label's icon?
		if (xCoord < offset) {
			return null;
		}

		// Account for the fact that we have two icons displayed.
		if (SHOW_ENABLED_DISABLED_ICON) {
			offset += enabledIcon.getIconWidth();
			if (xCoord < offset) {
				return Workbench.getNLSString(currentResource.isEnabled() ? "enabled" : "disabled");
			}
		}

		String key;
		if (xCoord < offset + registeredIcon.getIconWidth()) {
			key = currentResource.isRegistered() ? "registered" : isUnregisteredLive(currentResource) ? "unregisteredLive" : "unregistered";
		}
		else {

			// The label is selected but outside of an icon's extent - no tooltip.
			return null;
		}

		return Workbench.getNLSString(key);
	}

	private boolean isUnregisteredLive(ProjectResource projectResource) {
		// Registered resources are never "live"; only unregistered ones are checked against the DN
		// suffix.
		if (projectResource.isRegistered()) {
			return false;
		}
		else {
			return projectResource.getDn().endsWith(UNREGISTERED_LL_DN_SUFFIX);
		}
	}

	private static final String UNREGISTERED_LL_DN_SUFFIX = ",cn=live,cn=users,dc=unregistered,dc=com";
}
