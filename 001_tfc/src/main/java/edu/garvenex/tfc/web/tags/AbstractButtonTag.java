/*
 * Base for button tags that holds the attributes a JSP page sets on a button and leaves the markup
 * to subclasses. A subclass's writeButton joins getTypeMode, getClassMode and getData into the
 * opening button element. The style starts as the empty STYLE_DEFAULT and bytoken as false, and
 * getIconClass ties the icon class to the chosen style.
 */
package edu.garvenex.tfc.web.tags;

import javax.servlet.jsp.JspWriter;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractButtonTag extends EmktBaseTag {
	private static final long serialVersionUID = 1L;

	/**
	 * Values for style, which a subclass appends after btn in the class attribute; STYLE_DEFAULT
	 * adds no extra class.
	 */
	public static final String STYLE_DEFAULT = "";
    public static final String STYLE_PRIMARY = "btn-primary";
    public static final String STYLE_INFO = "btn-info";
    public static final String STYLE_SUCCESS = "btn-success";
    public static final String STYLE_WARNING = "btn-warning";
    public static final String STYLE_DANGER = "btn-danger";

    protected String style;
    protected String label;
    protected String targetDiv;
    protected String service;
    protected String operation;
    protected String modalClass;
    protected String iconClass;
    /**
     * Private field that subclasses read through getBytoken; AjaxButtonTag writes it out as
     * data-bytoken.
     */
    private boolean bytoken;

    public AbstractButtonTag() {
        super();
        this.style = STYLE_DEFAULT;
        this.bytoken = false;
    }

    protected abstract String getClassMode();
    protected abstract String getTypeMode();
    protected abstract String getData();
    protected abstract void writeButton(JspWriter out) throws Exception;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTargetDiv() {
        return targetDiv;
    }

    public void setTargetDiv(String targetDiv) {
        this.targetDiv = targetDiv;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getModalClass() {
        return modalClass;
    }

    public void setModalClass(String modal) {
        this.modalClass = modal;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * A null icon stays null, and with the default style the class is returned unchanged. Any
     * other style, even a null one, gets the icon-white prefix: style btn-danger with icon-trash
     * gives icon-white icon-trash.
     */
    public String getIconClass() {
        if (iconClass == null) {
            return iconClass;
        }
        if (StringUtils.equals(getStyle(), STYLE_DEFAULT)) {
            return iconClass;
        }
        return "icon-white " + iconClass;
    }

    public void setIconClass(String iconClass) {
        this.iconClass = iconClass;
    }

    public boolean getBytoken() {
        return bytoken;
    }

    public void setBytoken(boolean bytoken) {
        this.bytoken = bytoken;
    }

	@Override
	public String getContextPath(){
		return super.getContextPath();
	}
}
