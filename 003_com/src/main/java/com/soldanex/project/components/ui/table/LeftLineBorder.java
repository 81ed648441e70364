/*
 * A border that draws only a one-pixel vertical line in the table's grid colour along the left
 * edge. It reserves one pixel of left inset for that line.
 */
package com.soldanex.project.components.ui.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.Border;

public class LeftLineBorder
	implements Border
{

	/**
	 * Read from the look and feel once, when the border is created.
	 */
	Color gridColor = UIManager.getColor("Table.gridColor");

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height){
		// Draw a vertical grid-colored line along the left edge
		Color borderColor = g.getColor();
		g.setColor(gridColor);
		// Ending at y+height-1 keeps the line inside the painted area; the graphics colour is
		// restored afterwards so later painting is unaffected.
		g.drawLine(x,y,x,y+height-1);
		g.setColor(borderColor);
	}

	public Insets getBorderInsets(Component c){
		// One pixel on the left matches the width of the painted line.
		return new Insets(0,1,0,0);
	}

	public boolean isBorderOpaque(){
		return true;
	}
}
