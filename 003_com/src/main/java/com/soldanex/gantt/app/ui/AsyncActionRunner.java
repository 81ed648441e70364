package com.soldanex.gantt.app.ui;

import com.soldanex.ui.ErrorDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Class for running generic actions asynchronously.
 * <p>
 * The action (given through interface {@link IAsyncAction}) is prepared at the EDT, its long-running part is executed
 * in a separate thread and its completion part is executed at the EDT again. While the action runs, a wait dialog is
 * shown over the parent component (if one was given).
 * <p>
 * Typical use pattern looks like this (see also {@link IAsyncAction} documentation):
 * <pre>
 *     AsyncActionRunner runner = new AsyncActionRunner(new MyAsyncAction(...), grid, messageResources.getString("importitems.wd.title"));
 *     runner.runAction();
 * </pre>
 * 
 * @see IAsyncAction
 */
public class AsyncActionRunner {
    /** Flag that signals that we should use new style UI, based on GlassPane. */
    private boolean useNewUI = true;

    private static final int PENDING = 0;
    private static final int STARTED = 1;
    private static final int DONE = 2;
    private IAsyncAction action;
    private Component parentComponent;
    private String message;
    private JDialog dlg;
    private Component oldGlassPane;

    // Values passed between the stages of the whole process (EDT -> worker thread -> EDT).
    private Object tempResult;
    private Throwable tempException;

    /**
     * Status only moves forward, from PENDING to STARTED to DONE; a null action starts at DONE.
     * Reads and writes go through synchronized blocks or methods.
     */
    private volatile int status = PENDING;

    private Rectangle waitUiBounds;

    /**
     * Constructor.
     * 
     * @param action to be run asynchronously.
     * @param parentComponent GUI component that is visible on the screen (in watchable extent).
     * @param message message to be displayed in the wait dialog.
     */
    public AsyncActionRunner(IAsyncAction action, Component parentComponent, String message) {
        this(action);

        if (parentComponent != null) {
            // Prefer the viewport when the component is shown inside one.
            Component tmpParent = parentComponent.getParent();
            if (tmpParent instanceof JViewport) {
                parentComponent = tmpParent;
            }
            this.parentComponent = parentComponent;
        }
        this.message = message;
    }

    /** Creates a runner without a parent component, so no wait UI is shown. A null action counts as already done. */
    public AsyncActionRunner(IAsyncAction action) {
        this.action = action;
        if (action == null) {
            // With DONE set here, waitUntilDone returns at once and runAction returns before the
            // state check.
            status = DONE;
        }
    }

    /**
     * Sets the flag to control the use of new or old style of UI for showing information about running/waiting process for the {@link IAsyncAction}.
     * <p>
     * When new UI is used, we add a special "glass pane" over the parent component that effectively blocks it for editing, and show
     * a {@link WDWaitDialog2}. Old UI does not add the glass pane and shows a {@link WDWaitDialog} instead. New UI is used by default.
     */
    public void setUseNewUI(boolean value) {
        useNewUI = value;
    }

    /** Sets the boundaries for the wdwaitdialog2 UI. If set to non-null, we will not do any UI blocking (gray screen). */
    public void setWaitUIBounds(Rectangle waitUIBounds) {
        this.waitUiBounds = waitUIBounds;
    }

