/*
 * Shows a modal error dialog for a Throwable. It holds the message beside the look-and-feel error
 * icon, an OK button and a Details toggle that reveals the stack trace. showError finds the owner
 * window and a component to centre on, then builds and shows the dialog on the event dispatch
 * thread. init builds the collapsed layout. The Details button swaps the dialog height and adds or
 * removes the stack-trace panel, which getDetailsComponent builds once and reuses.
 */
package com.soldanex.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class ErrorDialog extends JDialog {
    /**
     * Collapsed and expanded heights. The width is fixed once from the message, between MIN_WIDTH
     * and MAX_WIDTH.
     */
    private static final int DEFAULT_HEIGHT = 120;
    private static final int DEFAULT_HEIGHT_DETAILS = 300;
    private static final int MIN_WIDTH = 250;
    private static final int MAX_WIDTH = 780;
    /**
     * True while the stack trace is shown; flipped by the Details button.
     */
    private boolean details = false;

    private final Throwable error;
    private JComponent detailsComponent;
    private JComponent mainComponent;

    /**
     * With no parent, the most recently listed frame becomes the owner. An owner that is only a
     * plain Window is replaced by its nearest Frame or Dialog ancestor. Any other window, or none,
     * goes to the Frame constructor, so an empty frame list gives a null owner.
     */
    public static void showError(final Component parent, final Throwable t) {
        Runnable runnable = new Runnable() {
            public void run() {
                Window window;
                Component referenceComponent = parent;
                if (parent == null) {
                    Frame[] list = JFrame.getFrames();
                    if (list.length > 0) {
                        window = list[list.length - 1];
                    } else {
                        window = null;
                    }
                } else if (parent instanceof Frame || parent instanceof Dialog) {
                    window = (Window) parent;
                } else {
                    window = SwingUtilities.windowForComponent(parent);
                    // A plain window cannot own the dialog, so its nearest frame or dialog owner does.
                    while (window != null && !(window instanceof Frame) && !(window instanceof Dialog)) {
                        window = window.getOwner();
                    }
                    referenceComponent = adjustParentComponent(parent);
                }
                ErrorDialog dialog;
                if (window instanceof Dialog) {
                    dialog = new ErrorDialog((Dialog) window, t);
                } else {
                    dialog = new ErrorDialog((Frame) window, t);
                }

                // The centring target may be the enclosing viewport rather than the parent; see
                // adjustParentComponent.
                dialog.setLocationRelativeTo(referenceComponent);
                dialog.show();
            }
        };

        // Swing must be driven from the event thread. invokeAndWait makes a caller on another
        // thread wait, and the modal show blocks until the dialog closes.
        if (EventQueue.isDispatchThread()) {
            runnable.run();
        } else {
            try {
                EventQueue.invokeAndWait(runnable);
            } catch (InterruptedException e) {
            } catch (InvocationTargetException e2) {
            }
        }
    }


    public ErrorDialog(Dialog owner, Throwable error) {
        super(owner, "Error", true);
        this.error = error;

        init();
    }

    public ErrorDialog(Frame owner, Throwable error) {
        super(owner, "Error", true);
        this.error = error;

        init();
    }

    /**
     * A null or blank message is shown as "Error". The width is the label's preferred width plus
     * 30, clamped: a 100-pixel label gives 130, which is raised to 250.
     */
    private void init() {
        String errMessage = "Error";
        if (error.getMessage() != null && error.getMessage().trim().length() != 0) {
            errMessage = error.getMessage();
        }
        JLabel label = new JLabel(errMessage, UIManager.getIcon("OptionPane.errorIcon"), SwingConstants.LEFT);
        label.setIconTextGap(20);

        int width = label.getPreferredSize().width + 30;
        if (width < MIN_WIDTH) {
            width = MIN_WIDTH;
        } else if (width > MAX_WIDTH) {
            width = MAX_WIDTH;
        }

        setSize(new Dimension(width, DEFAULT_HEIGHT));

        JPanel contentPanel = new JPanel(new BorderLayout(10, 10));
        contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        contentPanel.add(label, BorderLayout.CENTER);

        JButton btOK = new JButton("OK");
        btOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
                dispose();
            }

        });
        // Enter activates OK as the default button. Binding Escape's press and release to the
        // button's "pressed" and "released" actions makes Escape click OK too. Both bindings are
        // needed, because the click happens on release after the press.
        getRootPane().setDefaultButton(btOK);
        InputMap inputMap = btOK.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "pressed");
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "released");

        // Expanding keeps the current width and puts the trace in the CENTER of mainComponent,
        // below the message panel held at NORTH. validate and repaint are needed for the added or
        // removed panel to be laid out and drawn.
        final JButton btDetail = new JButton("Details >>");
        btDetail.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (details == true) {
                    Dimension size = getSize();
                    size.height = DEFAULT_HEIGHT;
                    setSize(size);
                    btDetail.setText("Details >>");
                    mainComponent.remove(detailsComponent);
                } else {
                    btDetail.setText("Details <<");
                    Dimension size = getSize();
                    size.height = DEFAULT_HEIGHT_DETAILS;
                    setSize(size);
                    mainComponent.add(getDetailsComponent(), BorderLayout.CENTER);
                }
                details = !details;
                validate();
                repaint();
            }
        });

        JPanel buttonPanel = new JPanel();
        buttonPanel.add(btOK);
        buttonPanel.add(btDetail);

        contentPanel.add(buttonPanel, BorderLayout.SOUTH);

        mainComponent = new JPanel(new BorderLayout());
        mainComponent.add(contentPanel, BorderLayout.NORTH);
        getContentPane().add(mainComponent);
    }

    /**
     * The stack trace is printed into a string once, on first expansion, and the same scroll pane
     * is reused on later toggles. select(0, 0) leaves the caret at the start of the text.
     */
    private JComponent getDetailsComponent() {
        if (detailsComponent == null) {
            StringWriter strWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(strWriter);
            error.printStackTrace(printWriter);
            printWriter.flush();
            printWriter.close();

            JTextArea textArea = new JTextArea();
            textArea.setEditable(false);
            textArea.setText(strWriter.toString());

            JScrollPane scrollPane = new JScrollPane(textArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            textArea.select(0, 0);
            detailsComponent = scrollPane;
        }
        return detailsComponent;
    }

    /**
     * Picks what the dialog should be centred on. A direct viewport parent is returned at once.
     * Otherwise the first viewport ancestor is found and the component's centre is converted into
     * its coordinates. If that point lies outside the viewport, meaning the component is scrolled
     * out of view, the viewport is used; otherwise the component is used. With no viewport
     * ancestor, the component itself is returned.
     */
    protected static Component adjustParentComponent(Component c) {
        if (c == null) {
            return null;
        }

        Container parent = c.getParent();
        if (parent instanceof JViewport) {
            return parent;
        }

        while (parent != null) {
            if (parent instanceof JViewport) {
                Point p = SwingUtilities.convertPoint(c, c.getWidth() / 2, c.getHeight() / 2, parent);
                Dimension size = parent.getSize();
                if (p.x > size.width || p.y > size.height || p.x < 0 || p.y < 0) {
                    return parent;
                } else {
                    return c;
                }
            }
            parent = parent.getParent();
        }
        return c;
    }

}
