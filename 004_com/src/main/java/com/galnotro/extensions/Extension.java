package com.galnotro.extensions;

import com.galnotro.context.ExecutionContext;
import com.galnotro.context.ExecutionContextFactory;

/**
 * Base for objects that plug-ins contribute, grouped by extension class.
 */
public abstract class Extension implements Comparable<Extension> {

	public ExecutionContext getContext() {
		return ExecutionContextFactory.get();
	}
    
    //---------------------------------------------------------------------------
	// Enable-ability
	//---------------------------------------------------------------------------
    public boolean isEnabled() {
		return true;		
	}

    /**
	 * Optional key of this extension, this must be unique within the context of the extension class.
	 * @return a non null object that is only unique within the extension type, otherwise null.
	 */
    protected Object _getKey() {
		// A null key leaves this extension out of ExtensionFactory.findExtensionByKey.
		return null;
	}

	@Override
	public int compareTo(Extension e) {
		// All extensions compare equal, so the stable sort keeps the order in which plug-ins added
		// them.
		return 0;
	}
}
