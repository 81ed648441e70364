package com.soldanex.project.components.ui;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.metal.MetalSplitPaneUI;

/**
 * This class overload SplitPane to add{@link #setDefaultDividerProportional}
 * that allow in default position of the divider be in proportion 
 * i.e.  a value between 0.0 - 1.0 meaning at x% of the width or height of the SplitPane 
 */	
public class WDSplitPane extends JSplitPane{

	/**
	 * Fraction of the pane's width or height, 0.0 to 1.0, for the default divider position; 0
	 * until set.
	 */
	protected double defaultDividerProportional = 0; 
	
	public static class WDSplitPaneUI extends MetalSplitPaneUI
	{
		/**
		 * A new UI is returned on every call; the component argument is not used.
		 */
		public static ComponentUI createUI( JComponent x)
		{
			return new WDSplitPaneUI();
		}
		
		
		  /**
		   * Returns an instance of <code>BasicSplitPaneDivider</code>; BasicSplitPaneDivider
		   * is a piece of the BasicSplitPaneUI that is responsible for holding
		   * the two sides of the split pane and the divider in it.
		   *
		   * @return an instance of the BasicSplitPaneDivider
		   */
		  @Override
		  public BasicSplitPaneDivider createDefaultDivider() {
		    return new WDSplitPaneDivider( this );
		  }
	}
	
	/**
	 * Creates a new instance of WDSplitPane
	 */
	public WDSplitPane() {
	}
	public WDSplitPane( int pnewOrientation )
	{
		super( pnewOrientation );
	}
	public WDSplitPane( int pnewOrientation, boolean pnewContinuousLayout )
	{
		super( pnewOrientation,pnewContinuousLayout );
	}

	/**
	 * WDSplitPaneUI is installed whatever the look and feel, so the custom divider appears in
	 * every theme.
	 */
	@Override
	public void updateUI()
	{
		setUI( WDSplitPaneUI.createUI( this ) );
	}
	
    public void setDefaultDividerProportional( double pproportional )
    {
    	this.defaultDividerProportional = pproportional;
    }
    public double getDefaultDividerProportional( )
    {
    	return this.defaultDividerProportional;
    }

}
