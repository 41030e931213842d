/*
 * Color CRUD operations that take flat field values, with related flowers passed as an array of
 * flower ids, plus a lookup of backing lists for related data.
 */
package org.pelronix.samples.crud.color.crud;

import java.util.List;
import java.util.Map;

import org.pelronix.samples.crud.color.Color;

public interface ColorManageableDao {

    public Color create(String name, String description, Long id, Long[] flowers);


    public List read(String name, String description, Long id, Long[] flowers);


    public List readAll();


    public Map readBackingLists();


    public Color update(String name, String description, Long id, Long[] flowers);


    public void delete(Long[] ids);

}
