/*
 * Backs a Swing table of project resources, shown either as a flat list or grouped under Team or
 * Role category rows. projectChanged reads the edit flags and picks the columns, then
 * setVisibleColumns builds the labels and either rebuilds rows from scratch or refreshes them
 * while keeping their order. Column keys and the categorization are interned or literal strings,
 * so they are compared by identity throughout. setValueAt writes edits into the ProjectResource
 * and records an update Change with the view's change manager; an edit on a blank row instead asks
 * the view to add a resource.
 */
package com.soldanex.project.components.resourceeditor.table;

import com.soldanex.gantt.app.change.Change;
import com.soldanex.project.Role;
import com.soldanex.project.Team;
import com.soldanex.project.components.IProjectResourceModel;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.table.ITGTableModel;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

public class ResourceTableModel extends AbstractTableModel implements
		ITGTableModel {

	/**
	 * Shared zero-length row array, used whenever the project model reports no resources.
	 */
	private static final ITableItem[] EMPTY_ARRAY = new ITableItem[0];
	
	/**
	 * Count of null slots added after the resources in flat mode when the table is editable;
	 * getItemAtRow maps them to EMPTY_NODE so users can type a new Name or Email there.
	 */
	private static final int EMPTY_ROWS_COUNT = 53;
	
	/**
	 * Placeholder leaf with a null value that stands in for null slots; setValueAt reads that null
	 * value as "add a new resource here".
	 */
	private static final ITableItem EMPTY_NODE = new ITableItem() {
		public ITableItem getParent() {
			return null;
		}
		public boolean isLeaf() {
			return true;
		}
		public Object getValue() {
			return null;
		}
	};
	
	/**
	 * Localized label shown in the first column of the group row that holds resources whose team
	 * or role id matches no project entry.
	 */
	protected Object emptyCategory;
	protected String[] columnLabels;
	protected String[] columnKeyNames;
	
	protected String[] availableColumns;
	
	protected NLSBundle nlsBundle;
	protected ResourceView view;
	
	protected boolean resourcesEditable;
	protected boolean financialEditable;
	
	/**
	 * Row storage: resource leaves, category nodes and, in flat editable mode, trailing nulls; its
	 * length is the row count.
	 */
	private ITableItem[] values;
	
	/**
	 * Null means a flat list; otherwise only the literals "Team" or "Role" are accepted, because
	 * they are compared by identity.
	 */
	protected String categorizeBy;
	
	public ResourceTableModel(ResourceView resourceView, NLSBundle nlsBundle) {
		this.view = resourceView;
		this.nlsBundle = nlsBundle;
		emptyCategory = nlsBundle.getString("unassigned");
		// Needs view and nlsBundle set first, because it reads the project model and localized
		// labels.
		projectChanged();
	}

	/**
	 * Edit flags are refreshed before setVisibleColumns, so the rebuild sizes the blank-row tail
	 * from the current isEditable; the CostRate column exists only when the financial module is
	 * available.
	 */
	public void projectChanged() {
		IProjectResourceModel model = view.getProjectModel();
		resourcesEditable = model.isResourceEditable();
		financialEditable = model.isFinancialEditable();
		if (model.isFinancialModuleAvailable()) {
			availableColumns = new String[] {"Name", "Email", "Role", "Team", "CostRate", "InvitationDate", "InvitedBy"};
		} else {
			availableColumns = new String[] {"Name", "Email", "Role", "Team", "InvitationDate", "InvitedBy"};
		}
		setVisibleColumns(availableColumns, null, true);
		fireTableStructureChanged();
	}

	public boolean isEditable() {
		return resourcesEditable || financialEditable;
	}
	
	public boolean isLeaf(int rowIndex) {
		return getItemAtRow(rowIndex).isLeaf();
	}
	
	public boolean isValidElement(int rowIndex) {
		return true;
	}
	
	public void setVisibleColumns(String[] names, String categorizeBy, boolean fireTableStructureChanged) {
		// Identity comparison: moving between null, "Team" and "Role" forces a full rebuild,
		// because the grouping layout changes and a light refresh cannot reorder it.
		if (this.categorizeBy != categorizeBy) {
			fireTableStructureChanged = true;
		}
		this.categorizeBy = categorizeBy;
		int count = names.length;
		columnLabels = new String[count];
		columnKeyNames = new String[count];
		// Fetched at most once per call and reused for every CostRate column; with no financial
		// settings the plain label stays.
		String currencySSuffix = null;
		for (int i = 0; i < count; i++) {
			// interned so that column keys can be compared by identity
			String name = names[i].intern();
			columnKeyNames[i] = name;
			columnLabels[i] = nlsBundle.getString(name);
			if (name == "CostRate") {
				if (currencySSuffix == null) {
					FinancialSettings financialSettings = view.getProjectModel().getFinancialSettings();
					if (financialSettings != null) {
						currencySSuffix = " (" + financialSettings.getCurrencySymbol() + ')';
					}
				}
				if (currencySSuffix != null) {
					columnLabels[i] = new StringBuilder().append(columnLabels[i]).append(currencySSuffix).toString(); 
				}
			}
		}
		// A full rebuild re-sorts everything, while the light path keeps the rows' current order
		// and only adds or drops rows.
		if (fireTableStructureChanged) {
			rebuild();
		} else {
			lightRebuildKeepOrder();
		}
	}
	
	/**
	 * Flat mode sorts registered resources first and appends the blank tail. Grouped mode sorts
	 * categories by their natural order, lists each category's resources in natural order, and
	 * adds one null-valued group last for unmatched resources. Grouped mode has no blank rows.
	 */
	public void rebuild() {
		ProjectResource[] resources = view.getProjectModel().getProjectResources();
		if (resources == null) {
			values = EMPTY_ARRAY;
		} else if (categorizeBy == null) {
			// Sorting a clone leaves the array owned by the project model in its original order.
			resources = resources.clone();
			Arrays.sort(resources, ProjectResource.COMPARATOR_REGISTERED_FIRST);
			values = new ITableItem[resources.length+(isEditable() ? EMPTY_ROWS_COUNT : 0)];
			for (int i = 0; i < resources.length; i++) {
				values[i] = new TableLeaf(null, resources[i]);
			}
		} else {
			int categoryType;
			if (categorizeBy == "Team") {
				categoryType = 1;
			} else if (categorizeBy == "Role") {
				categoryType = 0;
			} else {
				// Any other string throws, even one equal to "Team" but not the same instance.
				throw new IllegalArgumentException("Invalid categorization: " +categorizeBy);
			}
			Map<Object, ArrayList<ProjectResource>> categoryMap = new HashMap<Object, ArrayList<ProjectResource>>();
			ArrayList<ProjectResource> unknownCategoryList = new ArrayList<ProjectResource>();
			for (int i = 0; i < resources.length; i++) {
				ProjectResource resource = resources[i];
				Object category = (categoryType == 0) ?
						(Object) view.getProjectModel().getProjectRoleById(resource.getRoleId())
						: (Object) view.getProjectModel().getProjectTeamById(resource.getTeamId()); 
				if (category == null) {
					unknownCategoryList.add(resource);
				} else {
					ArrayList<ProjectResource> categoryList = categoryMap.get(category);
					if (categoryList == null) {
						categoryList = new ArrayList<ProjectResource>();
						categoryMap.put(category, categoryList);
					}
					categoryList.add(resource);
				}
			}
			Object[] categories = categoryMap.keySet().toArray();
			Arrays.sort(categories);
			// One row per category plus one per resource, plus one for the unassigned group.
			// Example: 2 teams, 5 resources, 1 of them unmatched gives 2 + 5 + 1 = 8 rows.
			int totalCount = categories.length + resources.length;
			if (!unknownCategoryList.isEmpty()) {
				totalCount++;
			}
			values = new ITableItem[totalCount];
			int iRow = 0;
			for (int iCategory = 0; iCategory < categories.length; iCategory++) {
				Object category = categories[iCategory];
				TableNode categoryRow = new TableNode(null, category);
				values[iRow++] = categoryRow;
				ArrayList<ProjectResource> categoryList = categoryMap.get(category);
				Collections.sort(categoryList);
				for (int iResource = 0; iResource < categoryList.size(); iResource++) {
					values[iRow++] = new TableLeaf(categoryRow, categoryList.get(iResource));
				}
			}
			if (!unknownCategoryList.isEmpty()) {
				TableNode categoryRow = new TableNode(null, null);
				values[iRow++] = categoryRow;
				Collections.sort(unknownCategoryList);
				for (int iResource = 0; iResource < unknownCategoryList.size(); iResource++) {
					values[iRow++] = new TableLeaf(categoryRow, unknownCategoryList.get(iResource));
				}
			}
		}
		this.fireTableDataChanged();
	}

	/**
	 * Keeps existing rows in place for resources still present, drops rows for removed ones, and
	 * appends new ones sorted registered-first. Matching relies on ProjectResource equality and
	 * hashing through the HashSet.
	 */
	public void lightRebuildKeepOrder() {
		ProjectResource[] resources = view.getProjectModel().getProjectResources();
		if (resources == null) {
			values = EMPTY_ARRAY;
		} else {
			Collection<ProjectResource> newResourceCollection = new HashSet<ProjectResource>();
			for (int i = 0; i < resources.length; i++) {
				newResourceCollection.add(resources[i]);
			}
			if (categorizeBy == null) {
				ArrayList<ITableItem> sortedItems = new ArrayList<ITableItem>();
				for (int i = 0; i < values.length; i++) {
					ITableItem item = values[i];
					// A null slot marks the start of the blank tail, so nothing after it can hold
					// a resource.
					if (item == null) {
						break;
					} else if (!item.isLeaf()) {
						continue;
					} 
					// remove both tests that the resource still exists and consumes it, so a
					// resource already taken cannot be added twice.
					if (newResourceCollection.remove((ProjectResource) item.getValue())) {
						sortedItems.add(item);
					}
				}
				if (!newResourceCollection.isEmpty()) {
					ProjectResource[] newResources = newResourceCollection.toArray(new ProjectResource[0]);
					Arrays.sort(newResources, ProjectResource.COMPARATOR_REGISTERED_FIRST);
					for (int i = 0; i < newResources.length; i++) {
						sortedItems.add(new TableLeaf(null, newResources[i]));
					}
				}
				values = new ITableItem[sortedItems.size()+(isEditable() ? EMPTY_ROWS_COUNT : 0)];
				for (int i = 0; i < sortedItems.size(); i++) {
					values[i] = sortedItems.get(i);
				}
			} else {
				int categoryType;
				if (categorizeBy == "Team") {
					categoryType = 1;
				} else if (categorizeBy == "Role") {
					categoryType = 0;
				} else {
					throw new IllegalArgumentException("Invalid categorization: " +categorizeBy);
				}
				Map<Object, ArrayList<ProjectResource>> categoryMap = new HashMap<Object, ArrayList<ProjectResource>>();
				ArrayList<ProjectResource> unknownCategoryList = new ArrayList<ProjectResource>();
				ArrayList<ProjectResource> categoryList = null;
				Object category = null;
				// Rebuilds the groups from the old rows. A category node sets the current group,
				// and a leaf stays only if a fresh lookup of its team or role returns the same
				// object as that group. A leaf that no longer matches stays in
				// newResourceCollection and is regrouped below as if new.
				for (int i = 0; i < values.length; i++) {
					ITableItem item = values[i];
					if (item == null) {
						break;
					}
					if (!item.isLeaf()) {
						category = item.getValue();
						if (category == null) {
							categoryList = unknownCategoryList;
						} else {
							categoryList = categoryMap.get(category);
							if (categoryList == null) {
								categoryList = new ArrayList<ProjectResource>();
								categoryMap.put(category, categoryList);
							}
						} 
					} else {
						ProjectResource projectResource = (ProjectResource) item.getValue(); 
						Object oldCategory = (categoryType == 0) ?
								(Object) view.getProjectModel().getProjectRoleById(projectResource.getRoleId()) :
								(Object) view.getProjectModel().getProjectTeamById(projectResource.getTeamId());
						if (oldCategory == category && newResourceCollection.remove(projectResource)) {
							// categoryList is non-null here only while a category node has come
							// before this leaf in the old rows.
							categoryList.add((ProjectResource) item.getValue());
						}
					}
				}
				if (!newResourceCollection.isEmpty()) {
					ProjectResource[] newResources = newResourceCollection.toArray(new ProjectResource[0]);
					Arrays.sort(newResources, ProjectResource.COMPARATOR_REGISTERED_FIRST);
					for (int i = 0; i < newResources.length; i++) {
						ProjectResource resource = newResources[i];
						Object c = (categoryType == 0) ?
								(Object) view.getProjectModel().getProjectRoleById(resource.getRoleId()) :
								(Object) view.getProjectModel().getProjectTeamById(resource.getTeamId());  
						if (c == null) {
							unknownCategoryList.add(resource);
						} else {
							categoryList = categoryMap.get(c);
							if (categoryList == null) {
								categoryList = new ArrayList<ProjectResource>();
								categoryMap.put(c, categoryList);
							}
							categoryList.add(resource);
						}
					}
				}
				// Categories are re-sorted, but resources inside each group keep their old order,
				// followed by newcomers; unlike rebuild, no per-group sort is done.
				Object[] categories = categoryMap.keySet().toArray();
				Arrays.sort(categories);
				int totalCount = categories.length + resources.length;
				if (!unknownCategoryList.isEmpty()) {
					totalCount++;
				}
				values = new ITableItem[totalCount];
				int iRow = 0;
				for (int iCategory = 0; iCategory < categories.length; iCategory++) {
					category = categories[iCategory];
					TableNode categoryRow = new TableNode(null, category);
					values[iRow++] = categoryRow;
					categoryList = categoryMap.get(category);
					for (int iResource = 0; iResource < categoryList.size(); iResource++) {
						values[iRow++] = new TableLeaf(categoryRow, categoryList.get(iResource));
					}
				}
				if (!unknownCategoryList.isEmpty()) {
					TableNode categoryRow = new TableNode(null, null);
					values[iRow++] = categoryRow;
					for (int iResource = 0; iResource < unknownCategoryList.size(); iResource++) {
						values[iRow++] = new TableLeaf(categoryRow, unknownCategoryList.get(iResource));
					}
				}
			}
		}
		fireTableDataChanged();
	}
	
	/**
	 * Locates the old resource by DN. If it is not shown, or its team or role changes while
	 * grouped by that field, the rows are refreshed from the model with lightRebuildKeepOrder.
	 * Otherwise the leaf is swapped in place under the same parent and only that row is repainted.
	 */
	public void replaceResource(ProjectResource oldResource, ProjectResource newResource) {
    	int rowIndex = getIndexForResourceDn(oldResource.getDn());
    	if (rowIndex < 0) {
    		lightRebuildKeepOrder();
    	} else {
    		boolean sameCategory = false;
    		if (categorizeBy == null) {
				sameCategory = true;
			} else if (categorizeBy == "Team") {
				sameCategory = UString.equals(oldResource.getTeamId(), newResource.getTeamId());
			} else if (categorizeBy == "Role") {
				sameCategory = UString.equals(oldResource.getRoleId(), newResource.getRoleId());
			}
    		if (sameCategory) {
    			values[rowIndex] = new TableLeaf(values[rowIndex].getParent(), newResource);
    			fireTableRowsUpdated(rowIndex, rowIndex);
    		} else {
    			lightRebuildKeepOrder();
    		}
    	}
	}
	
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		ITableItem item = getItemAtRow(rowIndex);
		return getValueAt(item, columnIndex);
	}

	/**
	 * Leaves map column keys to resource fields, with team and role ids resolved to objects
	 * through the model. Category rows show their value only in column 0, and the null category
	 * shows emptyCategory. Blank rows show nothing.
	 */
	protected Object getValueAt(ITableItem item, int columnIndex) {
		if (item != null && item != EMPTY_NODE) {
			if (item.isLeaf()) {
				ProjectResource resource = (ProjectResource) item.getValue();
				String column = columnKeyNames[columnIndex];
				if (column == "Name") {
					return resource.getCn();
				} else if (column == "Email") {
					return resource.getEmail();
				} else if (column == "Team") {
					return view.getProjectModel().getProjectTeamById(resource.getTeamId());
				} else if (column == "Role") {
			        return view.getProjectModel().getProjectRoleById(resource.getRoleId());
				} else if (column == "CostRate") {
					return resource.getCostRates();
				} else if (column == "InvitationDate") {
					return resource.getInvitationDate();
				} else if (column == "InvitedBy") {
					return resource.getInvitedBy();
				} else {
					return null;
				}
			} else {
				if (columnIndex == 0) {
					Object value = item.getValue();
					if (value == null) {
						value = emptyCategory;
					}
					return value;
				} else {
					return null;
				}
			}
		} else {
			return null;
		}
	}

	public ITableItem getItemAtRow(int modelRow) {
		// Throws ArrayIndexOutOfBoundsException for a row outside values; null slots come back as
		// EMPTY_NODE so callers can call isLeaf and getValue without checks.
		ITableItem item = values[modelRow];
		if (item == null) {
			item = EMPTY_NODE;
		}
		return item;
	}
	
	/**
	 * If item at the row specified is a leaf, then return the attached resource.
	 * Otherwise, return null.
	 */
	public ProjectResource getResourceAtRow(int modelRow) {
		// Reads the slot directly, so blank rows and category rows both give null.
		ITableItem item = values[modelRow];
		if (item == null || !item.isLeaf()) {
			return null;
		} else {
			return (ProjectResource) item.getValue();
		}
	}
	
	public String getColumnKeyName(int columnIndex) {
		return columnKeyNames[columnIndex];
	}
	
	public String getColumnName(int columnIndex) {
		return columnLabels[columnIndex];
	}

	public int getColumnCount() {
		return columnLabels.length;
	}

	public int getRowCount() {
		return values.length;
	}

	/**
	 * Category rows are never editable. Blank rows accept only Name and Email, and only when
	 * resources are editable. CostRate is editable with financial rights, or otherwise only for
	 * resources with variable costs. Team, Role, Name and Email follow resourcesEditable.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		ITableItem item = getItemAtRow(rowIndex);
		if (!item.isLeaf()) {
			return false;
		}
		String columnKey = columnKeyNames[columnIndex];
		if (item == EMPTY_NODE) {
			return resourcesEditable && (columnKey == "Name" || columnKey == "Email");
		} else if (columnKey == "CostRate") {
			if (financialEditable) {
				return true;
			} else {
				return item.isLeaf() && ((ProjectResource) item.getValue()).hasVariableCosts(); 
			}
		} else if (resourcesEditable) {
			if (columnKey == "Team") {
				return true;
			} else if (columnKey == "Role") {
				return true;
			} else if (columnKey == "Name") {
				return true;
			} else if (columnKey == "Email") {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * The value's type depends on the column: SearchedResource for blank rows, Name and Email,
	 * CostRates for CostRate, and Team or Role objects for those columns.
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		ITableItem item = getItemAtRow(rowIndex);
		if (!item.isLeaf()) {
			throw new IllegalStateException("This cell is not editable: " +rowIndex+ ',' +columnIndex);
		}
		ProjectResource resource = (ProjectResource) item.getValue();
		// Blank row: takes defaults from the row above. A resource above gives its team id, and
		// its role id only when grouped by Role. A Team or Role node above gives its id when it
		// matches the categorization. Example: grouped by Team, typing just below the node "Dev"
		// adds the resource with Dev's team id and no role.
		if (resource == null) {
			SearchedResource searchedResource = (SearchedResource) value;
			String teamId = null, roleId = null;
			if (rowIndex > 0) {
				Object category = getItemAtRow(rowIndex-1).getValue();
				if (category instanceof ProjectResource) {
					teamId = ((ProjectResource) category).getTeamId();
				} else if (categorizeBy == "Team" && category instanceof Team) {
					teamId = ((Team) category).getId();
				}
				if (categorizeBy == "Role") {
					if (category instanceof ProjectResource) {
						roleId = ((ProjectResource) category).getRoleId();
					} else if (categorizeBy == "Role" && category instanceof Role) {
						roleId = ((Role) category).getId();
					}
				}
			}
			view.addResource(searchedResource, teamId, roleId);
			return;
		}
		try {
			Change change;
			String columnName = columnKeyNames[columnIndex];
			Object oldValue;
			// Each branch returns early when the value is unchanged, so no Change is recorded for
			// no-op edits.
			if (columnName == "CostRate") {
				oldValue = resource.getCostRates();
				if (!ProjectResource.costRatesEquals((CostRates) oldValue, (CostRates) value)) {
					resource.setCostRates((CostRates) value);
					// Cost totals are recomputed right after the new rates are stored.
					view.getProjectModel().updateResourcesCost();
				} else {
					// Don't update anything
					return;
				}
			} else {
				if (columnName == "Team") {
					oldValue = resource.getTeamId();
					// Team and Role arrive as objects and are stored as their ids, so a null value
					// clears the id; changing the grouping field regroups the rows.
					Team team = (Team) value;
					if (team != null) {
						value = team.getId();
					}
					if (!equals(oldValue, value)) {
						resource.setTeamId((String) value);
						if (categorizeBy == "Team") {
							rebuild();
						}
					} else {
						return;
					}
				} else if (columnName == "Role") {
					oldValue = resource.getRoleId();
					Role role = (Role) value;
					if (role != null) {
						value = role.getId();
					}
					if (!equals(oldValue, value)) {
						resource.setRoleId((String) value);
						if (categorizeBy == "Role") {
							rebuild();
						}
					} else {
						return;
					}					
				} else if (columnName == "Email") {
					SearchedResource searchedResource = (SearchedResource) value;
					// A SearchedResource without a DN edits a locally created entry, recognized by
					// the editor's DN suffix, in place. The same DN is a no-op, and any other DN
					// makes the view replace the whole resource.
					if (searchedResource.dn == null && (resource.getDn().endsWith(",dc=new,dc=resourceseditor"))) {
						oldValue = resource.getEmail();
						if (!equals(oldValue, searchedResource.email)) {
							resource.setEmail(searchedResource.email);
							value = searchedResource.email;
						} else {
							return;
						}
					} else if (resource.getDn().equals(searchedResource.dn)) {
						return;
					} else {
						view.replaceResource(resource, searchedResource);
						return;
					}
				} else if (columnName == "Name") {
					SearchedResource searchedResource = (SearchedResource) value;
					if (searchedResource.dn == null && (resource.getDn().endsWith(",dc=new,dc=resourceseditor"))) {
						oldValue = resource.getCn();
						if (!equals(oldValue, searchedResource.cn)) {
							resource.setCn(searchedResource.cn);
							value = searchedResource.cn;
						} else {
							return;
						}
					} else if (resource.getDn().equals(searchedResource.dn)) {
						return;
					} else {
						view.replaceResource(resource, searchedResource);
						return;
					}
				} else {					
					System.out.println("unknown Resource field edited: " + columnName + ";value=" + value);
					return;
				}
			}
			// One update Change per real edit, keyed by the column key and holding ids or strings
			// rather than Team or Role objects.
			change = Change.newUpdateChange(resource);
			change.addModification(columnName, oldValue, value);
			view.getChangeManager().addChange(change);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Null-safe equality in which two nulls are equal.
	 */
	private boolean equals(Object o1, Object o2) {
		return ((o1 == null && o2 == null) 
				|| ((o1 != null) && o1.equals(o2)));
	}
	
    /**
     * Linear scan; category and blank rows are skipped because getResourceAtRow gives null for
     * them; returns -1 when no row matches.
     */
    public int getIndexForResourceDn(String resourceDn) {
    	for (int i = 0; i < values.length; i++) {
    		ProjectResource projectResource = getResourceAtRow(i);
    		if (projectResource != null && resourceDn.equals(projectResource.getDn())) {
    			return i;
    		}
    	}
    	return -1;
    }
    
    /**
     * Inserts one null blank slot right after index. Example: with 4 rows and index 1, rows 0 and
     * 1 stay, slot 2 is blank, and old rows 2 and 3 move to 3 and 4.
     */
    protected void addResourceInline(int index) {
    	if (index < 0 || index > values.length) {
    		throw new IllegalArgumentException("Invalid index: " +index);
    	}
    	ITableItem[] newValues = new ITableItem[values.length+1]; 
    	System.arraycopy(values, 0, newValues, 0, index+1);
    	if (index < values.length) {
			System.arraycopy(values, index+1, newValues, index+2, values.length-index-1);
		}
    	values = newValues;
    	fireTableDataChanged();
	}

}
