/*
 * Lets JavaScript open and close a chart in a modal dialog while the applet area stays a white
 * background. showGantt posts to the event thread; if a different project is asked for, the
 * current chart is disposed first. doShowGantt then claims the ids, opens the dialog with a
 * loading label and starts a loader thread. The loader builds the chart, and showGantt3 fills the
 * dialog and runs any pending JavaScript callback. callJS wraps callbacks with the open project,
 * so a value returned through callBack(String) reopens that same project. hideGantt and
 * hideFullScreen either dispose the dialog and release the project, or only hide the dialog. The
 * flag, ids and dialog are shared between the event thread, the loader thread and JavaScript
 * calls.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.applet.GanttAppletBase;
import com.soldanex.gantt.app.applet.IJSCallBack;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Applet used by GalnoTro to display a fullscreen Gantt chart.
 * This applet must be controlled by Javascript to show the required chart and hide it at the end.
 *
 */
public class PEScriptGanttApplet extends GanttAppletBase
{
    private static final String WINDOW_TITLE = "GalnoTro Gantt";
    private URL touchSessionURL = null;
    /**
     * Stays -1 without a valid touch URL, and becomes 10 when the URL parses but the interval
     * parameter is missing or not an integer.
     */
    private int touchSessionInterval = -1;
    /**
     * True from the moment doShowGantt claims a project until a disposing hideGantt releases it.
     * While it is true, only the same siteId and projectId can be shown.
     */
    private boolean ganttInitializied = false;
    /**
     * siteId and projectId hold the claimed project and are null when none is claimed. showGantt
     * compares against them to decide whether to dispose the old chart.
     */
    private String siteId;
    private String projectId;
    /**
     * The modal dialog that hosts the chart. It is reused when the same project is shown again,
     * and it is disposed on the event thread when hidden with disposal.
     */
    private JDialog window;

