package com.soldanex.lwpbeans.util.db;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Entries of an opened view (see DBUtil), read through an iterator or the view's collection.
 */
public class DBEntries {

	private TDBDatabase database;
	private boolean ownsDatabase;
	private TDBView view;
	private List<TDBViewEntry> entries = new ArrayList<TDBViewEntry>();

	DBEntries(TDBDatabase database, boolean ownsDatabase, TDBView view, String sortColumn) throws TDBException {
		this.database = database;
		this.ownsDatabase = ownsDatabase;
		this.view = view;
		TDBViewEntryCollection collection = view.getAllEntries();
		for (TDBViewEntry entry = collection.getFirstEntry(); entry != null; entry = collection.getNextEntry())
			entries.add(entry);
		collection.close();
		if (sortColumn != null) {
			final int column = view.getColumnIndexByName(sortColumn);
			if (column < 0)
				throw new TDBException("Unknown column " + sortColumn + " to sort the entries by");
			entries.sort(Comparator.comparing((TDBViewEntry entry) -> entry.getString(column), String.CASE_INSENSITIVE_ORDER));
		}
	}

	public TDBView getView() {
		return view;
	}

	/**
	 * @return the entries of the view, in view order
	 */
	public TDBViewEntryCollection getEntries() throws TDBException {
		return view.getAllEntries();
	}

	/**
	 * @return the entries (TDBViewEntry), sorted when a sort column was given
	 */
	public Iterator<TDBViewEntry> iterator() {
		return entries.iterator();
	}

	public void close() {
		view.close();
		if (ownsDatabase)
			database.close();
	}
}
