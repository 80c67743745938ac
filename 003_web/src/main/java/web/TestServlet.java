/*
 * Handles any request to /TestServlet by calling the injected remote bean when the "operation"
 * parameter is "CreateStatelessBean", then forwarding to /index.jsp.
 */
package web;

import ejb.serverbean1.ServerBeanRemote;

import java.io.IOException;

import javax.ejb.EJB;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/TestServlet")
public class TestServlet extends HttpServlet {

    @EJB
    private ServerBeanRemote testBean;

    /**
     * Overriding service sends every HTTP method here instead of doGet or doPost.
     */
    @Override
    public void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        String operation = req.getParameter("operation");
        // A missing parameter gives null, which simply fails this comparison.
        if("CreateStatelessBean".equals(operation)) {
            testBean.createStatelessBean();
        }
        // The forward runs for every operation value, including none.
        getServletContext().getRequestDispatcher("/index.jsp").forward(req, res);
    }

}
