/*
 * Contract for Operation management: create and update take every field plus role ids, read
 * filters by the same fields, readAll lists rows, readBackingLists returns choice lists keyed by
 * association name, and delete removes rows by id.
 */
package edu.garvenex.tfc.dbmodel.security.crud;

import edu.garvenex.tfc.dbmodel.security.Operation;

import java.util.List;
import java.util.Map;

public interface OperationManageableDao {
    
    public Operation create(
                    String name,
                    String description,
                    String url,
                    Integer parent,
                    Integer ordre,
                    Long id,
                    Long[] roles); 
    
    public Operation readById(Long id);

    public List read(
                    String name,
                    String description,
                    String url,
                    Integer parent,
                    Integer ordre,
                    Long id,
                    Long[] roles); 

    public List readAll();

    /**
     * OperationManageableDaoBase stores the role choices under the key roles.
     */
    public Map readBackingLists();

    public Operation update(
                    String name,
                    String description,
                    String url,
                    Integer parent,
                    Integer ordre,
                    Long id,
                    Long[] roles); 

    /**
     * Takes the ids of the rows to remove in one call.
     */
    public void delete(Long[] ids);

}
