/*
 * Horizontal toolbar laid out in one GridBagLayout row: the first left group, the second left
 * group, an empty label that stretches, then the right group, all above a bottom line. Each setter
 * stores its array and rebuilds the whole row, so the groups can be set in any order and the
 * result is the same.
 */
package com.soldanex.project.components.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;

public class ToolBarPanel extends JPanel {

    private JComponent[] leftItems1;
    private JComponent[] leftItems2;
    private JComponent[] rightItems;

    private GridBagConstraints constraint;
    
    public static JSeparator createSeparator(){
    	return new JSeparator( SwingConstants.VERTICAL);
    }
    
    public ToolBarPanel() {
        super(new GridBagLayout());
        setBorder( new BottomBorder() );
        // One constraint is shared by every item: the next column of row 0, no spare width, filled
        // vertically, with a 5-pixel gap on the left. Reusing it is fine because GridBagLayout
        // copies the constraints on each add.
        constraint = new GridBagConstraints(
                GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.VERTICAL, 
                new Insets(0, 5, 0, 0), 0, 0);
    }

    public void setLeftItems1(JComponent[] leftItems1) {
        this.leftItems1 = leftItems1;
        updateItems();
    }

    public void setLeftItems2(JComponent[] leftItems2) {
        this.leftItems2 = leftItems2;
        updateItems();
    }

    public void setRightItems(JComponent[] rightItems) {
        this.rightItems = rightItems;
        updateItems();
    }

    private void updateItems() {

        removeAll();
        
        addItems(leftItems1);
        addItems(leftItems2);

        // Empty Label use to put right Items at Right
        add(new JLabel(), 
                new GridBagConstraints(
                        GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, 0.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));


        addItems(rightItems);
        
        revalidate();
        repaint();
    }

    private void addItems(JComponent[] pitems) {
        // A null group is skipped and an empty array adds nothing, so any group can be left unset.
        if (pitems==null) return;
        for (int i = 0; i < pitems.length; i++) {
            add(pitems[i], constraint);
        }
        
    }
    
    
    private static class BottomBorder extends AbstractBorder{
    	
    	Insets insets = new Insets(5,5,5,5);
    	Color lineColor = Color.BLACK;
    	BottomBorder(){
    	}
    	
    	@Override
    	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height){
    		g.setColor(lineColor);
    		 // Draws one line along the last pixel row. The 5-pixel insets on every side keep the
    		 // items clear of it.
    		 g.drawLine(x, y+height-1, width, y+height-1);
    	}
    	@Override
    	public Insets getBorderInsets(Component c){
    		return  insets;
    	}
    }
}
