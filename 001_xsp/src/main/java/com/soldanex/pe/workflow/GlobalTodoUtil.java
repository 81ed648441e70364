/*
 * Keeps at most one stub in tg_pe_workflow for each workflow document, in line with the users the
 * document's workflow waits for. call passes the script argument on to updateStub. updateStub
 * finds the stub by the main document's id, then either removes the stub or rebuilds its whole
 * content and saves it. It opens the stub database on each call and closes it in a finally block.
 */
package com.soldanex.pe.workflow;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.norrivex.script.InterpretException;
import com.norrivex.script.ScriptFunction;
import com.norrivex.util.xml.XMLException;

import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * updateStub(document) of the script library pe_globaltodo_util: the action item stub of a
 * document (tg_pe_workflow) lists the users its workflow waits for, so that each finds it in
 * the to-do list; a document that waits for nobody has no stub.
 */
public class GlobalTodoUtil implements ScriptFunction {

	public Object call(Object[] arguments, Map<String, Object> variables) throws InterpretException {
		try {
			// The first argument must be the TDBDocument. An XMLException is rethrown as an
			// InterpretException with its message, and a successful call returns null to the
			// script.
			updateStub((TDBDocument) arguments[0]);
			return null;
		} catch (XMLException e) {
			throw new InterpretException("updateStub: " + e.getMessage());
		}
	}

	public static void updateStub(TDBDocument document) throws XMLException {
		TDBSession session = document.getSession();
		TDBDatabase stubs = session.openDatabase("tg_pe_workflow");
		try {
			String[] ids = stubs.openView("allstubsidsbymaindocumentid").getAllDocumentIdsByKey(new String[] {document.getId()});
			String[] actionUsers = document.getWorkflowContext().getActionUsers();
			TDBDocument stub = ids.length > 0 ? stubs.getDocumentById(ids[0]) : null;
			if (actionUsers.length == 0) {
				if (stub != null)
					stub.remove();
				return;
			}
			if (stub == null)
				stub = stubs.createNewDocument("pe_stub");
			Document main = document.getDOM();
			Element root = new Element("stub");
			JDom.setStringValue(root, "maindocumentid", document.getId());
			JDom.setStringValue(root, "schema", document.getSchema());
			JDom.setStringValue(root, "siteid", JDom.getStringValue(main, "/*/siteid"));
			JDom.setStringValue(root, "projectid", JDom.getStringValue(main, "/*/projectid"));
			JDom.setStringValue(root, "title", JDom.getStringValue(main, "/*/title"));
			JDom.setStringValue(root, "status", JDom.getStringValue(main, "/*/status"));
			for (int i = 0; i < actionUsers.length; i++)
				root.addContent(new Element("actionuser").setText(actionUsers[i]));
			stub.getDOM().setRootElement(root);
			stub.save();
		} finally {
			stubs.close();
		}
	}
}
