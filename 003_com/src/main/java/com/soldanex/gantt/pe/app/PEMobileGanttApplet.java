/*
 * Shows one clickable image in the applet area and opens the project's chart in its own frame when
 * it is clicked. The click handler marks the chart as showing and swaps in a loading icon. A
 * worker thread then builds and registers the chart model, and the frame is built back on the
 * event thread. Closing the frame goes through hideGantt, which asks whether to save, unloads the
 * chart, disposes the frame and restores the button. The ganttShowing flag, the frame and the
 * button's icon are shared across these threads, and the flag is read and written under the
 * applet's monitor.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.util.UString;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * GalnoTro Mobile Gantt Applet
 */
public class PEMobileGanttApplet extends GanttAppletBase
{
    private String siteId;
    private String projectId;
    /**
     * Stays null when the touchSessionURL parameter is empty or is not a valid URL. It is passed
     * as is to initTouchSessionThread.
     */
    private URL touchSessionURL = null;
    /**
     * Stays -1 when there is no valid touch URL, and becomes 10 when the URL parses but the
     * interval parameter is missing or not an integer.
     */
    private int touchSessionInterval = -1;
    /**
     * Set when a showing starts, and cleared when hideGantt completes or when loading fails before
     * a chart is registered.
     */
    private boolean ganttShowing = false;
    /**
     * Assigned by showGantt3 on the event thread and disposed by hideGantt. It stays null until
     * the first frame has been built.
     */
    private JFrame frame;

