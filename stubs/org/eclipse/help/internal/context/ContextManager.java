// Stand-in for the Eclipse help system.
package org.eclipse.help.internal.context;

import java.util.Arrays;

import org.eclipse.help.IContext;
import org.eclipse.help.IHelpResource;

public class ContextManager {
	public IContext getContext(String contextId, String locale) {
		// Reads system properties, unlike Eclipse's contributed help contexts.
		String hrefs = System.getProperty("help.context." + contextId);
		if (hrefs == null) {
			return null;
		}
		IHelpResource[] topics = Arrays.stream(hrefs.split(",")).filter(href -> !href.isEmpty())
				.map(href -> (IHelpResource) () -> href).toArray(IHelpResource[]::new);
		return () -> topics;
	}
}
