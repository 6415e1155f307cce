/*
 * Renders a single button element whose data- attributes tell client script which operation to
 * call, where to put the response and what to do afterwards; the tag body is skipped. doStartTag
 * calls writeButton, which joins the type, class and data attribute strings and writes the label,
 * resolved as a message key, optionally beside an icon. getData also stores the resolved target
 * div back into the tag and takes data-action from actionType or from the request's
 * select-function parameter.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class AjaxButtonTag extends AbstractButtonTag {

  private static final long serialVersionUID = 1L;

  private String formName;
  private boolean validateForm;
  private boolean dismissModal;
  private String onSuccess;
  private String onError;
  private String onSuccessForward;

  private String actionType;
  
  public AjaxButtonTag() {
    super();
    // A form named by formName is validated unless the page turns validateForm off, and a modal
    // stays open unless dismissModal is set.
    this.validateForm = true;
    this.dismissModal = false;
  }
  
  public String getActionType() {
	return actionType;
  }

  public void setActionType(String actionType) {
	this.actionType = actionType;
  }

  public boolean isValidateForm() {
    return validateForm;
  }

  public void setValidateForm(boolean validateForm) {
    this.validateForm = validateForm;
  }

  public String getFormName() {
    return formName;
  }

  public void setFormName(String formName) {
    this.formName = formName;
  }

  public boolean isDismissModal() {
    return dismissModal;
  }

  public void setDismissModal(boolean dismissModal) {
    this.dismissModal = dismissModal;
  }

  public String getOnSuccess() {
    return onSuccess;
  }

  public void setOnSuccess(String onSuccess) {
    this.onSuccess = onSuccess;
  }

  public String getOnError() {
    return onError;
  }

  public void setOnError(String onError) {
    this.onError = onError;
  }

  public String getOnSuccessForward() {
    return onSuccessForward;
  }

  public void setOnSuccessForward(String onSuccessForward) {
    this.onSuccessForward = onSuccessForward;
  }

  @Override
  public String getStyle() {
    return super.getStyle();
  }

  @Override
  public void setStyle(String style) {
    super.setStyle(style);
  }

  @Override
  public int doStartTag() throws JspException {
    try {
      this.writeButton(pageContext.getOut());
    } catch (Exception ex) {
      // The JspException carries the property name, not the message of the cause.
      String message = "Error generando AjaxButton: " + this.getProperty();
      throw new JspException(message);
    }
    return SKIP_BODY;

  }

  @Override
  protected void writeButton(JspWriter out) throws Exception {
    // Each attribute string begins with a space, so plain concatenation gives, for example,
    // <button type="submit" class="btn btn-primary emkt-ajax" ...>.
    write(out,"<button " + getTypeMode() + getClassMode() + getData() + ">");
    // getIconClass may prepend icon-white when the style is not the default.
    if (StringUtils.isBlank(getIconClass())) {
      write(out,getMessage(this.getLabel(), null));
    } else {
      write(out, "<div class=\"the-icons\"><i class=\"" + getIconClass() + "\"></i> " + getMessage(this.getLabel(), null) + "</div>");
    }
    write(out,"</button>");
  }

  @Override
  protected String getData() {
    StringBuilder data = new StringBuilder();    
    if (StringUtils.isNotBlank(getOperation())) {  
      // The context path is written as the service URL, and only when an operation is given.
      data.append(" data-service-url=\"" + super.getContextPath() + "\"");
      data.append(" data-operation-url=\"" + this.getOperation() + "\"");
    }   
    if (StringUtils.isNotBlank(getId())) {
      data.append(" id=\"" + getId() + "\"");
    }
    // A modal toggle replaces any given target with modal-body, and a blank target falls back to
    // content, so data-target-div is always written. The setters keep the resolved value in the
    // tag.
    if (StringUtils.isNotBlank(this.getModalClass())) {
      data.append(" data-toggle=\"" + this.getModalClass() + "\"");
      this.setTargetDiv("modal-body");
    }    
    if(StringUtils.isBlank(getTargetDiv())) {
     this. setTargetDiv("content");
    }
    data.append(" data-target-div=\"" + this.getTargetDiv() + "\"");
    data.append(" data-bytoken=\"" + this.getBytoken() + "\"");
    
    // An explicit actionType wins. Otherwise the request's select-function parameter is used when
    // it is not blank, and with neither no data-action is written.
    String actionScript = getDataActionScript();
	if (StringUtils.isNotBlank(actionScript)) {
		// Puede venir de un parametro de la request: se escapa para el atributo HTML
		data.append(" data-action=\"" + StringEscapeUtils.escapeHtml(actionScript) + "\"");
	}
    
    // data-form-validate is written only together with a form name.
    if (StringUtils.isNotBlank(this.getFormName())) {
      data.append(" data-form-name=\"" + this.getFormName() + "\"");
      data.append(" data-form-validate=\"" + isValidateForm() + "\"");
    }
    if (this.isDismissModal()) {
      data.append(" data-success-close=\"true\"");
    }
    if (StringUtils.isNotBlank(this.getOnSuccess())) {
      data.append(" data-success=\"" + this.getOnSuccess() + "\"");
    }
    if (StringUtils.isNotBlank(this.getOnSuccessForward())) {
      data.append(" data-success-forward=\"" + this.getOnSuccessForward() + "\"");
    }
    if (StringUtils.isNotBlank(this.getOnError())) {
      data.append(" data-error=\"" + this.getOnError() + "\"");
    }
    return  data.toString();
  }

  @Override
  protected String getClassMode() {
    // Style btn-primary gives class="btn btn-primary emkt-ajax", while the empty default style
    // leaves two spaces between btn and emkt-ajax.
    return new StringBuilder(" class=\"btn ").append(getStyle()).append(" emkt-ajax\"").toString();
  }

  @Override
  protected String getTypeMode() {
    return " type=\"submit\"";
  }

	private String getDataActionScript(){
		String result = null;
	
		if (StringUtils.isBlank(this.actionType)){
			String selectFunction = pageContext.getRequest().getParameter("select-function");
			if(StringUtils.isNotBlank(selectFunction)){
				result = selectFunction;
			}	
		} else {
			result = this.getActionType();
		}
		
		return result;
	}
}
