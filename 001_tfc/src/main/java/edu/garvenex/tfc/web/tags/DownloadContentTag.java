/*
 * Streams a file held by the form bean to the client as a PDF attachment instead of rendering
 * markup. doStartTag reads the bean property named by the tag's property through reflection and
 * casts it to DownloadWrapperVO. It then writes that object's content to the response output
 * stream, and doEndTag stops the rest of the page.
 */
package edu.garvenex.tfc.web.tags;

import edu.garvenex.tfc.web.DownloadWrapperVO;

import javax.activation.DataHandler;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

import org.apache.log4j.Logger;

public class DownloadContentTag extends EmktBaseTag {

	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(AjaxResponseTag.class);

	@Override
	public int doStartTag() throws JspException {
		// Any failure, such as a missing getter or a value of another type, is only logged, and
		// the tag still returns SKIP_BODY.
		try {
			//Recuperamos el objeto de la property del formbean
			Object objeto = this.parseaObjeto(this.getFormBean());

			DownloadWrapperVO descarga = (DownloadWrapperVO) objeto;

			this.printDownload(descarga);

		} catch (Exception e) {
			LOG.error(
					new StringBuilder().append("Error parseando objeto: ")
							.append(this.getProperty()).toString(), e);
		}

		return SKIP_BODY;
	}

	private void printDownload(DownloadWrapperVO descarga) throws Exception {
		HttpServletResponse resp = (HttpServletResponse) pageContext
				.getResponse();

		resp.setContentType("application/pdf");

		resp.setHeader("Content-Disposition",
				new StringBuilder().append("attachment;filename=\"")
						.append(descarga.getFileName()).append("\"").toString());
		resp.setHeader("Cache-Control", "no-cache, must-revalidate");
		resp.setHeader("Set-Cookie", "fileDownload=true");

		ServletOutputStream sosStream = null;
		sosStream = resp.getOutputStream();
		DataHandler dh = descarga.getContent();
		dh.writeTo(sosStream);

		sosStream.flush();
		sosStream.close();
	}

	@Override
	public int doEndTag() {
		// The response stream has already been written and closed, so the rest of the JSP is not
		// evaluated.
		return SKIP_PAGE;
	}
}
