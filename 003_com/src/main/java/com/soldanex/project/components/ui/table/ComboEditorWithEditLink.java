/*
 * A combo cell editor whose list ends with a link item; picking that item opens a small non-modal
 * dialog holding a panel supplied by the subclass instead of selecting it. Both the combo and its
 * model intercept selection of the link and call showCreationPanel. The subclass's panel then
 * calls setNewCreatedValue to add, select and commit a new value, or cancelEditionPanel to return
 * to the list. The dialog is placed just below the combo and hides itself whenever its window
 * loses focus.
 */
package com.soldanex.project.components.ui.table;

import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public abstract class ComboEditorWithEditLink extends ComboEditor{
	/**
	 * Created lazily on the first showCreationPanel and reused afterwards; cancelEditionPanel and
	 * setNewCreatedValue require it to exist.
	 */
	protected CreationDialog creationDialog;
	
	public ComboEditorWithEditLink(Object[] choice,String editionText){
		// setMainEditor must run before the link is added. The link is inserted rather than added,
		// so with an empty choice array it is not selected and no creation panel opens.
		super(new InternalComboBox(choice));
		((InternalComboBox)editorComponent).setMainEditor(this);
		// The link is placed at index getSize(), so it is always the last entry of the initial
		// list.
		DefaultComboBoxModel linkModel = (DefaultComboBoxModel)((JComboBox)editorComponent).getModel();
		linkModel.insertElementAt(new EditLink(editionText), linkModel.getSize());
		((JComboBox)editorComponent).setRenderer(new ComboBoxRendererWithLink());
	}
	
	/**
	 * The dialog and its content are built once, with getEditionPanel called only at that point; a
	 * second request while it is showing does nothing.
	 */
	protected void showCreationPanel(){
		if(creationDialog == null){
			creationDialog = CreationDialog.createDialog(this);
			creationDialog.getContentPane().add(getEditionPanel());
		}
		if(creationDialog.isVisible()){
			return;
		}
		creationDialog.setLocationRelativeTo(getComponent());
		// setLocation overrides the centring from setLocationRelativeTo: a combo at screen point
		// (100, 200) and 20 pixels high puts the dialog's top left at (100, 220).
		Dimension size = getComponent().getSize();
		Point p = getComponent().getLocationOnScreen();
		creationDialog.setLocation(p.x, (int)(p.y + size.getHeight()));
		creationDialog.ensureFullyVisible();
		creationDialog.setVisible(true);
	}
	
	/**
	 * Hiding the dialog then refocusing the combo and reopening its popup lets the user pick again
	 * from the list.
	 */
	protected void cancelEditionPanel(){
		creationDialog.setVisible(false);
		editorComponent.requestFocus();
		((JComboBox)editorComponent).showPopup();
	}
	
	/**
	 * A null value only closes the dialog and leaves editing running; any other value is inserted
	 * at index 0, above the existing choices, selected and committed through stopCellEditing.
	 */
	protected void setNewCreatedValue(Object newValue){
		creationDialog.setVisible(false);
		if(newValue != null){
			DefaultComboBoxModel boxModel = ((DefaultComboBoxModel)((JComboBox)editorComponent).getModel());
			boxModel.insertElementAt(newValue,0);
			boxModel.setSelectedItem(newValue);
			((InternalComboBox)editorComponent).hidePopup();
			stopCellEditing();
		}
	}
	
	@SuppressWarnings("serial")
	static protected class InternalComboBox extends ComboEditor.InternalComboBox{
		protected ComboEditorWithEditLink editor;
		public InternalComboBox(Object[] items){
			super();
			// Replaces the default model so that selection made through the model is intercepted
			// as well as selection made through the combo.
			setModel(new ComboBoxModel(items));
		}
		protected void setMainEditor(ComboEditorWithEditLink editor){
			this.editor = editor;
			((ComboBoxModel)getModel()).setMainEditor(editor);
		}
		/**
		 * Choosing the link opens the creation panel and leaves the current selection unchanged.
		 */
		public void setSelectedItem(Object anObject) {
			if(anObject instanceof EditLink){
				editor.showCreationPanel();
			}else{
				super.setSelectedItem(anObject);	
			}
			
		}
	}
	
	@SuppressWarnings("serial")
	static protected class ComboBoxModel extends DefaultComboBoxModel{
		protected ComboEditorWithEditLink editor;
		
		public ComboBoxModel(){
			super();
		}
		
		public ComboBoxModel(Object[] items){
			super(items);
		}

		protected void setMainEditor(ComboEditorWithEditLink editor){
			this.editor = editor;
		}
		
		/**
		 * Copies model elements into the given array by index, leaving slots that hold the link
		 * untouched; for indexes past the model size, DefaultComboBoxModel returns null, so those
		 * slots are set to null.
		 */
		public Object[] getValues(Object[] items){
			for(int i = 0; i < items.length;i++){
				if(!(getElementAt(i) instanceof EditLink)){
					items[i] = getElementAt(i);
				}
			}
			return items;
		}
		
		public void setSelectedItem(Object anObject) {
			if(anObject instanceof EditLink){
				editor.showCreationPanel();
			}else{
				super.setSelectedItem(anObject);	
			}
			
		}
	}
	
	@SuppressWarnings("serial")
	static protected class ComboBoxRendererWithLink extends BasicComboBoxRenderer{

		
		public ComboBoxRendererWithLink() {
			super();
		}
		
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			// Forces left alignment for every entry, including the link.
			setHorizontalAlignment(SwingConstants.LEFT);
			return this;
		}
	}
	
	static protected class EditLink{
		protected String link;
		EditLink(String text){
			// The HTML makes a label-based renderer draw the text as a hyperlink; the href itself
			// does nothing.
			link = "<html><a href='javascript:void(0);' >"+text+"</a></html>";
		}

		public String toString() {
			return link;
		}
	}
	
	/**
	 * Called once, when the creation dialog is first built; the returned component becomes its
	 * content.
	 */
	abstract protected JComponent getEditionPanel();
	
	
	@SuppressWarnings("serial")
	static protected class CreationDialog extends WDDialog implements WindowFocusListener{
		
		protected ComboEditorWithEditLink editorWithLink;
		
		public CreationDialog(Window owner, GraphicsConfiguration gc){
			super(owner,gc);
			init();
		}
		
		/**
		 * Configures the dialog to be non-modal and not draggable, so the table stays usable while
		 * it is open.
		 */
		protected void init(){
			setDragHeader(false);
			setHighlightBorder(false);
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			setMaximizable(false);
			setModal(false);
		}
		
		public void setVisible(boolean b) {
			super.setVisible(b);
			if(b){
				// Focus goes to the content's default component on a later event, and the
				// window-focus listener is attached only after that request, so focus changes
				// during opening cannot close the dialog at once.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						FocusTraversalPolicy ftp = getFocusTraversalPolicy();
						Component c = ftp.getDefaultComponent(getContentPane());
						c.requestFocus();
						addWindowFocusListener(CreationDialog.this);
					}
				});
			}else{
				// Removing the listener on hide keeps at most one registration across repeated
				// show and hide cycles.
				removeWindowFocusListener(this);
			}
		}
		
		public void windowGainedFocus(WindowEvent e) {}
		/**
		 * Losing window focus, for example by clicking back into the table, hides the dialog,
		 * which also removes this listener.
		 */
		public void windowLostFocus(WindowEvent e) {
			setVisible(false);
		}
		
		/**
		 * The owner window and screen configuration come from the combo, so the dialog opens on
		 * the same screen as the table.
		 */
		public static CreationDialog createDialog(ComboEditorWithEditLink editor){
			GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(editor.getComponent());
			Window owner = SwingUtilities.getWindowAncestor(editor.getComponent());	
			return new CreationDialog(owner,gc);
		}
	}
}
