package com.soldanex.project.components.ui;

import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Extension of LabelUI to be able to merge cell if the text is property display
 */
public 
class TGLabelUI extends BasicLabelUI 
{
		
	/**
	 * If text is not empty and there is no icon when the text is around it 
	 * display the text even if it is shorted
	 */
	@Override
	protected 
	String
			layoutCL
		(
			JLabel pLabel,
			FontMetrics pFm, 
			String pText,
			Icon pIcon,
			Rectangle pIconR, 
			Rectangle pTextR, 
			Rectangle pViewR
		)
	{
		String result = super.layoutCL( pLabel,pFm, pText, pIcon, pIconR, pTextR, pViewR );
		// Runs only when the superclass left room for the text; it then moves the text rectangle
		// so that clipped text stays placed.
		if( pTextR.width > 0 )
		{
			// We need to shift the Text at left even if it is not (no place to display it)
			int hpos = pLabel.getHorizontalTextPosition();
			// LEADING and TRAILING are resolved by orientation, so right-to-left labels take the
			// opposite branch.
			if (hpos == SwingConstants.LEADING) {
			    hpos = (pLabel.getComponentOrientation().isLeftToRight() ? SwingConstants.LEFT : SwingConstants.RIGHT);
			}
			else if (hpos == SwingConstants.TRAILING) {
			    hpos = (pLabel.getComponentOrientation().isLeftToRight() ? SwingConstants.RIGHT : SwingConstants.LEFT);
			}
			if( hpos == SwingConstants.LEFT)
			{
				{
					final int iconRight = pIconR.x + pIconR.width;
					// Text ending left of the icon's right edge is moved to end there, e.g. icon x
					// 0 width 16, text width 40 gives x -24.
					if( iconRight > pTextR.x + pTextR.width )
						pTextR.x = iconRight - pTextR.width;	// max the TextR.x is arriving at left corner
				}
				
			}
			else if( hpos == SwingConstants.RIGHT)
			{
				pTextR.x = 0;	// max the TextR.x is arriving at left corner
			}
		}	
		return result;
	}

	
}
