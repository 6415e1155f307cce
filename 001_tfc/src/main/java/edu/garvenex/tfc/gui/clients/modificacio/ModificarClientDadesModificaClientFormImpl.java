package edu.garvenex.tfc.gui.clients.modificacio;

import edu.garvenex.tfc.dto.ClientVO;
import edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO;
import edu.garvenex.tfc.web.BeanCreator;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Implementa el Struts Controlled Form
 */
public class ModificarClientDadesModificaClientFormImpl extends org.apache.struts.validator.ValidatorForm implements java.io.Serializable, edu.garvenex.tfc.gui.clients.modificacio.ModificaClientForm {

   /**
    * Starts with an instance from BeanCreator, while resetResultat sets the field to null and
    * clean creates a fresh instance again.
    */
   private ResultatAccioAjaxVO resultat = (ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");

   /**
    * Mètode per deixar buit allò que no ha estat posat al formulari d'entrada
    */
   public void resetResultat() {
      resultat = null;
   }

   /** @see edu.garvenex.tfc.gui.clients.modificacio.ModificaClientForm */
   public void setResultat(final ResultatAccioAjaxVO resultat) {
      this.resultat = resultat;
   }

   /** @see edu.garvenex.tfc.gui.clients.modificacio.ModificaClientForm */
   public ResultatAccioAjaxVO getResultat() {
      return resultat;
   }

   private edu.garvenex.tfc.dto.ClientVO client = (edu.garvenex.tfc.dto.ClientVO)BeanCreator.instance("edu.garvenex.tfc.dto.ClientVO");

   /**
    * Mètode per deixar buit allò que no ha estat posat al formulari d'entrada
    */
   public void resetClient() {
      client = null;
   }

   /** @see edu.garvenex.tfc.gui.clients.modificacio.ModificaClientForm */
   public void setClient(final edu.garvenex.tfc.dto.ClientVO client) {
      this.client = client;
   }

   /** @see edu.garvenex.tfc.gui.clients.modificacio.ModificaClientForm */
   public edu.garvenex.tfc.dto.ClientVO getClient() {
      return client;
   }

   /**
    * Struts calls reset before copying request parameters into the form. With an empty body, any
    * field absent from the request keeps the value it had before.
    */
   public void reset(ActionMapping mapping, HttpServletRequest request) {
      //Aquesta implementació buida no reinicia els camps abans de la petició
   }

   public String toString() {
      ToStringBuilder builder = new ToStringBuilder(this);
      builder.append("resultat", resultat);
      builder.append("client", client);
      return builder.toString();
   }

   /*
    * Reinicialitza els camps del formulari amb instàncies noves.
    */
   public void clean() {
      resultat = (ResultatAccioAjaxVO)BeanCreator.instance("edu.garvenex.tfc.gui.common.ResultatAccioAjaxVO");
      client = (ClientVO)BeanCreator.instance("edu.garvenex.tfc.dto.ClientVO");
   }

   @Override
   public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request) {
      //Guardem els errors
      final ActionErrors errors = super.validate(mapping, request);

      // Repopulation only happens when validation produced errors. With no errors, the form is
      // left as Struts filled it.
      if (errors != null && !errors.isEmpty()) {
         // The stored form is looked up under "form" in the session first, then in the request. If
         // neither holds it, nothing is repopulated.
         Object currentForm = request.getSession().getAttribute("form");

         if (currentForm == null) {
            currentForm = request.getAttribute("form");
         }

         if (currentForm != null) {
            final Map parameters = new HashMap();
            final Enumeration paramNames = request.getParameterNames();
            while (paramNames.hasMoreElements()) {
               final String paramName = String.valueOf(paramNames.nextElement());
               // A parameter with at least one error message under its own name is skipped, so
               // only values that passed validation are copied back.
               if (!errors.get(paramName).hasNext()) {
                  // getParameter keeps only the first value of a parameter sent several times.
                  parameters.put(paramName, request.getParameter(paramName));
               }
            }
            //Repoblem el formulari amb els paràmetres sense errors
            try {
               // Any failure while copying is ignored, and the validation errors are returned
               // either way.
               BeanUtils.populate(currentForm, parameters);
            }
            catch (Exception e) {
            }
         }
      }

      return errors;
   }
}
