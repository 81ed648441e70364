/*
 * Lets the user pick resources in a one-column checkbox table: init puts the currently selected
 * resources first, ticked, followed by every other employee unticked, and hands the table to the
 * inherited initUI. collectResult gathers the ticked rows, in row order, into the inherited result
 * field, and getResource maps a row back to its resource. init must run before either of those,
 * since both arrays stay null until then.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.gantt.Resource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

class WBSResourceEditorDialog extends ResourceEditorDialog implements ActionListener
{
    private Resource[] allRes;
    protected boolean[] tableSelection;
    
    /**
     * Builds the dialog on the window that contains owner, using owner's graphics configuration;
     * init must still be called to fill the table.
     */
    public static WBSResourceEditorDialog create( Component owner )
    {
        Window w = SwingUtilities.getWindowAncestor( owner );
        GraphicsConfiguration gConfig = WDUtil.getGraphicsConfiguration( owner );
        return new WBSResourceEditorDialog( w, gConfig );
    }

    public WBSResourceEditorDialog(Window owner, GraphicsConfiguration gConfig )
    {
        super( owner, gConfig );
    }
    
    public void init( Resource[] employees, Resource[] selectedResources )
    {
        //a Resource array with all resources
        int len = Math.max( employees.length, selectedResources.length );
        this.allRes = new Resource[ len ];
        this.tableSelection = new boolean[ len ];
        
        HashSet<Resource> set = new HashSet<Resource>();
        for( int i=0; i<selectedResources.length; i++ ) {
            this.allRes[i] = selectedResources[i];
            set.add( selectedResources[i] );
            this.tableSelection[i] = true;
        }
        int cnt = selectedResources.length;
        
        for( int i=0; i<employees.length; i++ ) {
            if( !set.contains(employees[i]) ) {
                if( cnt==allRes.length ) {
                    Resource[] tmp = new Resource[ cnt+1 ];
                    System.arraycopy( allRes, 0, tmp, 0, cnt );
                    allRes = tmp;
                    boolean[] tmp2 = new boolean[ cnt+1 ];
                    System.arraycopy( tableSelection, 0, tmp2, 0, cnt );
                    tableSelection = tmp2;
                }
                allRes[ cnt++ ] = employees[i];
            }
        }

        AbstractTableModel model = new AbstractTableModel() {
            final String[] colNames;
            {
                colNames = new String[] {
                    AppGanttChart.NLS_BUNDLE.getString("Name")
                };
            }
            public String getColumnName( int col ) {
                return colNames[col];
            }
        
            @Override
            public int getRowCount() {
                return allRes.length;
            }
        
            @Override
            public int getColumnCount() {
                return colNames.length;
            }
        
            @Override
            public Object getValueAt( int row, int col ) {
                // There is only one column, so col is ignored and the row's tick is returned as a
                // Boolean.
                return tableSelection[row];
            }
        
            @Override
            public boolean isCellEditable( int row, int col ) {
                return true;
            }
        
            @Override
            public void setValueAt( Object val, int row, int col ) {
                // Stores the tick that collectResult reads later.
                tableSelection[row] = (Boolean)val;
            }
        };
        
        JTable table = new JTable( model );
        
        initUI( table );
    }
    
    protected void collectResult() {
        ArrayList<Resource> al = new ArrayList<Resource>();
        for (int i=0; i<allRes.length; i++) {
            if( tableSelection[i] )
                al.add( allRes[i] );
        }
        result = al.toArray( new Resource[0] );
    }
    
    /**
     * The row index points into allRes, which has the same order as the table rows.
     */
    protected Resource getResource( int row) {
        return allRes[row];
    }
}
