package com.norrivex.xsp.appevent;

import com.norrivex.xsp.XSPApplicationEvent;
import com.norrivex.xsp.servlet.Context;

/**
 * Stand-in for the XSP engine of the platform: a user has signed in; the event carries the
 * context of the sign-in request.
 */
public class UserLoggedInEvent extends XSPApplicationEvent {

	private final Context context;

	public UserLoggedInEvent(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
