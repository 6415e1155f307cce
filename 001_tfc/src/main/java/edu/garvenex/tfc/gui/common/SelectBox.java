package edu.garvenex.tfc.gui.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Classe que agrupa les opcions d'un desplegable, ordenades pel valor visible.
 */
public class SelectBox implements java.io.Serializable {

	private Option[] options;

	/**
	 * @return Option[] opciones.
	 */
	public Option[] getOptions() {

		return options;
	}

	/**
	 * @param options
	 * Option[]
	 */
	public void setOptions( final Option[] options ) {

		// Sorts a copy, so the caller's array keeps its order. A null array or a null option
		// throws while copying or sorting.
		final List<Option> opcionsOrdenades = new ArrayList<Option>();

		Collections.addAll( opcionsOrdenades, options );

		// Collections.sort is stable, so options whose displays differ only in case keep their
		// input order.
		Collections.sort( opcionsOrdenades );

		final Option[] arrayOrdenat = new Option[opcionsOrdenades.size()];

		int i = 0;

		for (final Option o : opcionsOrdenades) {
			arrayOrdenat[i] = o;

			i++;
		}

		this.options = arrayOrdenat;

	}
}
