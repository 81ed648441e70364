/*
 * Edits a resource's cost rates in a table cell, either through a popup dialog that lists the
 * default rate and every dated rate, or inline for just the rate in effect today. isCellEditable
 * picks the path from where a mouse click lands or whether the typed key is a digit.
 * getTableCellEditorComponent then either builds an InlineEditor and routes stop and cancel to it,
 * or defers to the parent editor. The inline editor rebuilds currentValue as a new CostRates and
 * then ends editing on this outer editor.
 */
package com.soldanex.project.components.resourceeditor.table.costrate;

import com.soldanex.project.components.resourceeditor.CostRate;
import com.soldanex.project.components.resourceeditor.table.ResourceTable;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.CellEditorWithDialog;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.financial.ICostRate;
import com.soldanex.project.financial.VariableCost;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class CostRatesEditor extends CellEditorWithDialog<CostRates> {

	// attributes
	private ResourceTable resourceTable;
	/**
	 * When false the dialog result is dropped and editing is cancelled, and the inline path is
	 * never taken.
	 */
	private boolean editable;
	/**
	 * Set by isCellEditable for each event and read by the following getTableCellEditorComponent
	 * call, so that call order is required.
	 */
	private boolean potentiallyInlineEditor;
	/**
	 * Non-null only while the inline editor is active; the inline editor clears it before calling
	 * back into stopCellEditing or cancelCellEditing, otherwise those calls would loop back into
	 * it.
	 */
	private TableCellEditor redirectEditor;

	public CostRatesEditor(ResourceTable resourceTable) {
		this.resourceTable = resourceTable;
	}

	public boolean isCellEditable(EventObject e) {
		if (! super.isCellEditable(e))
			return false;
		
		// Reset on every call so the choice made for an earlier event does not carry over.
		potentiallyInlineEditor = false;
		
		// keyboard edit
		if (e == null) {
			// A null event leaves the flag false, so this start always uses the parent editor
			// rather than the inline one.
			return true;
		}
		
		if (e instanceof MouseEvent) {
			MouseEvent me = (MouseEvent) e;
			Point pt = me.getPoint();
			int row = resourceTable.rowAtPoint(pt);
			int col = resourceTable.columnAtPoint(pt);
			Rectangle rect = resourceTable.getCellRect(row, col, true);
			// A click on the icon area at the right edge goes to the parent editor, and anywhere
			// else goes inline; for a cell ending at x=200 with a 16-pixel icon, x=190 is not
			// inline and x=150 is.
			potentiallyInlineEditor = ! CostRatesRenderer.isLocationInEditHint(me.getX(), me.getY(), rect);
		}
		else if (e instanceof KeyEvent) {
			char keyCode = ((KeyEvent) e).getKeyChar();
			// Only a typed digit starts inline editing; any other key uses the parent editor.
			potentiallyInlineEditor = Character.isDigit(keyCode);
		}
		
		return true;
	}
	
	@Override
	protected void showDialog() {
		final CostRatesEditorDialog dialog = CostRatesEditorDialog.create(lb);
		dialog.init(currentValue, editable, resourceTable.getView());
		dialog.ensureMinMaxSize(lb.getWidth(), -1, -1, 500);
		
		// position dialog at the top left of the cell's label
		Point pt = new Point(0, 0);
		SwingUtilities.convertPointToScreen(pt, lb);
		dialog.setLocation(pt);

		dialog.setVisibleDisableMouseEvents(500L);
		
		// update the current value
		currentValue = dialog.getSelectedValue();
		if (editable && currentValue != null) {
			stopCellEditing();
		}
		else {
			cancelCellEditing();
		}
	}

	/**
	 * @param editable
	 *            the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		if (editable && potentiallyInlineEditor) {
			Locale locale = Workbench.get().getFormatLocale();
			FinancialSettings settings = resourceTable.getView().getProjectModel().getFinancialSettings();
			currentValue = (CostRates) value;
			redirectEditor = new InlineEditor(locale, settings);
			// The inline editor sees only the rate in effect now; currentValue keeps the whole set
			// so editingStopped can rebuild it.
			return redirectEditor.getTableCellEditorComponent(table, currentValue.getCostRate(new Date()), isSelected, row, column);
		}
		else {
			redirectEditor = null;
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
	}
	
	@Override
	public boolean stopCellEditing() {
		if (redirectEditor != null) {
			return redirectEditor.stopCellEditing();
		}
		else {
			return super.stopCellEditing();
		}
	}
	
	@Override
	public void cancelCellEditing() {
		if (redirectEditor != null) {
			redirectEditor.cancelCellEditing();
		}
		else {
			super.cancelCellEditing();
		}
	}
	
	private class InlineEditor extends SimpleCostRateEditor implements CellEditorListener {

		/**
		 * Kept by reference so editingStopped can find with == which slot of currentValue was
		 * edited.
		 */
		private ICostRate editedRate;
		
		public InlineEditor(Locale locale, FinancialSettings settings) {
			super(locale, settings);
			addCellEditorListener(this);
			selectAll = true;
		}
		
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			editedRate = (ICostRate) value;
			return super.getTableCellEditorComponent(table, editedRate, isSelected, row, column);
		}

		public void editingStopped(ChangeEvent e) {
			CostRate newRate = (CostRate) getCellEditorValue();
			
			// Cleared first so the stopCellEditing call below reaches the parent instead of this
			// editor.
			CostRatesEditor.this.redirectEditor = null;
			
			// The comparison is by identity. A dated rate is replaced in a cloned array, keeping
			// its from date, so the previous CostRates array is not modified. If no slot matches,
			// currentValue is left as it was.
			if (editedRate != CostRatesEditor.this.currentValue.defaultCost) {
				VariableCost[] newVariableCosts = CostRatesEditor.this.currentValue.variableCosts.clone();
				for (int i = 0; i < newVariableCosts.length; i++) {
					if (editedRate == newVariableCosts[i].costRate) {
						newVariableCosts[i] = new VariableCost(newVariableCosts[i].from, newRate);
						CostRatesEditor.this.currentValue = new CostRates(CostRatesEditor.this.currentValue.defaultCost, newVariableCosts);
						break;
					}
				}
			}
			else {
				CostRatesEditor.this.currentValue = new CostRates(newRate, CostRatesEditor.this.currentValue.variableCosts);
			}
			
			CostRatesEditor.this.stopCellEditing();
		}

		public void editingCanceled(ChangeEvent e) {
			CostRatesEditor.this.redirectEditor = null;
			// Nulling the value before cancelling means no rate is handed back for this edit.
			CostRatesEditor.this.currentValue = null;
			CostRatesEditor.this.cancelCellEditing();
		}
	}
}
