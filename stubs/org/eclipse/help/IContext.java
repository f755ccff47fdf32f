// Stand-in for the Eclipse help system.
package org.eclipse.help;

public interface IContext {
	IHelpResource[] getRelatedTopics();
}
