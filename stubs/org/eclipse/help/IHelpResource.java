// Stand-in for the Eclipse help system.
package org.eclipse.help;

public interface IHelpResource {
	String getHref();
}
