package com.galnotro.context;

/**
 * Root class for all handlers using the global context.
 * 
 * This is the only access point to get an access to the global execution context.
 * This global context is specified for a single thread.
 */
public abstract class ExecutionContextFactory {
	/**
	 * Must be assigned before get or getUnchecked is called; both use it without a null check, so
	 * an unset factory gives a NullPointerException.
	 */
	public static ContextFactory __factory;

    public static abstract class ContextFactory {

		/**
		 * Returns the Execution Context of the current thread, or null if none is available.
		 */
        protected abstract ExecutionContext find();
    }
	
	/**
	 * Get the ExecutionContext on the current thread.
	 * @throws IllegalStateException if no context exist on the current thread
	 */
	public static ExecutionContext get() {
        // The factory decides how the context is bound to the thread.
        ExecutionContext e = __factory.find();
		if (e == null) {
            throw new IllegalStateException("No GalnoTro execution context is available on the current thread");
		}
		return e;
	}
	
	/**
	 * Returns the GalnoTro execution context if one exists on the thread.
	 * @return the instance of ExecutionContext on the current thread,
	 * 		   or null if no context exist on the current thread.
	 */
	public static ExecutionContext getUnchecked() {
        return __factory.find();
	}
}