    /**
     * Method to run (start) generic asynchronous action and display a dialog with information about this action while it runs.
     * <p>
     * If called outside the EDT, the call is re-posted to the EDT. It will throw IllegalStateException if already running or done.
     * <p>
     * It executes "awtBeforeRun" at the EDT, starts a separate thread that executes "asyncRun" and shows the wait dialog.
     * 
     * @see AsyncActionRunner
     * @see IAsyncAction
     */
    public void runAction() {
        if (action == null) {
            return;
        }
        // The re-posted call runs later, so a caller off the EDT returns before awtBeforeRun has
        // run.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    runAction();
                }
            });
            return;
        }
        // Running at EDT now.
        synchronized (this) {
            if (status != PENDING) { // already started/done -> we should not get here in most cases.
                throw new IllegalStateException("Action already started (code=" + status + ')');
            }

            // The state is checked and set under one lock, so a second call, including a re-posted
            // one, throws instead of starting the action twice.
            status = STARTED;
        }

        try {
            // The same field carries this parameter into asyncRun and its result back out. The
            // worker thread is started only after this assignment, so it sees the value.
            this.tempResult = action.awtBeforeRun();
        } catch (CancelAsyncActionException e) {
            // Cancelled by the action itself; nothing more to do.
            synchronized (this) {
                status = DONE;
                notifyAll();
            }
            return;
        } catch (Throwable t) {
            t.printStackTrace();
            if (parentComponent != null) {
                ErrorDialog.showError(parentComponent, t);
            }
            synchronized (this) {
                status = DONE;
                notifyAll();
            }
            return; // We do not go any further; status is DONE so waiters are released.
        }

        // Run actual action part in a separate thread.
        new Thread() {
            @Override
            public void run() {
                runActionPart2();
            }
        }.start();

        // Do not show wait dialog if no parent (Grid) component was provided.
        if (parentComponent != null) {
            if (useNewUI) {
                if (parentComponent instanceof JComponent) {
                    JComponent cmp = (JComponent) parentComponent;
                    JRootPane rootPane = cmp.getRootPane();
                    // A non-null oldGlassPane tells runActionPart3 to restore it. It is only set
                    // for a JComponent parent, which keeps the cast there valid.
                    this.oldGlassPane = rootPane.getGlassPane();
                    JComponent glassPane = new JComponent() {
                        @Override
                        public void paint(Graphics g) {
                            // With explicit bounds the glass pane stays installed but paints
                            // nothing.
                            if (waitUiBounds != null)
                                return;
                            Paint paint;
                            // Small screens (inline entry form) get plain white instead of the gradient.
                            if (getHeight() < 250)
                                paint = Color.WHITE;
                            else
                                paint = new GradientPaint(0f, 200, Color.WHITE, 0, 500, new Color(255, 255, 255, 180), false);
                            if (g instanceof Graphics2D) {
                                Graphics2D g2d = (Graphics2D) g;
                                g2d.setPaint(paint);
                                // The top 30 pixels are left uncovered. The height is the full
                                // height, so the fill runs past the bottom and is clipped there.
                                g.fillRect(0, 30, getWidth(), getHeight());
                            }
                        }
                    };
                    glassPane.setOpaque(false);
                    rootPane.setGlassPane(glassPane);
                    glassPane.setVisible(true);
                }

                this.dlg = WDWaitDialog2.createDialog(parentComponent, message, waitUiBounds);
                if (waitUiBounds == null) {
                    // Stretch the dialog over the full width of the parent's container, near its top.
                    Point xy = new Point(0, 5);
                    Component tmp = parentComponent.getParent();
                    SwingUtilities.convertPointToScreen(xy, tmp);
                    dlg.setSize(tmp.getWidth(), dlg.getHeight());
                    dlg.setLocation(xy);
                }
                ((WDWaitDialog2) dlg).ensureVisible();
            } else {
                this.dlg = WDWaitDialog.createWDDialog(parentComponent, message, false);
                ((WDWaitDialog) dlg).progressBar.setIndeterminate(true);
                dlg.pack();
                dlg.setLocationRelativeTo(parentComponent);
            }
            dlg.setVisible(true);
        }
    }

    /** Invoked from #runAction, executed at action thread (runs action). */
    private void runActionPart2() {
        try {
            tempResult = action.asyncRun(tempResult);
        } catch (Throwable t) {
            // If asyncRun throws, tempResult still holds the awtBeforeRun value, and that value is
            // what awtAfterRun receives.
            tempException = t;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                runActionPart3();
            }
        });
    }

    /** Invoked from #runActionPart2, executed at EDT, runs action completion part. */
    private void runActionPart3() {
        // The wait UI is removed before awtAfterRun, so dialogs shown there are not covered by it.
        if (this.dlg != null) {
            this.dlg.dispose();
            this.dlg = null;
        }

        if (this.oldGlassPane != null) {
            JComponent cmp = (JComponent) parentComponent;
            final JRootPane rootPane = cmp.getRootPane();
            rootPane.getGlassPane().setVisible(false);
            rootPane.setGlassPane(this.oldGlassPane);
            this.oldGlassPane = null;
        }

        try {
            action.awtAfterRun(tempResult, tempException);
        } catch (Throwable t) {
            t.printStackTrace();
            if (parentComponent != null) {
                ErrorDialog.showError(parentComponent, t);
            }
        }

        synchronized (this) {
            // DONE is set only after awtAfterRun, even if it threw, so waitUntilDone returns only
            // after the completion part.
            status = DONE;
            notifyAll();
        }
    }

    /**
     * Gets the status of the action processing.
     * 
     * @return 0 (PENDING) if not yet started, 1 (STARTED) if started but not completed, 2 (DONE) if done/completed.
     */
    public synchronized int getStatus() {
        return status;
    }

    /**
     * Waits for status done.
     * <p>
     * This blocks the current thread until the action execution is complete; interrupts are ignored. It is NOT intended to be run
     * from the (AWT) event thread, because blocking the EDT would freeze the application. Throws exception if called from EDT.
     */
    public synchronized void waitUntilDone() {
        if (SwingUtilities.isEventDispatchThread()) {
            throw new IllegalStateException("Method waitUntilDone called from UI thread.");
        }
        // The loop re-checks the status after every wake-up, whether it is spurious or caused by
        // an interrupt.
        while (status != DONE) {
            try {
                wait();
            } catch (InterruptedException ex) {
            }
        }
    }
}
