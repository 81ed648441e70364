/*
 * Shows a non-modal dialog with two allocation charts for one resource: one for the current
 * project, and one for other projects merged with the current project, over a date range the user
 * can change. create sets the view and resource fields before calling init, which reads both. init
 * lays out the controls, fills the date pickers from the project span and calls updateDates.
 * updateDates checks the range and loads the allocations on a background thread.
 */
package com.soldanex.project.components.allocations;

import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDatePicker;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.date.TGTime;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ResourceAllocationsDialog extends WDDialog {
	
    private Resource resource;
    private ResourceView view;
	
    private SimpleAllocationsChart prjChart;
    private SimpleAllocationsChart crossPrjChart;
    private WDDatePicker fromPicker;
	private WDDatePicker toPicker;

	/**
	 * The dialog's parent is the adjusted view component itself when that component is a Window,
	 * and otherwise the Window that contains it. It uses that component's graphics configuration,
	 * and a null component gives a null parent.
	 */
	public static ResourceAllocationsDialog create(Resource resource, ResourceView view) {
        Component resourceView = view.getComponent();
        Component parentComponent = WDDialog.adjustParentComponent(resourceView);
        Window parentWindow = parentComponent == null ? null : (parentComponent instanceof Window ? (Window)parentComponent : SwingUtilities.getWindowAncestor(parentComponent));
        GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(parentComponent);
        ResourceAllocationsDialog ret = new ResourceAllocationsDialog(parentWindow, gc);
        ret.view = view;
        ret.resource = resource;
        ret.init();
	    ret.setLocationRelativeTo(parentComponent);
        ret.setModal(false);
		return ret;
	}

    public ResourceAllocationsDialog(Window parent, GraphicsConfiguration gc) {
        super(parent, gc);
    }

	private void init() {
        setDragHeader(true);
        setResizable(true);
        
        ProjectModel model = (ProjectModel)view.getProjectModel();

        prjChart = new SimpleAllocationsChart(model);
        prjChart.setCrossProject(false);

        crossPrjChart = new SimpleAllocationsChart(model);
        crossPrjChart.setCrossProject(true);

        // extend the project period by 5% on each side
        Date prjsd = model.getProjectStartDate();
        Date prjed = model.getProjectEndDate();
        // Example: a 40-day project gives an offset of 2 days, so the default range starts 2 days
        // early and ends 2 days late.
        long offset = (prjed.getTime() - prjsd.getTime()) / 20;
        Date sd = new Date(prjsd.getTime() - offset);
        Date ed = new Date(prjed.getTime() + offset);
        
        // The end date moves forward one day before the midnight time is applied, so the range
        // reaches the start of the following day and covers the last day in full.
        TGTime midnight = new TGTime(0, 0);
        Date sdate = midnight.applyTime(sd);
        Calendar tmpDate = Calendar.getInstance();
        tmpDate.setTime(ed);
        tmpDate.add(Calendar.DATE, 1);
        Date edate = midnight.applyTime(tmpDate.getTime());
        

        GridBagLayout gbl = new GridBagLayout();
        getContentPane().setLayout(gbl);

        // c puts each component in column 0 on the next row, with full horizontal weight, anchored
        // north-west. GridBagLayout copies the constraints on setConstraints, so later changes to
        // c affect only components set after the change.
        GridBagConstraints c = new GridBagConstraints(0, GridBagConstraints.RELATIVE,
                1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(5,5,5,5), 0, 0);

        WDButton okButton = WDUtil.createOkButton();
        gbl.setConstraints(okButton, c);
        getContentPane().add(okButton);
        
        okButton.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		dispose();
        	}
        });
        
        // Components from here on stretch horizontally, while the OK button above keeps its
        // natural width.
        c.fill = GridBagConstraints.HORIZONTAL;
        
        JLabel resLabel = new JLabel(Workbench.getNLSString("allocationsFor") + ' ' + resource.getCn());
        gbl.setConstraints(resLabel, c);
        Font font = resLabel.getFont();
        resLabel.setFont(font.deriveFont(font.getSize2D() + 2F));
        getContentPane().add(resLabel);
        
        // c2 places components left to right in row 0 with no extra width. weightx is raised to 1
        // later, so only the pickers, the apply button and the glue share spare space, while the
        // two labels keep their size.
        GridBagConstraints c2 = new GridBagConstraints(GridBagConstraints.RELATIVE, 0,
                1, 1, 0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0,0,0,5), 0, 0);
        GridBagLayout gbl2 = new GridBagLayout();
        JPanel datePanel = new JPanel(gbl2);
        
        JLabel fromLabel = new JLabel(Workbench.getNLSString("from"));
        gbl2.setConstraints(fromLabel, c2);
        datePanel.add(fromLabel);
        
        Locale locale = Workbench.get().getFormatLocale();
        fromPicker = new WDDatePicker(locale);
        fromPicker.setDate(sdate);
        datePanel.add(fromPicker);
        
        JLabel toLabel = new JLabel(Workbench.getNLSString("to"));
        gbl2.setConstraints(toLabel, c2);
        datePanel.add(toLabel);
        
        toPicker = new WDDatePicker(locale);
        toPicker.setDate(edate);
        datePanel.add(toPicker);
        
        WDButton applyButton = new WDButton(Workbench.getNLSString("apply_button"));

        datePanel.add(applyButton);
       
        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateDates();
            }
        });
        
        // These constraints are set after the components were added, and GridBagLayout applies
        // them at the next layout.
        c2.weightx = 1;
        gbl2.setConstraints(fromPicker, c2);

        gbl2.setConstraints(toPicker, c2);
        gbl2.setConstraints(applyButton, c2);

        Component glue = Box.createVerticalGlue();
        gbl2.setConstraints(glue, c2);
        datePanel.add(glue);
        
        gbl.setConstraints(datePanel, c);        
        getContentPane().add(datePanel);
        
        JLabel prjLabel = new JLabel(Workbench.getNLSString("currentProject"));
        gbl.setConstraints(prjLabel, c);
        getContentPane().add(prjLabel);
        
        gbl.setConstraints(prjChart, c);
        getContentPane().add(prjChart);

        JLabel prjsLabel = new JLabel(Workbench.getNLSString("crossProject"));
        gbl.setConstraints(prjsLabel, c);
        getContentPane().add(prjsLabel);
        
        gbl.setConstraints(crossPrjChart, c);
        getContentPane().add(crossPrjChart);
        
        // The last glue takes all spare vertical space, which keeps the rows at the top when the
        // dialog is enlarged.
        Component glue2 = Box.createVerticalGlue();
        c.weighty = 1;
        c.insets = new Insets(0,0,0,0);
        gbl.setConstraints(glue2, c);
        getContentPane().add(glue2);


        // Packing first gives the preferred height, which becomes the minimum height. The minimum
        // width is the packed width, but at least 450 pixels.
        pack();
        int height = getPreferredSize().height;
        int width = Math.max(getSize().width, 450);
        setMinimumSize(new Dimension(width, height));
        
        updateDates();
	}
	
	/**
	 * A missing date, or a start after the end, shows the invalidDate message on both charts and
	 * loads nothing. Otherwise both charts show the loading message and receive the adjusted
	 * period before the worker starts.
	 */
	private void updateDates() {
		Date sd = fromPicker.getDate();
		Date ed = toPicker.getDate();
        if (sd == null || ed == null || sd.after(ed)) {
            String msg = Workbench.getNLSString("invalidDate");
            prjChart.setMessage(msg);
            crossPrjChart.setMessage(msg);
            return;
        }
        TGTime midnight = new TGTime(0,0);
        sd = midnight.applyTime(sd);
        Calendar tmpDate = Calendar.getInstance();
        tmpDate.setTime(ed);
        tmpDate.add(Calendar.DATE, 1);
        ed = midnight.applyTime(tmpDate.getTime());

        String msg = Workbench.getNLSString("loading");
        prjChart.setMessage(msg);
        crossPrjChart.setMessage(msg);
        prjChart.setPeriod(sd, ed);
        crossPrjChart.setPeriod(sd, ed);
        
        final Date startDate = sd;
        final Date endDate = ed;
        
        // The worker computes the current project's allocations from the local model, then fetches
        // the other projects' allocations for the period and adds the local intervals to them, so
        // the cross-project chart shows the total. If the remote call fails, only the
        // cross-project chart shows unexpected_error, and the project chart keeps its data.
        Thread t = new Thread() {
            public void run() {
                ValueIntervals prjAllocations = ((AppProjectModel)view.getProjectModel()).computeResourceAllocation(resource, true);
                prjChart.setAllocations(prjAllocations);
                prjChart.setMessage(null);
                
                try {
                    ValueIntervals crossPrjAllocations = view.getWSHelper()
                            .getUserAllocationsForOtherProjects(resource.getDn(), startDate, endDate);
                    for (int i = 0; i < prjAllocations.size(); i++)
                        crossPrjAllocations.addInterval(prjAllocations.get(i));
                    crossPrjChart.setAllocations(crossPrjAllocations);
                    crossPrjChart.setMessage(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = Workbench.getNLSString("unexpected_error", e.getMessage());
                    crossPrjChart.setMessage(msg);
                }
            }
        };
        t.start();
    }

}
