/*
 * Rebuilds workflow action item stubs. execute opens a database session and calls
 * resetActionItems, which deletes every stub document listed in a view of the workflow database.
 * It then calls createWorkflowStubDocuments to regenerate stubs for support requests, change
 * requests and weekly time sheets. Each stub is regenerated by running a cached script on one
 * source document, with the session and that document passed in. execute closes the session, each
 * helper opens and closes its own database and view, and the returned text log records each phase.
 */
package com.soldanex.pe.tools;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.lib.Application;
import com.norrivex.script.IFormula;
import com.norrivex.script.IValue;
import com.norrivex.script.JavaScriptEngine;

public class ActionItemsCleaner implements ICodeRunnable {

	private String resetActionItems(TDBSession session) throws Exception {
		
		String log = "";
		TDBDatabase database = null;
		TDBView view = null;
		
		try {
			log = log + "Resetting action items ..." + "\n";
		
			log = log + "Clearing all action items ... " + "\n";
			database = session.openDatabase("tg_pe_workflow");
			// Document events are switched off while stubs are removed and switched back on only
			// when the removal loop finishes normally.
			database.setDisableDocumentEvents(true);
			view = database.openView("allstubsidsbymaindocumentid");
			String[] ids = view.getAllDocumentIds();
			for (int i = 0; i < ids.length; i++)
			{
				TDBDocument stub = database.getDocumentById(ids[i]);
				stub.remove();
			}
			database.setDisableDocumentEvents(false);
			
			log = log + "Creating action items for issues... " + "\n";
			// Each call catches and prints its own exceptions, so a failure in one database does
			// not stop the later databases or the final Done line.
			createWorkflowStubDocuments(session, "tg_pe_support",
					"pe_support_request");
			
			log = log + "Creating action items for change requests... " + "\n";
			createWorkflowStubDocuments(session, "tg_pe_change",
					"pe_changerequest");
			
			log = log + "Creating action items for time sheets... " + "\n";
			createWorkflowStubDocuments(session, "tg_pe_timesheet",
					"pe_weekly_timesheet");
		} finally {
			if (view != null)
				view.close();
			if (database != null)
				database.close();
		}

		log = log + "Done" + "\n";
		return log;
	}
	
	// Recreates the action item stubs for every document of the given schema
	private void createWorkflowStubDocuments(TDBSession session, String dbName,
			String schemaName) {

		TDBDatabase database = null;
		TDBView view = null;

		try {
			database = session.openDatabase(dbName);

			// Time sheets are read from their own view, while the other databases filter a shared
			// view by schema, for example schema='pe_changerequest'.
			if (dbName.equals("tg_pe_timesheet"))
				view = database.openView("allweeklytimesheetsbydocumentid");
			else
				view = database.openView("alldocumentsbysiteidandprojectid",
						"schema='" + schemaName + "'");

			String[] ids = view.getAllDocumentIds();
			for (int i = 0; i < ids.length; i++) {
				TDBDocument document = database.getDocumentById(ids[i]);
				// The script is fetched from the engine cache on each iteration, and updateStub
				// receives the session and the current document as properties of params.
				IFormula function = JavaScriptEngine
						.getFromCache("import pe_globaltodo_util; updateStub(document);");
				IValue params = JavaScriptEngine.newObject();
				params.putProperty("session", JavaScriptEngine.wrap(session));
				params.putProperty("document", JavaScriptEngine.wrap(document));
				function.evaluateValue(params);
			}
		} catch (Exception e) {
			System.out.println("Error in createWorkflowStubDocuments: "
					+ e.toString());
			e.printStackTrace();
		} finally {
			if (view != null)
				view.close();
			if (database != null)
				database.close();
		}
	}
	
	public String execute(String[] args) throws Exception {
		TDBSession session = null;

		session = Application.getDBServer(null).createSession(false);
		try {
			// The session is closed in the finally block even when resetting throws, and the log
			// is returned only when resetting succeeds.
			return resetActionItems(session);
		} finally {
			session.close();
		}
	}
}
