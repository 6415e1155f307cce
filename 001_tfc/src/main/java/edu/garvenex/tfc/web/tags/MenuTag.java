/*
 * Builds a two-level dropdown menu from the OperationVO array stored in the session under "menu".
 * Operations whose parent is 0 become dropdown headers. For each header the whole array is scanned
 * again for operations whose parent equals its id. Names are message keys resolved through the
 * tag's bundle.
 */
package edu.garvenex.tfc.web.tags;

import edu.garvenex.tfc.dto.security.OperationVO;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class MenuTag extends EmktBaseTag {

	private static final long serialVersionUID = 1L;

	private Object[] getParentsOperation(OperationVO[] operacions) throws Exception {
		List<OperationVO> pares = new ArrayList<OperationVO>();
		for (OperationVO op : operacions) {
			// Only children of top-level entries are looked up, so an entry whose parent is itself
			// a child is never rendered.
			if (op.getParent() == 0) {
				pares.add(op);
			}
		}
		return pares.toArray();
	}

	private Object[] getChildOperations(OperationVO[] operacions, int pareId) throws Exception {
		List<OperationVO> fills = new ArrayList<OperationVO>();
		for (OperationVO op : operacions) {
			if (op.getParent() == pareId) {
				fills.add(op);
			}
		}
		return fills.toArray();
	}

	@Override
	public int doStartTag() throws JspException {
		// If the attribute is missing, the parent scan inside the try fails, and the exception
		// becomes a JspException without a message.
		OperationVO[] operacions = (OperationVO[]) pageContext.getSession().getAttribute("menu");

		try {
			JspWriter out = pageContext.getOut();

			Object[] opsPare = getParentsOperation(operacions);
			for (Object pare : opsPare) {
				OperationVO pareVO = (OperationVO) pare;
				Object[] opsFills = getChildOperations(operacions, pareVO.getId());

				out.write("<li class=\"dropdown hide\" style=\"display: list-item; \">");
				out.write("<a class=\"dropdown-toggle\" data-toggle=\"dropdown\" href=\"#\">" + this.getMessage(pareVO.getName(), null) + " <b class=\"caret\"></b></a>");
				out.write("<ul id=\"menu" + pareVO.getId() + "\" class=\"dropdown-menu\">");
				for (Object oper : opsFills) {
					OperationVO op = (OperationVO) oper;
					out.write("<li>");
					// The href stays "#", and the base URL and operation URL go in data
					// attributes. For ids 1 (parent 0), 2 and 3 (parent 1), this yields one menu1
					// list with two links.
					out.write("<a href=\"#\" class=\"emkt-ajax\" data-target-div=\"content\" data-service-url=\"" + super.getContextPath() + "\" data-operation-url=\"" + op.getUrl() + "\" >" + this.getMessage(op.getName(), null) + "</a>");
					out.write("</li>");
				}
				out.write("</ul>");
				out.write("</li>");
			}

			return SKIP_BODY;
		} catch (Exception e) {
			throw new JspException();
		}
	}

	@Override
	public int doEndTag() {
		return EVAL_PAGE;
	}
}
