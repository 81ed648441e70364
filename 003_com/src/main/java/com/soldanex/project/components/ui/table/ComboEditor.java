/*
 * A combo box cell editor that starts on a single plain click or on an editing key. Its combo box
 * opens its popup as soon as it truly gains keyboard focus, so choices are visible without a
 * second click.
 */
package com.soldanex.project.components.ui.table;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class ComboEditor extends DefaultCellEditor {

	public ComboEditor(Object[] items){
		super(new InternalComboBox(items));
	}
	
	public ComboEditor(JComboBox box){
		super(box);
	}
	
	/**
	 * Editing starts on a single plain click (no Ctrl/Shift) or on an editing key.
	 */
	@Override
	public boolean isCellEditable(EventObject anEvent) {
		if(anEvent instanceof MouseEvent){
			MouseEvent ev = (MouseEvent)anEvent;
			return !ev.isControlDown() && !ev.isShiftDown() && ev.getClickCount() == 1;
		}else if (anEvent instanceof KeyEvent){
			return TextCellEditor.isKeyEventTriggerEdit((KeyEvent)anEvent);
		}
		return true;
	}

	/**
	 * Combo box used by the array constructor and extended by ComboEditorWithEditLink.
	 */
	static protected class InternalComboBox
		extends JComboBox
	{
		public InternalComboBox(){
			super();
		}

		public InternalComboBox(Object[] items){
			super(items);
		}

		public void processFocusEvent(java.awt.event.FocusEvent e){
			super.processFocusEvent(e);

			// The current focus owner is checked rather than trusting the event alone, so the
			// popup opens only if focus is still on this combo when the event is handled.
			Component c=KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();

			// The popup is only shown when the combo is displayable and the popup is not already
			// open.
			if(isDisplayable() && e.getID()==FocusEvent.FOCUS_GAINED && (c==this) && !isPopupVisible()){
				showPopup();
			}
		}
	}
}
