// Stand-in for the JNDI name space of WebSphere Portal: resolves the "portal:" names that the
// portal code looks up (the template and application services, the content model and the unique
// names of applications) to the in-memory Portal. Installed as the initial context factory by
// PortalServer.
package stubs.lcquickr;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class PortalNaming implements InitialContextFactory {

	static Portal portal;

	public Context getInitialContext(Hashtable<?, ?> environment) {
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
				(proxy, method, args) -> {
					if (method.getName().equals("lookup"))
						return lookup(String.valueOf(args[0]));
					if (method.getName().equals("close"))
						return null;
					throw new OperationNotSupportedException(method.getName() + " is not supported by the portal name space");
				});
	}

	/**
	 * "portal:extensions/<service home interface>/<implementation>" gives the service home,
	 * "portal:uniquename/<name>" the object id of an application.
	 */
	static Object lookup(String name) throws NameNotFoundException {
		Object found = null;
		if (name.startsWith("portal:uniquename/"))
			found = portal.findApplication(name.substring("portal:uniquename/".length()));
		else if (name.equals("portal:service/model/ContentModel"))
			found = portal.contentModelHome;
		else if (name.startsWith("portal:extensions/com.ibm.portal.ai.api.service.TemplateCatalogServiceHome/"))
			found = portal.templateCatalogServiceHome;
		else if (name.startsWith("portal:extensions/com.ibm.portal.ai.api.service.TemplateServiceHome/"))
			found = portal.templateServiceHome;
		else if (name.startsWith("portal:extensions/com.ibm.portal.ai.api.service.ApplicationCatalogServiceHome/"))
			found = portal.applicationCatalogServiceHome;
		else if (name.startsWith("portal:extensions/com.ibm.portal.ai.api.service.ApplicationServiceHome/"))
			found = portal.applicationServiceHome;
		if (found == null)
			throw new NameNotFoundException(name);
		return found;
	}
}
