package com.soldanex.gantt.treetable;

import com.soldanex.gantt.TGDuration;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.SwingConstants;

/**
 * Duration cell renderer for tables
 */
public class DurationRenderer extends TGTableCellRenderer {

  //--------------------------------------------------
  // First level instance attributes
  //--------------------------------------------------
  private NumberFormat format;

  //--------------------------------------------------
  // First level constructors
  //--------------------------------------------------
  public DurationRenderer(NumberFormat format) {
    // make the label aligned on the trailing side, so that it is next to the task bar 
    super(SwingConstants.TRAILING);

    // The caller's format is kept as given, so any change made to it later shows up in every
    // duration cell this renderer draws.
    this.format = format;
  } // public DurationRenderer(NumberFormat format)

  /**
   * This renderer builds and owns its own locale number format rather than sharing one.
   */
  public DurationRenderer(Locale locale) {
    // make the label aligned on the trailing side, so that it is next to the task bar 
    super(SwingConstants.TRAILING);

    // create a new format that will be used for the duration
    format = NumberFormat.getNumberInstance(locale);
    // Whole durations show no decimals and fractions are rounded to two places, so 3.0 shows as
    // "3" and 1.256 as "1.26", with the locale's decimal separator.
    format.setMinimumFractionDigits(0);
    format.setMaximumFractionDigits(2);
  } // public DurationRenderer(Locale locale)

  //--------------------------------------------------
  // Routines
  //--------------------------------------------------
  protected void setValue(Object value) {
    // get the string corresponding to the duration
    String text = ((value == null) ? "" :
                   (((value instanceof TGDuration) ?
                     ((TGDuration) value).toShortString(format) :
                     value.toString())));

    // set the text
    setText(text);
  } // protected void setValue(Object value)

} // public class DurationRenderer extends TGTableCellRenderer
