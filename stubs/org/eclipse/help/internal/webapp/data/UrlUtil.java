// Stand-in for the Eclipse help system.
package org.eclipse.help.internal.webapp.data;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UrlUtil {
	public static String getLocale(HttpServletRequest request, HttpServletResponse response) {
		// Ignores Eclipse's lang parameter.
		return request.getLocale().toString();
	}
}