    @Override
    public void init()
    {
        System.out.println(this.getClass().getName());
        try
        {
            super.init();
            String touchSessionURLStr = getParameter("touchSessionURL");
            if (!UString.isEmpty(touchSessionURLStr))
            {
                try
                {
                    touchSessionURL = new URL(touchSessionURLStr);
                    // The URL is parsed first. A malformed URL leaves the interval at -1. A
                    // missing or non-numeric interval keeps the URL and falls back to 10.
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
            System.out.println("GalnoTro Script Gantt Applet loaded");
        }
        catch (Exception e)
        {
            System.out.println("Unable to load GalnoTro Script Gantt Applet");
            e.printStackTrace();
        }
    }

    /**
     * Only a white background is set here, because the chart appears in its own dialog and not in
     * the applet area.
     */
    @Override
    protected void createLoadingGUI()
    {
        // display a white background
        this.setBackground(Color.WHITE);
    }

    /**
     * Shows the gantt chart of the given project.
     */
    public void showGantt(final String siteId, final String projectId)
    {
        // run with the applet's privileges
        AccessController.doPrivileged(new PrivilegedAction<Object>()
        {
            public Object run()
            {
                // All the work is posted to the event thread, so this method returns before the
                // dialog opens.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        // On the first call this.siteId is null, so the check is true.
                        // hideGantt(true) then returns at once, because no project is claimed. For
                        // the same project, the existing dialog is reused by doShowGantt.
                        if (!siteId.equals(PEScriptGanttApplet.this.siteId) || !projectId.equals(PEScriptGanttApplet.this.projectId))
                            hideGantt(true);    // dispose old chart when changing over another project
                        // A direct call carries no JavaScript result, so any earlier callback is
                        // dropped and doShowGantt gets a null value.
                        callBack = null;
                        doShowGantt(siteId, projectId, null);
                    }
                });
                return null;
            }
        });
    }

    @Override
    public void callJS(String jsFunctionWithArgs, IJSCallBack callBack)
    {
        // A non-null callback is wrapped together with the project open at call time.
        // callBack(String) casts the callBack field to ScriptAppletCallBack, so that cast holds
        // only for a callback set through this wrapper.
        if (callBack != null)
            callBack = new ScriptAppletCallBack(this.siteId, this.projectId, callBack);
        super.callJS(jsFunctionWithArgs, callBack);
    }

    /**
     * Callback called by the parent container on the VM when javascript method is completed with sucess
     */
    @Override
    public void callBack(final String value)
    {
        AccessController.doPrivileged(new PrivilegedAction<Object>()
        {
            public Object run()
            {
                // Event-thread work is queued only when a callback is pending. Without one, the
                // value is ignored.
                if (callBack != null)
                {
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            ScriptAppletCallBack wrapCallBack = (ScriptAppletCallBack)callBack;
                            doShowGantt(wrapCallBack.siteId, wrapCallBack.projectId, value);
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Runs on the event thread. It rejects empty ids. Under the monitor, it then either claims the
     * applet for this project or, if a project is already claimed, reuses the dialog for the same
     * project and throws for any other. For a new project it builds the dialog, starts the loader
     * and then blocks in setVisible until the dialog is hidden or disposed.
     */
    private void doShowGantt(final String siteId, final String projectId, final String callBackValue)
    {
        if (UString.isEmpty(siteId) || UString.isEmpty(projectId))
        {
            throw new IllegalArgumentException("Invalid siteId/projectId: "+siteId+'/'+projectId);
        }

        // If a target gantt was already initialized, check the initialized project matches the one to open.
        synchronized (this)
        {
            if (ganttInitializied)
            {
                // No multiple gantt can be displayed simultaneously => cannot display gantt for another project than the one already opened.
                if (!siteId.equals(this.siteId) || !projectId.equals(this.projectId))
                {
                    throw new IllegalStateException("It it not possible to have multiple Gantt Chart simultaneously");
                }
                else
                {
                    // project is already valid and instance is already valid => just make the window visible
                    if (this.window != null)
                    {
                        // On reuse the chart is already loaded, so the callback gets the value at
                        // once.
                        if (callBack != null)
                            callBack.actionPerformed(callBackValue);
                        if (!window.isVisible())
                            window.setVisible(true);
                    }
                    return;
                }
            }
            else
            {
                // The ids are claimed before the dialog is built. A repeat request for the same
                // project that arrives before window is assigned returns without doing anything.
                ganttInitializied = true;
                this.siteId = siteId;
                this.projectId = projectId;
            }
        }

        // The dialog is modal and has no owner. The setVisible call at the end does not return
        // until the dialog closes, which is why the loader thread is started first.
        this.window = new JDialog((Frame)null, WINDOW_TITLE, true);
        ImageIcon icon = WDUtil.getIcon("pe16x16.jpg");
        if (icon != null)
            WDUtil.setDialogIcon(window, icon.getImage());
        window.setSize(900, 600);
        window.setLocationRelativeTo(null);
        // Closing goes through hideGantt(), which disposes the dialog and releases the project.
        window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        window.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                hideGantt();
            }
        });

        ImageIcon loadingIcon = WDUtil.getIcon("loading.gif");
        JLabel label = new JLabel(loadingIcon);
        window.getContentPane().add(label, BorderLayout.CENTER);

        new Thread()
        {
            @Override
            public void run()
            {
                showGantt2(callBackValue);
            }
        }.start();

        // blocks caller while Gantt is visible (modal dialog)
        window.setVisible(true);
    }

    /**
     * Runs on the loader thread, using the ids stored by doShowGantt. On failure it logs and shows
     * the error dialog, and the dialog keeps its loading label until it is hidden.
     */
    private void showGantt2(final String callBackValue)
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
                    showGantt3(callBackValue);
                }
            });

            // The dialog fill is only queued at this point, so the touch thread may start before
            // or after showGantt3 runs.
            ganttChart.initTouchSessionThread(touchSessionInterval, touchSessionURL);
        }
        catch (Exception e)
        {
            System.out.println("Error during GalnoTro Script Gantt Initialization");
            e.printStackTrace();
            showErrorDialog();
        }
    }

    /**
     * Runs on the event thread while the modal dialog is showing. It sets the title to the project
     * name and swaps the loading label for the workbench page. validate then lays out the new
     * content.
     */
    private void showGantt3(final String callBackValue)
    {
        try
        {
            String projectName = getGanttChart().getModel().getMainProjectModel().getProjectContext().getProjectName();
            String title = WINDOW_TITLE+" - " + projectName;
            window.setTitle(title);
            GanttWorkbenchPage changePage = this.createGanttWorkbenchPage(GanttWorkbenchPage.Mode.EMBEDDED_APPLET);
            window.getContentPane().removeAll();
            window.getContentPane().add(changePage.getComponent());
            window.getContentPane().validate();

            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    // The chart is told it is visible, and any pending JavaScript callback
                    // receives the value only after the new content is in place. After a direct
                    // showGantt call, callBack is null and nothing is called.
                    getGanttChart().chartMadeVisible();
                    if (callBack != null)
                    {
                        System.out.println("Call callback");
                        callBack.actionPerformed(callBackValue);
                    }
                }
            });
        }
        catch (Exception e)
        {
            System.out.println("Error during GalnoTro Script Gantt Initialization");
            e.printStackTrace();
            showErrorDialog();
        }
    }

    @Override
    public void hideFullScreen(boolean forBrowserQuit)
    {
        // true releases the chart, the flag and the ids. false still unloads the chart but only
        // hides the dialog, so showing the same project again just makes the dialog visible.
        hideGantt(forBrowserQuit);
    }

    /**
     * Hides the currently visible Gantt.
     * This method can be called by JavaScript to hide the Gantt Frame and destroy the ProjGeist Project (unload new changes).
     */
    public synchronized void hideGantt()
    {
        hideGantt(true);
    }

    /**
     * Returns when no project is claimed. Otherwise it asks to save pending changes and unloads
     * the chart. The finally block runs even if saving or unloading throws: it either disposes the
     * dialog and releases the project, or only hides the dialog.
     */
    public synchronized void hideGantt(boolean disposeFrame)
    {
        final AppGanttChart ganttChart;
        synchronized (this)
        {
            ganttChart = getGanttChart();
            if (!ganttInitializied)
                return;
        }

        try
        {
            if (ganttChart != null && ganttChart.getModel().getChangeManager().canUndo())
            {
                // ask to apply new change(s) before showing old version.
                if (WDDialog.showYesNoDialog(ganttChart.getView(), AppGanttChart.NLS_BUNDLE.getString("saveBeforeQuitQuestion")))
                    ganttChart.saveChanges().waitUntilDone();
            }
            if (ganttChart != null)
                ganttChart.unload();
        }
        finally
        {
            // dispose window if asked for
            if (disposeFrame)
            {
                // The current dialog is captured before the deferred dispose, so a dialog created
                // later by doShowGantt is not the one disposed.
                final JDialog oldWindow = this.window;
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        // Disposing the modal dialog lets the setVisible call in doShowGantt
                        // return.
                        oldWindow.dispose();
                    }
                });
                this.setGanttChart(null);
                this.ganttInitializied = false;
                this.siteId = this.projectId = null;
            }
            else
            {
                // Hiding the modal dialog also ends the blocking setVisible in doShowGantt, while
                // the ids stay claimed.
                this.window.setVisible(false);
            }
        }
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
            // Hiding here disposes the dialog. Any exception is printed, so the unload continues.
            hideGantt();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Internal class which wraps the source JS call back and remembers the project it was issued for.
     * the callback is used to be called on the Applet's webpage.
     *
     */
    private static class ScriptAppletCallBack implements IJSCallBack
    {
        /**
         * The ids current when callJS wrapped the callback. callBack(String) reopens this project
         * with the JavaScript result.
         */
        private final String siteId, projectId;
        private final IJSCallBack source;

        private ScriptAppletCallBack(String siteId, String projectId, IJSCallBack sourceCallBack)
        {
            this.siteId = siteId;
            this.projectId = projectId;
            this.source = sourceCallBack;
        }

        /**
         * Both methods forward unchanged to the wrapped callback.
         */
        public void actionPerformed(String value)
        {
            source.actionPerformed(value);
        }

        public void actionCancelled()
        {
            source.actionCancelled();
        }
    }
}
