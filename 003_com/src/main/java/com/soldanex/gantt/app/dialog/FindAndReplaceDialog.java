/*
 * Runs a single non-modal find and replace dialog for a Gantt chart. The form is copied into
 * search options held by the shared SearchEngine, and the engine is then asked to find, find all,
 * replace or replace all. The static entry points either build and show the one cached dialog or
 * bring it to the front, and findNext skips the dialog once options exist. The constructor fills
 * the form from the engine's stored options, so choices carry over between openings. Replace
 * controls exist only for editable charts; otherwise those fields stay null.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.search.SearchEngine;
import com.soldanex.gantt.app.search.SearchOptions;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class FindAndReplaceDialog extends WDDialog implements ActionListener {

	/**
	 * The one open dialog shared by all static entry points; null while none is open, and reset by
	 * close.
	 */
	private static FindAndReplaceDialog instance;

	public static void find(AppGanttChart ctrl) {
		showDialog(ctrl);
	}
	
	/**
	 * Repeats the last search without showing anything when the engine holds options. With no
	 * options (never searched, or the last action ran with an empty find field), it opens the
	 * dialog instead.
	 */
	public static void findNext(AppGanttChart ctrl) {
		if (SearchEngine.get().getOptions() == null) {
			showDialog(ctrl);
		} else {
			SearchEngine.get().runSearch(ctrl);
		}
	}
	
	public static void replace(AppGanttChart ctrl) {
		showDialog(ctrl);
	}

    /**
     * The cached dialog stays bound to the chart it was first created for. A later call with
     * another chart only brings that existing dialog to the front.
     */
    private static void showDialog(AppGanttChart ganttCtrl) {
        if (instance == null) {
            TGTreeTable treeTable = ganttCtrl.getTreeTable();
            Window w = SwingUtilities.getWindowAncestor(treeTable);
            GraphicsConfiguration config = WDUtil.getGraphicsConfiguration(treeTable);
            instance = new FindAndReplaceDialog(w, config, ganttCtrl);
            // Packing first gives the dialog its real size, so centring it on the tree table uses
            // correct bounds.
            instance.pack();
            instance.setLocationRelativeTo(treeTable);
            instance.setVisible(true);
        } else {
            instance.toFront();
        }
        // Runs on both paths, so the user can type straight away whether the dialog is new or
        // reused.
        instance.tfFind.requestFocusInWindow();

	}
	
	private AppGanttChart ganttCtrl;
	private JTextField tfFind;
	private JTextField tfReplace;
	private JCheckBox cbCaseSensitive;
	private JCheckBox cbWholeWord;
	private JCheckBox cbSelectionOnly;
	private JCheckBox cbIncludeSubprojects;
	private WDButton btFind;
	private WDButton btFindAll;
	private WDButton btClose;
	
	private WDButton btReplace;
	private WDButton btReplaceAll;
	
	
	/**
	 * init must run before updateForm, because updateForm writes into the text fields and check
	 * boxes that init creates.
	 */
	protected FindAndReplaceDialog(Window parent, GraphicsConfiguration config, AppGanttChart ctrl) {
		super(parent, config);
		ganttCtrl = ctrl;
		init();
		updateForm();
	}
	
	
	private void init() {
		setModal(false);
		setResizable(true);
		setDragHeader(true);
		
		// Build UI
		// --Buttons
		btFind = WDUtil.createOkButton();
		btFind.setText(Workbench.getNLSString("find"));
		btClose = WDUtil.createCancelButton();
		btClose.setText(Workbench.getNLSString("close_button"));
		btFindAll = new WDButton(Workbench.getNLSString("find_all"));
		
		// -Labels and input
		JLabel lbFind = new JLabel(Workbench.getNLSString("find"));
		tfFind = new JTextField();
		// Keeps the action buttons enabled only while the find field holds text. changedUpdate
		// reports attribute changes, not text edits, so it is ignored.
		tfFind.getDocument().addDocumentListener(new DocumentListener(){
			public void removeUpdate(DocumentEvent e) { textUpdated(e);	}
			public void insertUpdate(DocumentEvent e) { textUpdated(e); }
			public void changedUpdate(DocumentEvent e) { }
			private void textUpdated(DocumentEvent e) {
				boolean enable = e.getDocument().getLength() != 0;
				btFind.setEnabled(enable);
				btFindAll.setEnabled(enable);
				// The replace buttons are null for read-only charts, and this listener is
				// registered before they are created.
				if (btReplace != null) {
					btReplace.setEnabled(enable);
					btReplaceAll.setEnabled(enable);
				}
			}
		});
		
		// Buttons start disabled. When updateForm later sets a stored non-empty text, the insert
		// event reaches the listener above and enables them.
		btFind.setEnabled(false);
		btFindAll.setEnabled(false);
		
	    JPanel pButtons = WDDialog.createButtonPanel(btFind, btFindAll, btClose);
		
	    JLabel lbReplace = null; 
	    if (ganttCtrl.isEditable()) { // replace controls only for editable projects
			btReplace = new WDButton(Workbench.getNLSString("replace"));
			btReplaceAll = new WDButton(Workbench.getNLSString("replace_all"));
			btReplace.setEnabled(false);
			btReplaceAll.setEnabled(false);
			btReplace.addActionListener(this);
			btReplaceAll.addActionListener(this);
			// -Labels and input
			lbReplace = new JLabel(Workbench.getNLSString("replace_with"));
			tfReplace = new JTextField();
	    }
	    // For read-only charts both buttons passed here are null.
	    JPanel pReplaceButtons = WDDialog.createButtonPanel(btReplace, btReplaceAll);

	    JPanel content = new JPanel(new GridBagLayout());
	    content.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5)); // empty insets
	    // With gridy RELATIVE, each component takes the next free row in its columns. The two
	    // full-width button rows come first, then each label shares a row with its input.
	    GridBagConstraints gbcButtons = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 1, 0,
	    		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
	    GridBagConstraints gbcLabel = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0, 0,
	    		GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0);
	    GridBagConstraints gbcInput = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1, 0,
	    		GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0);
	    // Weighty 1 lets the options box take any extra height when the dialog is resized.
	    GridBagConstraints gbcFp = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 2, 1, 1, 1,
	    		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5), 0, 0);
	    
	    content.add(pButtons, gbcButtons);
	    content.add(pReplaceButtons, gbcButtons);
	    content.add(lbFind, gbcLabel);
	    content.add(tfFind, gbcInput);

	    if (tfReplace != null) {
			content.add(lbReplace, gbcLabel);
			content.add(tfReplace, gbcInput);
	    }

	    // -panel for options (checkboxes)
	    JPanel fp = new JPanel(new GridLayout(0, 1));
	    fp.setBorder(BorderFactory.createTitledBorder((String) null));
	    // --build options panel
		cbCaseSensitive = new JCheckBox(Workbench.getNLSString("case_sensitive"));
		cbWholeWord = new JCheckBox(Workbench.getNLSString("whole_word"));
		
		// scope options are created but not shown
		cbSelectionOnly = new JCheckBox(Workbench.getNLSString("selection_only"));
		cbIncludeSubprojects = new JCheckBox(Workbench.getNLSString("include_subprojects"));
	    fp.add(cbCaseSensitive);
	    fp.add(cbWholeWord);
		
	    content.add(fp, gbcFp);
	    
	    getContentPane().add(content);
	    
	    //-action Listeners
	    btFind.addActionListener(this);
	    btFindAll.addActionListener(this);
	    btClose.addActionListener(this);
	}

	/**
	 * Clearing the cached instance makes the next showDialog build a new dialog instead of reusing
	 * this closed one.
	 */
	public void close() {
		super.close();
	    instance = null;
	}
	
	/*
	 * Implementation of ActionListener
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		// Exceptions from the engine, such as ChangeException from replacing, are shown in an
		// error dialog and the dialog stays open.
		Object source = evt.getSource();
		try {
			if (source == btFind) {
				find();
			} else if (source == btFindAll) {
				findAll();
			} else if (btReplace != null && source == btReplace) {
				replace();
			} else if (btReplaceAll != null && source == btReplaceAll) {
				replaceAll();
			} else { // close button
				close();
			}
		} catch (Exception e) {
			showErrorMsgDialog(this, e);
		}
	}
	
	//-- methods that build search options and kick search engine
	private void find() {
		updateFindOptions();
		SearchEngine.get().runSearch(ganttCtrl);
	}
	
	private void findAll() {
		updateFindOptions();
		SearchEngine.get().runSearchAll(ganttCtrl);
	}
	
	private void replace() throws ChangeException {
		updateFindOptions();
		SearchEngine.get().runReplace(ganttCtrl);
	}
	
	private void replaceAll() throws ChangeException {
		updateFindOptions();
		SearchEngine.get().runReplaceAll(ganttCtrl);
	}
	
	
	//-- methods dealing with UI
	/**
	 * Method updates the values in the form according to existing search options stored in SearchEngine
	 */
	private void updateForm() {
		SearchOptions options = SearchEngine.get().getOptions();
		// With no stored options, as on the very first opening, the form keeps its empty defaults.
		if (options != null) {
			tfFind.setText(options.text);
			cbCaseSensitive.setSelected(options.caseSensitive);
			cbWholeWord.setSelected(options.wholeWord);
			cbSelectionOnly.setSelected(options.selectionOnly);
			cbIncludeSubprojects.setSelected(options.includeSubprojects);
			// Options saved from a read-only dialog carry a null replace text, which must not
			// overwrite the field.
			if (tfReplace != null && options.replace != null) {
				tfReplace.setText(options.replace);
			}
		}	
	}
	
	/**
	 * Method updates options according to the form and updates SearchEngine with those values
	 */
	private void updateFindOptions() {
		String text = tfFind.getText();
		// An empty field clears the engine's options, so a later findNext reopens the dialog
		// rather than repeating a search.
		if (UString.isEmpty(text)) {
			SearchEngine.get().setOptions(null);
			// set focus back
			tfFind.requestFocus();
			return;
		}
		// A new options object is built on every call, so the engine receives a snapshot of the
		// form rather than a live view of it.
		SearchOptions options = new SearchOptions(text);
		options.caseSensitive = cbCaseSensitive.isSelected();
		options.wholeWord = cbWholeWord.isSelected();
		options.selectionOnly = cbSelectionOnly.isSelected();
		options.includeSubprojects = cbIncludeSubprojects.isSelected();
		// A null replace text marks that the dialog had no replace field (read-only chart).
		options.replace = tfReplace == null ? null : tfReplace.getText();
		SearchEngine.get().setOptions(options);		
	}
}
