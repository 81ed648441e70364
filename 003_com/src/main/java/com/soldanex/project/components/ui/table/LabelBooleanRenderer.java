/*
 * Shows one of two fixed texts for a boolean cell; only a Boolean true gets trueText, while null,
 * false or any other value gets falseText.
 */
package com.soldanex.project.components.ui.table;

public class LabelBooleanRenderer extends TGTableCellRenderer {

	private String trueText;
	private String falseText;
	
	public LabelBooleanRenderer(String trueText,String falseText){
		this.trueText = trueText;
		this.falseText = falseText;
	}
	
	protected void setValue(Object value){
		if(value instanceof Boolean && ((Boolean)value).booleanValue()){
			setText(trueText);
		}else{
			setText(falseText);
		}
	}
}
