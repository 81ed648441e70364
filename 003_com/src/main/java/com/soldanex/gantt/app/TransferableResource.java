/*
 * Wraps one or more project resources as an ObjectRef array for clipboard or drag transfer under a
 * single custom flavor. Each constructor converts the resources with toObjectRef when built, so
 * the transfer carries references rather than the resource objects.
 */
package com.soldanex.gantt.app;

import com.soldanex.project.ObjectRef;
import com.soldanex.project.components.resourceeditor.ProjectResource;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Enables resources to be transfered through the clipboard
 */
public class TransferableResource implements Transferable {

	/**
	 * The representation class is ObjectRef[], so receivers get the reference array back from
	 * getTransferData.
	 */
	public final static DataFlavor RESOURCE_FLAVOR = new DataFlavor(ObjectRef[].class, "Resource");

	private static DataFlavor[] flavors = {
		RESOURCE_FLAVOR	
	};
	private ObjectRef[] prjResRefs;
	
	public TransferableResource(ProjectResource res) {
		prjResRefs = new ObjectRef[] { res.toObjectRef() };
	}
	
	public TransferableResource(ProjectResource[] res) {
		prjResRefs = new ObjectRef[res.length];
		for (int i=0; i<prjResRefs.length; i++) {
			prjResRefs[i] = res[i].toObjectRef();
		}
	}
	
	public synchronized Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException {
		// Any flavor equal to RESOURCE_FLAVOR passes this check, matching isDataFlavorSupported.
		if (RESOURCE_FLAVOR.equals(flavor)) {
			return prjResRefs;
		}
		else {
			// Any other flavor is rejected with the exception the Transferable contract
			// prescribes.
			throw new UnsupportedFlavorException(flavor);
		}
	}

	public DataFlavor[] getTransferDataFlavors() {
		return flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		if (RESOURCE_FLAVOR.equals(flavor)) {
			return true;
		}
		else {
			return false;
		}
	}

}
