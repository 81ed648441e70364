/*
 * A right-aligned text cell editor for Integer values within an inclusive range. On
 * stopCellEditing the text is parsed with Integer.valueOf. A parse error or an out-of-range number
 * shows the error border and keeps editing open. Otherwise the parsed Integer becomes the editor
 * value.
 */
package com.soldanex.project.components.ui.table;

import java.util.Locale;

import javax.swing.SwingConstants;

public class IntegerCellEditor extends TextCellEditor {
	
		protected Integer value;
		protected int minValue;
		protected int maxValue;
	
		public IntegerCellEditor(Locale locale){
			this(locale,Integer.MIN_VALUE,Integer.MAX_VALUE);
		}
	
		public IntegerCellEditor(Locale locale,boolean isPositiveOnly){
			// Positive-only sets the minimum to 0, so zero is allowed.
			this(locale,isPositiveOnly?0:Integer.MIN_VALUE,Integer.MAX_VALUE);
		}
	
		public IntegerCellEditor(Locale locale,int minValue,int maxValue){
			getTextComponent().setHorizontalAlignment(SwingConstants.RIGHT);
			this.minValue = minValue;
			this.maxValue = maxValue;
		}
	
		/** 
		 * @see javax.swing.CellEditor#getCellEditorValue()
		 */
		public Object getCellEditorValue(){
			return value;
		}
	
		/** 
		 * @see javax.swing.CellEditor#stopCellEditing()
		 */
		public boolean stopCellEditing(){
			String s = getTextComponent().getText();
			Integer i;
			
			try{
				// Empty text, surrounding spaces, decimals such as "1.5" and numbers beyond the
				// int range all throw NumberFormatException and land in the catch below.
				i = Integer.valueOf(s);
				int iv = i.intValue();
				// Both bounds are inclusive, so the minimum and maximum themselves are accepted.
				if(iv < minValue || iv > maxValue){
					value = null;
					getTextComponent().setBorder(ERROR_BORDER);
					return false;
				}
				value = i;
			}catch(Exception e){
				getTextComponent().setBorder(ERROR_BORDER);
				return false;
			}
	
			return super.stopCellEditing();
		}
	}