    @Override
    public void init()
    {
        try
        {
            // The base initialisation runs before the parameters are read. Any failure in the try
            // block leaves an empty content pane with a white background.
            super.init();
            siteId = getParameter("siteId");
            projectId = getParameter("projectId");
            String touchSessionURLStr = getParameter("touchSessionURL");
            if (!UString.isEmpty(touchSessionURLStr))
            {
                try
                {
                    // The URL is parsed before the interval. A malformed URL therefore leaves the
                    // interval at -1. A missing interval (parseInt of null also throws
                    // NumberFormatException) or a non-numeric one keeps the parsed URL and falls
                    // back to 10.
                    touchSessionURL = new URL(touchSessionURLStr);
                    touchSessionInterval = Integer.parseInt(getParameter("touchSessionInterval"));
                }
                catch (NumberFormatException ex)
                {
                    ex.printStackTrace();
                    touchSessionInterval = 10;
                }
                catch (MalformedURLException ex)
                {
                    ex.printStackTrace();
                }
            }
            // The button is built on the event dispatch thread, after init has returned.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    createDefaultUI();
                }
            });
            System.out.println("GalnoTro Mobile Gantt Applet loaded");
        }
        catch (Exception e)
        {
            System.out.println("Unable to load GalnoTro Mobile Gantt Applet");
            e.printStackTrace();
            // Default, show nothing
            getContentPane().removeAll();
            this.setBackground(Color.WHITE);
        }
    }

    /**
     * The content pane ends up holding only this button. The later icon swaps cast component 0 to
     * JButton, so the button must stay the first child.
     */
    private void createDefaultUI()
    {
        ImageIcon icon = WDUtil.getIcon("gantt.jpg");
        JButton button = new JButton(icon);
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showGantt();
            }
        });
        getContentPane().removeAll();
        getContentPane().add(button);
    }

    /**
     * Called on the event thread by the button. While a chart is showing or loading, a click only
     * brings the frame to the front, and it does nothing while the frame is still null. The
     * loading itself is moved to a worker thread so the event thread can repaint the loading icon.
     */
    private synchronized void showGantt()
    {
        if (ganttShowing)
        {
            if (frame != null)
                frame.toFront();
            return;
        }
        ganttShowing = true;

        // Replace "show gantt" button with a "loading" button.
        ImageIcon loadingIcon = WDUtil.getIcon("loading.gif");
        ((JButton)getContentPane().getComponent(0)).setIcon(loadingIcon);

        new Thread()
        {
            @Override
            public void run()
            {
                showGantt2();
            }
        }.start();
    }

    /**
     * Runs on the worker thread. It builds and initialises the model, attaches it to a new chart
     * and registers that chart with the applet. It then queues the frame build on the event thread
     * and starts the touch session thread.
     */
    private void showGantt2()
    {
        try
        {
            AppGanttChart ganttChart = new PEAppGanttChart();
            PEAppGanttChartModel ganttModel = new PEAppGanttChartModel(projectId, siteId);
            ganttModel.init(this, getServerBaseUrl(), getParameter("wsSessionId"), new Date());
            ganttModel.getGlobalContext().setClientTimeZone(clientTZ);
            ganttChart.setModel(ganttModel);
            setGanttChart(ganttChart);
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    showGantt3();
                }
            });

            // The frame build is only queued at this point, so this call may run before or after
            // showGantt3.
            ganttChart.initTouchSessionThread(touchSessionInterval, touchSessionURL);
        }
        catch (Exception e)
        {
            System.out.println("Error during GalnoTro Mobile Gantt Initialization");
            e.printStackTrace();
            synchronized (this)
            {
                // The button and the flag are reset only when setGanttChart was not reached. Once
                // a chart is registered, ganttShowing stays true.
                if (getGanttChart() == null)
                {
                    ganttShowing = false;
                    ((JButton)getContentPane().getComponent(0)).setIcon(WDUtil.getIcon("gantt.jpg"));
                }
            }
            // showErrorDialog reposts itself to the event thread, so it can be called from this
            // worker thread.
            showErrorDialog();
        }
    }

    /**
     * Runs on the event thread. It reads the project name from the chart registered by showGantt2
     * and opens a 900x600 frame centred on the screen. It then puts the show icon back on the
     * button.
     */
    private void showGantt3()
    {
        try
        {
            final String projectName = getGanttChart().getModel().getMainProjectModel().getProjectContext().getProjectName();
            String title = "GalnoTro Gantt - " + projectName;
            frame = new JFrame(title);

            // Set icon
            ImageIcon icon = WDUtil.getIcon("pe16x16.jpg");
            if (icon != null)
                frame.setIconImage(icon.getImage());

            GanttWorkbenchPage changePage = createGanttWorkbenchPage(GanttWorkbenchPage.Mode.EMBEDDED_APPLET);
            frame.getContentPane().add(changePage.getComponent());
            frame.setSize(900, 600);
            frame.setLocationRelativeTo(null);
            // Closing the frame is handled by hideGantt, which may ask to save before it disposes
            // the frame itself.
            frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent e)
                {
                    hideGantt();
                }
            });

            frame.setVisible(true);

            // chartMadeVisible is deferred to a later event-thread turn, so it runs after
            // setVisible has been processed.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    getGanttChart().chartMadeVisible();
                }
            });

            // Replace the "loading" button with a "show gantt" button.
            ImageIcon ganttIcon = WDUtil.getIcon("gantt.jpg");
            ((JButton)getContentPane().getComponent(0)).setIcon(ganttIcon);
        }
        catch (Exception e)
        {
            System.out.println("Error during GalnoTro Mobile Gantt Initialization");
            e.printStackTrace();
            showErrorDialog();
        }
    }

    /**
     * Hides the currently visible Gantt Frame and unloads the chart.
     * When called on the AWT thread, the work is done on a new thread.
     */
    private synchronized void hideGantt()
    {
        // When nothing is showing, the method returns at once, so repeated close events or an
        // unload with no chart have no effect.
        if (!ganttShowing)
            return;
        // The save question and the wait on saveChanges both block. On the event thread, the whole
        // method is therefore run again on a new thread, and that thread takes the monitor once
        // this call returns.
        if (SwingUtilities.isEventDispatchThread())
        {
            new Thread()
            {
                @Override
                public void run()
                {
                    hideGantt();
                }
            }.start();
            return;
        }
        final AppGanttChart ganttChart = getGanttChart();
        // The question is asked only when the change manager has something to undo. A yes answer
        // waits for the save to finish before the chart is unloaded.
        if (ganttShowing && ganttChart.getModel().getChangeManager().canUndo())
        {
            // ask to apply new change(s) before showing old version.
            if (WDDialog.showYesNoDialog(ganttChart.getView(), AppGanttChart.NLS_BUNDLE.getString("saveBeforeQuitQuestion")))
                ganttChart.saveChanges().waitUntilDone();
        }
        // The chart is unloaded, then the frame is disposed, then the chart reference and the flag
        // are cleared, so the next click builds everything from scratch.
        ganttChart.unload();
        frame.dispose();
        setGanttChart(null);
        ganttShowing = false;
        // restore the "show gantt" button.
        ((JButton)getContentPane().getComponent(0)).setIcon(WDUtil.getIcon("gantt.jpg"));
    }

    /**
     * Shows an error dialog. This method can be called from any thread.
     */
    protected void showErrorDialog()
    {
        // When called off the event thread, the method reposts itself, because JOptionPane is used
        // on the event thread.
        if (!SwingUtilities.isEventDispatchThread())
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    showErrorDialog();
                }
            });
            return;
        }

        // A fixed English message is used when the resource bundle has not been loaded.
        final String msg = (AppGanttChart.NLS_BUNDLE != null ? AppGanttChart.NLS_BUNDLE.getString("gantt_error") : "<html>An unexpected error occured.<br>Please try again later or contact GalnoTro support.</html>");
        JOptionPane.showMessageDialog(getContentPane(), msg, "Gantt", JOptionPane.ERROR_MESSAGE);
    }

    @Override
    protected void internalBeforeUnload()
    {
        try
        {
            // Any exception from hiding is printed, so the unload continues.
            hideGantt();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
