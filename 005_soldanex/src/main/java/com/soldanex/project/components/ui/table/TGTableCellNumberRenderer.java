/*
 * Right-aligns numeric cells, using the optional NumberFormat or else Number.toString.
 */
package com.soldanex.project.components.ui.table;

import java.text.NumberFormat;

import javax.swing.SwingConstants;

public class TGTableCellNumberRenderer extends TGTableCellRenderer {

	protected NumberFormat format;

	public TGTableCellNumberRenderer() {
		this(null);
	}

	public TGTableCellNumberRenderer(NumberFormat format) {
		super(SwingConstants.RIGHT);
		this.format = format;
	}

	@Override
	protected void setValue(Object additionalParam) {
		if (additionalParam == null) {
			setText(""); // $NON-NLS-1$
		} else {
			// The cast assumes the column holds Number values. Anything else throws
			// ClassCastException while rendering.
			Number value = (Number) additionalParam;
			if (format != null) {
				setText(format.format(value));
			} else {
				setText(value.toString()); // $NON-NLS-1$
			}
		}
	}

}
