package com.galnotro.context;

import com.galnotro.util.GalnoTroUtil;

/**
 * Runtime exception with a formatted message and a cause.
 */
public class ExtensionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

    /**
     * The message is built from the pattern and parameters by GalnoTroUtil.format.
     */
    public ExtensionException(Throwable t, String msg, Object... parameters) {
		super(GalnoTroUtil.format(msg, parameters), t);
	}
}
