// Stand-in for the Eclipse help system.
package org.eclipse.help.internal;

import org.eclipse.help.internal.context.ContextManager;

public class HelpPlugin {
	public static ContextManager getContextManager() {
		return new ContextManager();
	}
}
