package edu.garvenex.tfc.web.tags;

/**
 * Enumerado que determina el Tipo de un elemento bien <code>form</code> o bien
 * de cualquier elemento presente incluido en uno. ---- Este enumerado ha sido
 * creado para determinar como se pintará el elemento <code>form</code>
 * indicado, tanto el mismo como sus componentes.
 */
public enum FormType {
	/**
	 * Only Readonly changes behaviour in FormTag, which then reports itself read-only.
	 */
	Readonly, Creation, Modification
}
