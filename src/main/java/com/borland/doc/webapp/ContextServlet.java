/*
 * Redirects a help-context request to the web app's help index page. If the "id" parameter names a
 * context that has related topics, the first topic goes along as a URL-encoded "topic" query
 * parameter. doGet builds the index URL from the request's server name, port and context path,
 * looks up the context for the request locale through the help plugin's context manager, and hands
 * the target to redirect.
 */
package com.borland.doc.webapp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.help.IContext;
import org.eclipse.help.IHelpResource;
import org.eclipse.help.internal.HelpPlugin;
import org.eclipse.help.internal.webapp.data.UrlUtil;

public class ContextServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
    //REQUEST PARAMETERS
    private static final String PARAMETER_ID = "id"; //$NON-NLS-1$

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        
        // The locale from UrlUtil selects which translation of the context the context manager
        // returns.
        String localeString = UrlUtil.getLocale(request, response);

            request.setCharacterEncoding("UTF-8"); //$NON-NLS-1$
            response.setContentType("application/xml; charset=UTF-8"); //$NON-NLS-1$


        // Get some strings that uniquely identify this web app
        String requestHost = request.getServerName();
        int requestPort = request.getServerPort();
       String contextPath = request.getContextPath();
        
        // Get request parameters
        String idParam = request.getParameter( PARAMETER_ID );
   
        String helpURL = "http://" + requestHost + ":" + requestPort + contextPath + "/index.jsp";
           
            
            if ( idParam != null )
			{
                IContext context = HelpPlugin.getContextManager().getContext(
                	idParam, localeString);
                // An unknown id or a context without related topics falls back to the plain index
                // URL.
                IHelpResource[] topics = context != null ? context.getRelatedTopics() : null;
       		
                if (topics != null && topics.length > 0)
				{
                	String href = topics[0].getHref();
                    
					// Encoding keeps the href's slashes, question marks and ampersands inside the
					// topic parameter's value.
					redirect( response, helpURL + "?topic=" + java.net.URLEncoder.encode(href, "UTF-8") );
}
				else
				{
					redirect( response, helpURL );
				}
			}
			else
			{
			redirect( response, helpURL );}
    }

    /**
     * Status 301 marks the move as permanent, so clients may cache this target for the same
     * request URL.
     */
    private void redirect(HttpServletResponse response, String helpURL) {
        response.setHeader("Location", helpURL); //$NON-NLS-1$
        response.setStatus( HttpServletResponse.SC_MOVED_PERMANENTLY );
}
}
