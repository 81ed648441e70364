/*
 * A right-aligned text cell editor for Double values in an inclusive range. The cell value is
 * shown through a DecimalFormat, by default one from TGDecimalFormat for a locale. On
 * stopCellEditing the whole text is parsed and range-checked. A failure shows the error border and
 * keeps editing open; success stores the value for getCellEditorValue.
 */
package com.soldanex.project.components.ui.table;

import com.soldanex.project.components.util.format.TGDecimalFormat;

import java.text.DecimalFormat;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class DoubleCellEditor extends TextCellEditor {

	/**
	 * Result of the last accepted parse; null when the parsed text yields no number.
	 */
	protected Double value;
	protected double minValue;
	protected double maxValue;

	protected DecimalFormat format;
	
	public DoubleCellEditor(Locale locale){
		this(locale,Double.NEGATIVE_INFINITY,Double.POSITIVE_INFINITY);
	}

	public DoubleCellEditor(Locale locale,boolean isPositiveOnly){
		// Positive-only sets the minimum to 0.0, so zero itself is accepted.
		this(locale,isPositiveOnly?0.0:Double.NEGATIVE_INFINITY,Double.POSITIVE_INFINITY);
	}

	public DoubleCellEditor(Locale locale,double minValue,double maxValue){
		this(TGDecimalFormat.getTGInstance(locale),minValue,maxValue);
	}

	public DoubleCellEditor(DecimalFormat format){
		this(format,Double.NEGATIVE_INFINITY,Double.POSITIVE_INFINITY);
	}

	public DoubleCellEditor(DecimalFormat format,double minValue,double maxValue){
		getTextComponent().setHorizontalAlignment(SwingConstants.RIGHT);
		this.format = format;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	/** 
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue(){
		return value;
	}

	@Override
	protected String getTextValue(JTable table,Object value,boolean isSelected,int row,int column){
		// A null cell is shown as empty text rather than formatted.
		return value == null?"":format.format(value);
	}

	
	/** 
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing(){
		String s = getTextComponent().getText();
		Number d;
		
		try{
			d = TGDecimalFormat.parseFullString(s,format);
			// A null parse result is accepted and commits a null value instead of being treated as
			// an error.
			if(d == null){
				value = null;
			}else{
				double dv = d.doubleValue();
				// Both bounds are inclusive: with a minimum of 0.0, entering -0.5 is refused,
				// value is cleared and editing stays open.
				if(dv < minValue || dv > maxValue){
					value = null;
					getTextComponent().setBorder(ERROR_BORDER);
					return false;
				}
				// A parsed number that is not a Double, such as a Long 3, is committed as 3.0.
				value = d instanceof Double?(Double)d:new Double(dv);
			}
		}catch(Exception e){
			getTextComponent().setBorder(ERROR_BORDER);
			return false;
		}

		return super.stopCellEditing();
	}
}
