/*
 * Discovers plugins once, when the class loads, from META-INF/services files for Plugin, then asks
 * them for extensions of a requested class on demand. Each class's list is built by
 * _createExtensions, sorted, and cached, and a per-key index is cached the same way. Lookups
 * return only extensions whose isEnabled is true at call time, while the caches keep disabled ones
 * too. resetExtensions clears both caches so that plugins are asked again; the plugin list is not
 * reloaded.
 */
package com.galnotro.extensions;

import com.pelmerio.commons.Plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExtensionFactory {
    protected static final String _SERVICES_LOCATION = "META-INF/services/";

    private static List<GalnoTroPlugin> plugins;
    private static Map<Class<?>, List<Extension>> extensions;
    /**
     * Per-class index from _getKey values to extensions, built lazily from the cached list.
     */
    private static Map<Class<?>, Map<Object, Extension>> extensionsMap;

    static {
        plugins = new ArrayList<GalnoTroPlugin>();
        // Uses the thread's context loader when one is set, otherwise the loader that loaded this
        // class.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = ExtensionFactory.class.getClassLoader();
        }
        // Entries under the Plugin service must extend GalnoTroPlugin, because the loop below
        // casts each one.
        findServiceEntries(cl, plugins, Plugin.class);
        Iterator<GalnoTroPlugin> it = plugins.iterator();
        while (it.hasNext()) {
            GalnoTroPlugin p = it.next();
            // Plugins disabled by system property are dropped once here, so changing the property
            // later does not bring them back.
            if (!p.isEnabled()) {
                it.remove();
            }
        }
        extensions = Collections.synchronizedMap(new HashMap<Class<?>, List<Extension>>());
        extensionsMap = Collections.synchronizedMap(new HashMap<Class<?>, Map<Object, Extension>>());
    }

	public static Iterator<GalnoTroPlugin> findPlugins() {
        return plugins.iterator();
    }

	public static <T extends Extension> Iterator<T> findExtensions(final Class<T> extensionClass) {
        List<T> o = getExtensions(extensionClass);
		// Filters lazily, so enablement is checked as the caller iterates, not when the iterator
		// is created.
		return new FilteredIterator<T>(o.iterator()) {
			@Override
            protected boolean accept(Object object) {
				Extension e = (Extension) object;
                return e.isEnabled();
            }
        };
    }

	/**
	 * Same filtering as findExtensions, but copied eagerly into a new list the caller may change.
	 */
	public static <T extends Extension> List<T> findExtensionsList(final Class<T> extensionClass) {
        List<T> ext = getExtensions(extensionClass);
        ArrayList<T> res = new ArrayList<T>();
		for (int i = 0; i < ext.size(); i++) {
            T o = ext.get(i);
            if (o.isEnabled()) {
				res.add(o);
			}
		}
		return res;
	}

    public static boolean extensionExists(Class<? extends Extension> extensionClass) {
        return !getExtensions(extensionClass).isEmpty();
    }

    public static <T extends Extension> T findExtensionByKey(final Class<T> extensionClass, final Object key) {
        // Read through the synchronized map first, then a recheck under the class lock before the map is built
        // and cached.
        Map<Object, Extension> map = extensionsMap.get(extensionClass);
		if (map == null) {
			synchronized (ExtensionFactory.class) {
				map = extensionsMap.get(extensionClass);
				if (map == null) {
                    List<T> allExt = getExtensions(extensionClass);
                    // The map grows from empty to a singleton to a HashMap copy, so classes with
                    // zero or one keyed extension keep a minimal immutable map.
                    map = Collections.emptyMap();
                    for (T e : allExt) {
						Object k = e._getKey();
						if (k != null) {
							// Two extensions of the same class with equal keys abort the build;
							// nothing is cached, so the next call fails the same way.
							if (map.containsKey(k)) {
                                throw new IllegalStateException("Duplicated GalnoTro extension key:"
										+ k + ", class:" + e.getClass());
							}
							if (map.size() == 0) {
								map = Collections.singletonMap(k, (Extension) e);
							} else if (map.size() == 1) {
								map = new HashMap<Object, Extension>(map);
								map.put(k, (Extension) e);
							} else {
								map.put(k, (Extension) e);
							}
						}
					}
					extensionsMap.put(extensionClass, map);
				}
			}
		}
        // If the extension under this key is disabled, the result is null rather than another
        // match, since keys are unique.
        T o = (T) map.get(key);
		if (o != null && o.isEnabled()) {
			return o;
		}
		return null;
	}

    @SuppressWarnings("unchecked")
    private static <T extends Extension> List<T> getExtensions(Class<T> extensionClass) {
        // Double-checked lookup: the synchronized map gives a fast read, and the class lock makes
        // concurrent first calls build the list only once.
        List<Extension> o = extensions.get(extensionClass);
		if (null == o) {
			synchronized (ExtensionFactory.class) {
                o = extensions.get(extensionClass);
                if (null == o) {
					o = _createExtensions(extensionClass);
					extensions.put(extensionClass, o);
				}
			}
		}
		return (List<T>) o;
	}

    /**
     * Takes the same lock as the builders, so a reset cannot interleave with a list or index being
     * created.
     */
    public static void resetExtensions() {
        synchronized (ExtensionFactory.class) {
			extensions.clear();
			extensionsMap.clear();
		}
	}

    protected static List<Extension> _createExtensions(Class<? extends Extension> extensionClass) {
        List<Extension> list = new ArrayList<Extension>();
        for (GalnoTroPlugin p : plugins) {
            // Each plugin appends its matches to the shared list, in plugin-discovery order.
            p.findExtensions(extensionClass, (List) list);
        }
        // Sorts by Extension.compareTo; the base returns 0 and the sort is stable, so ties keep
        // plugin order.
        Collections.sort(list);
		return list;
	}

	/**
	 * Look-ahead iterator: current holds the next accepted element, and hasnext tells whether one
	 * exists.
	 */
	private static abstract class FilteredIterator<T> implements Iterator<T> {
		private boolean initialized = false;
		private Iterator<T> iterator;
		private boolean hasnext;
		private T current;

		FilteredIterator(Iterator<T> iterator) {
			super();
			this.iterator = iterator;
		}

		protected abstract boolean accept(Object object);

		/*
         * (non-Javadoc)
		 * 
		 * @see java.util.Iterator#hasNext()
		 */
		public boolean hasNext() {
			if (!initialized) {
				// The first hasNext call advances to the first accepted element; the null returned
				// by this priming next is discarded.
				next();
				initialized = true;
			}
			return hasnext;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Iterator#next()
		 */
		public T next() {
            // Returns the element found by the previous advance, then searches for the following
            // accepted one.
            T result = current;
            hasnext = false;
			while (!hasnext && iterator.hasNext()) {
				current = iterator.next();
				if (accept(current)) {
					hasnext = true;
				}
			}
			return result;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Iterator#remove()
		 */
		public void remove() {
			throw new IllegalStateException();
		}

	}
	
    // Loads and instantiates the classes listed in the META-INF/services files of a service class

	protected static List<?> findServiceEntries(ClassLoader loader, List<?> list, Class<?> serviceClass) {
		try {
			Enumeration<?> e = getResourcesList(loader, serviceClass);
			if (e != null) {
				while (e.hasMoreElements()) {
                    Object res = e.nextElement();
					BufferedReader r = new BufferedReader(openResource(res));
					try {
						list = parseResource(loader, list, r, serviceClass, res);
					} finally {
						r.close();
					}
				}
                return list;
            }
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return list;
	}

	protected static Enumeration<URL> getResourcesList(ClassLoader loader, Class<?> serviceClass) throws IOException {
		// The file is named after the fully qualified class, e.g.
		// META-INF/services/com.pelmerio.commons.Plugin.
		String metaInfServiceFile = _SERVICES_LOCATION + serviceClass.getName();
		return loader.getResources(metaInfServiceFile);
	}

	protected static Reader openResource(Object res) throws IOException {
		return new InputStreamReader(((URL) res).openStream(), "utf-8");
	}

	protected static List<?> parseResource(ClassLoader loader, List<?> list, BufferedReader r, Class<?> serviceClass, Object desc)
			throws IOException {
		while (true) {
            String s = r.readLine();
			if (s == null)
				break;
            // Text from '#' onward is a comment, so "a.b.C # note" yields "a.b.C"; blank results
            // are skipped.
            int comment = s.indexOf('#');
			if (comment >= 0) {
				s = s.substring(0, comment);
			}
			s = s.trim();
			if (s.length() > 0) {
				Class<?> c;
				try {
					// Failures to load a class or create it with its no-argument constructor are
					// wrapped in an IOException that names the service file.
					c = loader.loadClass(s);
				} catch (Throwable ex) {
                    IOException ioe = new IOException("Runtime error while parsing service file "+desc);
					ioe.initCause(ex);
					throw ioe;
				}
				try {
					Object o = c.newInstance();
					if (list == null) {
						list = new ArrayList<Object>();
					}
					((List) list).add(o);
				} catch (Throwable ex) {
                    IOException ioe = new IOException("Runtime error while parsing service file " + desc);
					ioe.initCause(ex);
					throw ioe;
				}
			}
		}
        return list;
	}
}
