// Stand-in for the WebSphere Portal API type: a page being created or changed.
package com.ibm.portal.content;

import java.util.Locale;

public interface ModifiableContentPage extends ContentPage {

	void setTitle(Locale locale, String title);
}
