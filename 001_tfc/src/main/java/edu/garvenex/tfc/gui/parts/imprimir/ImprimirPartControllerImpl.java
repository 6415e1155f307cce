/*
 * Implements the two controller operations by calling the part service. consultaPart looks up a
 * part by the form's id and stores it on the form. imprimirPart fetches a download wrapper for the
 * form's partId and stores it as the form's result. Each call overwrites the form's earlier value.
 */
package edu.garvenex.tfc.gui.parts.imprimir;

import edu.garvenex.tfc.web.DownloadWrapperVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Class for the implementation of the ImprimirPart controller.
 */
public class ImprimirPartControllerImpl extends ImprimirPartController
{

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ImprimirPartController#consultaPart(org.apache.struts.action.ActionMapping, edu.garvenex.tfc.gui.parts.imprimir.ConsultaPartForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public final void consultaPart(
        ActionMapping mapping,
        ConsultaPartForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // Whatever getPart returns for the id, null included, becomes the form's part.
        form.setPart(getPartService().getPart(form.getId()));
    }

    /**
     * @see edu.garvenex.tfc.gui.parts.imprimir.ImprimirPartController#imprimirPart(org.apache.struts.action.ActionMapping, edu.garvenex.tfc.gui.parts.imprimir.ImprimirPartForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public final void imprimirPart(ActionMapping mapping, ImprimirPartForm form, HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        /** Generates the part PDF and stores it in the form */
        final DownloadWrapperVO partPDF = this.getPartService().imprimirPart(form.getPartId());
        // Overwrites any earlier result on the form with the new wrapper.
        form.setResultat(partPDF);
    }

}
