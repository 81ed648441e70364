/*
 * Runs the Gantt chart applet's lifecycle on top of GanttAppletBase: init logs build information
 * and runs the base setup, start loads data on a background thread, and stop or the unload hook
 * tear things down. The chart and its model come from two abstract factory methods; asyncStart1
 * builds them off the event thread, then asyncStart2 finishes setup on the Swing event thread.
 * initFailed, isStopped and startThread are the state through which start, stop and the loading
 * steps see each other's progress. A failure replaces the content pane with an error label.
 */
package com.soldanex.gantt.app.applet;

import com.soldanex.gantt.Debug;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.GanttWorkbenchPage;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.ui.ErrorDialog;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.awt.Color;
import java.awt.FlowLayout;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public abstract class GanttApplet extends GanttAppletBase {
	protected boolean initFailed = false;
	protected boolean isStopped = false;

	protected void createGUI() {
		getContentPane().removeAll();
		GanttWorkbenchPage chartPage = createGanttWorkbenchPage(GanttWorkbenchPage.Mode.APPLET);
		getContentPane().add(chartPage.getComponent());
		getContentPane().validate();
	}

	protected void createErrorGUI() {
		// Swing components must be changed on the event thread, so calls from the loading thread
		// re-post this method there and return.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					createErrorGUI();
				}
			});
			return;
		}

		NLSBundle bundle_ = Workbench.get().getNLSBundle();
		// A built-in English message is used when the workbench has no bundle.
		String error_ = bundle_ == null ? "<html>An unexpected error occured.<br>Please try again later or contact GalnoTro support.</html>" : bundle_
				.getString("gantt_error");
		JLabel label = new JLabel(error_);
		JPanel errPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		errPanel.setBackground(Color.white);
		errPanel.add(label);
		getContentPane().removeAll();
		getContentPane().add(errPanel);
		getContentPane().validate();
	}

	protected abstract AppGanttChart createAppGanttChart() throws Exception;

	protected abstract AppGanttChartModel createAppGanttChartModel(
			String projectId, String siteId) throws Exception;

	public void init() {
		debug("init");
		try {
			Debug.log("GanttChart applet - examplevendor");
			logBuildInfo();

			super.init();
			Debug.log(" intialized");
		} catch (Throwable ex) {
			System.err.println("Init didn't successfully complete");
			ex.printStackTrace();
			createErrorGUI();
			ErrorDialog.showError(GanttApplet.this, ex);
			initFailed = true;
		}
	}

	private void logBuildInfo() {
		try {
			// A missing resource makes the reader and close throw, which the outer catch turns
			// into the fallback log line.
			InputStream is = getClass().getResourceAsStream(
					"/META-INF/build");
			try {
				InputStreamReader isr = new InputStreamReader(is, "UTF-8");
				StringBuilder sb = new StringBuilder();
				char[] buf = new char[1024];
				int r;
				while ((r = isr.read(buf)) != -1) {
					sb.append(buf, 0, r);
				}
				Debug.log(sb.toString());
			} finally {
				is.close();
			}
		} catch (Exception e) {
			Debug.log("build info not available");
		}
	}

	protected void asyncStart1() {
		try {
			String siteId = getParameter("siteId");
			String projectId = getParameter("projectId");

			// A stop that came before this point ends loading before any chart is built.
			if (isStopped)
				return;

			final AppGanttChart chart = createAppGanttChart();
			final AppGanttChartModel model = createAppGanttChartModel(
					projectId, siteId);
			model.getGlobalContext().setClientTimeZone(clientTZ);

			asyncStart2(chart, model);
			Debug.log(" data loaded");

			// Clearing startThread makes a later stop unload the chart instead of interrupting
			// this thread.
			startThread = null;
		} catch (ThreadDeath td) {
			System.err.println("Start thread stopped");
			createErrorGUI();
			throw td;
		} catch (Throwable ex) {
			System.err.println("Start didn't successfully complete");
			ex.printStackTrace();
			createErrorGUI();
		}
	}

	protected void asyncStart2(final AppGanttChart ganttChart,
			final AppGanttChartModel model) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Checked again because stop may run between posting this task and its execution.
				if (isStopped)
					return;
				try {
					ganttChart.setModel(model);

					GanttApplet.this.setGanttChart(ganttChart);
					GanttApplet.this.createGUI();

					String sURL = getParameter("touchSessionURL");
					URL url = null;
					int timeout = -1;
					// With no URL the chart gets a null URL and timeout -1; a malformed URL leaves
					// both so, since the interval is never parsed; a bad interval number gives 10.
					if (!UString.isEmpty(sURL)) {
						try {
							url = new URL(sURL);
							timeout = Integer.parseInt(getParameter("touchSessionInterval"));
						} catch (NumberFormatException e) {
							e.printStackTrace();
							// default to 10
							timeout = 10;
						} catch (MalformedURLException e1) {
							e1.printStackTrace();
						}
					}

					ganttChart.initTouchSessionThread(timeout, url);
					ganttChart.chartMadeVisible();
					Debug.log(" started");

				} catch (Throwable ex) {
					ex.printStackTrace();
					GanttApplet.this.createErrorGUI();
					ErrorDialog.showError(GanttApplet.this, ex);
				}
			}
		});
	}

	private Thread startThread = null;

	public void start() {
		debug("start");
		if (initFailed)
			return;
		isStopped = false;
		startThread = new Thread() {
			public void run() {
				GanttApplet.this.asyncStart1();
			}
		};
		startThread.start();
	}

	@Override
	protected void internalBeforeUnload() {
		try {
			// Offers to save only when the change manager has undoable edits, then blocks until
			// saving is done.
			Runnable r = new Runnable() {
				public void run() {
					AppGanttChart ganttChart = getGanttChart();
					if (ganttChart.getModel().getChangeManager().canUndo() &&
							WDDialog.showYesNoDialog(GanttApplet.this,
									AppGanttChart.NLS_BUNDLE.getString("saveBeforeQuitQuestion"))) {
						ganttChart.saveChanges().waitUntilDone();
					}
				}
			};

			// invokeAndWait cannot be called from the event thread itself, so the runnable runs
			// directly there.
			if (SwingUtilities.isEventDispatchThread()) {
				r.run();
			} else {
				SwingUtilities.invokeAndWait(r);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		debug("stop");
		isStopped = true;
		// While loading still runs only its thread is interrupted; once startThread is cleared,
		// the loaded chart is unloaded instead.
		if (startThread != null) {
			try {
				startThread.interrupt();
			} catch (Exception ex) {
			}
		} else {
			final AppGanttChart dc = getGanttChart();
			if (dc != null) {
				dc.unload();
			}
		}
	}

	private void debug(String msg) {
		// The identity hash and thread name tell applet instances and calling threads apart.
		if (Debug.DEBUG) {
			Debug.log(msg + " (" + System.identityHashCode(this)
					+ ", thread: " + Thread.currentThread().getName() + ')');
		}
	}
}
