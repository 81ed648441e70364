/*
 * Renders a task's resource list in the Gantt tree table. When user preferences select
 * project-wide overallocation highlighting, over-allocated resources are listed first and painted
 * in red. getTableCellRendererComponent captures the row's task and chart and resets colour and
 * the red prefix length before the superclass calls setValue. setValue splits resources into
 * overloaded and not-overloaded lists and builds the text. The custom label UI then paints the
 * first redColorUpToIdx characters red. A focused editable cell also shows the edit icon.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.treetable.ResourcesRenderer;
import com.soldanex.project.components.ui.TGLabelUI;
import com.soldanex.project.components.ui.table.TGTableCellRendererWithEditIcon;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

public class AppResourcesRenderer extends ResourcesRenderer {

    private AppGanttChart chart = null;
    private GanttTask currentTask = null;
    private static Icon icon = TGTableCellRendererWithEditIcon.DEFAULT_ICON;

    public AppResourcesRenderer( TGChartModel model, Locale locale ) {
        super( model, locale );
        setHorizontalTextPosition( LEADING );
    }

    public void updateUI() {
        setUI( new TGLabelUI() {
            protected void paintEnabledText( JLabel l_, Graphics g_, String s_, int textX_, int textY_ ) {
                // Zero means no split. A value at or past the text length paints all of it red.
                // Otherwise the text is drawn in two pieces, the second shifted right by the pixel
                // width of the first. For "Ann, Bob" with index 3, "Ann" is red and ", Bob" keeps
                // the label colour.
                if( redColorUpToIdx <= 0 ) {
                    super.paintEnabledText( l_, g_, s_, textX_, textY_ );
                } else {
                    // The original foreground is restored after each red piece, so the label
                    // colour does not leak into the rest of the text or into later cells.
                    final Color color_ = l_.getForeground();
                    if( redColorUpToIdx >= s_.length() ) {
                        l_.setForeground( Color.RED );
                        super.paintEnabledText( l_, g_, s_, textX_, textY_ );
                        l_.setForeground( color_ );
                    } else {
                        final String s1_ = s_.substring( 0, redColorUpToIdx );
                        final String s2_ = s_.substring( redColorUpToIdx );
                        final int deltaX_ = SwingUtilities.computeStringWidth( g_.getFontMetrics(), s1_ );
                        l_.setForeground( Color.RED );
                        super.paintEnabledText( l_, g_, s1_, textX_, textY_ );
                        l_.setForeground( color_ );
                        super.paintEnabledText( l_, g_, s2_, textX_+deltaX_, textY_ );
                    }
                }
            }
        } );
    }

    // Length of the leading part of the text that is painted in red (over-allocated resources)
    private int redColorUpToIdx = 0;

    public JComponent getTableCellRendererComponent( JTable table_, Object value_, boolean isSelected_, boolean hasFocus_, int row_, int column_ ) {
        // Reset on every call because one renderer instance paints many cells; otherwise a
        // non-task row would use the previous task.
        currentTask = null;
        final TableModel model = table_.getModel();
        if( model instanceof AppGanttTreeTableModel ) {
            final TGNode tgn = ((AppGanttTreeTableModel)model).nodeForRow( row_ );
            if( tgn instanceof GanttTask ) {
                currentTask = (GanttTask) tgn;
                chart = ((AppGanttTreeTable) table_).getGanttControler();
            }
        }
        setForeground( Color.BLACK );
        redColorUpToIdx = 0;
        // The icon appears only on the focused cell whose model column is editable; the view
        // column is converted to the model index first.
        setIcon( hasFocus_ && table_.getModel().isCellEditable( row_, table_.convertColumnIndexToModel( column_ ) ) ?  icon : null );
        return super.getTableCellRendererComponent( table_, value_, isSelected_, hasFocus_, row_, column_ );
    }

    protected void setValue( Object value_ ) {
        // Highlighting needs a value, a task row and preferences set to PROJECT mode. Without
        // preferences, or in any other mode, the superclass renders the value.
        boolean showOverallocationHighlight_ = value_ != null && currentTask != null;
        if( showOverallocationHighlight_ ) {
            UserPreferences userPreferences_ = chart.getUserPreferences();
            if( userPreferences_ == null ) showOverallocationHighlight_ = false;
            else showOverallocationHighlight_ = (userPreferences_.getHighlightOverallocationsMode() == UserPreferences.HighlightOverallocationsMode.PROJECT);
        }
        if( showOverallocationHighlight_ ) {
            StringBuilder sb_ = null;
            if( value_ instanceof TaskResource[] ) {
                TaskResource[] tra_ = (TaskResource[]) value_;
                if( tra_.length > 0 ) {
                    List<TaskResource> notOverLoaded_ = new ArrayList<TaskResource>( tra_.length );
                    List<TaskResource> overLoaded_ = new ArrayList<TaskResource>( tra_.length );
                    long startTime_ = currentTask.getStartDate().getTime();
                    long endTime_ = currentTask.getFinishDate().getTime();
                    AppProjectModel pm_ = chart.getModel().getProjectModel( currentTask.getProjectId() );
                    final boolean includeDoneTask_ = pm_.includeAllocationsForDoneTasks();
                    for( int i_ = 0; i_ < tra_.length; ++ i_ ) {
                        // When the project excludes allocations of done tasks, every resource of a
                        // done task counts as not overloaded.
                        if( !includeDoneTask_  &&  currentTask.isDone() ) notOverLoaded_.add( tra_[i_] );
                        else {
                            // A resource is overloaded if its own unit on this task exceeds 100,
                            // or if its project-wide allocations exceed 100 anywhere between the
                            // task's start and finish.
                            boolean overloaded_ = tra_[i_].getUnit() > 100;
                            if( !overloaded_ ) {
                                overloaded_ = pm_.getResourceAllocations( tra_[i_].getResource() ).isValueOver( startTime_, endTime_, 100 );
                            }
                            if( overloaded_ ) overLoaded_.add( tra_[i_] );
                            else notOverLoaded_.add( tra_[i_] );
                        }
                    }
                    sb_ = new StringBuilder();
                    // If only one group is non-empty, the text is uniform. For all-overloaded
                    // resources the whole label turns red through setForeground, and
                    // redColorUpToIdx stays 0.
                    if( overLoaded_.isEmpty()  ||  notOverLoaded_.isEmpty() ) {
                        List<TaskResource> l_ = overLoaded_.isEmpty() ? notOverLoaded_ : overLoaded_;
                        if( !overLoaded_.isEmpty() ) setForeground( Color.RED );
                        for( int i_ = 0; i_ < l_.size(); ++i_ ) {
                            if( i_ > 0 ) sb_.append( ", " );
                            appendTaskResource( l_.get( i_ ), sb_ );
                        }
                    } else {
                        for( int i_ = 0; i_ < overLoaded_.size(); ++i_ ) {
                            if( i_ > 0 ) sb_.append( ", " );
                            appendTaskResource( overLoaded_.get( i_ ), sb_ );
                        }
                        // Marks the end of the overloaded part, just before the ", " separator
                        // that starts the other group.
                        redColorUpToIdx = sb_.length();
                        for( int i_ = 0; i_ < notOverLoaded_.size(); ++i_ ) {
                            sb_.append( ", " );
                            appendTaskResource( notOverLoaded_.get( i_ ), sb_ );
                        }
                    }
                }
            }
            // A value that is not a TaskResource array, or an empty array, shows empty text.
            setText( (sb_ == null) ? "" : sb_.toString() );
        }
        else super.setValue( value_ );
    }
}
