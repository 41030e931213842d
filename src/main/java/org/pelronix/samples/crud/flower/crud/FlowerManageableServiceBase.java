/*
 * Validates required arguments for the Flower manageable service, delegates to the injected
 * FlowerManageableDao and turns returned Flower entities into FlowerValueObject instances. The
 * conversion flattens associations into ids plus display labels, the garden into its id and code
 * and the colors into parallel id and name arrays, so callers receive no entity references.
 * Missing required values raise IllegalArgumentException before the DAO is called, and setDao must
 * be called before any method.
 */
package org.pelronix.samples.crud.flower.crud;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.pelronix.samples.crud.color.Color;
import org.pelronix.samples.crud.flower.Flower;
import org.pelronix.samples.crud.garden.Garden;

/**
* Implements {@link org.pelronix.samples.crud.flower.crud.FlowerManageableService}
*/
public final class FlowerManageableServiceBase
	implements FlowerManageableService
{

	private FlowerManageableDao dao;
	/**
	 * Sets the reference to <code>flower</code>.
	 */
	public void setDao(FlowerManageableDao dao)
	{
		this.dao = dao;
	}
	
	/**
	 * Gets the reference to <code>flower</code>.
	 */
	protected FlowerManageableDao getDao()
	{
		return this.dao;
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableService#create(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	 */
	public org.pelronix.samples.crud.flower.crud.FlowerValueObject create(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
		throws Exception
	{
		// Make sure if the user has supplied required parameters
        if (name == null)
        {
            throw new IllegalArgumentException(
                "org.pelronix.samples.crud.flower.crud.FlowerManageableService.create(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors) - 'name' can not be null");
        }
        // The garden is required here although the DAO accepts a null one; id, description,
        // picture and colors may be null.
        if (garden == null)
        {
            throw new IllegalArgumentException(
                "org.pelronix.samples.crud.flower.crud.FlowerManageableService.create(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors) - 'garden' can not be null");
        }
        // The saved entity is converted at once, so the returned value object carries the garden
        // and color labels as the DAO resolved them.
        return toValueObject(this.dao.create(smellsBad,name,description,picture,id,garden,colors));
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableService#read(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	 */
	public java.util.List read(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
		throws Exception
	{
	    
        // The DAO caps the rows at 250, one per Flower.
        return toValueObjects(this.dao.read(smellsBad,name,description,picture,id,garden,colors));
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableService#readAll()
	 */
	public java.util.List readAll()
		throws Exception
	{
	    
        // The same unordered 250-row cap applies to readAll.
        return toValueObjects(this.dao.readAll());
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableService#getPicture(java.lang.Long id)
	 */
	public byte[] getPicture(java.lang.Long id)
		throws Exception
	{
	    
	    // Make sure if the user has supplied required parameters
        if (id == null)
        {
            throw new IllegalArgumentException(
                "org.pelronix.samples.crud.flower.crud.FlowerManageableService.getPicture(java.lang.Long id) - 'id' can not be null");
        }
        // A null result means either no such flower or no picture.
        return this.dao.getPicture(id);
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableService#readBackingLists()
	 */
	public java.util.Map readBackingLists()
		throws Exception
	{
		// The lists go out exactly as the DAO built them, with no conversion.
		return this.getDao().readBackingLists();
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableService#update(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	 */
	public org.pelronix.samples.crud.flower.crud.FlowerValueObject update(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
		throws Exception
	{
		// Make sure if the user has supplied required parameters
        if (name == null)
        {
            throw new IllegalArgumentException(
                "org.pelronix.samples.crud.flower.crud.FlowerManageableService.update(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors) - 'name' can not be null");
        }

        // Make sure if the user has supplied required parameters
        if (id == null)
        {
            // Unlike create, update needs the id, since the DAO looks the flower up by it.
            throw new IllegalArgumentException(
                "org.pelronix.samples.crud.flower.crud.FlowerManageableService.update(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors) - 'id' can not be null");
        }

        // Make sure if the user has supplied required parameters
        if (garden == null)
        {
            throw new IllegalArgumentException(
                "org.pelronix.samples.crud.flower.crud.FlowerManageableService.update(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors) - 'garden' can not be null");
        }
        // The DAO overwrites every field, so callers must resend the current values of fields they
        // mean to keep.
        return toValueObject(this.dao.update(smellsBad,name,description,picture,id,garden,colors));
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableService#delete(java.lang.Long[] ids)
	 */
	public void delete(java.lang.Long[] ids)
		throws Exception
	{
		// Make sure if the user has supplied required parameters
        if (ids == null)
        {
            throw new IllegalArgumentException(
                "org.pelronix.samples.crud.flower.crud.FlowerManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        // An empty array is accepted; the DAO then runs no query.
        this.dao.delete(ids);
	}
	
    
    /**
     * Keeps the entities' iteration order; an empty input gives an empty list.
     */
    private static List toValueObjects(Collection entities)
    {
        List list = new ArrayList();
        for (Iterator iterator = entities.iterator(); iterator.hasNext();)
        {
            list.add(toValueObject((Flower)iterator.next()));
        }
        return list; 
    }

    private static FlowerValueObject toValueObject(Flower entity)
    {
        FlowerValueObject valueObject = new FlowerValueObject();
        valueObject.setSmellsBad(entity.isSmellsBad());
        valueObject.setName(entity.getName());
        valueObject.setDescription(entity.getDescription());
        valueObject.setPicture(entity.getPicture());
        valueObject.setId(entity.getId());
        Garden garden = entity.getGarden();
        // Without a garden, garden and gardenLabel are never set and keep FlowerValueObject's own
        // defaults.
        if (garden != null)
        {
            valueObject.setGarden(garden.getId());
            valueObject.setGardenLabel(garden.getCode());
        }
        java.util.Collection colors = entity.getColors();
        // Colors become parallel arrays where index i holds one Color's id and name: red (3) and
        // blue (7) give colors [3, 7] and labels ["red", "blue"], in the set's iteration order.
        if ((colors != null) && (!colors.isEmpty()))
        {
            Long[] values = new Long[colors.size()];
            String[] labels = new String[colors.size()];
            int counter = 0;
            // counter advances in the loop header, after both slots at the current index are
            // filled.
            for (java.util.Iterator iterator = colors.iterator(); iterator.hasNext(); counter++)
            {
                Color element = (Color)iterator.next();
                values[counter] = element.getId();
                labels[counter] = element.getName();
            }
            valueObject.setColors(values);
            valueObject.setColorsLabels(labels);
        }
        else
        {
            // Null or empty colors give null arrays, never zero-length ones, so readers must check
            // for null.
            valueObject.setColors(null);
            valueObject.setColorsLabels(null);
        }
        return valueObject;
    }

}
