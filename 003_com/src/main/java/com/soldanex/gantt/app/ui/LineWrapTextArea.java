package com.soldanex.gantt.app.ui;

import java.awt.Dimension;

import javax.swing.JTextArea;

/**
 * {@link JTextArea} that wraps lines at word boundaries.
 */
public class LineWrapTextArea extends JTextArea {

	public LineWrapTextArea() {
		setLineWrap(true);
        setWrapStyleWord(true);
	}
	
	/* Fixed small preferred width; the actual width comes from the layout. */
	
	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
        // The height still comes from the superclass and reflects wrapping at the current width.
        size.width = 50;
        return size;
	}
}
