/*
 * Contract for adding, listing, reading by id, deleting and updating Atributo entities by integer
 * key.
 */
package edu.garvenex.tfc.admin.service;

import edu.garvenex.tfc.admin.model.Atributo;

import java.util.List;

public interface AtributoService {

	void addAtributo(Atributo atributo);

	List<Atributo> findAll();

	Atributo findById(int id);

	void delete(int id);

	void update(int id, Atributo atributo);
}
