package com.soldanex.project.components.resourceeditor;

import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.applet.IJSCallBack;
import com.soldanex.gantt.app.applet.JSCallBack;
import com.soldanex.gantt.app.xsp.XSPActions;
import com.soldanex.util.UString;

import javax.swing.SwingUtilities;

/**
 * Resource actions that rely on the hosting page's JavaScript resource finder.
 */
public class XSPResourceActions extends XSPActions {

	private ResourceView view; 

	public XSPResourceActions(ResourceView view) {
		super(view.getComponent(), view.getWorkbenchPage().getApplet());
		this.view = view;
	}

	private void cancelEdit() {
		view.getMainTable().cancelCellEditing();
	}

	public void addResource() {
		showResourceFinder(new JSCallBack() {
			public void actionPerformed(final String dn) {
				// A null or empty dn from the page means the finder was cancelled, so nothing
				// changes.
				if (UString.isEmpty(dn)) { // cancelled
					return;
				}

				// call back method is NOT executed on the event dispatching thread!
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						view.addResource(dn);
					}
				});
			}
		});
	}

	public void replaceResource(final ProjectResource toReplace) {
		showResourceFinder(new JSCallBack() {
			public void actionPerformed(final String dn) {
				if (UString.isEmpty(dn)) { // cancelled
					return;
				}

				// call back method is NOT executed on the event dispatching thread!
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						view.replaceResource(toReplace, dn);
					}
				});
			}
		});
	}

	/**
	 * Asks the page to show the resource finder.
	 * The given callback receives the dn of the selected resource.
	 */
	private void showResourceFinder(IJSCallBack callback) {
		// Cell editing is cancelled even when no applet is available and the finder is never
		// shown.
		cancelEdit();

		GanttAppletBase applet = this.getApplet();
		if (applet == null) {
			return;
		}

		exitFullScreenMode();

		String jsCall = "showResourceFinder(\"" + applet.getHtmlTagId() + "\")";
		applet.callJS(jsCall, callback);
	}

}
