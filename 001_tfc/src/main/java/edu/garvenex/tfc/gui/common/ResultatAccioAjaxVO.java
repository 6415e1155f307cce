package edu.garvenex.tfc.gui.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Implementación de las Clases Ajax relativas al resultado ajaxVOResult.
 */
public class ResultatAccioAjaxVO implements Serializable {

   private static final long serialVersionUID = 1L;

   private Collection<MissatgeAjax> messages = new ArrayList<MissatgeAjax>();
   /**
    * Starts at the lowest severity, so added messages can only raise it.
    */
   private Level level = Level.Success;

   /**
    * Getter de les MissatgeAjax generades
    *
    * @return Collection<MissatgeAjax>
    */
   public Collection<MissatgeAjax> getMessages() {
      // Returns the live collection. Adding to it directly skips the level update done by
      // addMessage.
      return messages;
   }

   /**
    * Funcio publica per a afegir un missatge AJAX al resultat general
    *
    * @param key el missatge (considerat com a identificador de l'i18n)
    * @param params els parametres del missatge
    * @param level el nivell del missatge
    */
   public void addMessage(String key, String[] params, Level level) {
      MissatgeAjax m = new MissatgeAjax(key, params, level);
      addMessage(m);
   }

   public void addMessage(MissatgeAjax m) {
      messages.add(m);
      // The overall level only moves up. For example, a Warn message followed by an Info message
      // leaves the level at Warn.
      setLevel(m.getLevel());
   }

   public Level getLevel() {
      return level;
   }

   /**
    * Només augmenta la gravetat del nivell: Error > Warn > Info > Success.
    */
   public void setLevel(final Level level) {
      // A null level makes the switch throw a NullPointerException.
      switch (level) {
      case Error:
         setError();
         break;
      case Warn:
         setWarn();
         break;
      case Info:
         setInfo();
         break;
      case Success:
         setSuccess();
         break;
      }
   }

   public void setError() {
      level = Level.Error;
   }

   public void setWarn() {
      if (level != Level.Error) {
         level = Level.Warn;
      }
   }

   public void setInfo() {
      if ((level != Level.Error) && (level != Level.Warn)) {
         level = Level.Info;
      }
   }

   public void setSuccess() {
      // Success is the lowest rank, so this only ever keeps the current level.
      if ((level != Level.Error) && (level != Level.Warn) && (level != Level.Info)) {
         level = Level.Success;
      }
   }

}
