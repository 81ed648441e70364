/*
 * A text cell editor that shows a text field next to a fixed label in one bordered panel. By
 * default the label sits on the east side. The panel is what the table receives as the editing
 * component. Key bindings and focus that reach the panel are forwarded to the text field, so
 * typing works as if the field itself were the editor.
 */
package com.soldanex.project.components.ui.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class CellEditorWithLabel extends TextCellEditor implements FocusListener{
	/**
	 * One shared empty border, reused by every instance for the inner text field.
	 */
	private static Border EMPTY_BORDER = BorderFactory.createEmptyBorder();

	protected JComponent label;

	@SuppressWarnings("serial")
	protected JPanel panel;

	public CellEditorWithLabel(String label){
		this(label,true);
	}

	public CellEditorWithLabel(String label,boolean isLabelOnTheEastSide){
		this(new JLabel(label),isLabelOnTheEastSide);
	}

	public CellEditorWithLabel(JComponent label,boolean isLabelOnTheEastSide){
		// The TextField subclass is passed to the superclass so that its processKeyBinding is
		// reachable from the panel below.
		super(new TextField());
		this.label = label;
		label.setFont(UIManager.getFont("Table.font"));

		// The table delivers key bindings to the editor component, which is the panel; forwarding
		// them lets the first typed key reach the text field.
		panel = new JPanel(new BorderLayout()){
			protected boolean processKeyBinding(
					KeyStroke ks,
					KeyEvent e,
					int condition,
					boolean pressed
					){
				return ((TextField)getTextComponent()).processKeyBinding(ks,e,condition,pressed);
			}
		};
		panel.add(getTextComponent(),BorderLayout.CENTER);
		panel.add(label,isLabelOnTheEastSide?BorderLayout.EAST:BorderLayout.WEST);
		// Focus given to the panel is passed straight to the text field in focusGained.
		panel.addFocusListener(this);
	}

	public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int row,int column){
		super.getTableCellEditorComponent(table,value,isSelected,row,column);
		// The field loses its own border and the panel takes the default one, so a single frame
		// surrounds both the text and the label.
		getTextComponent().setBorder(EMPTY_BORDER);
		panel.setBorder(DEFAULT_BORDER);
		return panel;
	}

	/**
	 * The cast only succeeds when the editor was built with a JLabel, which both string
	 * constructors do; any other component throws ClassCastException.
	 */
	protected void setLabelText(String string){
		((JLabel)label).setText(string);
	}

	public void focusGained(FocusEvent e){
		getTextComponent().requestFocus();
	}
	public void focusLost(FocusEvent e){}

	@SuppressWarnings("serial")
	public static class TextField extends JTextField{
		public boolean processKeyBinding(KeyStroke ks,KeyEvent e,int condition,boolean pressed){
			return super.processKeyBinding(ks,e,condition,pressed);
		}
	}
}
